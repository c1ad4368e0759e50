/*
 * Turns the card's reply to an application select into an AidSelectResponse. parse finds the value
 * of the FCI template in the raw bytes and hands it to the injected TemplateReader, and
 * parseResponse is the ResponseHandler entry point that delegates to it. toError wraps the raw
 * reply in a SelectApduError instead.
 */
package com.gardatia.aidparser;

import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.apdu.error.SelectApduError;
import com.talrolio.mpos.sdk.core.emv.tlv.Build;
import com.gardatia.aid.AidSelectResponse;
import com.gardatia.model.ParsedTemplate;
import com.sdk.emv.ProprietaryTemplateDataSelect;
import com.gardatia.parser.ResponseHandler;
import com.gardatia.parser.TemplateReader;
import com.gardatia.tlv.TlvUtils;

import org.jetbrains.annotations.NotNull;

public final class AidSelectResponseParser implements ResponseHandler {
    private final TemplateReader<ProprietaryTemplateDataSelect> reader;

    @NotNull
    public final AidSelectResponse parse(@NotNull byte[] input) {
        ParsedTemplate file = null;
        byte[] it = TlvUtils.findValue(input, Build.FILE_CONTROL_INFORMATION_FCI_TEMPLATE.Billing());
        // When the FCI template tag is absent, the response carries a null template instead of
        // failing.
        if (it != null)
            file = this.reader.read(it);
        return new AidSelectResponse(file);
    }

    @Override
    public final ApduError toError(byte[] input) {
        return new SelectApduError(input);
    }

    public AidSelectResponseParser(@NotNull TemplateReader<ProprietaryTemplateDataSelect> reader) {
        this.reader = reader;
    }

    @Override
    public final Object parseResponse(byte[] input) {
        return parse(input);
    }

}
