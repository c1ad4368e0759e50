package com.s.eh;

public class FeistelCipher {

    public static void cipher(int v0, int v1, boolean encipher,
                              int iterations, int[] key, int[][] t, int[] result) {
        int TL, X0, X1;
        if (!encipher)
            reverseKeys(key); // reverse the key if deciphering

        int Ki = 0;
        while (Ki < iterations) { // one Feistel round per subkey
            TL = v0 ^ key[Ki];
            v0 = v1 ^ feistel(TL, t);
            Ki++;
            v1 = TL;
        }
        // output whitening with the last two subkeys, halves swapped
        X0 = v0 ^ key[key.length-2];
        X1 = v1 ^ key[key.length-1];
        if (!encipher)
            reverseKeys(key); // if deciphering then flip key back
        result[0] = X1;
        result[1] = X0;
    }

    private static int feistel(int x, int[][] t) {
        return ((t[0][(x >>> 24) & 0xFF] + t[1][(x >>> 16) & 0xFF]) ^ t[2][(x >>> 8) & 0xFF]) + t[3][x & 0xFF];
    }

    private static void reverseKeys(int[] keys) {
        int temp;
        for (int i = 0; i < keys.length / 2; i++) {
            // Swap the entries
            temp = keys[i];
            keys[i] = keys[(keys.length - i - 1)];
            keys[(keys.length - i - 1)] = temp;
        }
    }
}
