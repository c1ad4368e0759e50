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

    fun onCardInserted()

    fun onCardRemoved()

    fun onDeviceError(message: String)

    /** Firmware update progress, from 0 to 1. */
    fun onFirmwareUpdateProgress(progress: Float)

    fun onFirmwareUpdateResult(success: Boolean, canceled: Boolean, message: String)
}
