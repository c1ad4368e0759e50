/*
 * Calls j(true) on the paired value of every configuration whose reader CVM required limit is at
 * or below the authorized amount, then proceeds. It also holds a static, cached reading of the
 * JVM's maximum memory.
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

public final class CvmLimitStep implements Step {

    @Override
    public final void execute(@NotNull TransactionSession session) {
        b_2 ppd = (b_2) session.currentData();
        session.getTransactionData();
        for (Pair<CombinationConfiguration, a_2> configuration : ppd.a) {
            a_2 i = configuration.getSecond();
            com.sdk.amount.Amount cvml = configuration.getFirst().getReaderCvmRequiredLimit();
            // Inclusive like the contactless check: a limit of 30.00 and an amount of 30.00 set
            // the flag. A configuration with no limit is skipped.
            if (cvml != null && cvml.value().compareTo(ppd.b.getAmountAuthorized().value()) <= 0)
                i.j(true);
        }
        session.proceed();
    }

    @Override
    public final void handle(Chain chain, Object session) {
        Step.Defaults.handle(this, chain, (TransactionSession) session);
    }

    public static int counter, cachedMaxMemory;

    // re-reads the maximum memory only once every 7966242 calls
    public static int readMaxMemory() {
        int c = counter;
        counter = c + 1;
        // The counter is read before it is incremented, so the very first call (counter 0)
        // refreshes the cache, calls 2 through 7966242 reuse it, and call 7966243 refreshes again.
        if ((c % 7966242) != 0) return cachedMaxMemory;
        // Capped at Integer.MAX_VALUE, so a maximum above about 2 GB cannot wrap.
        cachedMaxMemory = (int) Math.min(Runtime.getRuntime().maxMemory(), Integer.MAX_VALUE);
        return cachedMaxMemory;
    }
}
