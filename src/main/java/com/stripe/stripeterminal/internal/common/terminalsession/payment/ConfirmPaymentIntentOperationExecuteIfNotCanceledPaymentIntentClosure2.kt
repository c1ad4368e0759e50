package com.stripe.stripeterminal.internal.common.terminalsession.payment

import com.stripe.stripeterminal.internal.common.Adapter

/** After the API accepted the payment: the reader ends the customer's part. */
internal class ConfirmPaymentIntentOperationExecuteIfNotCanceledPaymentIntentClosure2(
  private val receiver: Adapter
) : Function0<Unit> {
  override fun invoke() = receiver.onPaymentConfirmed()
}
