/*
 * Maps the device's build manufacturer name to a HardwareManufacturer, matching BBPOS and VERIFONE
 * case-insensitively. Any other name is kept in Other; if reading the name throws, create returns
 * Other with an empty string.
 */
package com.stripe.core.device

import android.os.Build

internal class DefaultHardwareManufacturerFactory(
    private val getBuildManufacturer: () -> String = { Build.MANUFACTURER }
) : HardwareManufacturerFactory {

    override fun create(): HardwareManufacturer {
        val buildManufacturer = runCatching { getBuildManufacturer() }.getOrNull() ?: ""
        return when (buildManufacturer.uppercase()) {
            "BBPOS" -> HardwareManufacturer.Bbpos
            "VERIFONE" -> HardwareManufacturer.Verifone
            else -> HardwareManufacturer.Other(buildManufacturer)
        }
    }
}
