/*
 * Requires both the application effective date and the application version number among the card
 * TLVs. With both present the session proceeds; otherwise it stops rather than fails.
 */
package com.s.cr;

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.gardatia.callback.Callback;
import com.gardatia.configuration.ConfigurationState;
import com.gardatia.flow.Step;
import com.s.ed.TransactionSession2;

import org.jetbrains.annotations.NotNull;

public final class CardDataPresenceCheck implements Step {
    @Override
    public final void execute(@NotNull TransactionSession2 session) {
        boolean hasEffectiveDate = hasContent(EmvTag.APPLICATION_EFFECTIVE_DATE, session);
        boolean hasVersionNumber = hasContent(EmvTag.APPLICATION_VERSION_NUMBER_CARD, session);
        if (hasEffectiveDate && hasVersionNumber) {
            session.proceed();
        } else {
            session.stop();
        }
    }

    /**
     * Counts a tag as present whenever its TLV exists with non-null content, so an empty byte
     * array still returns true. A missing TLV and a TLV with null content both give false.
     */
    private static boolean hasContent(EmvTag tag, TransactionSession2<ConfigurationState> session) {
        ProcessingData data = session.processingData();
        Tlv tlv = data.findCardTlv(tag.getTag());
        byte[] content = null;
        if (tlv != null) {
            content = tlv.getContent();
        }
        return content != null;
    }

    @Override
    public final void start(Callback callback, Object transactionSession2) {
        Step.DefaultImpls.start(this, callback, (TransactionSession2) transactionSession2);
    }
}
