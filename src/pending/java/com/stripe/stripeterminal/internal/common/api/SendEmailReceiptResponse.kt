/*
 * Reports whether a receipt email for a payment intent was sent.
 */
package com.stripe.stripeterminal.internal.common.api

@Redactable
internal data class SendEmailReceiptResponse(
  val paymentIntentId: String,
  @Secret val emailTo: List<String>,
  val sent: Boolean
)
