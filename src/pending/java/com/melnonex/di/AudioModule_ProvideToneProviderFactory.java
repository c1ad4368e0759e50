/*
 * Dagger factory that gets an AudioManager from its provider on each get call and hands it to the
 * module's provideToneProvider. No instance is cached here, although the annotation records
 * Reusable scope.
 */
package com.melnonex.di;

import android.media.AudioManager;

import com.s.en.ToneProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.Reusable")
public final class AudioModule_ProvideToneProviderFactory implements Factory {
  private final AudioModule module;

  private final Provider<AudioManager> audioManagerProvider;

  public AudioModule_ProvideToneProviderFactory(AudioModule module, Provider<AudioManager> audioManagerProvider) {
    this.module = module;
    this.audioManagerProvider = audioManagerProvider;
  }

  public ToneProvider getToneProvider() {
    return provideToneProvider(module, audioManagerProvider.get());
  }

  @Override
  public Object get() {
    return getToneProvider();
  }

  /**
   * Same as calling the constructor directly.
   */
  public static AudioModule_ProvideToneProviderFactory create(AudioModule module,
      Provider<AudioManager> audioManagerProvider) {
    return new AudioModule_ProvideToneProviderFactory(module, audioManagerProvider);
  }

  public static ToneProvider provideToneProvider(AudioModule instance, AudioManager audioManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null;
    // otherwise the value passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideToneProvider(audioManager));
  }
}
