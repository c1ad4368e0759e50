package com.s.eh;

public class AesTables
{
    static final byte[] sBox = new byte[256];

    static final byte[] invSBox = new byte[256];

    static final int[] encTable0 = new int[256];
    static final int[] encTable1 = new int[256];
    static final int[] encTable2 = new int[256];
    static final int[] encTable3 = new int[256];

    static final int[] roundConstants = new int[10];

    static {
        initSBox();
        for (int i = 0; i < 256; i++) {

            int substituted = sBox[i] & 0xff;

            invSBox[substituted] = (byte) i;

            // i times 2, 4 and 8 in GF(2^8)
            int times2 = i << 1;
            if (times2 >= 0x100) {
                times2 ^= 0x11b;
            }

            int times4 = times2 << 1;
            if (times4 >= 0x100) {
                times4 ^= 0x11b;
            }

            int times8 = times4 << 1;
            if (times8 >= 0x100) {
                times8 ^= 0x11b;
            }

            int times9 = times8 ^ i;

            // i times 14, 9, 13 and 11 packed into one word
            int word = (times2 ^ times4 ^ times8) << 24
                    | times9 << 16
                    | (times9 ^ times4) << 8
                    | (times9 ^ times2);

            encTable0[substituted] = word;
            encTable1[substituted] = (word >>> 8) | (word << 24);
            encTable2[substituted] = (word >>> 16) | (word << 16);
            encTable3[substituted] = (word >>> 24) | (word << 8);
        }
        initRoundConstants(0x11b);
    }

    private static void initSBox() {
        byte power = 1;
        byte inverse = 1;
        do {

            // power steps through the multiples by 3, inverse holds its multiplicative inverse
            power = (byte) (((power & 0x80) != 0 ? 0x1b : 0) ^ (power << 1 ^ power));

            inverse ^= inverse << 1;
            inverse ^= inverse << 2;
            inverse ^= inverse << 4;
            inverse ^= (inverse & 0x80) != 0 ? 0x09 : 0;

            sBox[power & 0xff] =
                    (byte) (inverse
                            ^ rotateByte(inverse, 1)
                            ^ rotateByte(inverse, 2)
                            ^ rotateByte(inverse, 3)
                            ^ rotateByte(inverse, 4)
                            ^ 0x63);
        } while (power != 1);
        sBox[0] = 0x63;
    }

    private static int rotateByte(byte value, int shift) {
        int unsigned = value & 0xff;
        return (unsigned << shift) | (unsigned >> (8 - shift));
    }

    public static int[] expandEncryptKey(byte[] key, int rounds)
            throws IllegalArgumentException {

        if (key.length != 16) {
            throw new IllegalArgumentException();
        }

        int wordKeyLen = (rounds + 1) * 4;
        int[] wordKeyBuffer = new int[wordKeyLen];

        int j = 0;

        for (int k = 0; k < 4; k++) {

            int word = key[j] << 24;
            word |= (key[j + 1] & 0xff) << 16;
            word |= (key[j + 2] & 0xff) << 8;
            word |= (key[j + 3] & 0xff);
            j += 4;

            wordKeyBuffer[k] = word;
        }

        int countdown = 0;
        int roundIndex = 0;

        for (int i = 4; i < wordKeyLen; i++) {

            int word = wordKeyBuffer[i - 1];

            if (countdown == 0) {

                int substituted = (sBox[(word >>> 16) & 0xff]) << 24;
                substituted |= (sBox[(word >>> 8) & 0xff] & 0xff) << 16;
                substituted |= (sBox[word & 0xff] & 0xff) << 8;
                substituted |= (sBox[word >>> 24] & 0xff);

                word = substituted ^ roundConstants[roundIndex];

                countdown = 4;
                roundIndex++;
            }

            wordKeyBuffer[i] = word ^ wordKeyBuffer[i - 4];
            countdown--;
        }
        return wordKeyBuffer;
    }

    private static void initRoundConstants(int polynomial) {
        roundConstants[0] = 1 << 24;
        int value = 1;
        for (int i = 1; i < 10; i++) {
            value <<= 1;
            if (value >= 0x100) {
                value ^= polynomial;
            }
            roundConstants[i] = value << 24;
        }
    }

    public static byte[][] splitWord(int value) {
        byte[][] parts = new byte[4][];
        for (int i = 0; i < 4; i++) {
            int shifted = (value >>> (i * 8));
            parts[i] = new byte[]{
                    (byte) (shifted & 3),
                    (byte) ((shifted >> 2) & 3),
                    (byte) ((shifted >> 4) & 3),
                    (byte) ((shifted >> 6) & 3)
            };
        }
        return parts;
    }

    public static int[] expandDecryptKey(byte[] key, int rounds)
            throws IllegalArgumentException {

        int[] wordKeyBuffer = expandEncryptKey(key, rounds);
        return buildDecryptKey(key, wordKeyBuffer, rounds);
    }


    private static int[] buildDecryptKey(byte[] key, int[] wordKeyBuffer, int numRounds) throws IllegalArgumentException {
        if (key.length != 16) {
            throw new IllegalArgumentException();
        }
        int[] decryptKey = new int[(numRounds + 1) * 4];
        int numRoundsMultiplied = numRounds * 4;
        int j = 0;
        decryptKey[j++] = wordKeyBuffer[numRoundsMultiplied++];
        decryptKey[j++] = wordKeyBuffer[numRoundsMultiplied++];
        decryptKey[j++] = wordKeyBuffer[numRoundsMultiplied++];
        decryptKey[j++] = wordKeyBuffer[numRoundsMultiplied];
        numRoundsMultiplied -= 7;
        for (int i = 1; i < numRounds; i++) {
            int word = wordKeyBuffer[numRoundsMultiplied++];
            decryptKey[j++] = encTable0[sBox[word >>> 24] & 0xff]
                    ^ encTable1[sBox[(word >>> 16) & 0xff] & 0xff]
                    ^ encTable2[sBox[(word >>> 8) & 0xff] & 0xff]
                    ^ encTable3[sBox[word & 0xff] & 0xff];
            word = wordKeyBuffer[numRoundsMultiplied++];
            decryptKey[j++] = encTable0[sBox[word >>> 24] & 0xff]
                    ^ encTable1[sBox[(word >>> 16) & 0xff] & 0xff]
                    ^ encTable2[sBox[(word >>> 8) & 0xff] & 0xff]
                    ^ encTable3[sBox[word & 0xff] & 0xff];
            word = wordKeyBuffer[numRoundsMultiplied++];
            decryptKey[j++] = encTable0[sBox[word >>> 24] & 0xff]
                    ^ encTable1[sBox[(word >>> 16) & 0xff] & 0xff]
                    ^ encTable2[sBox[(word >>> 8) & 0xff] & 0xff]
                    ^ encTable3[sBox[word & 0xff] & 0xff];
            word = wordKeyBuffer[numRoundsMultiplied++];
            decryptKey[j++] = encTable0[sBox[word >>> 24] & 0xff]
                    ^ encTable1[sBox[(word >>> 16) & 0xff] & 0xff]
                    ^ encTable2[sBox[(word >>> 8) & 0xff] & 0xff]
                    ^ encTable3[sBox[word & 0xff] & 0xff];
            numRoundsMultiplied -= 8;
        }
        decryptKey[j++] = wordKeyBuffer[numRoundsMultiplied++];
        decryptKey[j++] = wordKeyBuffer[numRoundsMultiplied++];
        decryptKey[j++] = wordKeyBuffer[numRoundsMultiplied++];
        decryptKey[j] = wordKeyBuffer[numRoundsMultiplied];
        return decryptKey;
    }


}
