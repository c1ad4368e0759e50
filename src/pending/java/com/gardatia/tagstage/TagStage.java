/*
 * Runs tag checking as a nested flow. The session receives the stored state factory, which is a
 * DefaultTerminal when the public constructor is used. It also receives a list holding
 * TagContentCheck first and UnpredictableNumberCheck second.
 */
package com.gardatia.tagstage;

import com.gardatia.callback.Callback;
import com.gardatia.flow.StateFactory;
import com.gardatia.flow.Step;
import com.gardatia.flow.StepList;
import com.s.ed.TransactionSession2;
import com.gardatia.tagchecks.TagContentCheck;
import com.gardatia.tagchecks.UnpredictableNumberCheck;
import com.s.co.DefaultTerminal;
import com.gardatia.tagrules.TagCheckState;

import org.jetbrains.annotations.NotNull;

public final class TagStage implements Step {
    private final StateFactory<TagCheckState> terminal;

    private TagStage(@NotNull StateFactory<TagCheckState> terminal) {
        this.terminal = terminal;
    }

    /**
     * 建造函数，主要用来赋值
     */
    public TagStage() {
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
        // configure is chained, so the list is built and handed over in one expression, with the
        // checks registered in the order written.
        session.runSteps(terminal,
                new StepList()
                        .configure(new TagContentCheck())
                        .configure(new UnpredictableNumberCheck()));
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
