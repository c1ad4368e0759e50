package com.stripe.core.device

/** The device's build: manufacturer and model. */
data class BuildValues(
    val manufacturer: HardwareManufacturer,
    val model: String
)
