package com.stripe.teldedor.internal.common.extensions

import com.stripe.teldedor.external.models.ConnectionConfiguration

/**
 * Tag value for the connection type; Embedded, apps-on-devices and Tap to Pay give null. The when is
 * exhaustive, so adding a configuration type will not compile until it is handled here.
 */
internal val ConnectionConfiguration.connectionTypeTagValue: String?
    get() = when (this) {
        is ConnectionConfiguration.InternetConnectionConfiguration -> "ip"
        is ConnectionConfiguration.BluetoothConnectionConfiguration -> "bluetooth"
        is ConnectionConfiguration.UsbConnectionConfiguration -> "usb"
        is ConnectionConfiguration.ExternalUsbChannelConfiguration -> "external_channel"
        is ConnectionConfiguration.EmbeddedConnectionConfiguration,
        is ConnectionConfiguration.AppsOnDevicesConnectionConfiguration,
        is ConnectionConfiguration.TapToPayConnectionConfiguration -> null
    }
