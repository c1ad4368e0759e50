/*
 * Synthesizes a sine wave into a little-endian 16-bit mono PCM buffer and wraps it with a matching
 * AudioFormat in a Tone. The buffer is sized from the requested duration and the output sample
 * rate, which is read once at construction.
 */
package com.s.en;

import android.media.AudioFormat;
import android.media.AudioManager;

import kotlin.time.Duration;

import org.jetbrains.annotations.NotNull;

/**
 * Generates sine tones as 16-bit mono PCM at the device's output sample rate.
 */
public final class SineToneProvider implements ToneProvider {
    private final int sampleRate;

    public SineToneProvider(@NotNull AudioManager audioManager) {
        // Falls back to 44100 Hz when the device reports no sample rate or a rate of zero.
        String deviceSampleRate = audioManager.getProperty("android.media.property.OUTPUT_SAMPLE_RATE");
        // A non-numeric property makes Integer.parseInt throw NumberFormatException from the
        // constructor.
        int parsedSampleRate = deviceSampleRate != null ? Integer.parseInt(deviceSampleRate) : 0;
        this.sampleRate = parsedSampleRate != 0 ? parsedSampleRate : 44100;
    }

    @NotNull
    @Override
    public Tone createTone(long durationMs, double frequency, float volume) {
        if (!(0 <= volume && volume <= 1)) {
            throw new IllegalArgumentException("Volume must be between 0 and 1");
        }

        // Samples equal milliseconds times rate over 1000, so 500 ms at 48000 Hz gives 24000
        // samples of two bytes each.
        int numberSamples = (int) (Duration.getInWholeMilliseconds_impl(durationMs) * sampleRate / 1000.0F);

        byte[] buffer = new byte[numberSamples * 2];
        int bufferIdx = 0;
        for (int i = 0; i < numberSamples; i++) {
            // The phase is 2π·i·frequency/sampleRate, so frequency 0 or volume 0 gives silence,
            // which ToneEmitter uses for the gap in its alert.
            double sampleRads = i * 2 * Math.PI;
            double sampleRadsPerPeriod = frequency / sampleRate;
            short sample = (short) (Math.sin(sampleRads * sampleRadsPerPeriod) * Short.MAX_VALUE * volume);
            // The low byte is written first, so samples are little-endian.
            buffer[bufferIdx++] = (byte) (sample & 0x00ff);
            buffer[bufferIdx++] = (byte) ((sample & 0xff00) >>> 8);
        }
        AudioFormat audioFormat = new AudioFormat.Builder()
            .setSampleRate(sampleRate)
            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
            .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
            .build();

        return new Tone(audioFormat, durationMs, buffer, null);
    }

}
