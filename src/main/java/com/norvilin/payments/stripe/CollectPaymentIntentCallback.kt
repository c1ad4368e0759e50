/*
 * Reports the outcome of a payment intent operation in two ways. A verify-payment-completed event
 * is posted on the host activity's UI thread. The result handler receives either the payment
 * intent id or a FlutterError built from the terminal exception.
 */
package com.norvilin.payments.stripe

import com.norvilin.payments.FlutterError
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.TerminalException

class CollectPaymentIntentCallback(
    private val impl: TeldeDorHostApiImpl,
    private val onResult: (Result<String>) -> Unit
) : PaymentIntentCallback {
    override fun onFailure(e: TerminalException) {
        // With no activity the event is skipped, but onResult still runs; because the event is
        // posted, it may be sent after onResult has already returned.
        impl.activity?.runOnUiThread { sendVerifyPaymentCompletedAfterFailure(impl) }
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
        impl.activity?.runOnUiThread { sendVerifyPaymentCompletedAfterSuccess(impl) }
        onResult(Result.success(paymentIntent.id))
    }

    /**
     * Both helpers send the same event and ignore its reply; only their names differ.
     */
    companion object {
        fun sendVerifyPaymentCompletedAfterFailure(impl: TeldeDorHostApiImpl) {
            impl.flutterApi.sendVerifyPaymentCompleted {
                // No action
            }
        }

        fun sendVerifyPaymentCompletedAfterSuccess(impl: TeldeDorHostApiImpl) {
            impl.flutterApi.sendVerifyPaymentCompleted {
                // No action
            }
        }
    }
}
