/*
 * Chooses cardholder verification from the transaction context. If no CVM is required, it runs a
 * sub-flow of the no-CVM step and the CVM outcome step. If a CVM is required and online PIN is
 * supported, it sets the third outcome flag, records online PIN in new outcome parameters and
 * advances directly. Otherwise it runs signature approval followed by the CVM outcome step. Both
 * sub-flows take their input from the signature and no-CVM data factory.
 */
package com.s.cvm;

import com.talrolio.mpos.sdk.transaction.outcome.CardholderVerificationMethod;
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeParameters;
import com.s.chain.Chain;
import com.s.bf.TransactionContext;
import com.elvevo.signature.SignatureAndNoCvmData;
import com.s.cvmdata.SignatureAndNoCvmDataFactory;
import com.s.cvmoutcome.CvmOutcomeStep;
import com.s.cvmsteps.NoCvmStep;
import com.s.signature.SignatureApprovalStep;
import com.s.flags.ByteFlags;
import com.s.flow.InputFactory;
import com.s.flow.Step;
import com.s.flow.StepList;
import com.s.ed.TransactionSession2;

import org.jetbrains.annotations.NotNull;

public final class CvmStep implements Step {
    private final InputFactory<SignatureAndNoCvmData> inputFactory;

    private CvmStep(@NotNull InputFactory<SignatureAndNoCvmData> inputFactory) {
        this.inputFactory = inputFactory;
    }

    public CvmStep() {
        this(new SignatureAndNoCvmDataFactory());
    }

    @Override
    public final void execute(@NotNull TransactionSession2 session) {
        if (((TransactionContext) session.inputData()).cvmCheck.isCvmRequired()) {
            // Online PIN is chosen over signature whenever the kernel config supports it.
            if (((TransactionContext) session.inputData()).kernelConfig.isOnlinePinSupported()) {
                ((TransactionContext) session.inputData()).config.outcomeFlags.set(ByteFlags.Position.THIRD, true);
                // A fresh OutcomeParameters replaces whatever the processing data held, so earlier
                // outcome fields are not kept.
                session.processingData().outcomeParameters = new OutcomeParameters(null, null, CardholderVerificationMethod.ONLINE_PIN, null, null, null, null, null, null, null, 0L, null, 4091, null);
                session.next();
                // The return keeps the signature sub-flow below from also starting after next.
                return;
            }

            StepList steps = new StepList<>().configure(new SignatureApprovalStep()).configure(new CvmOutcomeStep());
            session.runSubFlow(inputFactory, steps);
        } else {
            StepList steps = new StepList<>().configure(new NoCvmStep()).configure(new CvmOutcomeStep());
            session.runSubFlow(inputFactory, steps);
        }
    }

    @Override
    public final void handle(Chain chain, Object obj) {
        Step.Defaults.dispatch(this, chain, (TransactionSession2) obj);
    }
}
