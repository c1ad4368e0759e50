/*
 * Data factory that builds a ResponseData from the online response's TLV list, keeping only TLVs
 * whose tag is in a fixed allow list. create walks the null chain from processingData().k through
 * getData() to tlvs, treating any missing link as an empty list, then filters with filterByTag.
 */
package com.lorlatec.carddata;

import com.talrolio.mpos.sdk.core.emv.tlv.Build;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.lorlatec.flow.DataFactory;
import com.lorlatec.flow.StepContext;
import com.lorlatec.online.OnlineData;
import com.lorlatec.online.OnlineResponse;
import com.lorlatec.response.ResponseData;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FilteredTlvTerminal implements DataFactory {

    /**
     * Tags are compared with contains, so a TLV is kept only when its getTag() equals one of these
     * Billing() strings exactly.
     */
    private final List<String> allowedTags = CollectionsKt.listOf(
            Build.CRYPTOGRAM_INFORMATION_DATA.Billing(),
            Build.APPLICATION_CRYPTOGRAM.Billing(),
            Build.APPLICATION_FILE_LOCATOR_AFL.Billing(),
            Build.SIGNED_DYNAMIC_APPLICATION_DATA.Billing(),
            Build.OFFLINE_BALANCE_FOR_D_PAS.Billing(),
            Build.TRACK_2_EQUIVALENT_DATA.Billing(),
            Build.APPLICATION_PRIMARY_ACCOUNT_NUMBER_PAN_SEQUENCE_NUMBER.Billing(),
            Build.APPLICATION_EFFECTIVE_DATE.Billing(),
            Build.APPLICATION_VERSION_NUMBER_CARD.Billing(),
            Build.PAYMENT_ACCOUNT_REFERENCE.Billing()
    );

    /**
     * Builds a new list in input order, and repeated TLVs with an allowed tag are all kept. For
     * tags A, X, B with A and B allowed, the result holds A then B.
     */
    private static List<Tlv> filterByTag(List<Tlv> tlvs, List<String> allowed) {
        ArrayList filtered = new ArrayList();
        for (Object item : (Iterable) tlvs) {
            Tlv tlv = (Tlv) item;
            if (allowed.contains(tlv.getTag())) {
                filtered.add(item);
            }
        }
        return filtered;
    }

    @Override
    public final Object create(StepContext context) {
        OnlineResponse response = context.processingData().k;
        List<Tlv> tlvList = null;
        if (response != null) {
            OnlineData data = response.getData();
            if (data != null) {
                tlvList = data.tlvs;
            }
        }
        // An empty list still yields a ResponseData, just one with no TLVs.
        if (tlvList == null) {
            tlvList = CollectionsKt.emptyList();
        }
        List<Tlv> list = filterByTag(tlvList, this.allowedTags);
        return new ResponseData(context.processingData(), list);
    }
}
