/*
 * Acts as the last resort of the card-verification chain and never calls proceed(): it either
 * completes with a confirmation-code-verified outcome or fails the chain. Success needs ccvAllowed
 * and noCvmRequired set and ccvFailed clear.
 */
package com.s.cdcvm;

import com.talrolio.mpos.sdk.transaction.outcome.CardholderVerificationMethod;
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeParameters;
import com.s.cdcvmdata.CdCvmData;
import com.s.listener.StepListener;
import com.s.pipeline.ChainFailure;
import com.s.pipeline.FailureCodes;
import com.s.pipeline.Step;
import com.s.pipeline.StepChain;
import com.s.status.StatusBits;

import org.jetbrains.annotations.NotNull;

public final class ConfirmationFallbackStep implements Step  {

    @Override
    public final void process(@NotNull StepChain chain) {
        CdCvmData data = (CdCvmData) chain.getContext();
        boolean ccvAllowed = data.ccvAllowed;
        if (data.ccvAllowed && data.noCvmRequired && !data.ccvFailed) {
            chain.processingData().f = new OutcomeParameters(null, null, CardholderVerificationMethod.CONFIRMATION_CODE_VERIFIED, null, null, null, null, null, null, null, 0L, null, 4091, null);
            chain.complete();
        } else {
            // Any other combination takes this branch, for example ccvAllowed true with ccvFailed
            // true. The EIGHTH status bit is set on processingData().q() before the chain is
            // failed with FailureCodes.PRIMARY, so the bit is already in place when the failure is
            // raised.
            chain.processingData().q().Build_3.As(StatusBits.Bit.EIGHTH, true);
            ChainFailure.Companion.fail(chain, FailureCodes.PRIMARY, null, false, 6);
        }
    }

    // Delegates to the interface's default implementation.
    @Override
    public final void handle(StepListener listener, Object input) {
        Step.DefaultImpls.handle(this, listener, (StepChain) input);
    }

}
