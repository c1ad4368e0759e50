package com.norvilin.payments

/** Pigeon enum: travels over the channel as its raw index. */
enum class GHLBatteryStatus(val raw: Int) {
  UNKNOWN(0),
  CRITICAL(1),
  LOW(2),
  NOMINAL(3);

  companion object {
    fun ofRaw(raw: Int): GHLBatteryStatus? {
      return values().firstOrNull { it.raw == raw }
    }
  }
}
