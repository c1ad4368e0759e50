/*
 * Checks processingData().k first. When it is present, it runs CvmCheckStep followed by
 * PostCvmStep over a TransactionContext from its factory. When k is null the chain is failed
 * instead and no sub-chain is built.
 */
package com.s.routing;

import com.s.cvmcheck.CvmCheckStep;
import com.s.listener.StepListener;
import com.s.pipeline.ChainBuilder;
import com.s.pipeline.ChainFailure;
import com.s.pipeline.ContextFactory;
import com.s.pipeline.Step;
import com.s.pipeline.StepChain;
import com.s.postcvm.PostCvmStep;
import com.s.bf.TransactionContext;
import com.s.transaction.TransactionContextFactory;

import org.jetbrains.annotations.NotNull;

public final class RoutingStep implements Step  {

    private final ContextFactory<TransactionContext> terminal;

    @Override
    public final void process(@NotNull StepChain chain) {
        if (chain.processingData().k == null) {
            ChainFailure.Companion.fail(chain, 0, null, false, 7);
        } else {
            ChainBuilder chainBuilder = new ChainBuilder<>()
                    .configure(new CvmCheckStep())
                    .configure(new PostCvmStep());
            chain.route(terminal, chainBuilder);
        }
    }

    // Delegates to the interface's default implementation.
    @Override
    public final void handle(StepListener listener, Object input) {
        Step.DefaultImpls.handle(this, listener, (StepChain) input);
    }

    private RoutingStep(@NotNull ContextFactory<TransactionContext> terminal) {
        this.terminal = terminal;
    }

    public RoutingStep() {
        this(new TransactionContextFactory());
    }
}
