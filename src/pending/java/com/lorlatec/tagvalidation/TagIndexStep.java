/*
 * Terminal step that updates the ResponseData tag index and then ends the flow through Finisher
 * with SdkConstants.PRIMARY, a null value, false and 6.
 */
package com.lorlatec.tagvalidation;

import com.lorlatec.flow.Finisher;
import com.s.ed.SdkConstants;
import com.lorlatec.flow.Step;
import com.lorlatec.flow.StepContext;
import com.lorlatec.response.ResponseData;
import com.lorlatec.runtime.Runner;

import org.jetbrains.annotations.NotNull;

public final class TagIndexStep implements Step {
    @Override
    public final void execute(@NotNull StepContext context) {
        ((ResponseData) context.payload()).tagIndex.update();
        Finisher.Companion.finish(context, SdkConstants.PRIMARY, null, false, 6);
    }

    @Override
    public final void invoke(Runner runner, Object value) {
        Step.DefaultImpls.invoke(this, runner, (StepContext) value);
    }
}
