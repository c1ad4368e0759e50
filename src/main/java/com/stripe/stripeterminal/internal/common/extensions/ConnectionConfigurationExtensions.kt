package com.stripe.stripeterminal.internal.common.extensions

import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration.BluetoothConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration.TapToPayConnectionConfiguration

/** Connections whose reader is registered with the API before use. */
val ConnectionConfiguration.requiresActivation: Boolean
    get() = when (this) {
        is BluetoothConnectionConfiguration,
        is TapToPayConnectionConfiguration -> true
    }

/** Connections that reconnect by themselves when the link drops. */
val ConnectionConfiguration.supportsAutoReconnect: Boolean
    get() = when (this) {
        is BluetoothConnectionConfiguration -> autoReconnectOnUnexpectedDisconnect
        is TapToPayConnectionConfiguration -> autoReconnectOnUnexpectedDisconnect
    }

/** Only external USB channels are set up before connecting; none of these. */
val ConnectionConfiguration.requiresProcessingBeforeConnect: Boolean
    get() = false
