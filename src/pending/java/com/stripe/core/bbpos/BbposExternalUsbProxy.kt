package com.stripe.core.bbpos

import com.stripe.bbpos.bbdevice.SCPExternalUsbChannelInterface
import com.stripe.core.bbpos.mappers.convert
import com.stripe.teldedor.external.models.ExternalUsbChannel

/**
 * Adapts a Terminal ExternalUsbChannel to the BBPOS SCP channel interface, translating callbacks,
 * errors and disconnect reasons in both directions.
 */
class BbposExternalUsbProxy(
    private val externalUsbChannel: ExternalUsbChannel
): SCPExternalUsbChannelInterface {
    private class ReadDataCallbackAdapter(
        private val completionCallback: DataCompletionInterface,
    ) : ExternalUsbChannel.ReadDataCompletionCallback {
        override fun onDataReceived(data: ByteArray) {
            completionCallback.onDataReceived(data)
        }

        override fun onCompletion(error: StripeError?) {
            // A null error means success, which is reported as an empty DeviceResponseData, so the
            // SCP callback never receives null.
            completionCallback.onCompletion(error?.convert() ?: DeviceResponseData())
        }
    }

    private class WriteDataCallbackAdapter(
        private val completionCallback: ErrorCompletionInterface,
    ) : ExternalUsbChannel.WriteDataCompletionCallback {
        override fun onCompletion(error: StripeError?) {
            // A null error is passed through unchanged as success.
            completionCallback.onCompletion(error?.convert())
        }
    }

    private class DisconnectListenerAdapter(
        private val disconnectListener: DidDisconnectWithReasonInterface
    ) : ExternalUsbChannel.ExternalUsbChannelListener {
        override fun onDisconnected(reason: ExternalUsbChannel.DisconnectReason) {
            disconnectListener.didDisconnectWithReason(reason.convert())
        }
    }
    /**
     * The default factory used by AndroidBbposDeviceControllerImpl when no other factory is given.
     */
    companion object Factory: BbposExternalUsbChannelFactory {
        override fun create(
            externalUsbChannel: ExternalUsbChannel
        ): SCPExternalUsbChannelInterface {
            return BbposExternalUsbProxy(externalUsbChannel)
        }
    }

    override fun readData(onCompleteCallback: DataCompletionInterface) {
        externalUsbChannel.readData(ReadDataCallbackAdapter(onCompleteCallback))
    }

    override fun writeData(
        data: ByteArray,
        onErrorCallback: ErrorCompletionInterface
    ) {
        externalUsbChannel.writeData(data, WriteDataCallbackAdapter(onErrorCallback))
    }

    override fun disconnectWithReason(reason: DisconnectReason) {
        externalUsbChannel.disconnectWithReason(reason.convert())
    }

    override fun setListener(ddwri: DidDisconnectWithReasonInterface?) {
        // A null listener is ignored, so any previously set channel listener stays in place.
        ddwri?.let { externalUsbChannel.setListener(DisconnectListenerAdapter(it)) }
    }

    override fun getVendorId() = externalUsbChannel.getVendorId()

    /**
     * Vendor and product ids come from the wrapped channel, so these setters do nothing.
     */
    override fun setVendorId(id: Int) {}

    override fun getProductId() = externalUsbChannel.getProductId()

    override fun setProductId(id: Int) {}

    override fun getPollingIntervalMs() = externalUsbChannel.getPollingIntervalMs()

    override fun setPollingIntervalMs(intervalMs: Int) {
        externalUsbChannel.setPollingIntervalMs(intervalMs)
    }

    override fun getPacketSize() = externalUsbChannel.getPacketSize()

    override fun setPacketSize(size: Int) {
        externalUsbChannel.setPacketSize(size)
    }

    override fun getReadWriteTimeoutMs() = externalUsbChannel.getReadWriteTimeoutMs()

    override fun setReadWriteTimeoutMs(timeoutMs: Int) {
        externalUsbChannel.setReadWriteTimeoutMs(timeoutMs)
    }
}
