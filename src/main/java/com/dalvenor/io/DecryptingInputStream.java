/*
 * Decrypts a stream made of 8-byte blocks using four round keys derived from the key in the
 * constructor. Every public read path goes through fillBuffer, which loads the next whole block
 * from a 4096-byte buffered source, decrypts it in place through transformBlock, and serves its
 * bytes from position up to limit. A one-byte lookahead in nextByte tells fillBuffer when the
 * current block is the last one, so that block's padding can be dropped. In mode 3 each block
 * depends on the one before it, so blocks must be read strictly in order.
 */
package com.dalvenor.io;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class DecryptingInputStream extends FilterInputStream {
	private static final short DELTA = (short) (((Math.sqrt(5) - 1) * Math.pow(2, 15)));

	private int key0, key1, key2, key3;
	private int rounds, mode, blockCounter;
	private final int interval, maxInterval;
	private byte[] buffer, iv, savedBlock;
	private int position, limit, nextByte;

	public DecryptingInputStream(InputStream src, int[] key, int selector, byte[] iv, int rounds, int mode) throws IOException {
		this(src, key, selector, iv, rounds, mode, 100, 100);
	}

	public DecryptingInputStream(InputStream src, int[] key, int selector, byte[] iv, int rounds, int mode, int interval, int maxInterval) throws IOException {
		super(new BufferedInputStream(src, 4096));
		nextByte = Integer.MAX_VALUE; // no lookahead byte read yet
		blockCounter = 1;
		buffer = new byte[8];
		this.iv = new byte[8];
		savedBlock = new byte[8];
		// Setting position and limit both to 8 marks the buffer as used up, so the first read
		// loads a block.
		position = 8;
		limit = 8;

		// Rounds are clamped to the range 5 to 16, so 3 becomes 5 and 20 becomes 16.
		this.rounds = Math.min(Math.max(rounds, 5), 16);
		this.mode = mode;
		if (this.mode == 3) System.arraycopy(iv, 0, this.iv, 0, 8);

		// key needs at least two elements: key[0] becomes the high 32 bits and key[1] the low 32.
		// The masks stop sign extension from overwriting the high half.
		long combinedKey = ((long) key[0] & 0xffffffffL) << 32 | ((long) key[1] & 0xffffffffL);
		if (selector == 0) {
			key0 = (int) combinedKey;
			long delta = combinedKey >> 3;
			key2 = (int) ((delta * DELTA) >> 32);
			key1 = (int) (combinedKey >> 32);
			key3 = (int) (delta + DELTA);
		} else {
			// A nonzero selector builds two of the round keys by mixing the low key word with the
			// selector.
			key0 = (int) combinedKey;
			key2 = key0 * selector;
			key1 = key0 ^ selector;
			key3 = (int) (combinedKey >> 32);
		}

		this.interval = interval;
		this.maxInterval = maxInterval;
	}

	@Override
	public boolean markSupported() {
		return false;
	}

	@Override
	public int read() throws IOException {
		fillBuffer();
		if (position >= limit) return -1;
		return buffer[position++] & 0xff;
	}

	@Override
	public int read(byte[] byteArray, int start, int count) throws IOException {
		// Returns -1 only when no byte was copied; otherwise it returns the count copied, i -
		// start. A count of 0 returns 0 without touching the source.
		int end = start + count;
		for (int i = start; i < end; i++) {
			fillBuffer();
			if (position >= limit) {
				if (i == start) return -1;
				else return count - (end - i);
			}
			byteArray[i] = buffer[position++];
		}
		return count;
	}

	@Override
	public long skip(long n) throws IOException {
		long i = 0;
		// Skipping decrypts byte by byte, so skipped blocks still advance the mode 3 chain and the
		// block counter.
		while (i < n && read() != -1) {
			i++;
		}
		return i;
	}

	@Override
	public int available() throws IOException {
		// Can block or throw because it forces a block load. Only bytes left in the current block
		// are counted.
		fillBuffer();
		return limit - position;
	}

	/**
	 * A new block is loaded only when position reaches 8. A final block with limit below 8 is
	 * therefore never refilled, and reads past it return -1. An empty source, or trailing bytes
	 * that don't fill a whole block, throws IllegalStateException.
	 */
	private int fillBuffer() throws IOException {
		int i;
		if (nextByte == Integer.MAX_VALUE) nextByte = in.read();
		if (position == 8) {
			buffer[0] = (byte) nextByte;
			if (nextByte < 0) throw new IllegalStateException("unexpected block size");
			i = 1;
			while (true) {
				// Loops because read may return fewer bytes than requested.
				int temp = in.read(buffer, i, 8 - i);
				if (temp > 0) i += temp;
				else break;
				if (i < 8) continue;
				else break;
			}
			if (i < 8) throw new IllegalStateException("unexpected block size");
			// For example, with interval 2 and maxInterval 5, blocks 1 and 2 of each run of five
			// are decrypted, blocks 3 to 5 pass through unchanged, and the counter then returns to
			// 1.
			if (interval == maxInterval) {
				transformBlock();
			} else {
				// only the first "interval" blocks of every "maxInterval" blocks are encrypted
				if (blockCounter <= interval) transformBlock();
				if (blockCounter < maxInterval) {
					blockCounter++;
				} else {
					blockCounter = 1;
				}
			}
			// The lookahead byte becomes buffer[0] of the next block, so it is never lost.
			nextByte = in.read();
			position = 0;
			// the last byte of the final block holds its padding length
			if (nextByte < 0) limit = 8 - (buffer[7] & 0xff);
			else limit = 8;
		}
		return limit;
	}

	/**
	 * Decrypts buffer in place. Its steps are: unpack two big-endian ints, run the rounds, pack
	 * the ints back, then apply the mode 3 chaining.
	 */
	private void transformBlock() {
		int[] data;
		// mode 3 chains the blocks with the iv
		if (mode == 3) System.arraycopy(buffer, 0, savedBlock, 0, buffer.length);
		data = new int[2];
		// The masks clear the sign extension that negative bytes carry into the shifted int.
		data[0] = (buffer[0] << 24) & 0xff000000;
		data[0] |= (buffer[1] << 16) & 0x00ff0000;
		data[0] |= (buffer[2] << 8) & 0x0000ff00;
		data[0] |= buffer[3] & 0x000000ff;
		data[1] = (buffer[4] << 24) & 0xff000000;
		data[1] |= (buffer[5] << 16) & 0x00ff0000;
		data[1] |= (buffer[6] << 8) & 0x0000ff00;
		data[1] |= buffer[7] & 0x000000ff;

		// decryption rounds, the sum counts down from rounds * DELTA
		for (int round = 0; round < rounds; round++) {
			// The second word is updated from the first, then the first from the new second. This
			// order matters, and the multiplier steps down from rounds to 1.
			data[1] -= ((rounds - round) * DELTA + data[0]) ^ ((data[0] << 4) + key1) ^ ((data[0] >>> 5) + key3);
			data[0] -= ((data[1] << 4) + key0) ^ (DELTA * (rounds - round) + data[1]) ^ ((data[1] >>> 5) + key2);
		}

		buffer[0] = (byte) (data[0] >> 24);
		buffer[1] = (byte) (data[0] >> 16);
		buffer[2] = (byte) (data[0] >> 8);
		buffer[3] = (byte) (data[0]);
		buffer[4] = (byte) (data[1] >> 24);
		buffer[5] = (byte) (data[1] >> 16);
		buffer[6] = (byte) (data[1] >> 8);
		buffer[7] = (byte) (data[1]);
		// The decrypted block is XORed with the previous ciphertext block, which is iv for the
		// first block. The ciphertext saved before decryption overwrote buffer then becomes the
		// next iv. Blocks passed through without decryption leave iv unchanged.
		if (mode == 3) {
			for (int i = 0; i < 8; i++)
				buffer[i] ^= iv[i];
			System.arraycopy(savedBlock, 0, iv, 0, savedBlock.length);
		}
	}
}
