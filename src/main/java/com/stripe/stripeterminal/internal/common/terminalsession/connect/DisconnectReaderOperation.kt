/*
 * Disconnects the connected reader as an external operation. execute asks the adapter to
 * disconnect with a requested-disconnect reason, then tells the activation listener and the status
 * manager that the reader is gone, even if the adapter call throws. Success is reported only when
 * the adapter call returns normally, and it runs the base success handling before the caller's
 * callback. Building the logged request also ends the trace session.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.connect

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.logging.terminal.log.TraceManager
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ReaderActivationListener
import com.stripe.stripeterminal.internal.common.terminalsession.ExternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository

internal class DisconnectReaderOperation(
    callback: Callback,
    private val traceManager: TraceManager,
    private val readerActivationListener: ReaderActivationListener,
    private val adapter: Adapter,
    private val statusManager: TerminalStatusManager,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository
) : ExternalOperation<Callback>(callback) {
    @Throws(TerminalException::class)
    override fun execute() {
        val disconnectReason = DisconnectReason.DISCONNECT_REQUESTED

        try {
            adapter.disconnectReader(disconnectReason)
        } finally {
            readerActivationListener.onReaderDisconnected()
            statusManager.reportReaderDisconnected(disconnectReason)
        }

        onSuccess(SdkResponse.success())
    }

    /**
     * The base success handling runs first and the caller's callback runs last.
     */
    override fun onSuccess() {
        super.onSuccess()
        callback.onSuccess()
    }

    /**
     * Each call here ends the trace session as a side effect of building the request.
     */
    override fun sdkRequest() = SdkRequest.disconnectReader().apply {
        traceManager.endSession()
    }
}
