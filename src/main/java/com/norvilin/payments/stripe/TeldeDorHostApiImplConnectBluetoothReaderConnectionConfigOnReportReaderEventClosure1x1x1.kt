package com.norvilin.payments.stripe

/**
 * Result callback for the reader-event report; the outcome is ignored.
 */
internal object TeldeDorHostApiImplConnectBluetoothReaderConnectionConfigOnReportReaderEventClosure1x1x1 :
  (Result<Any?>) -> Unit {

  override fun invoke(result: Result<Any?>) {
    // no op
  }
}
