package com.stripe.core.bbpos

import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper
import com.stripe.core.bbpos.mappers.DeviceInfoCache
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import kotlinx.coroutines.CoroutineScope

/** The SDK's side of the vendor controller; each platform links Bluetooth and serial its own way. */
abstract class BbposDeviceControllerImpl(
    protected val controller: BBDeviceController,
    protected val deviceInfoCache: DeviceInfoCache,
    protected val deviceInfoCapabilities: DeviceInfoCapabilities,
    protected val appScope: CoroutineScope,
    protected val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    protected val extChannelFactory: BbposExternalUsbChannelFactory
) : DeviceControllerWrapper {
    override fun getDeviceInfo() {
        logger.d("getDeviceInfo")
        controller.getDeviceInfo()
    }

    override fun startFirmwareUpdate(version: String) {
        logger.d("startRemoteFirmwareUpdate", "version" to version)
        controller.startRemoteFirmwareUpdate(version)
    }

    override fun checkCard() {
        logger.d("checkCard")
        controller.checkCard(java.util.Hashtable())
    }

    override fun cancelCheckCard() {
        logger.d("cancelCheckCard")
        controller.cancelCheckCard()
    }

    override fun sendOnlineProcessResult(result: String) {
        logger.d("sendOnlineProcessResult")
        controller.sendOnlineProcessResult(result)
    }

    override fun cancelFirmwareUpdate() {
        logger.d("cancelRemoteFirmwareUpdate")
        controller.cancelRemoteFirmwareUpdate()
    }
}
