/*
 * Runs a nested two-step pipeline over the current payload: a TvrFlowStep checking the given tag
 * against the optional range, then a TagIndexStep. TvrFlowStep hands on to TagIndexStep from
 * onResult but calls complete from onApproved instead.
 */
package com.lorlatec.tagvalidation;

import com.talrolio.mpos.sdk.core.emv.tlv.Build;
import com.lorlatec.flow.Pipeline;
import com.lorlatec.flow.Step;
import com.lorlatec.flow.StepContext;
import com.lorlatec.flow.ValueFactory;
import com.lorlatec.runtime.Runner;

import kotlin.ranges.IntRange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TlvRangeStep implements Step {
    private final Build tlvTag;
    private final IntRange range;

    public TlvRangeStep(@NotNull Build tlvTag, @Nullable IntRange range) {
        this.tlvTag = tlvTag;
        this.range = range;
    }

    @Override
    public final void execute(@NotNull StepContext context) {
        // The nested pipeline takes its payload from a ValueFactory over the current payload
        // rather than building new data.
        context.run(
                new ValueFactory(context.payload()),
                new Pipeline()
                        .then(new TvrFlowStep(tlvTag, range))
                        .then(new TagIndexStep())
        );
    }

    @Override
    public final void invoke(Runner runner, Object value) {
        Step.DefaultImpls.invoke(this, runner, (StepContext) value);
    }
}
