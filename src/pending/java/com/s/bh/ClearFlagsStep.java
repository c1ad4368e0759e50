/*
 * Resets the processing-data flags L, M and N to false and then always lets the flow continue, so
 * later steps see them cleared.
 */
package com.s.bh;

import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.gardatia.engine.StepRunner;
import com.gardatia.flow.ProcessingStep;
import com.gardatia.flow.StepContext;

import org.jetbrains.annotations.NotNull;

public final class ClearFlagsStep implements ProcessingStep {

  @Override
  public final void execute(@NotNull StepContext context) {
      ProcessingData processingTransactionData = context.getProcessingData();
      processingTransactionData.L = false;
      processingTransactionData.M = false;
      processingTransactionData.N = false;
      context.proceed();
  }

  @Override
  public final void run(StepRunner runner, Object context) {
      // The runner's context object must be a StepContext, or the cast throws ClassCastException;
      // execution then goes to the interface's default run.
      ProcessingStep.DefaultImpls.run(this, runner, (StepContext) context);
  }
}
