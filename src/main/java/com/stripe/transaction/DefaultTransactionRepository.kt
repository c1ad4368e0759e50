package com.stripe.transaction

import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentMethodType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

/** Holds the state of the payment in progress; retrieve reads an intent from the API by its client secret. */
class DefaultTransactionRepository(
    private val scope: CoroutineScope,
    private val retrieve: (String) -> PaymentIntent
) : TransactionRepository {
    override val cancelableOperationContext: CancelableOperationContext = CancelableOperationContext()

    @Volatile
    override var paymentIntentId: String? = null

    @Volatile
    override var nonCardPaymentMethodType: PaymentMethodType? = null
        private set

    override fun setNonCardPaymentMethodType(type: PaymentMethodType?) {
        nonCardPaymentMethodType = type
    }

    override val dynamicCurrencyConversionOfferPresented: Boolean = false

    override val dynamicCurrencyConversionSelected: Boolean? = null

    override fun pollPaymentIntentForNextActions(paymentIntent: PaymentIntent): Deferred<PaymentIntent> = scope.async {
        var current = paymentIntent
        while (current.status == "requires_action") {
            delay(POLL_INTERVAL_MS)
            current = retrieve(requireNotNull(paymentIntent.clientSecret))
        }
        current
    }

    private companion object {
        const val POLL_INTERVAL_MS = 1_000L
    }
}
