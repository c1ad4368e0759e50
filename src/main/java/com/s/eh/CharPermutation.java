package com.s.eh;

public class CharPermutation {

    public int first;

    public int second;


    public static char[] permute(long mask, char[] input, int bit) {
        char[] output = new char[input.length];
        int leftCount = 0;
        int rightCount = 4;
        for (int i = 0; i < input.length; i++) {
            if (((mask >>> i) & 1) == bit && leftCount < 4) {
                output[leftCount++] = input[i];
            } else if (rightCount < output.length) {
                output[rightCount++] = input[i];
            } else {
                output[leftCount++] = input[i];
            }
        }
        return output;
    }
}
