/*
 * Parses the contents of the FCI proprietary template from an application select reply into a
 * ProprietaryTemplateDataSelect. The seven tags are split out of the input. Label and priority are
 * paired into an ApplicationInfo, and the PDOL, language preference, code table index and
 * preferred name are passed on as raw Tlv objects. The issuer discretionary data goes one level
 * deeper through parseNested, using the NestedParser given to the constructor.
 */
package com.gardatia.aidparser;

import com.talrolio.mpos.sdk.core.emv.tlv.Build;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.gardatia.model.ApplicationInfo;
import com.gardatia.model.IssuerDiscretionaryData;
import com.sdk.emv.ProprietaryTemplateDataSelect;
import com.gardatia.parser.NestedParser;
import com.gardatia.parser.ResponseParser;
import com.gardatia.tlv.TlvUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class FciProprietaryTemplateParser extends ResponseParser {

    public FciProprietaryTemplateParser(@NotNull NestedParser builder) {
        super(builder);
    }

    @Override
    public final Object parseContent(byte[] input) {
        List<Tlv> tlvList = TlvUtils.parseTlvs(
                input,
                new String[] {
        Build.APPLICATION_LABEL.Billing(),
        Build.APPLICATION_PRIORITY_INDICATOR.Billing(),
        Build.PROCESSING_OPTIONS_DATA_OBJECT_LIST_PDOL.Billing(),
        Build.LANGUAGE_PREFERENCE.Billing(),
        Build.ISSUER_CODE_TABLE_INDEX.Billing(),
        Build.APPLICATION_PREFERRED_NAME.Billing(),
        Build.FILE_CONTROL_INFORMATION_FCI_ISSUER_DISCRETIONARY_DATA.Billing()
                }
        );

        // ApplicationInfo groups the label with the priority indicator; unlike the other tags,
        // neither is kept on its own in the result.
        ApplicationInfo applicationInfo = new ApplicationInfo(ResponseParser.findTlv(tlvList, Build.APPLICATION_LABEL.Billing()), ResponseParser.findTlv(tlvList, Build.APPLICATION_PRIORITY_INDICATOR.Billing()));

        Tlv processingOptions = ResponseParser.findTlv(tlvList, Build.PROCESSING_OPTIONS_DATA_OBJECT_LIST_PDOL.Billing());
        Tlv languagePreference = ResponseParser.findTlv(tlvList, Build.LANGUAGE_PREFERENCE.Billing());
        Tlv issuerCodeTableIndex = ResponseParser.findTlv(tlvList, Build.ISSUER_CODE_TABLE_INDEX.Billing());
        Tlv preferredName = ResponseParser.findTlv(tlvList, Build.APPLICATION_PREFERRED_NAME.Billing());
        IssuerDiscretionaryData file = null;
        byte[] content = ResponseParser.findTlv(tlvList, Build.FILE_CONTROL_INFORMATION_FCI_ISSUER_DISCRETIONARY_DATA.Billing()).getContent();

        // When the discretionary data has no content, nested parsing is skipped and the result
        // holds null for it.
        if (content != null) {
            // The cast means the NestedParser passed to the constructor must return an
            // IssuerDiscretionaryData, or a ClassCastException is thrown here.
            file = (IssuerDiscretionaryData) this.parseNested(content);
        }
        return new ProprietaryTemplateDataSelect(applicationInfo, processingOptions, languagePreference, issuerCodeTableIndex, preferredName, file);
    }
}
