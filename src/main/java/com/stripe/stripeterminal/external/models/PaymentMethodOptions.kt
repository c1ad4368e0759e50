package com.stripe.stripeterminal.external.models

/** Per-method options of a payment intent. */
class PaymentMethodOptions(val cardPresent: CardPresentOptions?) {
    class CardPresentOptions(
        val requestPartialAuthorization: CardPresentRequestPartialAuthorization?,
        val dynamicCurrencyConversion: DynamicCurrencyConversion?
    )

    /** The amount in the card's currency, when the customer chose to pay in it. */
    class DynamicCurrencyConversion(val amount: Long, val currency: String)
}
