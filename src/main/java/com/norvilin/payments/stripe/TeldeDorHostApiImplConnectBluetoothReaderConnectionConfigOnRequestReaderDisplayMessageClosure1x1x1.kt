package com.norvilin.payments.stripe

/**
 * Result callback for the display-message request; the outcome is ignored.
 */
internal object TeldeDorHostApiImplConnectBluetoothReaderConnectionConfigOnRequestReaderDisplayMessageClosure1x1x1 :
  (Result<Any?>) -> Unit {

  override fun invoke(result: Result<Any?>) {
    // no-op
  }
}
