/*
 * Dagger module that supplies the audio dependencies. It builds a tone provider on the system
 * AudioManager, one tone emitter per component that wraps that provider, and an audio device built
 * from the Application. The provider and the device are marked Reusable, so Dagger may share their
 * instances but need not.
 */
package com.melnonex.di;

import android.app.Application;
import android.media.AudioManager;

import com.melnonex.audio.AndroidAudioDevice;
import com.s.en.AudioDevice;
import com.melnonex.audio.AudioToneProvider;
import com.melnonex.audio.ToneEmitter;
import com.s.en.ToneProvider;
import com.stripe.hardware.audio.EmvAudioToneEmitter;
import com.stripe.logging.terminal.log.LoggerFactory;

import dagger.Provides;
import dagger.Reusable;

import javax.inject.Singleton;

import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public final class AudioModule {
   @Provides
   @Reusable
   @NotNull
   public final ToneProvider provideToneProvider(@NotNull AudioManager audioManager) {
      return new AudioToneProvider(audioManager);
   }

   @Provides
   @Singleton
   @NotNull
   public final EmvAudioToneEmitter provideToneEmitter(@NotNull ToneProvider toneProvider, @NotNull LoggerFactory loggerFactory) {
      // The logger is created for the ToneEmitter class rather than for the module.
      return new ToneEmitter(toneProvider, loggerFactory.create(Reflection.getOrCreateKotlinClass(ToneEmitter.class)));
   }

   @Provides
   @Reusable
   @NotNull
   public final AudioDevice provideAudioDevice(@NotNull Application application) {
      return new AndroidAudioDevice(application);
   }
}
