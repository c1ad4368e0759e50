/*
 * Holds one application candidate's identifiers, priority indicator, feature-support flags and a
 * list of byte-array entries as an immutable data class.
 */
package com.talrolio.mpos.sdk.data.external

data class ApplicationCandidateData(
    val adfName: String,
    val applicationIdentifier: String,
    val kernelId: String,
    val applicationPriorityIndicator: String,
    val deferredAuthorizationSupported: Boolean,
    val dataStorageSupported: Boolean,
    val extendedLoggingSupported: Boolean,
    val tearingRecoverySupported: Boolean,
    val dataContainerReadList: List<ByteArray>
)
