/*
 * Builds connect, reconnect and disconnect operations. The eager connect overload wraps its reader
 * in a Lazy and delegates to the lazy overload, so implementers only provide the lazy one.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.connect

import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.ReaderCallback
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.Reader

internal interface ConnectReaderOperationFactory {

    /**
     * Convenience overload for a reader that is already known. The lambda just returns the given
     * reader.
     */
    fun createConnectReaderOp(
        reader: Reader,
        config: ConnectionConfiguration,
        callback: ReaderCallback
    ): ConnectReaderOperation {
        return createConnectReaderOp(
            readerLazy = lazy { reader },
            config = config,
            callback = callback
        )
    }

    /**
     * Accepting a Lazy lets the reader be resolved when the operation first uses it rather than
     * when the operation is created.
     */
    fun createConnectReaderOp(
        readerLazy: Lazy<Reader>,
        config: ConnectionConfiguration,
        callback: ReaderCallback
    ): ConnectReaderOperation

    fun createReconnectReaderOp(
        reader: Reader,
        disconnectReason: DisconnectReason,
        callback: Callback
    ): ReconnectReaderOperation

    fun disconnectReaderOp(callback: Callback): DisconnectReaderOperation
}
