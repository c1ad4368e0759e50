package com.stripe.stripeterminal.internal.common.enum_

/** Whether a kind of reader lets the customer cancel. */
enum class AllowCustomerCancellation {
    ALWAYS,
    NEVER,
    TOGGLEABLE
}
