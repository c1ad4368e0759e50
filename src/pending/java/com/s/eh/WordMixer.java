package com.s.eh;

public class WordMixer {

    public int first;

    public int second;

    public int third;

    public static int mixWord(int word) {
        int[][] mixTables = CipherState.shared.sBoxes;
        int result = mixTables[0][word >>> 24 & 0x00ff]
                + mixTables[1][word >>> 16 & 0x00ff];
        result ^= mixTables[2][word >>> 8 & 0x00ff];
        result += mixTables[3][word & 0x00ff];
        return result;
    }

    public static void reverseWords(int[] words) {
        for (int i = 0, length = words.length; i < length / 2; i++) {
            int swap = words[i];
            words[i] = words[words.length - i - 1];
            words[words.length - i - 1] = swap;
        }
    }

}
