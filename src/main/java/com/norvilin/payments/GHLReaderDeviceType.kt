package com.norvilin.payments

/** Pigeon enum: travels over the channel as its raw index. */
enum class GHLReaderDeviceType(val raw: Int) {
  UNKNOWN(0),
  CHIPPER_1X(1),
  CHIPPER_2X(2),
  STRIPE_M2(3),
  WISEPAD_3(4),
  WISEPOS_E(5),
  STRIPE_S700(6),
  TAP_TO_PAY_DEVICE(7);

  companion object {
    fun ofRaw(raw: Int): GHLReaderDeviceType? {
      return values().firstOrNull { it.raw == raw }
    }
  }
}
