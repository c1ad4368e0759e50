/*
 * Checks only a byte array's length against a header-plus-whole-blocks rule; its contents are
 * never inspected.
 */
package com.gardatia.validation;

import com.s.dq.Validator;

import kotlin.ranges.IntRange;

// Accepts an 8-byte header followed by 0 to 24 blocks of 10 bytes.
public final class RecordLengthValidator implements Validator<byte[]> {

    private final int minLength = 8;
    private final int blockSize = 10;
    private final IntRange lengthRange = new IntRange(0, 24);

    @Override
    public final boolean validate(byte[] data) {
        // Example: 38 bytes leaves 30 after the header, which is 3 whole blocks and accepted; 37
        // fails the remainder test; 258 gives 25 blocks, which is out of range.
        return (data.length >= this.minLength)
                && ((data.length - minLength) % this.blockSize == 0)
                && this.lengthRange.contains((data.length - minLength) / this.blockSize);
    }

    public RecordLengthValidator() {
    }
}
