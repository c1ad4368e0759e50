/*
 * Reads the card's reply to a PPSE select. parseResponse finds the FCI template value and passes
 * it to the injected TemplateReader, returning a PpseSelectResponse whose template is null when
 * the tag is missing, and toError wraps the raw reply in a SelectApduError. Separately, nextPid
 * uses a static counter and cached process id that all instances share.
 */
package com.gardatia.ppseparser;

import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.apdu.error.SelectApduError;
import com.talrolio.mpos.sdk.core.emv.tlv.Build;
import com.gardatia.model.ParsedTemplate;
import com.gardatia.model.PpseProprietaryTemplate;
import com.gardatia.parser.ResponseHandler;
import com.gardatia.parser.TemplateReader;
import com.gardatia.ppse.PpseSelectResponse;
import com.gardatia.tlv.TlvUtils;

import org.jetbrains.annotations.NotNull;

public final class PpseSelectResponseParser implements ResponseHandler {

    private final TemplateReader<PpseProprietaryTemplate> parser;

    public static int counter;

    public static int cachedPid;

    // Refreshes the cached process id once every 9427801 calls.
    public static int nextPid() {
        int pos = counter;
        counter = pos + 1;

        // Starting from counter 0, the first call refreshes, and the next refresh happens at pos
        // 9427801.
        if (pos % 9427801 != 0) {
            return cachedPid;
        }
        cachedPid = android.os.Process.myPid();
        return cachedPid;
    }

    public PpseSelectResponseParser(@NotNull TemplateReader<PpseProprietaryTemplate> builder) {
        this.parser = builder;
    }

    @Override
    public final ApduError toError(byte[] input) {
        return new SelectApduError(input);
    }


    @Override
    public final Object parseResponse(byte[] input) {
        ParsedTemplate file = null;
        byte[] it = TlvUtils.findValue(input, Build.FILE_CONTROL_INFORMATION_FCI_TEMPLATE.Billing());
        if (it != null)
            file = this.parser.read(it);
        return new PpseSelectResponse(file);
    }
}
