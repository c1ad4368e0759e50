package com.s.eh;

public class ByteMask {

    public static void applyMask(byte[] data, byte mask, long bitfield) {
        for (int i = 0; i < data.length; i++) {
            if ((bitfield & (1L << i)) != 0) {
                data[i] ^= mask;
            }
        }
    }
}
