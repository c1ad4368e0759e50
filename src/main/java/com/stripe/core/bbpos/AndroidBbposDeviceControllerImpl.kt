/*
 * Maps Android-specific reader operations (Bluetooth scan and connect, serial start and stop, PIN
 * pad button layout) onto the BBPOS device controller, passing every constructor dependency on to
 * BbposDeviceControllerImpl for the shared behaviour. Each override here logs a debug trace
 * through the parent's logger, then makes the matching call on the parent's controller. The only
 * data conversion happens for PIN pad layouts, where platform-neutral ButtonRect values become
 * android.graphics.Rect.
 */
package com.stripe.core.bbpos

import android.bluetooth.BluetoothDevice
import android.graphics.Rect
import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.core.bbpos.mappers.DeviceInfoCache
import com.stripe.hardware.ButtonRect
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import kotlinx.coroutines.CoroutineScope
import java.util.Hashtable

class AndroidBbposDeviceControllerImpl(
    controller: BBDeviceController,
    deviceInfoCache: DeviceInfoCache,
    deviceInfoCapabilities: DeviceInfoCapabilities,
    appScope: CoroutineScope,
    logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    extChannelFactory: BbposExternalUsbChannelFactory = BbposExternalUsbProxy.Factory
) : BbposDeviceControllerImpl(
    controller,
    deviceInfoCache,
    deviceInfoCapabilities,
    appScope,
    logger,
    extChannelFactory
) {
    /**
     * Copies left, top, right and bottom in that order, since Rect's constructor takes those four
     * edges positionally; for example, a ButtonRect of 0, 10, 50, 60 yields Rect(0, 10, 50, 60).
     */
    private fun getAndroidRect(androidRect: ButtonRect): Rect {
        with(androidRect) {
            return Rect(left, top, right, bottom)
        }
    }

    override fun connectBt(bluetoothDevice: BluetoothDevice) {
        logger.d("connectBT")
        controller.connectBT(bluetoothDevice)
    }

    override fun startBtScan(
        deviceName: List<String>?,
        scanTimeout: Int
    ) {
        logger.d("startBTScan")
        // A null name list stays null rather than becoming an empty array; otherwise the list is
        // copied into an Array<String> for the controller's Java API.
        controller.startBTScan(deviceName?.toTypedArray(), scanTimeout)
    }

    override fun disconnectBt() {
        logger.d("disconnectBT")
        controller.disconnectBT()
    }

    override fun stopBtScan() {
        logger.d("stopBTScan")
        controller.stopBTScan()
    }

    override fun setPinPadButtons(
        zero: ButtonRect,
        one: ButtonRect,
        two: ButtonRect,
        three: ButtonRect,
        four: ButtonRect,
        five: ButtonRect,
        six: ButtonRect,
        seven: ButtonRect,
        eight: ButtonRect,
        nine: ButtonRect,
        backspace: ButtonRect,
        cancel: ButtonRect,
        enter: ButtonRect
    ) {
        logger.d("setPinPadButtons")
        // Keys the thirteen buttons by fixed names ("key0" to "key9", "backspace", "cancel",
        // "enter"), converts each value to a Rect with mapValues, then wraps the result in a
        // Hashtable for the controller.
        controller.setPinPadButtons(
            Hashtable(
                mutableMapOf(
                    "key0" to zero,
                    "key1" to one,
                    "key2" to two,
                    "key3" to three,
                    "key4" to four,
                    "key5" to five,
                    "key6" to six,
                    "key7" to seven,
                    "key8" to eight,
                    "key9" to nine,
                    "backspace" to backspace,
                    "cancel" to cancel,
                    "enter" to enter
                ).mapValues {
                    getAndroidRect(it.value)
                }
            )
        )
    }

    override fun startSerial() {
        logger.d("startSerial")
        controller.startSerial()
    }

    override fun disconnectSerial() {
        logger.d("disconnectSerial")
        // The serial disconnect is carried out by stopping the serial session on the controller.
        controller.stopSerial()
    }
}
