package com.stripe.core.device

/** Reads the device's manufacturer. */
internal interface HardwareManufacturerFactory {
    fun create(): HardwareManufacturer
}
