/*
 * Ends the card-verification chain with a confirmation-code-verified outcome when confirmation
 * code verification was performed and not offline. In every other case it calls proceed() so that
 * later steps in the chain decide. It reads the CdCvmData context and writes any outcome into
 * processingData().f.
 */
package com.s.cdcvm;

import com.talrolio.mpos.sdk.transaction.outcome.CardholderVerificationMethod;
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeParameters;
import com.s.cdcvmdata.CdCvmData;
import com.s.listener.StepListener;
import com.s.pipeline.Step;
import com.s.pipeline.StepChain;

import org.jetbrains.annotations.NotNull;

public final class ConfirmationCodeStep implements Step {

    @Override
    public final void process(@NotNull StepChain chain) {
        CdCvmData data = (CdCvmData) chain.getContext();
        boolean ccvPerformed = data.ccvPerformed;
        // Both flags matter: ccvPerformed with ccvOffline true falls through to proceed(), and so
        // does ccvPerformed false. The outcome is assigned before complete(), so anything reached
        // through complete() sees it.
        if (data.ccvPerformed && !data.ccvOffline) {
            chain.processingData().f = new OutcomeParameters(null, null, CardholderVerificationMethod.CONFIRMATION_CODE_VERIFIED, null, null, null, null, null, null,null, 0L, null, 4091, null);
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
