package com.stripe.stripeterminal.internal.common.terminalsession.payment

import com.stripe.stripeterminal.internal.common.Adapter

/** After the API accepted the payment: the reader ends the customer's part. */
internal class PaymentConfirmedNotifier(
  private val adapter: Adapter
) : Function0<Unit> {
  override fun invoke() = adapter.onPaymentConfirmed()
}
