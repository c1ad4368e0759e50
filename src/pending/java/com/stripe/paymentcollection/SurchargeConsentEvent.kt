package com.stripe.paymentcollection

import com.stripe.currency.Amount

/**
 * The consent notice can hold sensitive text, so toString masks it; amounts stay visible. Equality
 * still compares the notice.
 */
data class SurchargeConsentEvent (
    val amount: Amount,
    val amountSurcharge: Amount,
    val consentNotice: String?,
) : UserInteractionEvent() {
    // The consent notice is masked in the string form.
    override fun toString(): String =
        "SurchargeConsentEvent(amount=$amount, amountSurcharge=$amountSurcharge," +
                " consentNotice=██)"
}
