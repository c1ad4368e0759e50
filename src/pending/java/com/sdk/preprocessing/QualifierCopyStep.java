/*
 * Gives each pair its own qualifiers: it takes them with copy() from the configuration's terminal
 * transaction qualifiers, stores them on the pair's value through i(...), and then proceeds.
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

public final class QualifierCopyStep implements Step {

    @Override
    public final void execute(@NotNull TransactionSession session) {
        b_2 ppd = (b_2) session.currentData();
        for (Pair<CombinationConfiguration, a_2> configuration : ppd.a) {
            CombinationConfiguration c = configuration.getFirst();
            a_2 i = configuration . getSecond ();
            TerminalTransactionQualifiers tq = c.getTerminalTransactionQualifiers();
            // A configuration without qualifiers leaves its pair's value as it was.
            if (tq != null) {
                // copy qualifiers as defaults, they can be changed
                TerminalTransactionQualifiers copy = tq.copy();
                // Both flags start false on the stored object, so their later values come only
                // from steps run in this flow and not from the configured qualifiers.
                copy.setCvmRequired(false);
                copy.setOnlineCryptogramRequired(false);
                i.i(copy);
            }
        }
        session.currentData();
        session.proceed();
    }

    @Override
    public final void handle(Chain chain, Object session) {
        Step.Defaults.handle(this, chain, (TransactionSession) session);
    }
}
