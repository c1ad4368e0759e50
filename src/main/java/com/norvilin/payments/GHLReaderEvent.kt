package com.norvilin.payments

/** Pigeon enum: travels over the channel as its raw index. */
enum class GHLReaderEvent(val raw: Int) {
  CARD_INSERTED(0),
  CARD_REMOVED(1);

  companion object {
    fun ofRaw(raw: Int): GHLReaderEvent? {
      return values().firstOrNull { it.raw == raw }
    }
  }
}
