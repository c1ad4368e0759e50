package com.stripe.stripeterminal.internal.common.extensions

import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration.AppsOnDevicesConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration.BluetoothConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration.EmbeddedConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration.ExternalUsbChannelConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration.InternetConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration.TapToPayConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration.UsbConnectionConfiguration

/** Connections whose reader is registered with the API before use (all but the embedded reader). */
val ConnectionConfiguration.requiresActivation: Boolean
    get() = this !is EmbeddedConnectionConfiguration

/** Connections that reconnect by themselves when the link drops. */
val ConnectionConfiguration.supportsAutoReconnect: Boolean
    get() = when (this) {
        is BluetoothConnectionConfiguration -> autoReconnectOnUnexpectedDisconnect
        is UsbConnectionConfiguration -> autoReconnectOnUnexpectedDisconnect
        is TapToPayConnectionConfiguration -> autoReconnectOnUnexpectedDisconnect
        is ExternalUsbChannelConfiguration,
        is InternetConnectionConfiguration,
        is AppsOnDevicesConnectionConfiguration,
        is EmbeddedConnectionConfiguration -> false
    }

/** External USB channels are set up (location, direct API) before connecting. */
val ConnectionConfiguration.requiresProcessingBeforeConnect: Boolean
    get() = this is ExternalUsbChannelConfiguration
