/*
 * Decodes a byte field into two CCV flags read from its second byte, which
 * CdCvmMobileOnlyDataFactory copies into CdCvmMobileOnlyData.
 */
package com.gardatia.cvm;

import com.gardatia.bits.ByteInfo;
import com.gardatia.model.ByteField;

import org.jetbrains.annotations.Nullable;

public final class CcvStatus extends ByteField {

    private final int version= 1;

    public final boolean ccvPerformed;
    public final boolean ccvPerformedAndFailed;

    public CcvStatus(@Nullable byte[] value) {
        super(value,8);
        // Index 1 is the second byte: bit SECOND feeds ccvPerformed and bit FIRST feeds
        // ccvPerformedAndFailed. The two bits are read independently, so any combination of the
        // flags can occur.
        this.ccvPerformed = ((ByteInfo) getByteInfoList().get(1)).isSet(ByteInfo.Bit.SECOND);
        this.ccvPerformedAndFailed = ((ByteInfo) getByteInfoList().get(1)).isSet(ByteInfo.Bit.FIRST);
    }


    public static int callCount;
    public static int cachedTotalMemory;

    // Refreshes the cached value only once every 6289650 calls.
    public static int nextTotalMemory() {
        // Calls numbered 0, 6289650, 12579300 and so on read Runtime.totalMemory() cut to an int.
        // Every other call returns the value stored at the last such read.
        int count = callCount;
        int remainder = count % (6289650);
        callCount = count + 1;
        if (remainder != 0) return cachedTotalMemory;
        cachedTotalMemory = (int) Runtime.getRuntime().totalMemory();
        return cachedTotalMemory;
    }
}
