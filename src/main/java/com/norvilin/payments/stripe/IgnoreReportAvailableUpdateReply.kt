/*
 * Stateless singleton callback that drops any Result it receives, whether success or failure.
 */
package com.norvilin.payments.stripe

internal object IgnoreReportAvailableUpdateReply :
  (Result<Any?>) -> Unit {

  override fun invoke(result: Result<Any?>) {
    // no-op
  }
}
