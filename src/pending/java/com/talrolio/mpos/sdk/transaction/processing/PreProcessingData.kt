/*
 * Holds transaction data and candidate combinations, plus a mutable list of combination and
 * indicator pairs that starts empty and is emptied by clearIndicators.
 */
package com.talrolio.mpos.sdk.transaction.processing

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration
import com.talrolio.mpos.sdk.transaction.TransactionData
import kotlin.Pair

class PreProcessingData(val transactionData: TransactionData, val combinations: List<CombinationConfiguration>) {

    val preProcessingIndicators = mutableListOf<Pair<CombinationConfiguration, PreProcessingIndicators>>()

    fun clearIndicators() {
        preProcessingIndicators.clear()
    }

    /**
     * Equality and hash both include the mutable indicator list, so they change whenever pairs are
     * added or cleared, and an instance stored in a hash set cannot be found after such a change.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PreProcessingData

        if (transactionData != other.transactionData) return false
        if (combinations != other.combinations) return false
        if (preProcessingIndicators != other.preProcessingIndicators) return false

        return true
    }

    override fun hashCode(): Int {
        var result = transactionData.hashCode()
        result = 31 * result + combinations.hashCode()
        result = 31 * result + preProcessingIndicators.hashCode()
        return result
    }

    /**
     * super.toString() gives the class name and this class's own hash code in hex, not the field
     * values.
     */
    override fun toString(): String {
        return super.toString() + "\npreProcessingIndicators=" + preProcessingIndicators.toString()
    }
}
