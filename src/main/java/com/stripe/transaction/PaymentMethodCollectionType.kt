package com.stripe.transaction

import com.stripe.currency.Amount

/** What a reader collects a payment method for. */
sealed class PaymentMethodCollectionType {
    abstract val amountDetails: Amount

    /** A sale of a payment intent. */
    class Sale(
        val paymentIntent: String,
        override val amountDetails: Amount,
        val skipTipping: Boolean
    ) : PaymentMethodCollectionType()

    /** A second read the card's issuer asked for (e.g. PIN after a contactless tap). */
    class StrongCustomerAuthentication(
        val paymentIntent: String,
        val offlineDetails: String?,
        override val amountDetails: Amount,
        val scaRequirement: Requirement,
        val isReaderInput: Boolean
    ) : PaymentMethodCollectionType() {
        enum class Requirement {
            GENERIC,
            ONLINE_PIN
        }
    }
}
