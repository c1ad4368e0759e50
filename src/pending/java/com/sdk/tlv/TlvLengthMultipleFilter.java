/*
 * Accepts a TLV whose length is positive and a multiple of four: a length of 8 passes, while 6 and
 * 0 fail.
 */
package com.sdk.tlv;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.sdk.filter.Filter;

public final class TlvLengthMultipleFilter implements Filter<Tlv> {

    private final int divisor;

    public TlvLengthMultipleFilter() {
        divisor = 4;
    }

    @Override
    public final boolean accept(Tlv tlv) {
        int length = tlv.getLength();
        return length > 0 && length % divisor == 0;
    }
}
