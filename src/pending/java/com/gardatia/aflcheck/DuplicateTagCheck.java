/*
 * Processing step that ends the transaction with a failure when any tag repeats. It checks the
 * AflData state's TLV list joined with the TLVs from processingData().n(), and proceeds when every
 * tag is distinct.
 */
package com.gardatia.aflcheck;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.gardatia.afl.AflData;
import com.gardatia.flow.Node;
import com.gardatia.step.Outcomes;
import com.gardatia.step.ProcessingStep;
import com.s.ed.SdkConstants;
import com.s.ed.TransactionSession2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class DuplicateTagCheck implements ProcessingStep {
    @Override
    public void execute(@NotNull TransactionSession2 ctx) {
        Iterable tlvList = (Iterable) CollectionsKt.plus((Collection) ((AflData) ctx.state()).tlvList,
                (Iterable) ctx.processingData().n());
        ArrayList tags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tlvList, 10));
        for (Tlv tlv : (Iterable<Tlv>) tlvList) {
            tags.add(tlv.getTag());
        }

        Set uniqueTags = new LinkedHashSet<>();
        List duplicates = new ArrayList<>();
        for (String tag : (ArrayList<String>) tags) {
            // LinkedHashSet.add returns false for a tag already seen. Example: tags A, B, A give a
            // set of size 2 against a list of size 3.
            if (!uniqueTags.add(tag)) {
                duplicates.add(tag);
            }
        }

        // Only the size comparison decides the outcome. Equal sizes mean every tag was distinct,
        // which also holds when both lists are empty.
        if (tags.size() == uniqueTags.size()) {
            ctx.proceed();
        } else {
            Outcomes.Failure.end(ctx, SdkConstants.PRIMARY, null, false, 6);
        }

    }

    @Override
    public void attach(Node parent, Object obj) {
        ProcessingStep.DefaultImpls.attach(this, parent, (TransactionSession2) obj);
    }
}
