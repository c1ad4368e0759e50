/*
 * Dagger factory that builds the tone emitter: it pulls a tone provider and a logger factory from
 * its two providers and passes them to the module method. The singleton scope is only recorded in
 * the annotation, and this class keeps no instance, so each get call builds a fresh emitter. A
 * null result from the module method is rejected with a NullPointerException.
 */
package com.melnonex.di;

import com.s.en.ToneProvider;
import com.stripe.hardware.audio.EmvAudioToneEmitter;
import com.stripe.logging.terminal.log.LoggerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AudioModule_ProvideToneEmitterFactory implements Factory {
  private final AudioModule module;

  private final Provider<ToneProvider> toneProviderProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  public AudioModule_ProvideToneEmitterFactory(AudioModule module,
      Provider<ToneProvider> toneProviderProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.module = module;
    this.toneProviderProvider = toneProviderProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  /**
   * Both providers are read on every call, so their own scoping decides whether dependencies are
   * shared.
   */
  public EmvAudioToneEmitter getToneEmitter() {
    return provideToneEmitter(module, toneProviderProvider.get(), loggerFactoryProvider.get());
  }

  @Override
  public Object get() {
    return getToneEmitter();
  }

  public static AudioModule_ProvideToneEmitterFactory create(AudioModule module,
      Provider<ToneProvider> toneProviderProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new AudioModule_ProvideToneEmitterFactory(module, toneProviderProvider, loggerFactoryProvider);
  }

  public static EmvAudioToneEmitter provideToneEmitter(AudioModule instance,
      ToneProvider toneProvider, LoggerFactory loggerFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideToneEmitter(toneProvider, loggerFactory));
  }
}
