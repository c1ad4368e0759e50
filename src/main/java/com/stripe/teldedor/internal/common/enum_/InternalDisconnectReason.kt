package com.stripe.teldedor.internal.common.enum_

/**
 * Reason for being disconnected from the reader
 */
internal enum class InternalDisconnectReason {
    /** Java heartbeat failed to be processed by the reader in time */
    GRPC_HEARTBEAT_FAILURE,

    /** Java heartbeat was never passed to the reader */
    GRPC_COMMAND_FAILURE,

    /** Signal began to degrade dramatically then was lost */
    BLUETOOTH_SIGNAL_LOST,

    /** Reboot request came from the software update service */
    UPDATE_COMPLETE_REBOOT,

    /** A power down was requested */
    POWER_DOWN_REQUESTED,

    /** An attempt to recover the device has been made. */
    RECOVERY_ATTEMPT,

    /** Firmware has requested a reboot */
    REBOOT_REQUESTED_FROM_FIRMWARE,

    /** The watchdog was not "fed" within the designated time */
    WATCHDOG_TIMEOUT,

    /** Firmware reported that it was powering down */
    POWER_DOWN_BY_FIRMWARE,
}
