/*
 * Turns the SDK's active reader into the hardware-layer Reader type by matching first on how it is
 * connected and then on its device type. Bluetooth links yield readers built from the connection's
 * device. USB parent links and external USB channels yield readers that wrap the connection object
 * itself. Device types with no dedicated class fall back to a serial or unspecified reader for
 * that link. With no active reader it returns null.
 */
package com.stripe.stripeterminal

import com.stripe.core.hardware.Reader
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.ExternalUsbChannel
import com.stripe.stripeterminal.external.models.ReaderConnection
import com.stripe.stripeterminal.internal.common.TerminalStatusManager

internal class DefaultReaderProvider(
    private val statusManager: TerminalStatusManager
) : ReaderProvider {
    override fun get(): Reader? {
        // No active reader means nothing to map, so callers get null rather than a fallback
        // reader.
        val activeReader = statusManager.getActiveReader() ?: return null

        // The connection is bound once so each branch's smart cast can read its device or pass on
        // the typed connection.
        return when (val connection = activeReader.connection) {
            is ReaderConnection.Bluetooth -> {
                // Every DeviceType is listed instead of using else, so a new enum value stops
                // compilation here until it is mapped for Bluetooth.
                when (activeReader.deviceType) {
                    DeviceType.STRIPE_M2 -> {
                        // Bluetooth readers take the connection's device, not the connection
                        // itself.
                        Reader.BluetoothReader.StripeM2Reader(connection.device)
                    }
                    DeviceType.WISEPAD_3 -> {
                        Reader.BluetoothReader.Wisepad3Reader(connection.device)
                    }
                    DeviceType.WISECUBE -> {
                        Reader.BluetoothReader.WisecubeReader(connection.device)
                    }
                    DeviceType.CHIPPER_1X -> {
                        Reader.BluetoothReader.Chipper1xReader(connection.device)
                    }
                    DeviceType.CHIPPER_2X -> {
                        Reader.BluetoothReader.Chipper2xReader(connection.device)
                    }
                    // These types have no Bluetooth reader class in this mapping, so they become
                    // SerialReader. For example, WISEPAD_3S over Bluetooth returns SerialReader,
                    // while over USB it gets Wisepad3SReader.
                    DeviceType.VERIFONE_V660P,
                    DeviceType.VERIFONE_V660PA,
                    DeviceType.VERIFONE_M425,
                    DeviceType.VERIFONE_M450,
                    DeviceType.VERIFONE_P630,
                    DeviceType.VERIFONE_UX700,
                    DeviceType.VERIFONE_VM100,
                    DeviceType.VERIFONE_VP100,
                    DeviceType.VERIFONE_UX700_DEVKIT,
                    DeviceType.VERIFONE_V660P_DEVKIT,
                    DeviceType.WISEPAD_3S,
                    DeviceType.TAP_TO_PAY_DEVICE,
                    DeviceType.UNKNOWN,
                    DeviceType.WISEPOS_E,
                    DeviceType.WISEPOS_E_DEVKIT,
                    DeviceType.ETNA,
                    DeviceType.STRIPE_T600,
                    DeviceType.STRIPE_T600_DEVKIT,
                    DeviceType.STRIPE_T610,
                    DeviceType.STRIPE_T610_DEVKIT,
                    DeviceType.STRIPE_S700,
                    DeviceType.STRIPE_S700_DEVKIT,
                    DeviceType.STRIPE_S710,
                    DeviceType.STRIPE_S710_DEVKIT -> {
                        Reader.SerialReader
                    }
                }
            }
            is ReaderConnection.UsbParent -> {
                // Over USB, WISEPAD_3S gains a dedicated class and CHIPPER_1X loses one, so the
                // USB and Bluetooth lists differ and must be edited separately.
                when (activeReader.deviceType) {
                    DeviceType.STRIPE_M2 -> {
                        // USB readers receive the whole UsbParent connection.
                        Reader.UsbReader.StripeM2Reader(connection)
                    }
                    DeviceType.WISEPAD_3 -> {
                        Reader.UsbReader.Wisepad3Reader(connection)
                    }
                    DeviceType.WISEPAD_3S -> {
                        Reader.UsbReader.Wisepad3SReader(connection)
                    }
                    DeviceType.WISECUBE -> {
                        Reader.UsbReader.WisecubeReader(connection)
                    }
                    DeviceType.CHIPPER_2X -> {
                        Reader.UsbReader.Chipper2xReader(connection)
                    }
                    // Unmatched types get UnspecifiedUsbReader, so the USB link kind is kept even
                    // when the model has no class.
                    DeviceType.CHIPPER_1X,
                    DeviceType.VERIFONE_V660P,
                    DeviceType.VERIFONE_V660PA,
                    DeviceType.VERIFONE_M425,
                    DeviceType.VERIFONE_M450,
                    DeviceType.VERIFONE_P630,
                    DeviceType.VERIFONE_UX700,
                    DeviceType.VERIFONE_VM100,
                    DeviceType.VERIFONE_VP100,
                    DeviceType.VERIFONE_UX700_DEVKIT,
                    DeviceType.VERIFONE_V660P_DEVKIT,
                    DeviceType.TAP_TO_PAY_DEVICE,
                    DeviceType.UNKNOWN,
                    DeviceType.WISEPOS_E,
                    DeviceType.WISEPOS_E_DEVKIT,
                    DeviceType.ETNA,
                    DeviceType.STRIPE_T600,
                    DeviceType.STRIPE_T600_DEVKIT,
                    DeviceType.STRIPE_T610,
                    DeviceType.STRIPE_T610_DEVKIT,
                    DeviceType.STRIPE_S700,
                    DeviceType.STRIPE_S700_DEVKIT,
                    DeviceType.STRIPE_S710,
                    DeviceType.STRIPE_S710_DEVKIT -> {
                        Reader.UsbReader.UnspecifiedUsbReader
                    }
                }
            }
            is ExternalUsbChannel -> {
                // The external-channel set is the Bluetooth set with STRIPE_M2 swapped for
                // WISEPAD_3S, and each reader receives the channel object itself.
                when (activeReader.deviceType) {
                    DeviceType.WISEPAD_3 -> {
                        Reader.ExternalChannelReader.Wisepad3Reader(connection)
                    }
                    DeviceType.WISEPAD_3S -> {
                        Reader.ExternalChannelReader.Wisepad3SReader(connection)
                    }
                    DeviceType.WISECUBE -> {
                        Reader.ExternalChannelReader.WisecubeReader(connection)
                    }
                    DeviceType.CHIPPER_1X -> {
                        Reader.ExternalChannelReader.Chipper1xReader(connection)
                    }
                    DeviceType.CHIPPER_2X -> {
                        Reader.ExternalChannelReader.Chipper2xReader(connection)
                    }
                    // Types without an external-channel class fall back to
                    // UnspecifiedExternalChannelReader, so the channel kind is still known.
                    DeviceType.STRIPE_M2,
                    DeviceType.VERIFONE_V660P,
                    DeviceType.VERIFONE_V660PA,
                    DeviceType.VERIFONE_M425,
                    DeviceType.VERIFONE_M450,
                    DeviceType.VERIFONE_P630,
                    DeviceType.VERIFONE_UX700,
                    DeviceType.VERIFONE_VM100,
                    DeviceType.VERIFONE_VP100,
                    DeviceType.VERIFONE_UX700_DEVKIT,
                    DeviceType.VERIFONE_V660P_DEVKIT,
                    DeviceType.TAP_TO_PAY_DEVICE,
                    DeviceType.UNKNOWN,
                    DeviceType.WISEPOS_E,
                    DeviceType.WISEPOS_E_DEVKIT,
                    DeviceType.ETNA,
                    DeviceType.STRIPE_T600,
                    DeviceType.STRIPE_T600_DEVKIT,
                    DeviceType.STRIPE_T610,
                    DeviceType.STRIPE_T610_DEVKIT,
                    DeviceType.STRIPE_S700,
                    DeviceType.STRIPE_S700_DEVKIT,
                    DeviceType.STRIPE_S710,
                    DeviceType.STRIPE_S710_DEVKIT -> {
                        Reader.ExternalChannelReader.UnspecifiedExternalChannelReader
                    }
                }
            }
            else -> {
                // A null connection maps to SerialReader for any device type. A connection of any
                // other class is rejected with an IllegalArgumentException naming both the
                // connection and the device type.
                when (connection) {
                    null -> {
                        Reader.SerialReader
                    }
                    else -> throw IllegalArgumentException(
                        "Unexpected connection $connection " +
                            "to ${activeReader.deviceType}"
                    )
                }
            }
        }
    }
}
