/*
 * Step that runs three checks as one chain over a CheckChainData owned by this step, in this
 * order: the AFL check, then the config check, then the duplicate-tag check.
 */
package com.gardatia.checkchain;

import com.gardatia.aflcheck.ApplicationFileLocatorCheck;
import com.s.cz.ConfigCheck;
import com.gardatia.aflcheck.DuplicateTagCheck;
import com.gardatia.flow.Node;
import com.gardatia.step.ProcessingStep;
import com.gardatia.step.StepChain;
import com.s.ed.TransactionSession2;

import org.jetbrains.annotations.NotNull;

public final class CheckChainStep implements ProcessingStep {
    /**
     * Created once by the public constructor, so every execute call on the same instance hands the
     * same data object to the chain.
     */
    private final CheckChainData data;

    private CheckChainStep(@NotNull CheckChainData data) {
        this.data = data;
    }

    public CheckChainStep() {
        this(new CheckChainData());
    }

    @Override
    public void execute(@NotNull TransactionSession2 ctx) {
        // A new StepChain with fresh check instances is built on each call. Only the data object
        // is carried over between calls.
        ctx.run(this.data, new StepChain().add(new ApplicationFileLocatorCheck()).add(new ConfigCheck()).add(new DuplicateTagCheck()));
    }

    @Override
    public void attach(Node connect, Object obj) {
        ProcessingStep.DefaultImpls.attach(this, connect, (TransactionSession2) obj);
    }
}
