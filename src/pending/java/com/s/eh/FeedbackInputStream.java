package com.s.eh;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FeedbackInputStream extends FilterInputStream {
    private byte[] feedback;
    private byte[] currentBlock;
    private byte[] savedBlock;
    private int[] scratch;
    private int position;
    private int blockLength;
    private KeySchedule cipher;
    private int mode;

    // Mode that chains each block with the previous input block
    static final int DECRYPT = 2;

    private int cycleIndex = 1;
    private final int cycleMarker;
    private final int cycleLimit;
    private final int rounds;

    private int nextByte = Integer.MAX_VALUE;


    public FeedbackInputStream(InputStream in, int[] key, byte[] iv, int rounds,
                               boolean forEncryption, int op) throws IOException {
        this(in, key, iv, rounds, forEncryption, op, 100, 100);
    }


    @Override
    public int read() throws IOException {
        // Refill
        int len = fillBuffer();
        if (position >= len)  return -1;

        return ((int) currentBlock[position++]) & 0xff;
    }


    public FeedbackInputStream(InputStream in, int[] key, byte[] iv, int rounds,
                               boolean forEncryption, int op, int markerCycles, int cycleLimit) throws IOException {
        super(new BufferedInputStream(in, 4096));
        this.rounds = Math.min(Math.max(rounds, 3), 16);
        currentBlock = new byte[8];
        feedback = new byte[8];
        savedBlock = new byte[8];
        scratch = new int[2];
        position = 8;
        blockLength = 8;
        mode = op;
        if (op == DECRYPT) {
            System.arraycopy(iv, 0, feedback, 0, 8);
        }
        cipher = new KeySchedule(key, this.rounds, true, forEncryption);
        this.cycleMarker = markerCycles;
        this.cycleLimit = cycleLimit;
    }


    @Override
    public int read(byte[] buf, int offset, int len) throws IOException {
        int lastBytePosition = offset + len;

        for (int dstOffset = offset; dstOffset < lastBytePosition; dstOffset++) {
            int ret = fillBuffer();  // Keep filling the buffer until stream ends.
            if (position >= ret) {  // End of stream
                if (dstOffset == offset) {  // Nothing read yet
                    return -1;
                }
                return len - (lastBytePosition - dstOffset);
            }
            buf[dstOffset] = currentBlock[position++];
        }
        return len;
    }


    private int fillBuffer() throws IOException {
        if (nextByte == Integer.MAX_VALUE) {
            nextByte = in.read();
        }

        if (position == 8) {  // Used 8 bytes, refill
            // The look-ahead byte read earlier starts the new block.
            currentBlock[0] = (byte) nextByte;
            if (nextByte < 0) throw new IllegalStateException("unexpected block size");

            int bytesRead = 1;
            do {
                int end = in.read(currentBlock, bytesRead, 8 - bytesRead);
                if (end <= 0) break;
                bytesRead += end;
            } while (bytesRead < 8);
            if (bytesRead < 8) throw new IllegalStateException("unexpected block size");

            if (cycleMarker == cycleLimit) {
                cipherBlock();
            } else {
                if (cycleIndex <= cycleMarker) {
                    cipherBlock();
                }
                advanceCycle();
            }

            nextByte = in.read();
            // On the last block, its last byte gives the number of padding bytes.
            if (nextByte < 0) {
                blockLength = 8 - (currentBlock[7] & 0xFF);
            } else {
                blockLength = 8;
            }
            position = 0;
        }
        return blockLength;
    }

    private void cipherBlock() {
        if (mode == DECRYPT) {
            System.arraycopy(currentBlock, 0, savedBlock, 0, currentBlock.length);
        }

        int currentWord  = (0xFF000000 & currentBlock[0] << 24)
                + (0x00FF0000 & currentBlock[1] << 16)
                + (0x0000FF00 & currentBlock[2] << 8)
                + (0x000000FF & currentBlock[3]);
        int currentWord2 = (0xFF000000 & currentBlock[4] << 24)
                + (0x00FF0000 & currentBlock[5] << 16)
                + (0x0000FF00 & currentBlock[6] << 8)
                + (0x000000FF & currentBlock[7]);

        FeistelCipher.cipher(currentWord, currentWord2, false, this.rounds, cipher.subkeys, cipher.sBoxes, scratch);

        int tempWord = scratch[0];
        int tempWord2 = scratch[1];

        currentBlock[0] = (byte) (tempWord >> 24);
        currentBlock[1] = (byte) (tempWord >> 16);
        currentBlock[2] = (byte) (tempWord >> 8);
        currentBlock[3] = (byte) tempWord;
        currentBlock[4] = (byte) (tempWord2 >> 24);
        currentBlock[5] = (byte) (tempWord2 >> 16);
        currentBlock[6] = (byte) (tempWord2 >> 8);
        currentBlock[7] = (byte) tempWord2;

        if (mode == DECRYPT) {
            xorFeedback();
            System.arraycopy(savedBlock, 0, feedback, 0, savedBlock.length);
        }
    }

    private void xorFeedback() {
        for (int i = 0; i < 8; i++) {
            currentBlock[i] ^= feedback[i];
        }
    }


    private void advanceCycle() {
        if (cycleIndex < cycleLimit) {
            cycleIndex++;
        } else {
            cycleIndex = 1;
        }
    }


    @Override
    public int available() throws IOException {
        return fillBuffer() - position;
    }


    @Override
    public boolean markSupported() {
        return false;
    }


    @Override
    public long skip(long len) throws IOException {
        long skipped = 0L;
        while (skipped < len) {
            if (read() == -1) break;
            skipped++;
        }
        return skipped;
    }
}
