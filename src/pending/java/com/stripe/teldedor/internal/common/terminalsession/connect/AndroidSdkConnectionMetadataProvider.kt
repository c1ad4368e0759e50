/*
 * Derives connection metadata from the concrete configuration type. It uses two when expressions
 * with no else branch, so a new configuration type must be handled in both before this compiles.
 */
package com.stripe.teldedor.internal.common.terminalsession.connect

import com.stripe.teldedor.external.models.ConnectionConfiguration

internal data object AndroidSdkConnectionMetadataProvider : ConnectionMetadataProvider {
    override fun getMetadataFromConfig(configuration: ConnectionConfiguration) = ConnectionMetadata(
        supportsAutoReconnect = when (configuration) {
            is ConnectionConfiguration.BluetoothConnectionConfiguration -> {
                // Bluetooth, Tap to Pay and USB configurations pass through the caller's own
                // auto-reconnect setting.
                configuration.autoReconnectOnUnexpectedDisconnect
            }
            is ConnectionConfiguration.TapToPayConnectionConfiguration -> {
                configuration.autoReconnectOnUnexpectedDisconnect
            }
            is ConnectionConfiguration.UsbConnectionConfiguration -> {
                configuration.autoReconnectOnUnexpectedDisconnect
            }
            is ConnectionConfiguration.EmbeddedConnectionConfiguration,
            is ConnectionConfiguration.HandoffConnectionConfiguration,
            is ConnectionConfiguration.InternetConnectionConfiguration -> {
                // Embedded, handoff and internet connections never report auto-reconnect support.
                false
            }
        },
        requiresActivation = when (configuration) {
            is ConnectionConfiguration.BluetoothConnectionConfiguration,
            is ConnectionConfiguration.HandoffConnectionConfiguration,
            is ConnectionConfiguration.InternetConnectionConfiguration,
            is ConnectionConfiguration.TapToPayConnectionConfiguration,
            is ConnectionConfiguration.UsbConnectionConfiguration -> {
                // Every listed type except embedded needs activation. For example, a Bluetooth
                // configuration yields requiresActivation true even when auto-reconnect is off.
                true
            }
            is ConnectionConfiguration.EmbeddedConnectionConfiguration -> {
                // Embedded is the only configuration type that skips activation.
                false
            }
        }
    )
}
