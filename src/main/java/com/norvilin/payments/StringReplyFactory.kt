package com.norvilin.payments

import app.payments.terminal.ReplyWrapper

/** Builds the reply envelopes of a host method that answers with a String. */
object StringReplyFactory {
  fun fromThrowable(exception: Throwable): List<Any?> = ReplyWrapper.wrapError(exception)

  fun fromString(result: String?): List<Any?> = ReplyWrapper.wrapResult(result)
}
