package com.s.eh;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class AesDecryptInputStream extends FilterInputStream {
    @Override
    public void close() throws IOException {
        super.close();
    }


    private static final byte[] invSBox = AesTables.invSBox;

    private static final int[] encTable0 = AesTables.encTable0;

    private static final int[] encTable1 = AesTables.encTable1;

    private static final int[] encTable2 = AesTables.encTable2;

    private static final int[] encTable3 = AesTables.encTable3;

    private final int[] state = new int[4];

    private final byte[] block = new byte[16];

    private final byte[] outBuffer = new byte[16];

    private int blockCounter = 1;

    private int peek = Integer.MAX_VALUE;

    private int position = 16;

    private int limit = 16;

    private final int rounds;

    private final int[] roundKeys;

    private final byte[][] keyBytes;

    private final int segmentSize;

    private final int resyncLimit;

    public AesDecryptInputStream(
            InputStream in, int cipherRounds,
            byte[] key, byte[][] keyBytes) {
        this(in, cipherRounds, key, keyBytes, 100, 100);
    }

    private void decryptBlock(byte[] buffer, int bufferOffset,
                              byte[] out, int outOffset) {

        int[] s0 = state;
        int t0 = buffer[bufferOffset] << 24;
        t0 |= (buffer[bufferOffset + 1] & 0xff) << 16;
        t0 |= (buffer[bufferOffset + 2] & 0xff) << 8;
        t0 |= buffer[bufferOffset + 3] & 0xff;
        s0[0] = t0 ^ roundKeys[0];

        t0 = buffer[bufferOffset + 4] << 24;
        t0 |= (buffer[bufferOffset + 5] & 0xff) << 16;
        t0 |= (buffer[bufferOffset + 6] & 0xff) << 8;
        t0 |= buffer[bufferOffset + 7] & 0xff;
        s0[1] = t0 ^ roundKeys[1];

        t0 = buffer[bufferOffset + 8] << 24;
        t0 |= (buffer[bufferOffset + 9] & 0xff) << 16;
        t0 |= (buffer[bufferOffset + 10] & 0xff) << 8;
        t0 |= buffer[bufferOffset + 11] & 0xff;
        s0[2] = t0 ^ roundKeys[2];

        t0 = buffer[bufferOffset + 12] << 24;
        t0 |= (buffer[bufferOffset + 13] & 0xff) << 16;
        t0 |= (buffer[bufferOffset + 14] & 0xff) << 8;
        t0 |= buffer[bufferOffset + 15] & 0xff;
        s0[3] = t0 ^ roundKeys[3];

        int j = 4;
        for (int i = 1; i < rounds; i++) {

            t0 = encTable0[s0[keyBytes[0][0]] >>> 24]
                    ^ encTable1[(s0[keyBytes[1][0]] >>> 16) & 0xff]
                    ^ encTable2[(s0[keyBytes[2][0]] >>> 8) & 0xff]
                    ^ encTable3[s0[keyBytes[3][0]] & 0xff]
                    ^ roundKeys[j++];

            int t1 = encTable0[s0[keyBytes[0][1]] >>> 24]
                    ^ encTable1[(s0[keyBytes[1][1]] >>> 16) & 0xff]
                    ^ encTable2[(s0[keyBytes[2][1]] >>> 8) & 0xff]
                    ^ encTable3[s0[keyBytes[3][1]] & 0xff]
                    ^ roundKeys[j++];

            int t2 = encTable0[s0[keyBytes[0][2]] >>> 24]
                    ^ encTable1[(s0[keyBytes[1][2]] >>> 16) & 0xff]
                    ^ encTable2[(s0[keyBytes[2][2]] >>> 8) & 0xff]
                    ^ encTable3[s0[keyBytes[3][2]] & 0xff]
                    ^ roundKeys[j++];

            int t3 = encTable0[s0[keyBytes[0][3]] >>> 24]
                    ^ encTable1[(s0[keyBytes[1][3]] >>> 16) & 0xff]
                    ^ encTable2[(s0[keyBytes[2][3]] >>> 8) & 0xff]
                    ^ encTable3[s0[keyBytes[3][3]] & 0xff]
                    ^ roundKeys[j++];

            s0[0] = t0;
            s0[1] = t1;
            s0[2] = t2;
            s0[3] = t3;
        }

        t0 = roundKeys[j++];

        out[outOffset] = (byte) ((invSBox[s0[keyBytes[0][0]] >>> 24]
                ^ t0 >>> 24));
        out[outOffset + 1] = (byte) ((invSBox[(s0[keyBytes[1][0]] >>> 16) & 0xff]
                ^ t0 >>> 16));
        out[2 + outOffset] = (byte) ((invSBox[(s0[keyBytes[2][0]] >>> 8) & 0xff]
                ^ t0 >>> 8));
        out[outOffset + 3] = (byte) (t0
                ^ invSBox[s0[keyBytes[3][0]] & 0xff]);

        t0 = roundKeys[j++];
        out[outOffset + 4] = (byte) ((invSBox[s0[keyBytes[0][1]] >>> 24]
                ^ t0 >>> 24));
        out[outOffset + 5] = (byte) ((invSBox[(s0[keyBytes[1][1]] >>> 16) & 0xff]
                ^ t0 >>> 16));
        out[outOffset + 6] = (byte) ((invSBox[(s0[keyBytes[2][1]] >>> 8) & 0xff]
                ^ t0 >>> 8));
        out[outOffset + 7] = (byte) (t0
                ^ invSBox[s0[keyBytes[3][1]] & 0xff]);

        t0 = roundKeys[j++];
        out[outOffset + 8] = (byte) ((invSBox[s0[keyBytes[0][2]] >>> 24]
                ^ t0 >>> 24));
        out[outOffset + 9] = (byte) ((invSBox[(s0[keyBytes[1][2]] >>> 16) & 0xff]
                ^ t0 >>> 16));
        out[outOffset + 10] = (byte) ((invSBox[(s0[keyBytes[2][2]] >>> 8) & 0xff]
                ^ t0 >>> 8));
        out[outOffset + 11] = (byte) (t0
                ^ invSBox[s0[keyBytes[3][2]] & 0xff]);

        t0 = roundKeys[j++];
        out[outOffset + 12] = (byte) ((invSBox[s0[keyBytes[0][3]] >>> 24]
                ^ t0 >>> 24));
        out[outOffset + 13] = (byte) ((invSBox[(s0[keyBytes[1][3]] >>> 16) & 0xff]
                ^ t0 >>> 16));
        out[outOffset + 14] = (byte) ((invSBox[(s0[keyBytes[2][3]] >>> 8) & 0xff]
                ^ t0 >>> 8));
        out[outOffset + 15] = (byte) (t0
                ^ invSBox[s0[keyBytes[3][3]] & 0xff]);
    }


    @Override
    public int read() throws IOException {
        fillBuffer();
        if (position < limit) {
            return outBuffer[position++] & 0xff;
        }
        return -1;
    }

    public AesDecryptInputStream(
            InputStream in, int cipherRounds,
            byte[] key, byte[][] keyBytes,
            int segmentSize, int resyncLimit) {
        super(new BufferedInputStream(in, 4096));
        rounds = cipherRounds;
        roundKeys = AesTables.expandDecryptKey(key, rounds);
        this.keyBytes = invertTables(keyBytes);
        this.segmentSize = segmentSize;
        this.resyncLimit = resyncLimit;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public int read(byte[] buffer, int offset, int length)
            throws IOException {

        for (int i = offset, nOffset = offset + length; i < nOffset; i++) {

            fillBuffer();
            if (position < limit) {
                buffer[i] = outBuffer[position++];

            } else {
                return i == offset ? -1 : length - (nOffset - i);
            }
        }
        return length;
    }

    private void advanceCounter() {

        if (blockCounter < resyncLimit) {
            blockCounter++;
        } else {
            blockCounter = 1;
        }
    }

    private byte[][] invertTables(byte[][] keyBytes) {
        byte[][] ret = new byte[keyBytes.length][];
        for (int i = 0; i < keyBytes.length; i++) {
            ret[i] = new byte[keyBytes[i].length];
            for (int j = 0; j < keyBytes[i].length; j++) {
                ret[i][keyBytes[i][j]] = (byte) j;
            }
        }
        return ret;
    }

    private int fillBuffer() throws IOException {

        if (peek == Integer.MAX_VALUE) {
            peek = in.read();
        }

        if (position == 16) {

            block[0] = (byte) peek;

            if (peek < 0) {
                throw new IllegalStateException(
                        "unexpected block size");
            }

            int len = 1;
            do {
                int count = in.read(block, len, block.length - len);
                if (count <= 0) {
                    break;
                }
                len += count;
            } while (len < block.length);

            if (len < block.length) {
                throw new IllegalStateException(
                        "unexpected block size");
            }

            if (segmentSize == resyncLimit) {

                decryptBlock(block, 0, outBuffer, 0);

            } else if (blockCounter <= segmentSize) {

                decryptBlock(block, 0, outBuffer, 0);
                advanceCounter();

            } else {

                System.arraycopy(block, 0, outBuffer, 0, block.length);
                advanceCounter();
            }

            peek = in.read();
            position = 0;

            limit = peek < 0 ? 16 - (outBuffer[15] & 0xff)
                    : 16;
        }
        return limit;
    }


    @Override
    public int available() throws IOException {
        return fillBuffer() - position;
    }


    @Override
    public synchronized void mark(int readlimit) {
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public synchronized void reset() throws IOException {
    }


    @Override
    public long skip(long n) throws IOException {
        long ret = 0;
        while (ret < n) {
            if (read() == -1) {
                break;
            } else {
                ret++;
            }
        }
        return ret;
    }
}
