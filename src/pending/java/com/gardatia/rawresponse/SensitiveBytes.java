/*
 * Holds a byte array and hands that same array to TlvUtils.wipe on clear; the caller's reference
 * shares it, because the array is stored, not copied.
 */
package com.gardatia.rawresponse;

import com.gardatia.sensitive.Clearable;
import com.gardatia.tlv.TlvUtils;

import org.jetbrains.annotations.NotNull;

public final class SensitiveBytes implements Clearable {
    @NotNull
    private final byte[] data;

    @Override
    public final void clear() {
        TlvUtils.wipe(this.data);
    }

    public SensitiveBytes(@NotNull byte[] data) {
        this.data = data;
    }
}
