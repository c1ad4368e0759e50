/*
 * Builds the SignatureProcessData used by the signature steps from the select response held in the
 * processing data. It takes the AIP, the FCI processing option, its application label and ADF
 * name, plus a deferred flag from the candidate. When there is no select response or template, a
 * default SignatureProcessData is returned instead.
 */
package com.gardatia.selection;

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.a_2;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.gardatia.fci.FciTemplate;
import com.gardatia.fci.ProprietaryTemplate;
import com.gardatia.fci.SelectTemplate;
import com.gardatia.flow.DataFactory;
import com.gardatia.flow.StepContext;
import com.gardatia.response.SelectResponse;

public final class SignatureProcessDataFactory implements DataFactory {
  @Override
  public final Object create(StepContext context) {
    ProcessingData data = context.getProcessingData();
    SelectResponse selectResponse = data.j;
    if (selectResponse != null) {
      SelectTemplate template = selectResponse.template;
      if (template != null) {
        Tlv tlvAip = template.aip;
        // The processing option must be an FciTemplate or null; any other type throws
        // ClassCastException. When it is null, the label and name both come out null while the AIP
        // is still passed on.
        FciTemplate processingOption = (FciTemplate) template.processingOption;
        ProprietaryTemplate proprietaryTemplate =
            processingOption != null ? processingOption.proprietaryTemplate : null;
        Tlv tlvLabel =
            proprietaryTemplate != null ? proprietaryTemplate.applicationLabel : null;
        Tlv tlvName = processingOption != null ? processingOption.adfName : null;
        // Stays false when there is no candidate; otherwise it takes whatever candidate.h()
        // returns.
        boolean deffered=false;
        a_2 candidate = context.getProcessingData().h.c;
        if ( candidate != null) {
          deffered=candidate.h();
        }
        return new SignatureProcessData(tlvAip,processingOption, tlvLabel, tlvName,deffered);
      }
    }
    return new SignatureProcessData();
  }
}
