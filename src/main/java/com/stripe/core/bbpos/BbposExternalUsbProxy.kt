/*
 * Adapts an ExternalUsbChannel to the BBPOS SCPExternalUsbChannelInterface so the BBPOS SDK can do
 * USB I/O through it. Reads, writes and disconnect notifications pass through small private
 * adapter classes. These adapters turn the channel's nullable error strings and disconnect reasons
 * into BBPOS types using the mapper convert functions. Transfer settings are read from and written
 * to the wrapped channel. Vendor and product ids can only be read from the channel.
 */
package com.stripe.core.bbpos

import com.stripe.bbpos.bbdevice.SCPExternalUsbChannelInterface
import com.stripe.bbpos.bbdevice.SCPExternalUsbChannelInterface.DataCompletionInterface
import com.stripe.bbpos.bbdevice.SCPExternalUsbChannelInterface.DeviceResponseData
import com.stripe.bbpos.bbdevice.SCPExternalUsbChannelInterface.DidDisconnectWithReasonInterface
import com.stripe.bbpos.bbdevice.SCPExternalUsbChannelInterface.DisconnectReason
import com.stripe.bbpos.bbdevice.SCPExternalUsbChannelInterface.ErrorCompletionInterface
import com.stripe.core.bbpos.mappers.convert
import com.stripe.stripeterminal.external.models.ExternalUsbChannel

class BbposExternalUsbProxy(
    private val externalUsbChannel: ExternalUsbChannel
): SCPExternalUsbChannelInterface {
    /**
     * Bridges a channel read callback to the BBPOS data completion interface.
     */
    private class ReadDataCallbackAdapter(
        private val completionCallback: DataCompletionInterface,
    ) : ExternalUsbChannel.DataCompletionCallback {
        override fun onCompletion(data: ByteArray?, errorMessage: String?) {
            // Data is delivered before completion is signalled, so received bytes arrive ahead of
            // the result; a null data array skips delivery entirely.
            data?.let { completionCallback.onDataReceived(it) }
            // On success (null error) the BBPOS side gets a default DeviceResponseData; otherwise
            // the error string is converted. For example, data of 8 bytes with a null error gives
            // onDataReceived(8 bytes), then onCompletion(DeviceResponseData()).
            completionCallback.onCompletion(errorMessage?.convert() ?: DeviceResponseData())
        }
    }

    private class WriteDataCallbackAdapter(
        private val completionCallback: ErrorCompletionInterface,
    ) : ExternalUsbChannel.ErrorCompletionCallback {
        override fun onCompletion(errorMessage: String?) {
            // A null error stays null, which is how a successful write is reported to the BBPOS
            // callback.
            completionCallback.onCompletion(errorMessage?.convert())
        }
    }

    private class DisconnectListenerAdapter(
        private val disconnectListener: DidDisconnectWithReasonInterface
    ) : ExternalUsbChannel.ExternalUsbChannelListener {
        override fun onDisconnected(reason: ExternalUsbChannel.DisconnectReason) {
            // Converts the channel's disconnect reason into the BBPOS enum before notifying the
            // SDK.
            disconnectListener.didDisconnectWithReason(reason.convert())
        }
    }
    /**
     * Serves as the default BbposExternalUsbChannelFactory in the Android controller's
     * constructor, creating a new proxy for each channel.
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
        // A null listener is ignored, so any adapter set earlier stays in place on the channel
        // instead of being cleared.
        ddwri?.let { externalUsbChannel.listener = DisconnectListenerAdapter(it) }
    }

    override fun getVendorId() = externalUsbChannel.vendorId

    /**
     * Vendor id comes only from the channel; the value passed here is discarded.
     */
    override fun setVendorId(id: Int) {}

    override fun getProductId() = externalUsbChannel.productId

    /**
     * Product id comes only from the channel; the value passed here is discarded.
     */
    override fun setProductId(id: Int) {}

    override fun getPollingIntervalMs() = externalUsbChannel.pollingIntervalMs

    override fun setPollingIntervalMs(intervalMs: Int) {
        // Writes straight through to the channel, so later getter calls return this value.
        externalUsbChannel.pollingIntervalMs = intervalMs
    }

    override fun getPacketSize() = externalUsbChannel.packetSize

    override fun setPacketSize(size: Int) {
        externalUsbChannel.packetSize = size
    }

    override fun getReadWriteTimeoutMs() = externalUsbChannel.readWriteTimeoutMs

    override fun setReadWriteTimeoutMs(timeoutMs: Int) {
        externalUsbChannel.readWriteTimeoutMs = timeoutMs
    }
}
