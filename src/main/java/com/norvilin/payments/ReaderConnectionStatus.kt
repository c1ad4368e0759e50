package com.norvilin.payments

/** Pigeon enum: travels over the channel as its raw index. */
enum class ReaderConnectionStatus(val raw: Int) {
  NOT_CONNECTED(0),
  DISCOVERING(1),
  CONNECTING(2),
  CONNECTED(3),
  RECONNECTING(4);

  companion object {
    fun ofRaw(raw: Int): ReaderConnectionStatus? {
      return values().firstOrNull { it.raw == raw }
    }
  }
}
