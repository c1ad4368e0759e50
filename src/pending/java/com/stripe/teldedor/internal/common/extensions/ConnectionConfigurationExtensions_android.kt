/*
 * Maps each ConnectionConfiguration subtype to the connection facts used elsewhere: a logging tag,
 * a logging ConnectionMode, whether activation is needed and whether auto-reconnect applies. Each
 * property is a when expression with no else branch, so the compiler requires every subtype to be
 * handled and a new subtype must be added to all four. isExternalUsbChannelConfiguration is the
 * check behind requiresProcessingBeforeConnect.
 */
package com.stripe.teldedor.internal.common.extensions

import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.PosConnectivityEvent
import com.stripe.teldedor.external.models.ConnectionConfiguration
import com.stripe.teldedor.external.models.ConnectionConfiguration.AppsOnDevicesConnectionConfiguration
import com.stripe.teldedor.external.models.ConnectionConfiguration.BluetoothConnectionConfiguration
import com.stripe.teldedor.external.models.ConnectionConfiguration.EmbeddedConnectionConfiguration
import com.stripe.teldedor.external.models.ConnectionConfiguration.ExternalUsbChannelConfiguration
import com.stripe.teldedor.external.models.ConnectionConfiguration.InternetConnectionConfiguration
import com.stripe.teldedor.external.models.ConnectionConfiguration.TapToPayConnectionConfiguration
import com.stripe.teldedor.external.models.ConnectionConfiguration.UsbConnectionConfiguration

/**
 * The inferred type is String?, because embedded, apps-on-devices and tap-to-pay configurations
 * give null. Callers must handle a missing tag for these three.
 */
@get:JvmSynthetic
val ConnectionConfiguration.connectionTypeTagValue
  get() = when (this) {
    is InternetConnectionConfiguration -> "ip"
    is BluetoothConnectionConfiguration -> "bluetooth"
    is UsbConnectionConfiguration -> "usb"
    is EmbeddedConnectionConfiguration -> null
    is AppsOnDevicesConnectionConfiguration -> null
    is TapToPayConnectionConfiguration -> null
    is ExternalUsbChannelConfiguration -> "external_channel"
  }

/**
 * Unlike the tag, this is never null. Every subtype, including the three with no tag, maps to its
 * own ConnectionMode.
 */
@get:JvmSynthetic
val ConnectionConfiguration.loggingConnectionMode: PosConnectivityEvent.ConnectionMode
  get() = when (this) {
    is InternetConnectionConfiguration -> {
      PosConnectivityEvent.ConnectionMode.INTERNET
    }
    is BluetoothConnectionConfiguration -> {
      PosConnectivityEvent.ConnectionMode.BLUETOOTH
    }
    is UsbConnectionConfiguration -> {
      PosConnectivityEvent.ConnectionMode.USB
    }
    is EmbeddedConnectionConfiguration -> {
      PosConnectivityEvent.ConnectionMode.EMBEDDED
    }
    is AppsOnDevicesConnectionConfiguration -> {
      PosConnectivityEvent.ConnectionMode.HANDOFF
    }
    is TapToPayConnectionConfiguration -> {
      PosConnectivityEvent.ConnectionMode.TAP_TO_PAY
    }
    is ExternalUsbChannelConfiguration -> {
      PosConnectivityEvent.ConnectionMode.EXTERNAL_CHANNEL
    }
  }

/**
 * Only EmbeddedConnectionConfiguration skips activation. The other six subtypes all return true.
 */
@get:JvmSynthetic
val ConnectionConfiguration.requiresActivation: Boolean
  get() = when (this) {
    is InternetConnectionConfiguration,
    is BluetoothConnectionConfiguration,
    is UsbConnectionConfiguration,
    is TapToPayConnectionConfiguration,
    is ExternalUsbChannelConfiguration,
    is AppsOnDevicesConnectionConfiguration -> {
      true
    }
    is EmbeddedConnectionConfiguration -> {
      false
    }
  }

/**
 * Only Bluetooth, USB and tap-to-pay configurations pass on their own
 * autoReconnectOnUnexpectedDisconnect setting. The remaining four subtypes always report false, so
 * they are never auto-reconnected through this check.
 */
@get:JvmSynthetic
val ConnectionConfiguration.supportsAutoReconnect: Boolean
  get() = when (this) {
    is BluetoothConnectionConfiguration -> {
      autoReconnectOnUnexpectedDisconnect
    }
    is UsbConnectionConfiguration -> {
      autoReconnectOnUnexpectedDisconnect
    }
    is TapToPayConnectionConfiguration -> {
      this.autoReconnectOnUnexpectedDisconnect
    }
    is ExternalUsbChannelConfiguration,
    is InternetConnectionConfiguration,
    is AppsOnDevicesConnectionConfiguration,
    is EmbeddedConnectionConfiguration -> {
      false
    }
  }

fun ConnectionConfiguration.isExternalUsbChannelConfiguration(): Boolean =
  this is ExternalUsbChannelConfiguration
