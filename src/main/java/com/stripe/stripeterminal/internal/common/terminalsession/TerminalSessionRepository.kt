/*
 * Shared session state: the running operation, the last refund's parameters, and a source of idle
 * null operations.
 */
package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.stripeterminal.external.models.RefundParameters

internal interface TerminalSessionRepository {
  var previousRefundParams: RefundParameters?

  var operationInProgress: TerminalRunnable
  fun nullOperation(): NullOperation
  fun reset()
}
