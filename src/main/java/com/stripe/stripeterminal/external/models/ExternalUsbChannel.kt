/*
 * Defines a USB reader connection that is supplied from outside the SDK. It exposes the device's
 * vendor, product and serial identifiers, along with adjustable packet size, polling interval and
 * read/write timeout. Reads and writes run asynchronously and report their result, or an error
 * message, through completion callbacks. When the channel disconnects, it tells its listener the
 * reason.
 */
package com.stripe.stripeterminal.external.models

import com.stripe.stripeterminal.external.ExternalChannel

@ExternalChannel
interface ExternalUsbChannel : ReaderConnection {
    val vendorId: Int
    val productId: Int
    val serialNumber: String
    var packetSize: Int
    var pollingIntervalMs: Int
    var readWriteTimeoutMs: Int
    var listener: ExternalUsbChannelListener
    fun disconnectWithReason(reason: DisconnectReason)
    fun readData(completion: DataCompletionCallback)
    fun writeData(data: ByteArray, completion: ErrorCompletionCallback)

    interface DataCompletionCallback {
        fun onCompletion(data: ByteArray?, errorMessage: String?)
    }

    interface ErrorCompletionCallback {
        fun onCompletion(errorMessage: String?)
    }

    interface ExternalUsbChannelListener {
        fun onDisconnected(reason: DisconnectReason)
    }

    enum class DisconnectReason {
        REQUESTED,
        READER_DISCONNECTED,
        STAND_DISCONNECTED,
        READER_RESET,
        READ_ERROR,
        WRITE_ERROR,
    }
}
