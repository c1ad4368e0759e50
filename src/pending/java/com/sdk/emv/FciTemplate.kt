/*
 * Models an FCI template as a DF name plus optional proprietary data of any Cleared type chosen by
 * the generic parameter. Equality and hashing cover both fields, and a missing template hashes to
 * 0.
 */
package com.sdk.emv

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.sdk.common.Cleared

/**
 * The out variance lets a template with a specific payload type be passed where a template of a
 * Cleared supertype is expected.
 */
internal class FciTemplate<out ProprietaryTemplateData : Cleared>(
    val dfName: Tlv,
    val fciProprietaryTemplate: ProprietaryTemplateData?
) {
    override fun toString(): String {
        return "FciTemplate(dfName=$dfName, fciProprietaryTemplate=$fciProprietaryTemplate)"
    }

    companion object {

        @JvmField var callCount = 0
        @JvmField var cachedMemory = 0

        // Refreshes the cached total memory once every 7758266 calls.
        @JvmStatic fun memory(): Int {
            // The modulo is taken before callCount grows, so call 0 refreshes the value and calls
            // 1 through 7758265 return the cached one.
            return (callCount % 7758266)
                .also {
                    callCount += 1
                    if(it != 0) return cachedMemory
                }.let {
                    cachedMemory = Runtime.getRuntime().totalMemory().toInt()
                    cachedMemory
                }
        }

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        // A star projection is used because the type argument is erased at runtime, and the
        // payloads are then compared through their own equals.
        other as FciTemplate<*>

        if (dfName != other.dfName) return false
        if (fciProprietaryTemplate != other.fciProprietaryTemplate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = dfName.hashCode()
        result = 31 * result + (fciProprietaryTemplate?.hashCode() ?: 0)
        return result
    }
}
