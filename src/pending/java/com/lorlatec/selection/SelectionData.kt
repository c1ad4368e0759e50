/*
 * Holds the selection TLVs, a proprietary template and a flag as one immutable value. It defines
 * equality and hashing over all five fields and renders itself as JSON through Formatter.
 */
package com.lorlatec.selection

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.lorlatec.format.Formatter
import com.sdk.emv.ProprietaryTemplateDataSelect

data class SelectionData(
        @JvmField val tlv: Tlv? = null,
        @JvmField val proprietaryTemplateDataSelect: ProprietaryTemplateDataSelect? = null,
        @JvmField val dataTlv: Tlv? = null,
        @JvmField val signatureTlv: Tlv? = null,
        @JvmField val flag: Boolean = false
) {
    /**
     * Two instances are equal only when every field matches, with null equal to null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectionData) return false

        if (tlv != other.tlv) return false
        if (proprietaryTemplateDataSelect != other.proprietaryTemplateDataSelect) return false
        if (dataTlv != other.dataTlv) return false
        if (signatureTlv != other.signatureTlv) return false
        if (flag != other.flag) return false

        return true
    }

    /**
     * Each null field adds 0 and a true flag adds 1, combined by the 31-multiplier scheme. With
     * all fields null and flag false the hash is 0. With only flag true it is 1.
     */
    override fun hashCode(): Int {
        var result = tlv?.hashCode() ?: 0
        result = 31 * result + (proprietaryTemplateDataSelect?.hashCode() ?: 0)
        result = 31 * result + (dataTlv?.hashCode() ?: 0)
        result = 31 * result + (signatureTlv?.hashCode() ?: 0)
        result = 31 * result + (if (flag) 1 else 0)
        return result
    }

    override fun toString() = Formatter.toJson2(this)
}
