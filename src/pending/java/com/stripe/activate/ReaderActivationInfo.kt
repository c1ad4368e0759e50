/*
 * Describes how a reader is activated as a sealed pair of cases. NotEmbedded fixes every field to
 * a constant, and Embedded takes each value except isEmbedded from its constructor. Callers can
 * branch exhaustively on the two cases or read the shared properties directly.
 */
package com.stripe.activate

import com.stripe.proto.api.rest.ConnectionType
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.model.common.VersionInfoPb

sealed interface ReaderActivationInfo {
    val isEmbedded: Boolean
    val connectionType: ConnectionType?
    val generateOfflineSessionTokenOnActivate: Boolean
    val shouldActivateWithExpandedLocation: Boolean
    val connectionToken: String
    val remotePosSdkVersionInfo: VersionInfoPb?
    val remotePosSecondarySdkVersionInfo: VersionInfoPb?
    val remotePosDeviceInfo: DeviceInfo?

    data object NotEmbedded : ReaderActivationInfo {
        override val isEmbedded: Boolean = false
        override val connectionType: ConnectionType? = null
        override val generateOfflineSessionTokenOnActivate = false
        // This is the only NotEmbedded flag set to true; Embedded callers must choose it
        // themselves.
        override val shouldActivateWithExpandedLocation = true
        // An empty string stands in because the property is non-nullable.
        override val connectionToken: String = ""
        override val remotePosSdkVersionInfo: VersionInfoPb? = null
        override val remotePosSecondarySdkVersionInfo: VersionInfoPb? = null
        override val remotePosDeviceInfo: DeviceInfo? = null
    }

    data class Embedded(
        override val connectionType: ConnectionType?,
        override val generateOfflineSessionTokenOnActivate: Boolean,
        override val shouldActivateWithExpandedLocation: Boolean,
        override val connectionToken: String,
        override val remotePosSdkVersionInfo: VersionInfoPb?,
        override val remotePosSecondarySdkVersionInfo: VersionInfoPb?,
        override val remotePosDeviceInfo: DeviceInfo?
    ) : ReaderActivationInfo {
        /**
         * Declared in the body rather than the constructor, so it is left out of equals, hashCode,
         * copy and toString.
         */
        override val isEmbedded: Boolean = true
    }
}
