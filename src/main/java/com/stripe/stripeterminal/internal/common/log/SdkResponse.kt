package com.stripe.stripeterminal.internal.common.log

import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.Reader

/** The log entry of how an SDK call ended. */
class SdkResponse(outcome: String, error: Throwable? = null) : ApplicationTraceResult(outcome, error) {
    companion object {
        fun success() = SdkResponse("success")

        fun success(reader: Reader) = SdkResponse("success reader=" + reader.serialNumber)

        fun success(paymentIntent: PaymentIntent) = SdkResponse("success payment_intent=" + paymentIntent.id)

        fun failure(e: Throwable) = SdkResponse("failure", e)

        fun canceled() = SdkResponse("canceled")
    }
}
