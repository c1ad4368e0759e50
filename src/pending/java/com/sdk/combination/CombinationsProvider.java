/*
 * Builds the SelectionState for the combination setup flow from the pairs held in
 * processingData().g.
 */
package com.sdk.combination;

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.transaction.processing.a_2;
import com.talrolio.mpos.sdk.transaction.processing.b_2;
import com.sdk.flow.DataProvider;
import com.sdk.flow.TransactionSession;
import com.sdk.selection.SelectionState;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class CombinationsProvider implements DataProvider {

    @Override
    public final Object provide(TransactionSession session) {
        b_2 ppd = session.processingData().g;
        List<Pair<CombinationConfiguration, a_2>> snapshot;
        // A missing g and a missing pair list both yield an empty list, so SelectionState never
        // receives null here.
        if (ppd == null || (snapshot = ppd.a) == null) snapshot = CollectionsKt.emptyList();
        return new SelectionState(snapshot, (byte) 0);
    }
}
