package com.norvilin.payments

/** Pigeon enum: travels over the channel as its raw index. */
enum class GHLSQRAuthorizationState(val raw: Int) {
  PENDING(0),
  AUTHORIZED(1),
  DECLINED(2);

  companion object {
    fun ofRaw(raw: Int): GHLSQRAuthorizationState? {
      return values().firstOrNull { it.raw == raw }
    }
  }
}
