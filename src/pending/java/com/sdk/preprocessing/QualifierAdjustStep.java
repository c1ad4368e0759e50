/*
 * Turns flags on each pair's value into changes to its qualifiers. When l() or k() is true, and
 * again when d() is true, an offline-only reader leads to c(true) and any other reader to the
 * online cryptogram flag. When m() is true, the CVM required flag is set.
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

public final class QualifierAdjustStep implements Step {

    @Override
    public final void execute(@NotNull TransactionSession session) {
        b_2 ppd = (b_2) session.currentData();
        for (Pair<CombinationConfiguration, a_2> pair : ppd.a) {
            TerminalTransactionQualifiers qualifiers = pair.getSecond().g();
            // Pairs whose value returns null from g() are skipped entirely, so their flags lead to
            // no change at all, not even c(true).
            if (qualifiers != null) {
                a_2 second = pair.getSecond();
                if (second.l() || second.k()) {
                    if (qualifiers.isReaderOfflineOnly()) second.c(true);
                    else qualifiers.setOnlineCryptogramRequired(true);
                }
                // This check has the same effect as the l()/k() check above, so a pair with both
                // true just sets the same flag twice.
                if (second.d()) {
                    if (qualifiers.isReaderOfflineOnly() ) second.c(true);
                    else qualifiers.setOnlineCryptogramRequired(true);
                }
                if (second.m())
                    qualifiers.setCvmRequired(true);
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
