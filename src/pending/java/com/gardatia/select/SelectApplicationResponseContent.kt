/*
 * Holds the parsed File Control Information of an application SELECT response and lets callers
 * fetch a TLV by tag from its fixed fields or issuer records. clear empties the held TLV and
 * payload. A companion object keeps a shared call counter and cached clock reading that
 * sampledElapsedRealtime reads and updates.
 */
package com.gardatia.select

import android.os.SystemClock
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.gardatia.fci.FileControlInformation
import com.sdk.emv.ProprietaryTemplateDataSelect
import com.gardatia.model.ResponseContent

class SelectApplicationResponseContent(
    val content: FileControlInformation<ProprietaryTemplateDataSelect>?
) : ResponseContent {
    // Looks the tag up in the DF name, the proprietary template and its nested templates.
    fun findTlv(tag: String): Tlv? = content.let { responseContent ->
        when {
            // Branches run in order, so the earliest matching field wins; with null content every
            // test compares null to the tag and fails, so the else branch returns null.
            responseContent?.tlv?.tag == tag -> responseContent.tlv
            responseContent?.payload?.dfName?.tag == tag -> responseContent.payload?.dfName
            responseContent?.payload?.languagePreference?.tag == tag -> responseContent.payload?.languagePreference
            responseContent?.payload?.pdol?.tag == tag -> responseContent.payload?.pdol
            responseContent?.payload?.adfName?.tag == tag -> responseContent.payload?.adfName
            responseContent?.payload?.applicationTemplate?.applicationLabel?.tag == tag -> {
                responseContent.payload?.applicationTemplate?.applicationLabel
            }
            responseContent?.payload?.applicationTemplate?.applicationPreferredName?.tag == tag -> {
                responseContent.payload?.applicationTemplate?.applicationPreferredName
            }
            responseContent?.payload?.issuerData?.header?.tag == tag -> {
                responseContent.payload?.issuerData?.header
            }
            responseContent?.payload?.issuerData?.issuerUrl?.tag == tag -> {
                responseContent.payload?.issuerData?.issuerUrl
            }
            else -> {
                // Issuer records are the only list searched; the first record with a matching tag
                // is returned, otherwise null.
                responseContent
                    ?.payload
                    ?.issuerData
                    ?.records
                    ?.firstOrNull { tlv -> tlv.tag == tag }
            }
        }
    }

    /**
     * Does nothing when content is null, and the payload is cleared only if present.
     */
    override fun clear() {
        content?.let { tlv ->
            tlv.tlv.clear()
            tlv.payload?.clear()
        }
    }

    override fun toString(): String {
        return "SelectApplicationResponseContent(content=$content)"
    }

    companion object {
        @JvmField
        var callCount: Int = 0

        @JvmField
        var cachedElapsedRealtime: Int = 0

        // Refreshes the cached elapsed time only once every 7833590 calls.
        @JvmStatic
        fun sampledElapsedRealtime(): Int {
            val count = callCount
            // The remainder is taken before the increment, so call 0 reads the clock, later calls
            // reuse the cache, and the next read comes when count reaches 7833590.
            val remainder = count % 7833590
            callCount = count + 1
            if (remainder != 0) {
                return cachedElapsedRealtime
            }
            // toInt keeps the low 32 bits of the millisecond count, so past about 24.8 days of
            // uptime the value wraps.
            cachedElapsedRealtime = SystemClock.elapsedRealtime().toInt()
            return cachedElapsedRealtime
        }
    }
}
