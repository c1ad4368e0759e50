/*
 * Decides whether preprocessing goes on: it proceeds as soon as it finds a pair whose value
 * returns false from b(), and calls finish() instead when it finds none.
 */
package com.sdk.preprocessing;

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.transaction.processing.a_2;
import com.talrolio.mpos.sdk.transaction.processing.b_2;
import com.sdk.chain.Chain;
import com.sdk.flow.Step;
import com.sdk.flow.TransactionSession;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class FallbackCheckStep implements Step {

    @Override
    public final void execute(@NotNull TransactionSession session) {
        Iterable<Pair<CombinationConfiguration, a_2>> cl = (Iterable) ((b_2) session.currentData()).a;
        // proceeds as long as one combination is still usable
        if (!(cl instanceof Collection) || !((Collection) cl).isEmpty()) {
            Iterator<Pair<CombinationConfiguration, a_2>> iterator = cl.iterator();
            while (iterator.hasNext()) {
                if (!iterator.next().getSecond().b()) {
                    session.currentData();
                    session.proceed();
                    return;
                }
            }
        }
        session.finish();
    }

    @Override
    public final void handle(Chain chain, Object session) {
        Step.Defaults.handle(this, chain, (TransactionSession) session);
    }
}
