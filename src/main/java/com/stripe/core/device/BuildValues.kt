package com.stripe.core.device

/** The device's build: manufacturer, model and API level. */
data class BuildValues(
    val manufacturer: HardwareManufacturer,
    val model: String,
    val sdkInt: SdkInt = SdkInt()
)
