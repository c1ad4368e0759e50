/*
 * Fails the session when the processing data's reader reports that it is not available, and
 * proceeds otherwise.
 */
package com.s.cj;

import com.gardatia.callback.Callback;
import com.gardatia.flow.Step;
import com.s.ed.TransactionSession2;

import org.jetbrains.annotations.NotNull;

/**
 * 可用性检查
 */
public final class AvailabilityCheck implements Step {
    /**
     * @param session 会话
     */
    @Override
    public final void execute(@NotNull TransactionSession2 session) {
        if (!session.processingData().reader.isAvailable()) {
            // The return keeps proceed from also being called after fail.
            session.fail();
            return;
        }
        session.proceed();
    }

    /**
     * {@link Step.DefaultImpls#start(Step, Callback, TransactionSession2) }
     */
    @Override
    public final void start(Callback callback, Object transactionSession2) {
        Step.DefaultImpls.start(this, callback, (TransactionSession2) transactionSession2);
    }
}
