package com.stripe.core.connectivity

/**
 * Get the SSID value from a [Connection], or null if it is not connected or has no SSID.
 */
internal fun Connection<Connection.Type.Wifi>.getSsidOrNull(): String? {
  // Any state other than connected, or a missing SSID, yields null.
  return (this as? Connection.Connected)?.connectionType?.ssid?.value
}
