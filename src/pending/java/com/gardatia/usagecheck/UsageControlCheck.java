/*
 * Step that marks the ProcessingState from q() as not allowed when the first usage-control byte
 * has neither bit of a pair set. The pair is the sixth and fourth bits when the domestic flag is
 * set, and the fifth and third bits otherwise.
 */
package com.gardatia.usagecheck;

import com.gardatia.flow.Node;
import com.gardatia.state.ProcessingState;
import com.gardatia.step.ProcessingStep;
import com.s.ed.TransactionSession2;
import com.gardatia.usagecontrol.ApplicationUsageControl;

import org.jetbrains.annotations.NotNull;

public final class UsageControlCheck implements ProcessingStep {
    @Override
    public void execute(@NotNull TransactionSession2 ctx) {
        UsageCheckData card = (UsageCheckData) ctx.state();
        ProcessingState processingState = ctx.processingData().q();
        boolean domestic = card.domestic;
        boolean domesticCheck = card.domestic;
        // Starts false, so the state is cleared whenever either bit of the chosen pair is set.
        boolean notAllowed = false;
        if (domesticCheck) {
            boolean firstFlag = card.usageControl.flagSixth;
            boolean secondFlag = card.usageControl.flagFourth;
            ApplicationUsageControl usageControl = card.usageControl;
            // Example: domestic with the sixth bit clear and the fourth set leaves notAllowed
            // false. Only both bits clear sets it to true.
            if (!usageControl.flagSixth && !usageControl.flagFourth) {
                notAllowed = true;
            }
        } else {
            boolean firstFlag = card.usageControl.flagFifth;
            boolean secondFlag = card.usageControl.flagThird;
            ApplicationUsageControl usageControl = card.usageControl;
            if (!usageControl.flagFifth && !usageControl.flagThird) {
                notAllowed = true;
            }
        }
        // Written on every run, so any earlier value on this ProcessingState, such as one from
        // SupportCheck, is replaced.
        processingState.setNotAllowed(notAllowed);
    }

    @Override
    public void attach(Node parent, Object obj) {
        ProcessingStep.DefaultImpls.attach(this, parent, (TransactionSession2) obj);
    }
}
