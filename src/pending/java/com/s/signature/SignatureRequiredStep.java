/*
 * Fires when the SignatureAndNoCvmData context has signatureRequired and signatureSupported set.
 * It then stores a SIGNATURE outcome with an APPROVED_PLEASE_SIGN UI request in processingData().f
 * and completes the chain; otherwise it calls proceed().
 */
package com.s.signature;

import com.talrolio.mpos.sdk.transaction.outcome.CardholderVerificationMethod;
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeParameters;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;
import com.elvevo.signature.SignatureAndNoCvmData;
import com.s.listener.StepListener;
import com.s.pipeline.Step;
import com.s.pipeline.StepChain;

import org.jetbrains.annotations.NotNull;

public final class SignatureRequiredStep implements Step {

    @Override
    public final void process(@NotNull StepChain chain) {
        SignatureAndNoCvmData data = (SignatureAndNoCvmData) chain.getContext();
        boolean signatureRequired = data.signatureRequired;
        // Example: signatureRequired true but signatureSupported false means this step writes no
        // outcome and moves on through proceed().
        if (data.signatureRequired && data.signatureSupported) {
            chain.processingData().f = new OutcomeParameters(null, null, CardholderVerificationMethod.SIGNATURE, new UiRequest(UiRequest.MessageIdentifier.APPROVED_PLEASE_SIGN, null, null, null, null, null, null, 0x7e, null), null, null, null, null, null, null, 0L, null, 4083, null);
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
