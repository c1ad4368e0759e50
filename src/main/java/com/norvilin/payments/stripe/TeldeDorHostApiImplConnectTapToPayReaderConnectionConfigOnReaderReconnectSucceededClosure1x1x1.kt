package com.norvilin.payments.stripe

/**
 * Result callback for the Tap to Pay reconnect-succeeded notification; the outcome is ignored.
 */
internal object TeldeDorHostApiImplConnectTapToPayReaderConnectionConfigOnReaderReconnectSucceededClosure1x1x1 : (Result<Any?>) -> Unit {
  override fun invoke(result: Result<Any?>) {
    // no-op
  }
}
