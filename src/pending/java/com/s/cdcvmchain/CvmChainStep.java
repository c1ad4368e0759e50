/*
 * Runs the card-verification sub-chain. On each process() call it builds fresh
 * ConfirmationCodeStep, SignatureStep and ConfirmationFallbackStep instances in that order, and
 * routes them over a CdCvmData context supplied by its factory.
 */
package com.s.cdcvmchain;

import com.s.cdcvm.ConfirmationCodeStep;
import com.s.cdcvm.ConfirmationFallbackStep;
import com.s.cdcvm.SignatureStep;
import com.s.cdcvmdata.CdCvmContextFactory;
import com.s.cdcvmdata.CdCvmData;
import com.s.listener.StepListener;
import com.s.pipeline.ChainBuilder;
import com.s.pipeline.ContextFactory;
import com.s.pipeline.Step;
import com.s.pipeline.StepChain;

import org.jetbrains.annotations.NotNull;

public final class CvmChainStep implements Step  {

    private final ContextFactory<CdCvmData> terminal;

    @Override
    public final void process(@NotNull StepChain chain) {
        // Order matters here. The first two steps call proceed() when they don't apply, and the
        // fallback never proceeds, so the fallback must be last. Example: ccvPerformed and
        // ccvOffline are true, no signature is required, then ccvAllowed and noCvmRequired are set
        // with ccvFailed clear; this ends in the fallback with a confirmation-code-verified
        // outcome.
        ChainBuilder chainBuilder = new ChainBuilder<>().configure(new ConfirmationCodeStep())
                .configure(new SignatureStep())
                .configure(new ConfirmationFallbackStep());

        chain.route(terminal, chainBuilder);
    }

    // Delegates to the interface's default implementation.
    @Override
    public final void handle(StepListener listener, Object input) {
        Step.DefaultImpls.handle(this, listener, (StepChain) input);
    }


    private CvmChainStep(@NotNull ContextFactory<CdCvmData> terminal) {
        this.terminal = terminal;
    }

    public CvmChainStep() {
        this(new CdCvmContextFactory());
    }
}
