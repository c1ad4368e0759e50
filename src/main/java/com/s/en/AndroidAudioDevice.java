/*
 * Implements AudioDevice on Android by holding a caller-supplied Context; it adds no methods.
 */
package com.s.en;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public final class AndroidAudioDevice implements AudioDevice {

    @NotNull
    private final Context context;

    public AndroidAudioDevice(@NotNull Context context) {
        this.context = context;
    }
}
