/*
 * Stops the flow when the step's SignatureProcessData has no template data and proceeds otherwise,
 * so later steps can rely on templateData being present.
 */
package com.s.bh;

import com.gardatia.engine.StepRunner;
import com.gardatia.flow.ProcessingStep;
import com.gardatia.flow.StepContext;
import com.gardatia.selection.SignatureProcessData;

import org.jetbrains.annotations.NotNull;

public final class TemplateCheckStep implements ProcessingStep {

  @Override
  public final void execute(@NotNull StepContext context) {
      // Step data must be a SignatureProcessData; a different type throws ClassCastException
      // before the check is reached.
      SignatureProcessData signatureProcessData = (SignatureProcessData) context.getStepData();
      if (signatureProcessData.templateData == null) {
          context.stop();
      } else {
          context.proceed();
      }
  }

  @Override
  public final void run(StepRunner runner, Object context) {
      ProcessingStep.DefaultImpls.run(this, runner, (StepContext) context);
  }
}
