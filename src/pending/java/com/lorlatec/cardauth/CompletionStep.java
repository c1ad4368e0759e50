/*
 * Final authentication step for an AuthData payload. It first deactivates the q() state and sets
 * the eighth indicator bit in the o() session, whatever the outcome. It then proceeds only when
 * all five issuer and ICC public key parts have content and a terminal CA public key is present;
 * otherwise it marks the state failed, flushes it and completes the flow.
 */
package com.lorlatec.cardauth;

import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey;
import com.lorlatec.authdata.AuthData;
import com.lorlatec.flow.Step;
import com.lorlatec.flow.StepContext;
import com.lorlatec.model.ByteInfo;
import com.lorlatec.runtime.Runner;
import com.lorlatec.session.Session;
import com.lorlatec.state.ProcessingState;

import org.jetbrains.annotations.NotNull;

public final class CompletionStep implements Step {
    @Override
    public final void execute(@NotNull StepContext context) {
        ProcessingState transactionState = context.processingData().q();
        Session cardProcessingState = context.processingData().o();

        // These two updates happen on every path, before any key check.
        transactionState.setActive(false);
        cardProcessingState.indicators.set(ByteInfo.Bit.EIGHTH, true);

        AuthData building = (AuthData) context.payload();

        // All five contents must be non-null; a single missing one sends the step to the failure
        // path at the end.
        boolean hasIssuerKeyInformation = building.issuerPKCertificate.getContent() != null &&
                building.issuerPKRemainder.getContent() != null &&
                building.issuerPKExponent.getContent() != null &&
                building.iccPKCertificate.getContent() != null &&
                building.iccPKExponent.getContent() != null;

        building.issuerPKCertificate.getContent();

        building.issuerPKRemainder.getContent();

        building.issuerPKExponent.getContent();

        building.iccPKCertificate.getContent();

        building.iccPKExponent.getContent();

        if (hasIssuerKeyInformation) {
            TerminalCAPublicKey terminalCaPublicKey = ((AuthData) context.payload()).caPublicKey;
            // Key parts without a CA public key fall through to the same failure path as missing
            // key parts.
            if (terminalCaPublicKey != null) {
                String rid = ((AuthData) context.payload()).rid;

                ((AuthData) context.payload()).issuerPKCertificate.getContent();

                terminalCaPublicKey.getPublicKeyModulus();

                terminalCaPublicKey.getExponent();

                // The return keeps the success path from also reaching markFailed, flush and
                // complete below.
                context.proceed();
                return;
            }
            String rid = ((AuthData) context.payload()).rid;
            ((AuthData) context.payload()).issuerPKCertificate.getContent();
        }

        ProcessingState completeness = context.processingData().q();

        completeness.markFailed();

        completeness.flush();

        context.complete();
    }

    @Override
    public final void invoke(Runner runner, Object value) {
        Step.DefaultImpls.invoke(this, runner, (StepContext) value);
    }
}
