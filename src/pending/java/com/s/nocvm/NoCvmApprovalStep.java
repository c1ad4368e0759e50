/*
 * Approves the transaction without cardholder verification when the SignatureAndNoCvmData context
 * marks no-CVM as both supported and allowed. It writes a NO_CVM outcome to processingData().f and
 * completes the chain.
 */
package com.s.nocvm;

import com.talrolio.mpos.sdk.transaction.outcome.CardholderVerificationMethod;
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeParameters;
import com.elvevo.signature.SignatureAndNoCvmData;
import com.s.listener.StepListener;
import com.s.pipeline.Step;
import com.s.pipeline.StepChain;

import org.jetbrains.annotations.NotNull;

public final class NoCvmApprovalStep implements Step {

    @Override
    public final void process(@NotNull StepChain chain) {
        SignatureAndNoCvmData data = (SignatureAndNoCvmData) chain.getContext();
        boolean noCvmSupported = data.noCvmSupported;
        if (data.noCvmSupported && data.noCvmAllowed) {
            chain.processingData().f = new OutcomeParameters(null,null, CardholderVerificationMethod.NO_CVM, null, null, null, null, null, null, null, 0L, null, 4091, null);
            chain.complete();
        } else {
            // If either flag is false, this step hands off through delegate() rather than
            // proceed(), and it writes no outcome.
            chain.delegate();
        }
    }

    // Delegates to the interface's default implementation.
    @Override
    public final void handle(StepListener listener, Object input) {
        Step.DefaultImpls.handle(this, listener, (StepChain) input);
    }

}
