/*
 * Decides whether the transaction needs cardholder verification at all, reading a
 * TransactionContext. If CVM is required, or the request flags ask for verification or a
 * signature, it prepares the CVM state and proceeds. Otherwise it completes the chain.
 */
package com.s.cvmcheck;

import com.s.listener.StepListener;
import com.s.pipeline.Step;
import com.s.pipeline.StepChain;
import com.s.transaction.CvmRequestFlags;
import com.s.bf.TransactionContext;

import org.jetbrains.annotations.NotNull;

public final class CvmCheckStep implements Step  {

    /**
     * prepare() runs before proceed(), so the steps that follow start with a prepared cvmState.
     */
    private static void proceedWithCvm(StepChain<TransactionContext> chain) {
        chain.getContext().cvmState.prepare();
        chain.proceed();
    }

    @Override
    public final void process(@NotNull StepChain chain) {
        if (((TransactionContext) chain.getContext()).cvm.isCvmRequired()) {
            proceedWithCvm(chain);
        } else {
            CvmRequestFlags requestFlags = ((TransactionContext) chain.getContext()).requestFlags;

            requestFlags.isVerificationRequested();
            requestFlags.isSignatureRequested();
            // Example: CVM is not required and neither flag is set, so the chain completes without
            // cvmState being touched.
            if (requestFlags.isVerificationRequested() || requestFlags.isSignatureRequested()) {
                proceedWithCvm(chain);
            } else {
                chain.complete();
            }
        }
    }

    // Delegates to the interface's default implementation.
    @Override
    public final void handle(StepListener listener, Object input) {
        Step.DefaultImpls.handle(this, listener, (StepChain) input);
    }
}
