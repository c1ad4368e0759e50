/*
 * Declares conversion to bytes, with a static helper that renders those bytes through
 * BcdCodec.toHex.
 */
package com.s.dq;

import com.s.dt.BcdCodec;

import org.jetbrains.annotations.NotNull;

public interface ByteConvertible {

    public final class Defaults {

        @NotNull
        public static String toBcdString(@NotNull ByteConvertible convertible) {
            return BcdCodec.toHex(convertible.toByteArray());
        }
    }

    @NotNull
    public byte[] toByteArray();
}
