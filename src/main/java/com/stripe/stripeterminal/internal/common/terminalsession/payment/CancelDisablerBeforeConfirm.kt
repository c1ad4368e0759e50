package com.stripe.stripeterminal.internal.common.terminalsession.payment

/** As the confirmation leaves for the API: it can no longer be canceled. */
internal class CancelDisablerBeforeConfirm(
  private val operation: ConfirmPaymentIntentOperation
) : Function0<Unit> {
  override fun invoke() = operation.setIsCurrentlyCancelable(false)
}
