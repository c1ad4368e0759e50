/*
 * Splits issuer discretionary data into the log entry, the form factor identifier and whatever
 * TLVs follow them. The offset just past the form factor identifier, or past the log entry when
 * the identifier is empty, marks where the remaining bytes begin. Those remaining bytes are parsed
 * again as a plain list.
 */
package com.gardatia.aidparser;

import com.talrolio.mpos.sdk.core.emv.tlv.Build;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.gardatia.model.IssuerDiscretionaryData;
import com.gardatia.parser.ResponseParser;
import com.gardatia.tlv.TlvUtils;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class IssuerDiscretionaryDataParser extends ResponseParser {
    // Index just past the given TLV, or zero when it is empty.
    private static int computeOffset(Tlv tlv) {
        if (tlv.getLength() != 0) {
            return tlv.getLastByteIndex();
        }
        return tlv.getLength();
    }

    @Override
    public final Object parseContent(byte[] input) {
        Tlv logEntry = ResponseParser.findTlv(TlvUtils.parseTlvs(input, new String[] { Build.LOG_ENTRY.Billing() }), Build.LOG_ENTRY.Billing());
        Tlv formFactorIdentifier = ResponseParser.findTlv(TlvUtils.parseTlvs(input, new String[] { Build.FORM_FACTOR_IDENTIFIER.Billing() }), Build.FORM_FACTOR_IDENTIFIER.Billing());
        int startIndex = 0;

        // If the form factor identifier is empty, the log entry's end is used instead. If both are
        // empty, the offset is zero and the whole input is parsed as remaining TLVs.
        if (formFactorIdentifier.getLength() == 0) {
            startIndex = computeOffset(logEntry);
        } else {
            startIndex = computeOffset(formFactorIdentifier);
        }

        // Clamping keeps copyOfRange within bounds; an offset of input.length yields an empty
        // array and so no remaining TLVs.
        if (startIndex < 0 || startIndex > input.length) {
            startIndex = input.length;
        }

        // For a 20-byte input with offset 7, bytes 7 to 19 (13 bytes) are parsed.
        List<Tlv> remainingTlvs = TlvUtils.parseTlvs(ArraysKt.copyOfRange(input, startIndex, input.length), new String[0]);
        return new IssuerDiscretionaryData(logEntry, formFactorIdentifier, remainingTlvs);
    }
}
