package com.s.en;

import org.jetbrains.annotations.NotNull;

/**
 * Tones come back as data and are played separately.
 */
public interface ToneProvider {

    /**
     * @param durationMs Duration of the burst.
     * @param frequency  Burst frequency.
     * @param volume     A value between 0 and 1.0.
     * @return A [Tone] which can be played using [Tone.toAudioTrack].
     */
    @NotNull
    Tone createTone(long durationMs, double frequency, float volume);

}
