/*
 * Converts internal reader connectivity events into PosConnectivityEvent messages for
 * observability logging. toLoggingConnectivityEvent matches the event subtype, takes the
 * connection mode from the event's connection configuration, and fills exactly one of the
 * connect_failed, connect, disconnect or reconnect slots of ConnectivityEventType. Disconnect
 * reasons and connecting stages pass through the three private enum converters above it. Nothing
 * is stored between calls, and in-progress states produce null so the caller has nothing to log.
 */
package com.stripe.stripeterminal.internal.common.log

import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.PosConnectivityEvent
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.internal.common.connectivity.ReaderConnectivityEvent
import com.stripe.stripeterminal.internal.common.enum_.InternalDisconnectReason
import com.stripe.stripeterminal.internal.common.enum_.ReaderConnectingStage
import com.stripe.stripeterminal.internal.common.extensions.getLoggingConnectionMode

/**
 * Maps each public disconnect reason to the logging constant of the same name. The when is an
 * expression over an enum with no else branch, so adding a DisconnectReason constant stops
 * compilation until a mapping is added here.
 */
private fun DisconnectReason.toLoggingDisconnectReason(): PosConnectivityEvent.DisconnectReason = when (this) {
    DisconnectReason.UNKNOWN -> PosConnectivityEvent.DisconnectReason.UNKNOWN
    DisconnectReason.DISCONNECT_REQUESTED -> PosConnectivityEvent.DisconnectReason.DISCONNECT_REQUESTED
    DisconnectReason.REBOOT_REQUESTED -> PosConnectivityEvent.DisconnectReason.REBOOT_REQUESTED
    DisconnectReason.SECURITY_REBOOT -> PosConnectivityEvent.DisconnectReason.SECURITY_REBOOT
    DisconnectReason.CRITICALLY_LOW_BATTERY -> PosConnectivityEvent.DisconnectReason.CRITICALLY_LOW_BATTERY
    DisconnectReason.POWERED_OFF -> PosConnectivityEvent.DisconnectReason.POWERED_OFF
    DisconnectReason.BLUETOOTH_DISABLED -> PosConnectivityEvent.DisconnectReason.BLUETOOTH_DISABLED
    DisconnectReason.USB_DISCONNECTED -> PosConnectivityEvent.DisconnectReason.USB_DISCONNECTED
    DisconnectReason.IDLE_POWER_DOWN -> PosConnectivityEvent.DisconnectReason.IDLE_POWER_DOWN
    DisconnectReason.BLUETOOTH_PEER_REMOVED_PAIRING_INFORMATION -> PosConnectivityEvent.DisconnectReason.BLUETOOTH_PEER_REMOVED_PAIRING_INFORMATION
}

/**
 * Maps the internal reasons, which in this file only Disconnected events supply. The same
 * exhaustive-when rule applies to InternalDisconnectReason.
 */
private fun InternalDisconnectReason.toLoggingDisconnectReason(): PosConnectivityEvent.DisconnectReason = when (this) {
    // The GRPC_ prefix is dropped on the logging side: GRPC_HEARTBEAT_FAILURE becomes
    // HEARTBEAT_FAILURE and GRPC_COMMAND_FAILURE becomes COMMAND_FAILURE, while the other internal
    // reasons keep their names.
    InternalDisconnectReason.GRPC_HEARTBEAT_FAILURE -> PosConnectivityEvent.DisconnectReason.HEARTBEAT_FAILURE
    InternalDisconnectReason.GRPC_COMMAND_FAILURE -> PosConnectivityEvent.DisconnectReason.COMMAND_FAILURE
    InternalDisconnectReason.BLUETOOTH_SIGNAL_LOST -> PosConnectivityEvent.DisconnectReason.BLUETOOTH_SIGNAL_LOST
    InternalDisconnectReason.UPDATE_COMPLETE_REBOOT -> PosConnectivityEvent.DisconnectReason.UPDATE_COMPLETE_REBOOT
    InternalDisconnectReason.POWER_DOWN_REQUESTED -> PosConnectivityEvent.DisconnectReason.POWER_DOWN_REQUESTED
    InternalDisconnectReason.RECOVERY_ATTEMPT -> PosConnectivityEvent.DisconnectReason.RECOVERY_ATTEMPT
    InternalDisconnectReason.REBOOT_REQUESTED_FROM_FIRMWARE -> PosConnectivityEvent.DisconnectReason.REBOOT_REQUESTED_FROM_FIRMWARE
    InternalDisconnectReason.WATCHDOG_TIMEOUT -> PosConnectivityEvent.DisconnectReason.WATCHDOG_TIMEOUT
    InternalDisconnectReason.POWER_DOWN_BY_FIRMWARE -> PosConnectivityEvent.DisconnectReason.POWER_DOWN_BY_FIRMWARE
}

/**
 * Stage names differ between the two enums: CONNECTING_TO_READER logs as INITIAL_CONNECTION,
 * ACTIVATING_READER as READER_ACTIVATION, and HANDLING_MANDATORY_UPDATES as MPOS_MANDATORY_UPDATE.
 * The when is exhaustive, so a new stage must be mapped here.
 */
private fun ReaderConnectingStage.toLoggingConnectionStage(): PosConnectivityEvent.InitialConnectionStage = when (this) {
    ReaderConnectingStage.CONNECTING_TO_READER -> PosConnectivityEvent.InitialConnectionStage.INITIAL_CONNECTION
    ReaderConnectingStage.ACTIVATING_READER -> PosConnectivityEvent.InitialConnectionStage.READER_ACTIVATION
    ReaderConnectingStage.HANDLING_MANDATORY_UPDATES -> PosConnectivityEvent.InitialConnectionStage.MPOS_MANDATORY_UPDATE
}

/**
 * Returns null for Connecting and Reconnecting, and a filled message for every other subtype.
 * ConnectFailed records both the reason and the stage reached, while Connected carries no payload.
 * Disconnected and ReconnectFailed both fill the disconnect slot and differ only in recoverable,
 * false for Disconnected and true for ReconnectFailed. For Disconnected the internal reason wins
 * when present, so an event with internal WATCHDOG_TIMEOUT and public UNKNOWN logs
 * WATCHDOG_TIMEOUT; only a null internal reason falls back to the public one. The when has no else
 * branch, so a new subtype must be handled here.
 */
internal fun ReaderConnectivityEvent.toLoggingConnectivityEvent(): PosConnectivityEvent? {
    // When connection state is switching, we'll simply skip logging any event.
    return when (this) {
        is ReaderConnectivityEvent.Connecting -> null
        is ReaderConnectivityEvent.Reconnecting -> null
        is ReaderConnectivityEvent.ConnectFailed -> PosConnectivityEvent(
            connection_mode = this.connectionConfiguration.getLoggingConnectionMode(),
            observability_client_event = PosConnectivityEvent.ConnectivityEventType(
                connect_failed = PosConnectivityEvent.ConnectivityEventType.ConnectFailed(
                    disconnect_reason = this.disconnectReason.toLoggingDisconnectReason(),
                    stage = this.readerConnectingStage.toLoggingConnectionStage(),
                ),
            ),
        )
        is ReaderConnectivityEvent.Connected -> PosConnectivityEvent(
            connection_mode = this.connectionConfiguration.getLoggingConnectionMode(),
            observability_client_event = PosConnectivityEvent.ConnectivityEventType(
                connect = PosConnectivityEvent.ConnectivityEventType.Connect(),
            ),
        )
        is ReaderConnectivityEvent.Disconnected -> PosConnectivityEvent(
            connection_mode = this.connectionConfiguration.getLoggingConnectionMode(),
            observability_client_event = PosConnectivityEvent.ConnectivityEventType(
                disconnect = PosConnectivityEvent.ConnectivityEventType.Disconnect(
                    disconnect_reason = this.internalDisconnectReason?.toLoggingDisconnectReason() ?: this.disconnectReason.toLoggingDisconnectReason(),
                    recoverable = false,
                ),
            ),
        )
        is ReaderConnectivityEvent.ReconnectFailed -> PosConnectivityEvent(
            connection_mode = this.connectionConfiguration.getLoggingConnectionMode(),
            observability_client_event = PosConnectivityEvent.ConnectivityEventType(
                disconnect = PosConnectivityEvent.ConnectivityEventType.Disconnect(
                    recoverable = true,
                    disconnect_reason = this.disconnectReason.toLoggingDisconnectReason(),
                ),
            ),
        )
        is ReaderConnectivityEvent.Reconnected -> PosConnectivityEvent(
            connection_mode = this.connectionConfiguration.getLoggingConnectionMode(),
            observability_client_event = PosConnectivityEvent.ConnectivityEventType(
                reconnect = PosConnectivityEvent.ConnectivityEventType.Reconnect(
                    disconnect_reason = this.disconnectReason.toLoggingDisconnectReason(),
                ),
            ),
        )
    }
}
