/*
 * Input for tip selection: amounts and whether the customer may cancel.
 */
package com.stripe.hardware.tipping

import com.stripe.currency.Amount

internal data class TippingSelectionModel(
  val amount: Amount,
  val eligibleAmount: Amount,
  val enableCustomerCancellation: Boolean
)
