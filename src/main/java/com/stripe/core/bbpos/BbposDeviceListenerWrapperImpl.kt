package com.stripe.core.bbpos

import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.core.bbpos.hardware.api.DeviceListenerWrapper
import com.stripe.core.bbpos.mappers.DeviceInfoCache
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import java.util.Hashtable

/**
 * Hears the vendor controller and tells the SDK: device info (kept in the cache), battery and card events and
 * errors here; each platform handles the Bluetooth and serial link events.
 */
abstract class BbposDeviceListenerWrapperImpl(
    protected val listener: DeviceListenerWrapper,
    protected val deviceInfoCache: DeviceInfoCache,
    protected val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>
) : BBDeviceController.BBDeviceControllerListener {
    override fun onReturnDeviceInfo(deviceInfo: Hashtable<String, String>) {
        deviceInfoCache.deviceInfo = HashMap(deviceInfo)
        listener.onDeviceInfo(deviceInfoCache.deviceInfo)
    }

    override fun onBatteryLow(batteryStatus: BBDeviceController.BatteryStatus) {
        listener.onBatteryLow(batteryStatus == BBDeviceController.BatteryStatus.CRITICALLY_LOW)
    }

    override fun onReturnCheckCardResult(result: BBDeviceController.CheckCardResult, decodeData: Hashtable<String, String>) {
        when (result) {
            BBDeviceController.CheckCardResult.INSERTED_CARD -> listener.onCardInserted(HashMap(decodeData))
            BBDeviceController.CheckCardResult.CARD_REMOVED -> listener.onCardRemoved()
            BBDeviceController.CheckCardResult.TAP_CARD_DETECTED -> logger.d("onReturnCheckCardResult", "result" to result)
        }
    }

    override fun onError(error: BBDeviceController.Error, message: String) {
        logger.w("onError", "error" to error, "message" to message)
        listener.onDeviceError(message)
    }

    override fun onWaitingForCard(checkCardMode: BBDeviceController.CheckCardMode) {
        listener.onWaitingForCard()
    }

    override fun onReturnCancelCheckCardResult(isSuccess: Boolean) {
        if (isSuccess) {
            listener.onCheckCardCanceled()
        } else {
            logger.w("onReturnCancelCheckCardResult", "isSuccess" to isSuccess)
        }
    }

    override fun onRequestDisplayText(displayText: BBDeviceController.DisplayText) {
        listener.onDisplayText(displayText.name)
    }

    override fun onReturnRemoteFirmwareUpdateProgress(percentage: Double) {
        listener.onFirmwareUpdateProgress((percentage / 100).toFloat())
    }

    override fun onReturnRemoteFirmwareUpdateResult(result: BBDeviceController.RemoteFirmwareUpdateResult, message: String) {
        listener.onFirmwareUpdateResult(
            result == BBDeviceController.RemoteFirmwareUpdateResult.SUCCESS,
            result == BBDeviceController.RemoteFirmwareUpdateResult.CANCELED,
            message
        )
    }
}
