/*
 * Turns packed decimal bytes, two digits per byte, into digit arrays, whole numbers, scaled
 * doubles or hex text; toLong and toScaledDouble both go through expandNibbles.
 */
package com.s.dt;

import org.jetbrains.annotations.NotNull;

/**
 * Converts BCD-encoded byte arrays back into numeric values or hexadecimal strings.
 */
public final class BcdCodec {

    public static final int parseDecimal(@NotNull byte[] array, int from, int to) {
        int value = 0;
        // Reads array[from] through array[to], both inclusive, as decimal digits, and from greater
        // than to gives 0. Example: {1, 2, 3} with 0 and 2 gives 123.
        if (from <= to) {
            while (true) {
                value = value * 10 + array[from];
                if (from == to) break;
                ++from;
            }
        }
        return value;
    }

    @NotNull
    public static final byte[] expandNibbles(@NotNull byte[] encoded) {
        byte[] digits = new byte[encoded.length << 1];
        for (int index = 0; index < encoded.length; ++index) {
            int b = encoded[index];
            // The mask drops the sign bits of the widened byte, so 0x9F gives 9 then 15.
            digits[index << 1] = (byte) ((b >>> 4) & 0x0F);
            digits[(index << 1) + 1] = (byte) (b & 0x0F);
        }
        return digits;
    }

    public static final long toLong(@NotNull byte[] bytes) {
        byte[] digits = expandNibbles(bytes);
        long result = 0;
        for (byte digit : digits) {
            // Example: {0x12, 0x34} expands to 1, 2, 3, 4 and gives 1234.
            result = result * 10 + digit;
        }
        return result;
    }

    public static final double toScaledDouble(@NotNull byte[] bytes, int fractionalDigits) {
        double numeric = (double) toLong(bytes);
        // Example: {0x12, 0x34} with 2 fractional digits gives 1234 / 100 = 12.34.
        return numeric / Math.pow(10.0, (double) fractionalDigits);
    }

    @NotNull
    public static final String toHex(@NotNull byte[] bytes) {
        int initialCapacity = bytes.length * 2;
        StringBuilder builder = new StringBuilder(initialCapacity);
        for (byte b : bytes) {
            builder.append(com.s.util.ByteUtilsKt.toHex(b));
        }
        return builder.toString();
    }
}
