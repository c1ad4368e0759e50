package com.stripe.core.device

/** Who made the device the SDK runs on (Build.MANUFACTURER). */
sealed class HardwareManufacturer {
    object Bbpos : HardwareManufacturer()

    object Verifone : HardwareManufacturer()

    data class Other(val name: String) : HardwareManufacturer()
}
