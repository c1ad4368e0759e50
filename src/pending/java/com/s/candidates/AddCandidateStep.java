/*
 * Builds one AID selection candidate from the transaction config's card data and combination
 * settings and appends it to the config's candidate list. It then calls finish on the chain
 * instead of proceed.
 */
package com.s.candidates;

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.AidSelectionData;
import com.s.chain.Chain;
import com.s.chain.Handler;
import com.sdk.combination.TransactionConfig;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AddCandidateStep implements Handler {
    @Override
    public final void handle(Chain chain, Object obj) {
        TransactionConfig config = (TransactionConfig) obj;
        List dataContainerReadList;
        // The extended selection flag is true only when this TLV content is non-null and non-empty
        // and the config supports extended selection. Null or zero-length content gives false.
        byte[] amount = config.cardData.extendedSelectionTlv.getContent();
        // A null data container read list is replaced by an empty list, so the candidate never
        // holds null there.
        AidSelectionData aidSelectionData = new AidSelectionData(config.adfName(), config.combination.getApplicationIdentifier(), config.priority(), config.cardData.entry.value, Boolean.valueOf(amount != null && amount.length != 0 && config.extendedSelectionSupported()), config.cardData.extendedSelectionTlv, config.combination.getDeferredAuthorizationSupported(), config.combination.getDataStorageSupported(), config.combination.getExtendedLoggingSupported(), config.combination.getTearingRecoverySupported(), (dataContainerReadList = config.combination.getDataContainerReadList()) == null ? CollectionsKt.emptyList() : dataContainerReadList);
        config.candidates.add(aidSelectionData);
        chain.finish();
    }
}
