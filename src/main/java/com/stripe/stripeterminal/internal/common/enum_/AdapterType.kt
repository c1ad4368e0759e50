package com.stripe.stripeterminal.internal.common.enum_

/** What kind of adapter drives the reader. */
enum class AdapterType {
    SIMULATED,
    BLUETOOTH,
    USB,
    COTS,
    REMOTE
}
