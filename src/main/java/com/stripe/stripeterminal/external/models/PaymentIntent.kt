package com.stripe.stripeterminal.external.models

import com.stripe.stripeterminal.internal.models.PaymentMethodData

/** A payment the merchant backend created; the SDK collects and confirms it. */
class PaymentIntent(
    val id: String,
    val clientSecret: String?,
    val amount: Long,
    val currency: String?,
    val status: String?,
    val paymentMethodId: String? = null,
    val paymentMethodData: PaymentMethodData? = null,
    val nextAction: NextAction? = null,
    val paymentMethodOptions: PaymentMethodOptions? = null,
    val offlineDetails: String? = null
) {
    /** The same intent with the payment method a collection read. */
    fun withPaymentMethodData(paymentMethodData: PaymentMethodData): PaymentIntent = PaymentIntent(
        id, clientSecret, amount, currency, status, paymentMethodId, paymentMethodData, nextAction, paymentMethodOptions,
        offlineDetails
    )
}
