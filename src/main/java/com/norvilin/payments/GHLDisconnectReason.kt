package com.norvilin.payments

/** Pigeon enum: travels over the channel as its raw index. */
enum class GHLDisconnectReason(val raw: Int) {
  UNKNOWN(0),
  DISCONNECT_REQUESTED(1),
  REBOOT_REQUESTED(2),
  SECURITY_REBOOT(3),
  CRITICALLY_LOW_BATTERY(4),
  POWERED_OFF(5),
  BLUETOOTH_DISABLED(6),
  BLUETOOTH_SIGNAL_LOST(7),
  USB_DISCONNECTED(8),
  IDLE_POWER_DOWN(9);

  companion object {
    fun ofRaw(raw: Int): GHLDisconnectReason? {
      return values().firstOrNull { it.raw == raw }
    }
  }
}
