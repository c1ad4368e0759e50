package com.stripe.stripeterminal.external.models

/** A surcharge added when confirming, and how the customer consents to it. */
class SurchargeConfiguration(
    val amount: Long?,
    val consentCollection: SurchargeConsentCollection?,
    val consentNotice: String?
)
