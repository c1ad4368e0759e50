/*
 * Holds one parsed firmware crash dump with its fault registers.
 */
package com.stripe.firmware.stacktrace

data class FirmwareStackTrace(
    val firmwareVersion: String,
    val crashIDHex: String,
    val crashID: Long,
    val cfsr: Long,
    val addr0: Long,
    val addr1: Long,
)
