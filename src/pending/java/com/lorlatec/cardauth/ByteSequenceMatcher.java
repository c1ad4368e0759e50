/*
 * Matches a three-part ResponseBytes against one caller-chosen first byte and two fixed bytes,
 * each held as a one-element array.
 */
package com.lorlatec.cardauth;

import com.lorlatec.authdata.ResponseBytes;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public final class ByteSequenceMatcher {
    private final byte[] firstByte;
    private final byte[] secondByte;
    private final byte[] thirdByte;

    public ByteSequenceMatcher(byte firstByte) {
        this.firstByte = new byte[]{(byte) firstByte};
        this.secondByte = new byte[]{(byte) 106};
        this.thirdByte = new byte[]{(byte) 188};
    }

    public final boolean matches(@NotNull ResponseBytes context) {
        // Arrays.equals needs equal length and content, so a null or longer part fails; the first
        // byte is checked last, after the two fixed ones.
        return Arrays.equals(context.getSecond(), this.secondByte)
                && Arrays.equals(context.getThird(), this.thirdByte)
                && Arrays.equals(context.getFirst(), this.firstByte);
    }
}
