package com.stripe.stripeterminal.internal.common.terminalsession

/** The surcharging features an operation uses. */
enum class SurchargeOperationType {
    AMOUNT_SURCHARGE,
    SURCHARGE_NOTICE,
    SURCHARGE_CONSENT
}
