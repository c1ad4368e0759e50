package com.norvilin.payments.stripe

/**
 * Result callback for the installing-update-failed notification that onFinishInstallingUpdate
 * sends when the install fails; it also drops every outcome.
 */
internal object IgnoreInstallingUpdateFailedReply :
  (Result<Any?>) -> Unit {

  override fun invoke(result: Result<Any?>) {
    // no-op
  }
}
