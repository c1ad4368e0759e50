/*
 * Builds and runs the outcome sub-chain over a SignatureTlvBuilder context supplied by its
 * factory. Each process() call creates six fresh steps, starting with ClearFlagsStep and ending
 * with OutcomeCompletionStep. The parameters, UI request, data record and signature check steps
 * sit between them, in that order.
 */
package com.s.outcome;

import com.s.listener.StepListener;
import com.s.bh.ClearFlagsStep;
import com.s.outcomesteps.OutcomeCompletionStep;
import com.s.outcomesteps.OutcomeDataRecordStep;
import com.s.outcomesteps.OutcomeParametersStep;
import com.s.outcomesteps.OutcomeUiRequestStep;
import com.s.bh.SignatureCheckStep;
import com.s.pipeline.ChainBuilder;
import com.s.pipeline.ContextFactory;
import com.s.pipeline.Step;
import com.s.pipeline.StepChain;
import com.s.tlv.SignatureTlvBuilder;
import com.s.tlv.TlvContextFactory;

import org.jetbrains.annotations.NotNull;

public final class OutcomeChainStep implements Step  {

    private final ContextFactory<SignatureTlvBuilder> terminal;

    @Override
    public final void process(@NotNull StepChain chain) {
        ChainBuilder chainBuilder = new ChainBuilder()
                .configure(new ClearFlagsStep())
                .configure(new OutcomeParametersStep())
                .configure(new OutcomeUiRequestStep())
                .configure(new OutcomeDataRecordStep())
                .configure(new SignatureCheckStep())
                .configure(new OutcomeCompletionStep());

        // route() receives the terminal factory, whose context type is SignatureTlvBuilder,
        // together with the built chain.
        chain.route(terminal, chainBuilder);
    }

    // Delegates to the interface's default implementation.
    @Override
    public final void handle(StepListener listener, Object input) {
        Step.DefaultImpls.handle(this, listener, (StepChain) input);
    }


    /**
     * The private constructor takes the context factory. The public no-argument constructor
     * supplies a TlvContextFactory.
     */
    private OutcomeChainStep(@NotNull ContextFactory<SignatureTlvBuilder> terminal) {
        this.terminal = terminal;
    }

    public OutcomeChainStep() {
        this(new TlvContextFactory());
    }
}
