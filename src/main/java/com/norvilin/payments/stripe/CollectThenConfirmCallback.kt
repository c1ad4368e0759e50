/*
 * Handles the collect step of a two-step payment. On failure it posts a collect-payment-completed
 * event and fails the handler with a FlutterError. On success it posts collect-completed and
 * verify-initiated events, then confirms the intent through the Terminal singleton. The confirm
 * step reuses CollectPaymentIntentCallback with the same handler, so the handler hears about a
 * successful collect only through the confirm outcome.
 */
package com.norvilin.payments.stripe

import com.norvilin.payments.FlutterError
import com.stripe.stripeterminal.Terminal
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.TerminalException

class CollectThenConfirmCallback(
    private val impl: TeldeDorHostApiImpl,
    private val onResult: (Result<String>) -> Unit
) : PaymentIntentCallback {

    override fun onFailure(e: TerminalException) {
        impl.activity?.runOnUiThread { sendCollectPaymentCompletedAfterFailure(impl) }
        onResult(
            Result.failure(
                FlutterError(
                    e.errorCode.name,
                    e.errorMessage,
                    e.stackTraceToString()
                )
            )
        )
    }

    override fun onSuccess(paymentIntent: PaymentIntent) {
        // Posted in this order, so collect-completed goes out before verify-initiated.
        impl.activity?.runOnUiThread { sendCollectPaymentCompletedAfterSuccess(impl) }
        impl.activity?.runOnUiThread { sendVerifyPaymentInitiatedAfterSuccess(impl) }

        // onResult is not called here; the confirm callback calls it exactly once, with the id or
        // the error.
        Terminal.getInstance()
            .confirmPaymentIntent(paymentIntent, CollectPaymentIntentCallback(impl, onResult))
    }


    companion object {
        fun sendCollectPaymentCompletedAfterFailure(impl: TeldeDorHostApiImpl) {
            impl.flutterApi.sendCollectPaymentCompleted {
                // No action
            }
        }

        private fun sendCollectPaymentCompletedAfterSuccess(impl: TeldeDorHostApiImpl) {
            impl.flutterApi.sendCollectPaymentCompleted {
                // No action
            }
        }

        fun sendVerifyPaymentInitiatedAfterSuccess(impl: TeldeDorHostApiImpl) {
            impl.flutterApi.sendVerifyPaymentInitiated {
                // No action
            }
        }
    }

}
