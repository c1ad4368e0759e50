/*
 * Receives Bluetooth, serial and barcode callbacks from the BBPOS controller and relays a subset
 * to the DeviceListenerWrapper held by BbposDeviceListenerWrapperImpl. Bluetooth scan results,
 * connection and disconnection are forwarded, with the disconnect reason converted to its proto
 * form. Serial connects and disconnects are logged and then forwarded. Serial resets are only
 * logged, and the remaining callbacks have empty bodies.
 */
package com.stripe.core.bbpos

import android.bluetooth.BluetoothDevice
import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.core.bbpos.hardware.api.DeviceListenerWrapper
import com.stripe.core.bbpos.mappers.DeviceInfoCache
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult

class AndroidBbposDeviceListenerWrapperImpl(
    listener: DeviceListenerWrapper,
    deviceInfoCache: DeviceInfoCache,
    logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>
) : BbposDeviceListenerWrapperImpl(
    listener,
    deviceInfoCache,
    logger
) {
    override fun onBTReturnScanResults(foundDevices: MutableList<BluetoothDevice>) {
        listener.onBtReturnScanResults(foundDevices)
    }
    override fun onBTConnected(bluetoothDevice: BluetoothDevice) {
        listener.onBtConnected(bluetoothDevice)
    }

    /**
     * Empty body: Bluetooth state transitions are not reported to the listener.
     */
    override fun onBTDidUpdateState(oldState: Int, newState: Int) {
    }

    override fun onBTDisconnected(reason: BBDeviceController.DisconnectReason, message: String) {
        // Only the converted reason reaches the listener; the message string is dropped.
        listener.onBtDisconnected(reason.toDisconnectReasonProto())
    }

    override fun onSerialConnected() {
        logger.i("onSerialConnected")
        listener.onSerialConnected()
    }

    override fun onSerialDisconnected(reason: BBDeviceController.DisconnectReason, message: String) {
        // The reason and message reach the log only; the listener's serial-disconnect call carries
        // no arguments.
        logger.i("onSerialDisconnected", "reason" to reason, "message" to message)
        listener.onSerialDisconnected()
    }

    /**
     * Logged only; no listener call follows a serial reset.
     */
    override fun onSerialReset(reason: BBDeviceController.DisconnectReason, message: String) {
        logger.i("onSerialReset", "reason" to reason, "message" to message)
    }

    override fun onBTRequestPairing() {
    }

    override fun onBTReturnReadRSSIResult(
        result: BBDeviceController.ReadRSSIResult,
        rssi: Int,
        message: String
    ) {
    }

    override fun onBarcodeReaderConnected() {
    }

    override fun onBarcodeReaderDisconnected() {
    }

    /**
     * An explicit stop and a timeout both end up in onBtScanEnded, so the listener cannot tell the
     * two apart.
     */
    override fun onBTScanStopped() {
        listener.onBtScanEnded()
    }

    override fun onBTScanTimeout() {
        listener.onBtScanEnded()
    }
    override fun onReturnBarcode(barcode: String?) {
    }
}
