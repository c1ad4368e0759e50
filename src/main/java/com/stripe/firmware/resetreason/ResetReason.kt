package com.stripe.firmware.resetreason

/**
 * Data class indicating the reset reason of the device.
 *
 * @property resetReason The reset reason of the device.
 * @property bootTimestamp The timestamp when the device last booted.
 * @property deviceTimestamp The device timestamp reported with the reset reason.
 */
data class ResetReason(
    val resetReason: String,
    val bootTimestamp: String,
    val deviceTimestamp: String,
)
