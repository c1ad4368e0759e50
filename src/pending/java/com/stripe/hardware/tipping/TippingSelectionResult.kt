/*
 * Outcome of a tip selection: amount, type and a failure reason that defaults to null.
 */
package com.stripe.hardware.tipping

import com.stripe.currency.Amount

internal data class TippingSelectionResult(
  val amount: Amount,
  val tippingType: TippingSelectionType,
  val tipSelectionFailure: TippingSelectionFailureReason? = null,
)
