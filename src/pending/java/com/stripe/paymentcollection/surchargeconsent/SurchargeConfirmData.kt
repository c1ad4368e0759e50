package com.stripe.paymentcollection.surchargeconsent

import com.stripe.currency.Amount

/**
 * Consent state defaults to ConsentNotRequested, so callers that omit it start with no consent
 * asked for.
 */
data class SurchargeConfirmData(
    val amountSurcharge: Amount,
    val surchargeConsentNotice: String?,
    val surchargeConsentState: SurchargeConsentState = SurchargeConsentState.ConsentNotRequested
) {
    // The consent notice is masked so it never shows up in logs.
    override fun toString(): String =
        "SurchargeConfirmData(amountSurcharge=" + amountSurcharge +
            ", surchargeConsentNotice=\u2588\u2588, surchargeConsentState=" + surchargeConsentState + ")"
}
