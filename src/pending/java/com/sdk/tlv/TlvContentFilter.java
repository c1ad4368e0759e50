/*
 * Accepts any TLV whose getContent() is not null, whatever its length.
 */
package com.sdk.tlv;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.sdk.filter.Filter;

public final class TlvContentFilter implements Filter<Tlv> {

    @Override
    public final boolean accept(Tlv tlv) {
        return tlv.getContent() != null;
    }
}
