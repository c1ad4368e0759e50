/*
 * Runs a nested flow made of CollectCombinationsForProcessingStep followed by
 * ApplicableCombinationsStep, with a DataProvider supplying the SelectionState for that run.
 */
package com.sdk.combination;

import com.sdk.applicable.ApplicableCombinationsStep;
import com.sdk.chain.Chain;
import com.sdk.collection.CollectCombinationsForProcessingStep;
import com.sdk.flow.DataProvider;
import com.sdk.flow.Step;
import com.sdk.flow.StepSequence;
import com.sdk.flow.TransactionSession;
import com.sdk.selection.SelectionState;

import org.jetbrains.annotations.NotNull;

public final class CombinationSetupStep implements Step {

    private final DataProvider<SelectionState> setupProvider;

    /**
     * The provider is fixed at construction. The public constructor always passes
     * CombinationsProvider, so this private one is the only way to supply a different provider.
     */
    private CombinationSetupStep(
            @NotNull DataProvider<SelectionState> setupProvider) {
        this.setupProvider = setupProvider;
    }

    public CombinationSetupStep() {
        this(new CombinationsProvider());
    }

    @Override
    public final void execute(@NotNull TransactionSession trnSession) {
        // The sequence is rebuilt on every execute, and collection is configured before the
        // applicability step.
        StepSequence setupStep =
                new StepSequence<>()
                        .configure(new CollectCombinationsForProcessingStep())
                        .configure(new ApplicableCombinationsStep());

        trnSession.runNested(setupProvider, setupStep);
    }

    @Override
    public final void handle(Chain chain, Object session) {
        Step.Defaults.handle(this, chain, (TransactionSession) session);
    }
}
