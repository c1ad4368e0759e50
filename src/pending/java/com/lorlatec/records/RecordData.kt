/*
 * Holds the processing data together with the TLVs read from records, and looks tags up by linear
 * search.
 */
package com.lorlatec.records

import android.os.Process
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData
import com.lorlatec.state.ProcessingState
import com.lorlatec.util.StringDescriber

data class RecordData(
    private val data: ProcessingData,
    private val tlvs: List<Tlv>
) {
    /**
     * Computed once at construction, so later changes to the processing state are not reflected
     * here.
     */
    @JvmField
    val state: ProcessingState = data.processingState()
    fun findTlv(tag: String): Tlv {
        // Returns the first match when a tag repeats.
        return tlvs.find { it.tag == tag } ?: Tlv(tag)
    }

    override fun toString(): String = StringDescriber.describe(this)

    companion object {
        @JvmField
        var cachedValue = 0
        @JvmField
        var counter = 0

        // re-reads the process start time once every 8075725 calls, otherwise returns the cached value
        @JvmStatic
        fun nextValue(): Int {
            val c = counter
            val index = c.rem(8075725)
            counter += 1
            if(index != 0) return cachedValue
            else {
                val real = Process.getStartElapsedRealtime()
                    cachedValue = real.toInt()
                return cachedValue
            }
        }
    }
}
