/*
 * Carries selection data between stages: the configuration and indicator pairs fixed at
 * construction, plus the PPSE select response that SelectPPSEStage stores into application.
 */
package com.sdk.state

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingIndicators
import com.sdk.ppse.SelectPPSEResponse
import com.sdk.emv.DirectoryEntry
import com.sdk.util.toJson2

class SelectionState private constructor(
    val combinations: List<Pair<CombinationConfiguration, PreProcessingIndicators>>
) {
    private val directoryEntries: List<DirectoryEntry>? = null

    /**
     * Must be set before it is read; it is left out of equals and hashCode, so two states that
     * differ only in their response compare equal.
     */
    lateinit var application: SelectPPSEResponse

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectionState) return false
        if (combinations != other.combinations) return false
        if (directoryEntries != other.directoryEntries) return false
        return true
    }

    override fun hashCode(): Int {
        var result = combinations.hashCode()
        result = 31 * result + (directoryEntries?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return toJson2(this)
    }
}
