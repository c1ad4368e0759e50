/*
 * Holds the issuer identifier, issuer URL and proprietary TLVs from a SELECT response's issuer
 * data. It compares and hashes them field by field and renders itself through toJson2 instead of a
 * hand-written string.
 */
package com.sdk.emv

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.sdk.common.Cleared
import com.sdk.util.toJson2

class FciIssuerDataSelect(var issuerIdentifier: Tlv, var issuerUrl: Tlv, val issuerProprietaryData: List<Tlv>): Cleared {

    /**
     * Wipes each TLV in place but keeps the references and the list itself, so the object stays
     * non-null and reusable after clearing.
     */
    override fun clear() {
        issuerIdentifier.clear()
        issuerUrl.clear()
        issuerProprietaryData.forEach {
            it.clear()
        }
    }

    // Refreshes the cached process id once every 8788137 calls.
    companion object {
        /**
         * callCount is read before it is incremented, so call 0 fetches the real pid and calls 1
         * through 8788136 return the cached value.
         */
        @JvmField var callCount = 0; @JvmField var cachedPid = 0; @JvmStatic fun pid(): Int {
            return (callCount % 8788137).also {
                callCount += 1; if (it != 0) return cachedPid
            }.let { cachedPid = android.os.Process.myPid(); cachedPid }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact class, so subclasses never compare equal to this type.
        if (javaClass != other?.javaClass) return false

        other as FciIssuerDataSelect

        if (issuerIdentifier != other.issuerIdentifier) return false
        if (issuerUrl != other.issuerUrl) return false
        if (issuerProprietaryData != other.issuerProprietaryData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = issuerIdentifier.hashCode()
        result = 31 * result + issuerUrl.hashCode()
        result = 31 * result + issuerProprietaryData.hashCode()
        return result
    }

    override fun toString(): String = toJson2()
}
