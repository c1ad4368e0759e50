/*
 * Builds a readiness sub-flow for the transaction session and hands it to the session to run. The
 * checks always start with InitialCheck and end with FinalCheck. AvailabilityCheck and
 * FollowUpCheck are inserted between them only when the processing data enables availability
 * checking. The state factory kept in the field is passed along with the list, and the public
 * constructor fixes it to a DefaultTerminal.
 */
package com.gardatia.readinessstage;

import com.gardatia.callback.Callback;
import com.gardatia.flow.StateFactory;
import com.gardatia.flow.Step;
import com.gardatia.flow.StepList;
import com.s.ed.TransactionSession2;
import com.s.cj.AvailabilityCheck;
import com.gardatia.readiness.FinalCheck;
import com.gardatia.readiness.FollowUpCheck;
import com.gardatia.readiness.InitialCheck;
import com.s.co.DefaultTerminal;
import com.gardatia.tagrules.TagCheckState;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ReadinessStage implements Step {
    private final StateFactory<TagCheckState> terminal;

    private ReadinessStage(@NotNull StateFactory<TagCheckState> terminal) {
        this.terminal = terminal;
    }

    /**
     * 建造函数，主要用来赋值
     */
    public ReadinessStage() {
        this(new DefaultTerminal());
    }

    /**
     * 核心过程
     * @see Step#execute(TransactionSession2)
     * @see StateFactory
     * @see StepList
     * @see TransactionSession2#runSteps(StateFactory, StepList)
     */
    @Override
    public final void execute(@NotNull TransactionSession2 session) {
        StateFactory<TagCheckState> terminal = this.terminal;
        StepList stepList = new StepList();
        stepList.configure(new InitialCheck());
        // With the flag off the list holds two steps and with it on four, in the order configured.
        if (session.processingData().availabilityCheckEnabled) {
            stepList.configure(new AvailabilityCheck());
            stepList.configure(new FollowUpCheck());
        }
        stepList.configure(new FinalCheck());
        Unit unit = Unit.INSTANCE;
        session.runSteps(terminal, stepList);
    }

    /**
     * {@link Step.DefaultImpls#start(Step, Callback, TransactionSession2) }
     * @see Step#start
     */
    @Override
    public final void start(Callback callback, Object transactionSession2) {
        Step.DefaultImpls.start(this, callback, (TransactionSession2) transactionSession2);
    }
}
