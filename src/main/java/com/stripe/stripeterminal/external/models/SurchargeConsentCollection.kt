package com.stripe.stripeterminal.external.models

/** Whether the reader asks the customer to accept a surcharge. */
enum class SurchargeConsentCollection {
    DISABLED,
    ENABLED
}
