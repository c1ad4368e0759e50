/*
 * Compares the authorized amount with each configuration's floor limit and, where the amount is
 * above it, marks the paired value through markOnlineRequired. It then always proceeds.
 */
package com.sdk.preprocessing;

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers;
import com.talrolio.mpos.sdk.transaction.processing.a_2;
import com.talrolio.mpos.sdk.transaction.processing.b_2;
import com.sdk.chain.Chain;
import com.sdk.flow.Step;
import com.sdk.flow.TransactionSession;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class FloorLimitStep implements Step {

    @Override
    public final void execute(@NotNull TransactionSession session) {
        session.getTransactionData();
        b_2 ppd = (b_2) session.currentData();
        for (Pair<CombinationConfiguration, a_2> configuration : ppd.a) {
            CombinationConfiguration c = configuration.getFirst();
            a_2 i = configuration . getSecond ();
            com.sdk.amount.Amount readerFloorLimit = c.getReaderContactlessFloorLimit();
            com.sdk.amount.Amount terminalFloorLimit = c.getTerminalFloorLimit();
            // the terminal floor limit only applies when the reader has none
            if (readerFloorLimit == null) {
                // The comparison is strict: with a limit of 20.00, an amount of 20.00 is not
                // flagged but 20.01 is. Because the reader limit wins whenever it is set, a reader
                // limit of 100.00, a terminal limit of 10.00 and an amount of 50.00 flag nothing.
                if (terminalFloorLimit != null && terminalFloorLimit.value().compareTo(ppd.b.getAmountAuthorized().value()) < 0) {
                    markOnlineRequired(i);
                }
            } else if (readerFloorLimit.value().compareTo(ppd.b.getAmountAuthorized().value()) < 0) {
                markOnlineRequired(i);
            }
        }
        session.proceed();
    }

    /**
     * When the pair's qualifiers report reader offline only, the method just calls c(true).
     * Otherwise it sets the online cryptogram flag on the qualifiers if there are any, and calls
     * h(true) even when g() returned null.
     */
    private static void markOnlineRequired(a_2 indicators) {
        TerminalTransactionQualifiers q = indicators.g();
        if (q != null && q.isReaderOfflineOnly()) indicators.c(true);
        else {
            q = indicators.g();
            if (q != null) q.setOnlineCryptogramRequired(true);
            indicators.h(true);
        }
    }

    @Override
    public final void handle(Chain chain, Object session) {
        Step.Defaults.handle(this, chain, (TransactionSession) session);
    }
}
