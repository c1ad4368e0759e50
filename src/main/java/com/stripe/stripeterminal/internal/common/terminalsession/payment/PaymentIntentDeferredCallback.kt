/*
 * Bridges the callback-style PaymentIntentCallback to coroutines: success completes the wrapped
 * CompletableDeferred with the intent, and failure completes it exceptionally, so awaiting it
 * returns the intent or throws the TerminalException.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.payment

import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.CompletableDeferred

internal class PaymentIntentDeferredCallback(
  private val completable: CompletableDeferred<PaymentIntent>
) : PaymentIntentCallback {
  override fun onFailure(e: TerminalException) {
    completable.completeExceptionally(e)
  }

  override fun onSuccess(paymentIntent: PaymentIntent) {
    completable.complete(paymentIntent)
  }
}
