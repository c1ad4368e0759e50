/*
 * Gates the flow on the checked TLV of the step's SignatureProcessData: processing stops when it
 * is absent and continues otherwise.
 */
package com.s.bh;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.gardatia.engine.StepRunner;
import com.gardatia.flow.ProcessingStep;
import com.gardatia.flow.StepContext;
import com.gardatia.selection.SignatureProcessData;

import org.jetbrains.annotations.NotNull;

public final class SignatureCheckStep implements ProcessingStep {

  @Override
  public final void execute(@NotNull StepContext context) {
      SignatureProcessData signatureProcessData = (SignatureProcessData) context.getStepData();
      Tlv checkedTlv = signatureProcessData.checkedTlv;
      // Both a null checkedTlv and a TLV whose content is null stop the flow; any non-null content
      // lets it proceed.
      if ((checkedTlv != null? checkedTlv.getContent() : null) == null) {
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
