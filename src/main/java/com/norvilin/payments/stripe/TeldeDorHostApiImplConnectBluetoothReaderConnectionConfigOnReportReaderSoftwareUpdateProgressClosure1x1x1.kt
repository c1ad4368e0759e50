package com.norvilin.payments.stripe

/**
 * Result callback for software update progress; the outcome is ignored.
 */
internal object TeldeDorHostApiImplConnectBluetoothReaderConnectionConfigOnReportReaderSoftwareUpdateProgressClosure1x1x1 :
  (Result<Any?>) -> Unit {

  override fun invoke(result: Result<Any?>) {
    // no-op
  }
}
