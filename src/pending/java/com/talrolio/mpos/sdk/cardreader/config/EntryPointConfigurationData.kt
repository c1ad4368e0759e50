/*
 * Carries the entry-point limits, flags and terminal transaction qualifiers that
 * CombinationConfiguration forwards. Every field is nullable, and toString gives the toJson form.
 */
package com.talrolio.mpos.sdk.cardreader.config

import com.shared.model.Amount
import com.shared.util.toJson

public data class EntryPointConfigurationData(
    val statusCheckSupported:Boolean?,
    val zeroAmountAllowed:Boolean?,
    val zeroAmountAllowedForOfflineAllowed:Boolean?,
    val readerContactlessTransactionLimit: Amount?,
    val readerContactlessFloorLimit: Amount?,
    val readerCvmRequiredLimit: Amount?,
    val terminalFloorLimit: Amount?,
    val terminalTransactionQualifiers: TerminalTransactionQualifiers? ,
    val extendedSelectionSupportFlag:Boolean?
){
    override fun toString(): String {
        return toJson()
    }
}
