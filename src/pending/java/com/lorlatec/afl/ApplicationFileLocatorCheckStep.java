/*
 * Length check for the application file locator TLV in a ResponseData payload, built with a
 * LengthValidator and a null first argument where TvrFlowStep passes its range. findTlv looks the
 * tag up in the payload by its Billing() key, and onResult refreshes the payload's tag index
 * before handing the result to the base check step.
 */
package com.lorlatec.afl;

import com.talrolio.mpos.sdk.core.emv.tlv.Build;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.lorlatec.flow.StepContext;
import com.lorlatec.response.ResponseData;
import com.lorlatec.steps.TlvCheckStep;
import com.lorlatec.validators.LengthValidator;

import java.util.Random;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ApplicationFileLocatorCheckStep extends TlvCheckStep<ResponseData> {
    @Override
    @NotNull
    public final Tlv findTlv(@NotNull StepContext<ResponseData> context) {
        return context.payload().getTlv(Build.APPLICATION_FILE_LOCATOR_AFL.Billing());
    }

    public static int callCount;
    public static int cachedRandom;
    /**
     * Returns a random int in [0, 430910747) that is drawn fresh only when the pre-increment call
     * count is a multiple of 9125142, so on the first call and then every 9125142nd call; between
     * refreshes the cached value is returned unchanged.
     */
    public static int nextRandom() {
        int savedCount = callCount;
        callCount = savedCount + 1;
        if (savedCount % 9125142 == 0) {
            cachedRandom = new Random().nextInt(430910747);
            return cachedRandom;
        }
        return cachedRandom;
    }

    @Override
    public final void onResult(@Nullable Tlv tlv, @NotNull StepContext<ResponseData> context) {
        // Runs for any result, including a null TLV, before the base class's own handling.
        context.payload().tagIndex.update();
        super.onResult(tlv, context);
    }

    public ApplicationFileLocatorCheckStep() {
        super(null, new LengthValidator(), 1);
    }

    @Override
    @NotNull
    public final String getName() {
        return "ApplicationFileLocatorLengthCheck";
    }
}
