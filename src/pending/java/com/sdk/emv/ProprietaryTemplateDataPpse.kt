/*
 * Wraps the optional PPSE issuer data of an FCI proprietary template. clear wipes the nested
 * entries and then nulls the reference, so a cleared instance equals an empty one.
 */
package com.sdk.emv

import com.sdk.common.Cleared

internal class ProprietaryTemplateDataPpse(var fciIssuerData: FciIssuerDataPpse? = null): Cleared {
    override fun clear() {
        fciIssuerData?.clear()
        fciIssuerData = null
    }

    override fun toString(): String {
        return "ProprietaryTemplateDataPpse(fciIssuerData=$fciIssuerData)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProprietaryTemplateDataPpse) return false

        if (fciIssuerData != other.fciIssuerData) return false

        return true
    }

    override fun hashCode(): Int {
        // Absent data hashes to 0, which matches equals treating two null references as equal.
        return fciIssuerData?.hashCode() ?: 0
    }
}
