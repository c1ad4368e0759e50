package com.stripe.hardware.paymentcollection

import com.stripe.currency.Amount

/**
 * A customer-facing data model for customer-activated cancellation
 * @param amount Payment amount details
 * @param selectedApplication Name of the chosen card/application
 * @param enableCustomerCancellation Flag enabling a cancellation button for the customer
 */
data class PaymentConfirmationModel(
  val amount: Amount,
  val selectedApplication: String,
  val enableCustomerCancellation: Boolean,
)
