package com.stripe.stripeterminal.external.models

/** The reader's battery, in bands. */
enum class BatteryStatus {
    UNKNOWN,
    CRITICAL,
    LOW,
    NOMINAL
}
