/*
 * A step that calls proceed() straight away and reads or changes nothing in the session, so it can
 * fill a slot in a flow without any effect.
 */
package com.sdk.passthrough;

import com.sdk.chain.Chain;
import com.sdk.flow.Step;
import com.sdk.flow.TransactionSession;

import org.jetbrains.annotations.NotNull;

public final class PassThroughStep implements Step {

    @Override
    public final void execute(@NotNull TransactionSession trnSession) {
        trnSession.proceed();
    }

    @Override
    public final void handle(Chain chain, Object session) {
        Step.Defaults.handle(this, chain, (TransactionSession) session);
    }
}
