package com.norvilin.payments

/** Pigeon enum: travels over the channel as its raw index. */
enum class GHLSQRAdditionalPaymentMethods(val raw: Int) {
  NONE(0);

  companion object {
    fun ofRaw(raw: Int): GHLSQRAdditionalPaymentMethods? {
      return values().firstOrNull { it.raw == raw }
    }
  }
}
