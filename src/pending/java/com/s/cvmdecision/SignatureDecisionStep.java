/*
 * Chooses the next sub-chain from two flags of the SignatureAndNoCvmData context. With
 * cdCvmAllowed and cdCvmPerformed both true it routes to CvmChainStep under a new
 * TransactionContextFactory; in every other case it routes to NoCvmApprovalStep.
 */
package com.s.cvmdecision;

import com.s.cdcvmchain.CvmChainStep;
import com.elvevo.signature.SignatureAndNoCvmData;
import com.s.listener.StepListener;
import com.s.nocvm.NoCvmApprovalStep;
import com.s.pipeline.ChainBuilder;
import com.s.pipeline.FixedContextFactory;
import com.s.pipeline.Step;
import com.s.pipeline.StepChain;
import com.s.transaction.TransactionContextFactory;

import org.jetbrains.annotations.NotNull;

public final class SignatureDecisionStep implements Step {

    @Override
    public final void process(@NotNull StepChain chain) {
        SignatureAndNoCvmData data = (SignatureAndNoCvmData) chain.getContext();
        boolean cdCvmAllowed = data.cdCvmAllowed;
        boolean cdCvmPerformed = data.cdCvmPerformed;
        if (cdCvmAllowed && cdCvmPerformed) {
            chain.route(new TransactionContextFactory(), new ChainBuilder()
                    .configure(new CvmChainStep()));
        } else {
            // The current context is handed to FixedContextFactory, and NoCvmApprovalStep casts
            // its context to SignatureAndNoCvmData, so it reads the data checked here. For
            // example, cdCvmAllowed true with cdCvmPerformed false lands in this branch.
            chain.route(new FixedContextFactory(chain.getContext()), new ChainBuilder()
                    .configure(new NoCvmApprovalStep()));
        }
    }

    // Delegates to the interface's default implementation.
    @Override
    public final void handle(StepListener listener, Object input) {
        Step.DefaultImpls.handle(this, listener, (StepChain) input);
    }
}
