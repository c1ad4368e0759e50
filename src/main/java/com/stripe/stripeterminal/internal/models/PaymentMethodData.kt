package com.stripe.stripeterminal.internal.models

/**
 * The payment method a reader collected: a card read (brand, last four, how it was read) or a non-card method
 * chosen on the reader.
 */
class PaymentMethodData(
    val cardPresent: CardPresent? = null,
    val nonCardPaymentMethod: NonCardPaymentMethod? = null
) {
    class CardPresent(val brand: String, val last4: String, val readMethod: String)

    class NonCardPaymentMethod(val non_card_payment: NonCardPayment?)

    class NonCardPayment(val payment_method_type: String)
}
