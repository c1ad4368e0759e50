/*
 * Bundles the entry-point candidates, a combination configuration and a directory entry into one
 * value whose equality and hash use exactly those three fields. Callers read the ADF name content
 * through decodeContent and the extended selection flag through extendedSelectionSupported.
 */
package com.sdk.combination

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Candidate
import com.sdk.emv.DirectoryEntry
import com.s.dt.BcdCodec
import com.sdk.util.toJson2

class TransactionConfig (
        val candidates: List<Candidate>,
        val combinationConfiguration: CombinationConfiguration,
        val directoryEntry: DirectoryEntry
){

    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException;
     * it takes no part in equals or hashCode.
     */
    lateinit var label: String

    fun decodeContent(): String {
        // Null ADF name content gives an empty string, never null.
        return directoryEntry.adfName.content?.let { BcdCodec.expandNibbles(it) } ?: ""
    }

    fun extendedSelectionSupported(): Boolean {
        // A null flag counts as unsupported.
        return combinationConfiguration.extendedSelectionSupportFlag == true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionConfig) return false
        if (candidates != other.candidates) return false
        if (combinationConfiguration != other.combinationConfiguration) return false
        if (directoryEntry != other.directoryEntry) return false
        return true
    }

    override fun hashCode(): Int {
        var result = candidates.hashCode()
        result = 31 * result + combinationConfiguration.hashCode()
        result = 31 * result + directoryEntry.hashCode()
        return result
    }

    override fun toString(): String {
        return toJson2(this)
    }

}
