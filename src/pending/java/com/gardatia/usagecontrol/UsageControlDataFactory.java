/*
 * Data factory that assembles UsageControlData for the usage checks from the session. It gathers
 * the ApplicationUsageControl built from the usage-control TLV returned by processingData.j, and
 * the issuer-country-code bytes. It adds the terminal's country code and application version, the
 * transaction type, and the card's application version decoded with BcdCodec.
 */
package com.gardatia.usagecontrol;

import com.talrolio.mpos.sdk.cardreader.config.TerminalConfiguration;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.TransactionType;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.s.dt.BcdCodec;
import com.gardatia.step.DataFactory;
import com.s.ed.TransactionSession2;

public final class UsageControlDataFactory implements DataFactory {
    @Override
    public Object create(TransactionSession2 ctx) {
        ProcessingData processingData = ctx.processingData();
        TerminalConfiguration terminalConfiguration = ctx.getConfig().getTerminalConfiguration();
        Tlv aucTlv = processingData.j(com.talrolio.mpos.sdk.core.emv.tlv.Build.APPLICATION_USAGE_CONTROL.Billing());
        Tlv issuerCountryCodeTlv = processingData.j(com.talrolio.mpos.sdk.core.emv.tlv.Build.ISSUER_COUNTRY_CODE.Billing());
        String applicationVersionNumber = terminalConfiguration.getApplicationVersionNumber();
        Tlv appVersionNumTlv = processingData.j(com.talrolio.mpos.sdk.core.emv.tlv.Build.APPLICATION_VERSION_NUMBER_CARD.Billing());
        // A null aucTlv still builds an ApplicationUsageControl, passing null content to its
        // container.
        ApplicationUsageControl applicationUsageControl = new ApplicationUsageControl(aucTlv);
        // A missing issuer-country-code TLV gives null content rather than an error.
        byte[] issuerCountryCodeContent = issuerCountryCodeTlv != null ? issuerCountryCodeTlv.getContent() : null;
        String countryCode = terminalConfiguration.getCountryCode();
        TransactionType useCase = ctx.getTransactionData().getType();
        byte[] appVersionContent;
        String version;
        // The assignments inside the condition run left to right and stop at the first null. Any
        // gap falls back to an empty version string: no TLV, no content, or a null decode result.
        if (appVersionNumTlv == null || (appVersionContent = appVersionNumTlv.getContent()) == null
                || (version = BcdCodec.decode(appVersionContent)) == null) {
            version = "";
        }
        return new UsageControlData(applicationUsageControl, issuerCountryCodeContent, countryCode, useCase, version, applicationVersionNumber);
    }
}
