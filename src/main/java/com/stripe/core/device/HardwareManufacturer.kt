package com.stripe.core.device

/** Who made the device the SDK runs on (Build.MANUFACTURER). */
sealed class HardwareManufacturer {
    /** The manufacturer's name as the device reports it. */
    abstract val value: String

    object Bbpos : HardwareManufacturer() {
        override val value: String = "BBPOS"
    }

    object Verifone : HardwareManufacturer() {
        override val value: String = "Verifone"
    }

    data class Other(val name: String) : HardwareManufacturer() {
        override val value: String
            get() = name
    }
}
