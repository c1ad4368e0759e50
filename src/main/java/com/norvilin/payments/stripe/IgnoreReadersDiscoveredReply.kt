package com.norvilin.payments.stripe

/**
 * Result callback for updateDiscoveredReaders; ignores the result.
 */
internal object IgnoreReadersDiscoveredReply : (Result<Any?>) -> Unit {
  override fun invoke(result: Result<Any?>) {
    // no-op
  }
}
