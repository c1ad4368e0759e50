/*
 * Chooses signature as the verification method when the CdCvmData context says a signature is both
 * required and allowed. It then stores a SIGNATURE outcome in processingData().f and completes the
 * chain; otherwise it calls proceed().
 */
package com.s.cdcvm;

import com.talrolio.mpos.sdk.transaction.outcome.CardholderVerificationMethod;
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeParameters;
import com.s.cdcvmdata.CdCvmData;
import com.s.listener.StepListener;
import com.s.pipeline.Step;
import com.s.pipeline.StepChain;

import org.jetbrains.annotations.NotNull;

public final class SignatureStep implements Step {

    @Override
    public final void process(@NotNull StepChain chain) {
        CdCvmData data = (CdCvmData) chain.getContext();
        boolean signatureRequired = data.signatureRequired;
        // A required but disallowed signature falls through to proceed(), and so does an allowed
        // one that isn't required. The decision then goes to whatever follows this step in the
        // chain.
        if (data.signatureRequired && data.signatureAllowed) {
            chain.processingData().f = new OutcomeParameters(null, null, CardholderVerificationMethod.SIGNATURE, null, null, null, null, null, null, null, 0L, null, 4091, null);
            chain.complete();
        } else {
            chain.proceed();
        }
    }

    // Delegates to the interface's default implementation.
    @Override
    public final void handle(StepListener listener, Object input) {
        Step.DefaultImpls.handle(this, listener, (StepChain) input);
    }

}
