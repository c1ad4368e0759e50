/*
 * Bundles a discovery configuration and a connection configuration for a single reader kind: apps
 * on devices, internet, or Tap to Pay.
 */
package com.stripe.stripeterminal.external.models

sealed interface EasyConnectConfiguration {
    val discoveryConfiguration: DiscoveryConfiguration
    val connectionConfiguration: ConnectionConfiguration

    /**
     * Each implementation narrows both overridden properties to the subtypes for its reader kind.
     * A mismatched pair, such as internet discovery with Tap to Pay connection, therefore cannot
     * be constructed and fails to compile.
     */
    class AppsOnDevicesEasyConnectionConfiguration(
        override val discoveryConfiguration: DiscoveryConfiguration
            .AppsOnDevicesDiscoveryConfiguration,
        override val connectionConfiguration: ConnectionConfiguration
            .AppsOnDevicesConnectionConfiguration
    ) : EasyConnectConfiguration

    class InternetEasyConnectConfiguration(
        override val discoveryConfiguration: DiscoveryConfiguration.InternetDiscoveryConfiguration,
        override val connectionConfiguration: ConnectionConfiguration.InternetConnectionConfiguration
    ) : EasyConnectConfiguration

    class TapToPayEasyConnectConfiguration(
        override val discoveryConfiguration: DiscoveryConfiguration.TapToPayDiscoveryConfiguration,
        override val connectionConfiguration: ConnectionConfiguration.TapToPayConnectionConfiguration
    ) : EasyConnectConfiguration
}
