/*
 * Holds the settings for one application identifier and kernel, with the entry-point limits and
 * flags kept in a nested EntryPointConfigurationData that may be absent. The read-only properties
 * forward to that object, and toString renders the whole structure through toJson.
 */
package com.talrolio.mpos.sdk.cardreader.config

import com.shared.model.Amount
import com.shared.util.toJson

/**
 * kernelId is the only var, so reassigning it changes equals and hashCode. Equality on
 * dataContainerReadList compares each ByteArray by reference, not by content.
 */
public data class CombinationConfiguration(
    val applicationIdentifier: String,
    var kernelId: String,
    val entryPointConfigurationData: EntryPointConfigurationData?,
    val deferredAuthorizationSupported: Boolean,
    val dataStorageSupported: Boolean,
    val extendedLoggingSupported: Boolean,
    val tearingRecoverySupported: Boolean,
    val dataContainerReadList: List<ByteArray>?
){
    /**
     * These getters keep no copy of their own. A missing entryPointConfigurationData makes all
     * nine return null, which looks the same as a null field inside it.
     */
    val statusCheckSupported:Boolean? get() = entryPointConfigurationData?.statusCheckSupported
    val zeroAmountAllowed:Boolean? get() = entryPointConfigurationData?.zeroAmountAllowed
    val zeroAmountAllowedForOfflineAllowed:Boolean? get() = entryPointConfigurationData?.zeroAmountAllowedForOfflineAllowed
    val readerContactlessTransactionLimit: Amount? get() = entryPointConfigurationData?.readerContactlessTransactionLimit
    val readerContactlessFloorLimit: Amount? get() = entryPointConfigurationData?.readerContactlessFloorLimit
    val readerCvmRequiredLimit: Amount? get() = entryPointConfigurationData?.readerCvmRequiredLimit
    val terminalFloorLimit: Amount? get() = entryPointConfigurationData?.terminalFloorLimit
    val terminalTransactionQualifiers: TerminalTransactionQualifiers? get() = entryPointConfigurationData?.terminalTransactionQualifiers
    val extendedSelectionSupportFlag:Boolean? get() = entryPointConfigurationData?.extendedSelectionSupportFlag

    override fun toString(): String {
        return toJson()
    }
}
