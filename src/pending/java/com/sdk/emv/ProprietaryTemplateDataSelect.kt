/*
 * Collects the optional fields of a SELECT response's proprietary template, from the application
 * label and priority through the PDOL and issuer data. Every field may be null. clear cascades
 * into each present field but keeps the references, unlike the PPSE variant, which nulls its data.
 * toString delegates to toJson2.
 */
package com.sdk.emv

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.sdk.common.Cleared
import com.sdk.util.toJson2

internal class ProprietaryTemplateDataSelect(
    var cardApplication: CardApplication? = null,
    var adfName: Tlv? = null,
    var applicationTemplate: Tlv? = null,
    var languagePreference: Tlv? = null,
    var pdolData: Tlv? = null,
    var issuerData: FciIssuerDataSelect? = null
) : Cleared {
    /**
     * Safe calls skip absent fields, so a partly filled template can still be cleared.
     */
    override fun clear() {
        cardApplication?.clear()
        adfName?.clear()
        applicationTemplate?.clear()
        languagePreference?.clear()
        pdolData?.clear()
        issuerData?.clear()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ProprietaryTemplateDataSelect

        if (cardApplication != other.cardApplication) return false
        if (adfName != other.adfName) return false
        if (applicationTemplate != other.applicationTemplate) return false
        if (languagePreference != other.languagePreference) return false
        if (pdolData != other.pdolData) return false
        if (issuerData != other.issuerData) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field adds 0 before the next multiply. For example, with all six fields null
        // the result stays 0 throughout.
        var result = cardApplication?.hashCode() ?: 0
        result = 31 * result + (adfName?.hashCode() ?: 0)
        result = 31 * result + (applicationTemplate?.hashCode() ?: 0)
        result = 31 * result + (languagePreference?.hashCode() ?: 0)
        result = 31 * result + (pdolData?.hashCode() ?: 0)
        result = 31 * result + (issuerData?.hashCode() ?: 0)
        return result
    }

    override fun toString() = toJson2()
}
