/*
 * Fills the pair list data.a with one new paired value for each configuration in data.c, keeping
 * data.c's order, after first calling data.a().
 */
package com.sdk.preprocessing;

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.transaction.processing.a_2;
import com.talrolio.mpos.sdk.transaction.processing.b_2;
import com.sdk.chain.Chain;
import com.sdk.flow.Step;
import com.sdk.flow.TransactionSession;

import kotlin.TuplesKt;

import org.jetbrains.annotations.NotNull;

public final class IndicatorInitStep implements Step {

    @Override
    public final void execute(@NotNull TransactionSession session) {
        b_2 data = (b_2) session.currentData();
        data.a();
        // The other preprocessing steps here all loop over data.a, so a configuration gets none of
        // their checks until this step has added its pair.
        for (CombinationConfiguration configuration : data.c)
            data.a.add(TuplesKt.to(configuration, new a_2(null, false, false, false, false, false, 63, null)));
        session.proceed();
    }

    @Override
    public final void handle(Chain chain, Object session) {
        Step.Defaults.handle(this, chain, (TransactionSession) session);
    }
}
