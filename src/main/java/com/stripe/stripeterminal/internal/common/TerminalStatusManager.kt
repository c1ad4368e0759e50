package com.stripe.stripeterminal.internal.common

import com.stripe.stripeterminal.external.callable.Cancelable
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.internal.common.callable.ProxyReaderListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The SDK's connection state: the status, the active reader and its listener. Operations report what
 * happens here; the app's TerminalListener and the reader's listener hear it from here.
 */
internal class TerminalStatusManager(private val terminalListener: TerminalListener) {
    private val status = MutableStateFlow(ConnectionStatus.NOT_CONNECTED)

    val connectionStatus: ConnectionStatus
        get() = status.value

    val connectionStatusFlow: StateFlow<ConnectionStatus>
        get() = status

    /** The reader being connected or connected. */
    @Volatile
    var activeReader: Reader? = null
        private set

    @Volatile
    var proxyReaderListener: ProxyReaderListener? = null

    /** The configuration the active reader was connected with. */
    @Volatile
    var connectionConfiguration: ConnectionConfiguration? = null
        private set

    private fun setStatus(newStatus: ConnectionStatus) {
        if (status.value != newStatus) {
            status.value = newStatus
            terminalListener.onConnectionStatusChange(newStatus)
        }
    }

    fun startDiscovery() = setStatus(ConnectionStatus.DISCOVERING)

    fun endDiscovery() {
        if (status.value == ConnectionStatus.DISCOVERING) {
            setStatus(ConnectionStatus.NOT_CONNECTED)
        }
    }

    fun reportReaderConnecting(reader: Reader, config: ConnectionConfiguration) {
        activeReader = reader
        connectionConfiguration = config
        setStatus(ConnectionStatus.CONNECTING)
    }

    fun readerUpdatedWhileConnecting(reader: Reader) {
        activeReader = reader
    }

    /** The reader as activation returned it (id, label, location). */
    fun readerActivated(reader: Reader) {
        activeReader = reader
    }

    fun readerActivationStarted() = Unit

    fun readerMandatoryUpdateCheckStarted() = Unit

    fun reportReaderConnected() = setStatus(ConnectionStatus.CONNECTED)

    private fun clearReader() {
        activeReader = null
        connectionConfiguration = null
        proxyReaderListener = null
    }

    fun reportReaderConnectFailed(reason: DisconnectReason) {
        clearReader()
        setStatus(ConnectionStatus.NOT_CONNECTED)
    }

    /** The reader is gone; an unexpected loss is told to the reader's listener. */
    fun reportReaderDisconnected(reason: DisconnectReason) {
        val listener = proxyReaderListener?.listenable
        val wasConnected = activeReader != null
        clearReader()
        setStatus(ConnectionStatus.NOT_CONNECTED)
        if (wasConnected && reason != DisconnectReason.DISCONNECT_REQUESTED) {
            listener?.onDisconnect(reason)
        }
    }

    fun reportReaderReconnecting(cancelable: Cancelable, reason: DisconnectReason) {
        setStatus(ConnectionStatus.RECONNECTING)
        activeReader?.let { reader -> proxyReaderListener?.listenable?.onReaderReconnectStarted(reader, cancelable, reason) }
    }

    fun reportReaderReconnected(disconnectReason: DisconnectReason) {
        setStatus(ConnectionStatus.CONNECTED)
        activeReader?.let { reader -> proxyReaderListener?.listenable?.onReaderReconnectSucceeded(reader) }
    }

    fun reportReaderReconnectFailed(reason: DisconnectReason) {
        val reader = activeReader
        val listener = proxyReaderListener?.listenable
        clearReader()
        setStatus(ConnectionStatus.NOT_CONNECTED)
        reader?.let { listener?.onReaderReconnectFailed(it) }
    }

    /** Whether a payment is being collected or confirmed. */
    @Volatile
    var paymentStatus: String = "READY"
        private set

    fun collecting() {
        paymentStatus = "WAITING_FOR_INPUT"
    }

    fun processing() {
        paymentStatus = "PROCESSING"
    }

    fun endPaymentFlow() {
        paymentStatus = "READY"
    }
}
