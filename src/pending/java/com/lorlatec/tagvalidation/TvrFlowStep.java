/*
 * TLV check step for one tag of a ResponseData payload, built with the caller's range and no
 * validator. It looks the tag up by its Billing() key; onResult moves on to the next step, while
 * onApproved completes the flow instead.
 */
package com.lorlatec.tagvalidation;

import com.talrolio.mpos.sdk.core.emv.tlv.Build;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.lorlatec.flow.StepContext;
import com.lorlatec.response.ResponseData;
import com.lorlatec.steps.TlvCheckStep;

import kotlin.ranges.IntRange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TvrFlowStep extends TlvCheckStep<ResponseData> {
    private final Build tag;

    @Override
    @NotNull
    public final Tlv findTlv(@NotNull StepContext<ResponseData> context) {
        return context.payload().getTlv(this.tag.Billing());
    }

    @Override
    public final void onResult(@Nullable Tlv tlv, @NotNull StepContext<ResponseData> context) {
        context.proceed();
    }

    @Override
    public final void onApproved(@NotNull Tlv tlv, @NotNull StepContext<ResponseData> context) {
        context.complete();
    }

    @Override
    @NotNull
    public final String getName() {
        return "TVRFlowValidationTagStep";
    }

    /**
     * Unlike ApplicationFileLocatorCheckStep, which passes a null first argument and a
     * LengthValidator, this passes the range and a null validator, with 2 as the last argument.
     */
    public TvrFlowStep(@NotNull Build tag, @Nullable IntRange range) {
        super(range, null, 2);
        this.tag = tag;
    }
}
