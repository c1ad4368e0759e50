package com.stripe.core.bbpos.hardware.api

import android.bluetooth.BluetoothDevice
import com.stripe.hardware.ButtonRect

/** What the SDK asks of the vendor controller. */
interface DeviceControllerWrapper {
    fun connectBt(bluetoothDevice: BluetoothDevice)

    fun startBtScan(deviceName: List<String>?, scanTimeout: Int)

    fun disconnectBt()

    fun stopBtScan()

    fun setPinPadButtons(
        zero: ButtonRect, one: ButtonRect, two: ButtonRect, three: ButtonRect, four: ButtonRect, five: ButtonRect,
        six: ButtonRect, seven: ButtonRect, eight: ButtonRect, nine: ButtonRect, backspace: ButtonRect,
        cancel: ButtonRect, enter: ButtonRect
    )

    fun startSerial()

    fun disconnectSerial()

    /** Asks the reader for its device info; the answer comes to the listener's onDeviceInfo. */
    fun getDeviceInfo()

    /** Installs the firmware version on the reader; progress and result come to the listener. */
    fun startFirmwareUpdate(version: String)

    fun cancelFirmwareUpdate()

    /** Asks the customer for a card; what the reader reads comes to the listener. */
    fun checkCard()

    fun cancelCheckCard()

    /** Tells the reader how the payment went. */
    fun sendOnlineProcessResult(result: String)
}
