/*
 * Step that runs the card prompt as a sub-flow. The session builds the input with the stored input
 * factory and runs four sub-steps in the configured order: entry point, present card prompt, card
 * detection and completion.
 */
package com.s.cardprompt;

import com.s.cardpromptsteps.CardDetectionStep;
import com.s.cardpromptsteps.CardPromptCompletionStep;
import com.s.cardpromptsteps.EntryPointStep;
import com.s.cardpromptsteps.PresentCardPromptStep;
import com.s.chain.Chain;
import com.s.flow.InputFactory;
import com.s.flow.Step;
import com.s.flow.StepList;
import com.s.ed.TransactionSession2;

import org.jetbrains.annotations.NotNull;

public final class CardPromptStep implements Step {
    private final InputFactory<CardPromptData> inputFactory;

    private CardPromptStep(@NotNull InputFactory<CardPromptData> inputFactory) {
        this.inputFactory = inputFactory;
    }

    public CardPromptStep() {
        this(new CardPromptInputFactory());
    }

    @Override
    public final void execute(@NotNull TransactionSession2 session) {
        // A new StepList with new step instances is built on every execute, so no step object is
        // reused between runs.
        StepList steps = new StepList<>().configure(new EntryPointStep()).configure(new PresentCardPromptStep()).configure(new CardDetectionStep()).configure(new CardPromptCompletionStep());
        session.runSubFlow(inputFactory, steps);
    }

    @Override
    public final void handle(Chain chain, Object obj) {
        // The chain entry hands this step, the chain and obj cast to a session to
        // Step.Defaults.dispatch; an obj that is not a session fails the cast.
        Step.Defaults.dispatch(this, chain, (TransactionSession2) obj);
    }
}
