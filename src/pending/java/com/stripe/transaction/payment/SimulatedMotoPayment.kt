/*
 * Turns keyed card details into both payment sources that the base Payment carries. One is an
 * SDK-side method that holds only the masked PAN; the other is a REST card request that holds the
 * full number.
 */
package com.stripe.transaction.payment

import com.stripe.proto.api.rest.RequestedPaymentMethod
import com.stripe.proto.model.sdk.CardEntryMethod
import com.stripe.proto.model.sdk.CardPaymentMethod
import com.stripe.proto.model.sdk.PaymentMethod

/**
 * SimulatedMotoPayment creates a simulated MOTO payment from keyed card details.
 */
data class SimulatedMotoPayment(
    val cardNumber: String,
    val expMonth: String,
    val expYear: String,
    val cvc: String?,
) : Payment() {
    init {
        // Keeps the last four digits, so 4242424242424242 becomes ************4242; a number
        // shorter than four digits is shown whole.
        val redactedPan = "************${cardNumber.takeLast(4)}"
        // The expiry is plain concatenation, so month 12 and year 25 give 1225.
        sdkSource = PaymentMethod(
            card_payment_method = CardPaymentMethod(
                partial_pan = redactedPan,
                exp = expMonth + expYear,
                card_entry_method = CardEntryMethod.KEYED
            )
        )

        restSource = RequestedPaymentMethod.Builder()
            .type("card")
            .card(
                RequestedPaymentMethod.RequestedCard.Builder()
                    .number(cardNumber)
                    .exp_month(expMonth)
                    .exp_year(expYear)
                    .apply { this@SimulatedMotoPayment.cvc?.let { cvc(it) } }
                    .build()
            )
            .build()
    }

    override fun supportsSca() = false

    override fun toString(): String {
        // Masks the card number and cvc so that printing the payment does not expose them; a null
        // cvc prints as null.
        return "${SimulatedMotoPayment::class.java.simpleName}(cardNumber=************${cardNumber.takeLast(4)}, expMonth=$expMonth, expYear=$expYear, cvc=${cvc?.let { "***" }})"
    }
}
