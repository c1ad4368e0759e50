/*
 * Parses the PPSE proprietary template by finding its issuer discretionary data and handing that
 * content to the constructor's NestedParser, which must yield a PpseDirectory. If the content is
 * null, the template holds a null directory.
 */
package com.gardatia.ppseparser;

import com.talrolio.mpos.sdk.core.emv.tlv.Build;
import com.gardatia.model.PpseDirectory;
import com.gardatia.model.PpseProprietaryTemplate;
import com.gardatia.parser.NestedParser;
import com.gardatia.parser.ResponseParser;
import com.gardatia.tlv.TlvUtils;

import org.jetbrains.annotations.NotNull;

public final class PpseProprietaryTemplateParser extends ResponseParser {

    public PpseProprietaryTemplateParser(@NotNull NestedParser builder) {
        super(builder);
    }

    @Override
    public final Object parseContent(byte[] input) {
        byte[] content = ResponseParser.findTlv(TlvUtils.parseTlvs(input, new String[] {Build.FILE_CONTROL_INFORMATION_FCI_ISSUER_DISCRETIONARY_DATA.Billing()}), Build.FILE_CONTROL_INFORMATION_FCI_ISSUER_DISCRETIONARY_DATA.Billing()).getContent();

        PpseDirectory directory = null;

        if (content != null) {
            // A nested parser returning any type other than PpseDirectory makes this cast throw
            // ClassCastException.
            directory = (PpseDirectory) this.parseNested(content);
        }
        return new PpseProprietaryTemplate(directory);
    }
}
