package com.stripe.core.bbpos.hardware.api

import android.bluetooth.BluetoothDevice
import com.stripe.stripeterminal.external.models.DisconnectReason

/** What the SDK hears from the vendor controller about the reader. */
interface DeviceListenerWrapper {
    fun onBtReturnScanResults(foundDevices: List<BluetoothDevice>)

    /** The scan has ended (timed out or stopped). */
    fun onBtScanEnded()

    fun onBtConnected(bluetoothDevice: BluetoothDevice)

    fun onBtDisconnected(reason: DisconnectReason)

    fun onSerialConnected()

    fun onSerialDisconnected()

    fun onDeviceInfo(deviceInfo: Map<String, String>)

    fun onBatteryLow(critical: Boolean)

    /** A card went in; cardData holds what the reader read when it was waiting for one (else empty). */
    fun onCardInserted(cardData: Map<String, String>)

    fun onWaitingForCard()

    fun onCheckCardCanceled()

    /** The reader asks the app to show a message (REMOVE_CARD, ...). */
    fun onDisplayText(text: String)

    fun onCardRemoved()

    fun onDeviceError(message: String)

    /** Firmware update progress, from 0 to 1. */
    fun onFirmwareUpdateProgress(progress: Float)

    fun onFirmwareUpdateResult(success: Boolean, canceled: Boolean, message: String)
}
