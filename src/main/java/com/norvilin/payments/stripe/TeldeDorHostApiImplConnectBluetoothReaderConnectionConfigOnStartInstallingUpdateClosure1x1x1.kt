package com.norvilin.payments.stripe

/**
 * Result callback for the start-installing-update notification; the outcome is ignored.
 */
internal  object TeldeDorHostApiImplConnectBluetoothReaderConnectionConfigOnStartInstallingUpdateClosure1x1x1 :
  (Result<Any?>) -> Unit {

  override fun invoke(result: Result<Any?>) {
    // no-op
  }
}
