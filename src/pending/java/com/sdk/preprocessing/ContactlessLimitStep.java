/*
 * Flags each configuration whose reader contactless transaction limit is at or below the
 * authorized amount, by calling c(true) on its paired value, and then proceeds.
 */
package com.sdk.preprocessing;

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.transaction.processing.a_2;
import com.talrolio.mpos.sdk.transaction.processing.b_2;
import com.sdk.chain.Chain;
import com.sdk.flow.Step;
import com.sdk.flow.TransactionSession;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class ContactlessLimitStep implements Step {

    @Override
    public final void execute(@NotNull TransactionSession session) {
        session.getTransactionData();
        b_2 ppd = (b_2) session.currentData();
        for (Pair<CombinationConfiguration, a_2> configuration : ppd.a) {
            CombinationConfiguration c = configuration.getFirst();
            a_2 i = configuration . getSecond ();
            com.sdk.amount.Amount readerCtLimit =
                    c.getReaderContactlessTransactionLimit();
            // The test is inclusive: with a limit of 50.00, an amount of 50.00 compares as 0 and
            // flags the pair, while 49.99 does not. A configuration without a limit is left
            // untouched, and the step proceeds even if every pair was flagged.
            if (readerCtLimit != null && readerCtLimit.value().compareTo(ppd.b.getAmountAuthorized().value()) <= 0)
                i.c(true);
        }
        session.proceed();
    }

    @Override
    public final void handle(Chain chain, Object session) {
        Step.Defaults.handle(this, chain, (TransactionSession) session);
    }
}
