/*
 * Accepts a TLV whose length lies within the given IntRange, with both ends included: with 2..4,
 * lengths 2 and 4 pass and 5 fails.
 */
package com.sdk.tlv;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.sdk.filter.Filter;

import kotlin.ranges.IntRange;

import org.jetbrains.annotations.NotNull;

public final class TlvLengthRangeFilter implements Filter<Tlv> {

    private final IntRange range;


    public TlvLengthRangeFilter(@NotNull IntRange range) {
        this.range = range;
    }

    @Override
    public final boolean accept(Tlv tlv) {
        return range.contains(tlv.getLength());
    }
}
