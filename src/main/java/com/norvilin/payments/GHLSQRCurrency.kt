package com.norvilin.payments

/** Pigeon enum: travels over the channel as its raw index. */
enum class GHLSQRCurrency(val raw: Int) {
  MYR(0);

  companion object {
    fun ofRaw(raw: Int): GHLSQRCurrency? {
      return values().firstOrNull { it.raw == raw }
    }
  }
}
