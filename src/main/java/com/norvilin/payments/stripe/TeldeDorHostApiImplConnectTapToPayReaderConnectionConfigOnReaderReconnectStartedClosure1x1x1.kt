package com.norvilin.payments.stripe

/**
 * Result callback for the Tap to Pay reconnect-started notification; the outcome is ignored.
 */
internal object TeldeDorHostApiImplConnectTapToPayReaderConnectionConfigOnReaderReconnectStartedClosure1x1x1 : (Result<Any?>) -> Unit {
  override fun invoke(result: Result<Any?>) {
    // no-op
  }
}
