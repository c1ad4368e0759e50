/*
 * Step that sets the not-allowed flag on the ProcessingState from q(), based on the second
 * usage-control byte. It reads the eighth bit when the state's domestic flag is set and the
 * seventh bit otherwise.
 */
package com.gardatia.usagecheck;

import com.gardatia.flow.Node;
import com.gardatia.state.ProcessingState;
import com.gardatia.step.ProcessingStep;
import com.s.ed.TransactionSession2;

import org.jetbrains.annotations.NotNull;

public final class SupportCheck implements ProcessingStep {
    @Override
    public void execute(@NotNull TransactionSession2 ctx) {
        UsageCheckData card = (UsageCheckData)ctx.state();
        ProcessingState processingState = ctx.processingData().q();
        boolean verifyOnlineFlag = card.domestic;
        // The flag is the negation of the chosen bit. For example, a domestic state whose
        // second-byte eighth bit is clear is marked not allowed.
        boolean negativeVerifyOnlineFlag = !(card.domestic ? card.usageControl.secondConnectEighth : card.usageControl.secondConnectSeventh);
        processingState.setNotAllowed(negativeVerifyOnlineFlag);
    }

    @Override
    public void attach(Node parent, Object obj) {
        ProcessingStep.DefaultImpls.attach(this, parent, (TransactionSession2) obj);
    }
}
