/*
 * Card ID check step for an AuthData payload. execute picks a path from the L and M flags of the
 * processing data: with L, the stored card ID must equal i().cardId and then also pass
 * matchCardId; with M but not L, matchCardId alone decides; with neither, the step proceeds
 * unchecked. Any mismatch goes through abort, which marks the q() state failed and completes the
 * flow.
 */
package com.lorlatec.cardauth;

import com.talrolio.mpos.sdk.core.emv.tlv.Build;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.lorlatec.authdata.AuthData;
import com.lorlatec.cardinfo.CardInfo;
import com.lorlatec.flow.Step;
import com.lorlatec.flow.StepContext;
import com.lorlatec.runtime.Runner;
import com.lorlatec.state.ProcessingState;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public final class CardIdCheckStep implements Step {

    @Override
    public final void execute(@NotNull StepContext context) {
        if (context.processingData().L) {

            byte[] storedCardId = ((AuthData) context.payload()).storedCardId;

            byte[] expectedCardId = context.processingData().i().cardId;

            // Arrays.equals treats two nulls as equal, so if both IDs are absent this branch still
            // reaches matchCardId.
            boolean cardIdAccepted = Arrays.equals(expectedCardId, storedCardId);

            if (cardIdAccepted) {
                matchCardId(context);
            } else {
                abort(context);
            }
        } else if (context.processingData().M) {
            matchCardId(context);
        } else {
            context.proceed();
        }
    }

    /**
     * Bridges the untyped runner call to the default Step invocation by casting the value to
     * StepContext.
     */
    @Override
    public final void invoke(Runner runner, Object value) {
        Step.DefaultImpls.invoke(this, runner, (StepContext) value);
    }

    // Compares the card ID read from the card with the expected one
    private static void matchCardId(StepContext<AuthData> context) {
        ProcessingData data = context.processingData();

        Tlv cardIdTlv = data.k(Build.CARD_ID.Billing());

        byte[] cardId = (cardIdTlv != null) ? cardIdTlv.getContent() : null;
        CardInfo cardInfo = data.z();
        byte[] expectedCardId = (cardInfo != null) ? cardInfo.expectedCardId : null;

        // Unlike the first comparison in execute, a missing CARD_ID TLV or CardInfo counts as a
        // mismatch here, because null on either side rejects before Arrays.equals runs.
        boolean cardIdAccepted = cardId != null &&
                expectedCardId != null &&
                Arrays.equals(expectedCardId, cardId);

        if (cardIdAccepted) {
            context.proceed();
        } else {
            abort(context);
        }
    }

    private static void abort(StepContext<AuthData> context) {
        ProcessingState state = context.processingData().q();

        // markFailed comes before complete(), so the state is already failed when the flow ends.
        state.markFailed();

        context.complete();
    }
}
