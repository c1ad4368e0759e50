package com.stripe.transaction

import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentMethodType
import kotlinx.coroutines.Deferred

/** State of the payment in progress, shared by the operations that make it up. */
interface TransactionRepository {
    val cancelableOperationContext: CancelableOperationContext?

    /** The intent whose payment method was collected last. */
    var paymentIntentId: String?

    val nonCardPaymentMethodType: PaymentMethodType?

    fun setNonCardPaymentMethodType(type: PaymentMethodType?)

    val dynamicCurrencyConversionOfferPresented: Boolean

    val dynamicCurrencyConversionSelected: Boolean?

    /** Polls the intent until the customer has done its next action. */
    fun pollPaymentIntentForNextActions(paymentIntent: PaymentIntent): Deferred<PaymentIntent>
}
