package com.norvilin.payments

/** Pigeon enum: travels over the channel as its raw index. */
enum class DiscoveryMethod(val raw: Int) {
  BLUETOOTH(0),
  TAP_TO_PAY(1),
  INTERNET(2),
  HAND_OFF(3),
  EMBEDDED(4),
  USB(5);

  companion object {
    fun ofRaw(raw: Int): DiscoveryMethod? {
      return values().firstOrNull { it.raw == raw }
    }
  }
}
