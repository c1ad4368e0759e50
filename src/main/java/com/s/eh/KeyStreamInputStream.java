package com.s.eh;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class KeyStreamInputStream extends FilterInputStream {
    private byte[] buffer;
    private long[] stateA;
    private long[] stateB;
    private int position;
    private int limit;
    private short phase;
    private final int blockSize;

    private int cycleCount = 1;
    private final int cycleMarker;
    private final int cycleLimit;

    private int lookahead = Integer.MAX_VALUE;


    public KeyStreamInputStream(InputStream in, int seed, int block, short prms, int blockLow,
                 int mask) throws IOException {
        this(in, seed, block, prms, blockLow, mask, 100, 100);
    }


    @Override
    public int read() throws IOException {
        // Refill
        fillBuffer();
        if (position >= limit)  return -1;

        return ((int) buffer[position++]) & 0xff;
    }


    public KeyStreamInputStream(InputStream in, int seed, int block, short prms, int blockLow,
                 int mask, int markerCycles, int cycleLimit) throws IOException {
        super(new BufferedInputStream(in, 4096));
        blockSize = Math.min(Math.max(prms, 4), 8);
        buffer = new byte[blockSize];
        stateA = new long[4];
        stateB = new long[4];
        this.position = blockSize;
        this.limit = blockSize;
        this.stateA = KeyState.initState(seed ^ mask, blockSize ^ mask);
        this.stateB = KeyState.initState(block ^ mask, blockLow ^ mask);
        this.cycleMarker = markerCycles;
        this.cycleLimit = cycleLimit;
    }


    @Override
    public int read(byte[] buf, int offset, int len) throws IOException {
        int lastBytePosition = offset + len;

        for (int dstOffset = offset; dstOffset < lastBytePosition; dstOffset++) {
            fillBuffer();  // Keep filling the buffer until stream ends.
            if (position >= limit) {  // End of stream
                if (dstOffset == offset) {  // Nothing read yet
                    return -1;
                }
                return len - (lastBytePosition - dstOffset);
            }
            buf[dstOffset] = buffer[position++];
        }
        return len;
    }


    private void advanceCycle() {
        if (cycleCount < cycleLimit) {
            cycleCount++;
        } else {
            cycleCount = 1;
        }
    }

    private void mixBlock() {
        KeyState.advanceState(stateA, stateB, phase);

        for (int i = 0; i < blockSize; i++) {
            buffer[i] = (byte) (buffer[i] ^ ((stateA[phase] >> (i * 8)) & 0xFFL));
        }
        phase = (short) ((phase + 1) % 4);
    }


    private int fillBuffer() throws IOException {
        if (lookahead == Integer.MAX_VALUE) {
            lookahead = in.read();
        }

        if (position == blockSize) {  // Used all the bytes, refill
            // The look-ahead byte read earlier starts the new block.
            buffer[0] = (byte) lookahead;
            if (lookahead < 0) throw new IllegalStateException("unexpected block size");

            int bytesRead = 1;
            do {
                int end = in.read(buffer, bytesRead, blockSize - bytesRead);
                if (end <= 0) break;
                bytesRead += end;
            } while (bytesRead < blockSize);
            if (bytesRead < blockSize) throw new IllegalStateException("unexpected block size");

            if (cycleMarker == cycleLimit) {
                mixBlock();
            } else {
                if (cycleCount <= cycleMarker) {
                    mixBlock();
                }
                advanceCycle();
            }

            lookahead = in.read();
            position = 0;

            // On the last block, its last byte gives the number of padding bytes.
            if (lookahead < 0) {
                limit = blockSize - (buffer[blockSize - 1] & 0xFF);
            } else {
                limit = blockSize;
            }
        }

        return limit;
    }

    @Override
    public int available() throws IOException {
        int len = fillBuffer();
        return len - position;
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
