/*
 * Chooses how the transaction's response is checked. Unless seventhOnly or skipCardChecks is set,
 * it runs a card-data pipeline over filtered online TLVs, skipped only when ODA for online
 * authorisation is supported, eighthOnly is set and x() is null. In every other case it finishes
 * at once if there is no online response, or else runs the online cryptogram step alone.
 */
package com.lorlatec.pipeline;

import com.talrolio.mpos.sdk.core.emv.tlv.Build;
import com.lorlatec.afl.ApplicationFileLocatorCheckStep;
import com.lorlatec.carddata.FilteredTlvTerminal;
import com.lorlatec.checks.DataCheckStep;
import com.lorlatec.checks.DataValidationStep;
import com.lorlatec.cryptogram.CryptogramStep;
import com.lorlatec.cryptogram.OnlineCryptogramStep;
import com.lorlatec.flow.Finisher;
import com.lorlatec.flow.Pipeline;
import com.lorlatec.flow.Step;
import com.lorlatec.flow.StepContext;
import com.lorlatec.flow.ValueFactory;
import com.lorlatec.records.RecordCheckStep;
import com.lorlatec.runtime.Runner;
import com.lorlatec.tagvalidation.TlvRangeStep;
import com.lorlatec.terminaldata.TerminalData;

import kotlin.ranges.IntRange;

import org.jetbrains.annotations.NotNull;

public final class TransactionPipeline implements Step {
    /**
     * A range holding only the value 8, passed to the application cryptogram range step.
     */
    private final IntRange range = new IntRange(
            8,
            8
    );

    @Override
    public final void execute(@NotNull StepContext context) {
        boolean seventhOnly = context.processingData().v().seventhOnly;
        boolean skipCardChecks = ((TerminalData) context.payload()).skipCardChecks;
        if (!seventhOnly && !skipCardChecks) {
            boolean odaForOnlineAuthorisationSupported = ((TerminalData) context.payload()).application
                    .isOdaForOnlineAuthorisationSupported();
            boolean eighthOnly = context.processingData().v().eighthOnly;
            byte[] storedData = context.processingData().x();
            // Example: ODA supported, eighthOnly true and x() null make all three tests false, so
            // control drops to the online path below.
            if (!odaForOnlineAuthorisationSupported || !eighthOnly || storedData != null) {
                // Steps are chained in this order over the ResponseData that FilteredTlvTerminal
                // creates.
                context.run(new FilteredTlvTerminal(), new Pipeline()
                        .then(new TlvRangeStep(Build.APPLICATION_CRYPTOGRAM, range))
                        .then(new CryptogramStep())
                        .then(new DataCheckStep())
                        .then(new DataValidationStep())
                        .then(new RecordCheckStep())
                        .then(new ApplicationFileLocatorCheckStep())
                );
                // The return stops the online fallback from running as well.
                return;
            }
        }
        // With no online response the flow finishes with these fixed arguments instead of running
        // the online step.
        if (context.processingData().k == null) {
            Finisher.Companion.finish(context, 0, null, false, 7);
            return;
        }
        context.run(new ValueFactory(context.processingData()), new Pipeline().then(new OnlineCryptogramStep()));
    }

    @Override
    public final void invoke(Runner runner, Object value) {
        Step.DefaultImpls.invoke(this, runner, (StepContext) value);
    }
}
