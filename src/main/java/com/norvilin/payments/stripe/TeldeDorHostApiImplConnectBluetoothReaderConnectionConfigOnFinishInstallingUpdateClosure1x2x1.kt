package com.norvilin.payments.stripe

/**
 * A second result callback for the finish-installing-update notification; it also drops every
 * outcome.
 */
internal object TeldeDorHostApiImplConnectBluetoothReaderConnectionConfigOnFinishInstallingUpdateClosure1x2x1 :
  (Result<Any?>) -> Unit {

  override fun invoke(result: Result<Any?>) {
    // no-op
  }
}
