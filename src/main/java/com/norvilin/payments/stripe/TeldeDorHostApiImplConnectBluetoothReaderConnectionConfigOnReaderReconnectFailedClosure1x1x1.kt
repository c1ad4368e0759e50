package com.norvilin.payments.stripe

/**
 * Result callback for the reader-reconnect-failed notification; the outcome is ignored.
 */
internal object TeldeDorHostApiImplConnectBluetoothReaderConnectionConfigOnReaderReconnectFailedClosure1x1x1 : (Result<Any?>) -> Unit {
  override fun invoke(result: Result<Any?>) {
    // no-op
  }
}
