/*
 * Clears the connected reader's display when the app asks, as one session operation. execute
 * checks for a connected reader, calls the adapter, then passes a success response to the
 * inherited onSuccess handling. The no-argument onSuccess override runs the base success handling
 * before it notifies the app's callback.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.display

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.terminalsession.ExternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.requireConnectedReader

/**
 * Send a request to connected Reader to clear its display.
 *
 * @param callback A callback to notify the app of the request result.
 */
internal class ClearReaderDisplayOperation(
    callback: Callback,
    private val adapter: Adapter,
    private val statusManager: TerminalStatusManager,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository
) : ExternalOperation<Callback>(callback) {

    /**
     * The connection check runs first, so if it throws, the adapter is never called and no success
     * is reported.
     */
    override fun execute() {
        // This operation is not valid if a reader is not connected.
        statusManager.requireConnectedReader()

        // Success is reported only after this call returns, so an exception from it skips
        // onSuccess.
        adapter.clearReaderDisplay()
        onSuccess(SdkResponse.success())
    }

    override fun onSuccess() {
        super.onSuccess()
        callback.onSuccess()
    }

    /**
     * Builds the logged request for this operation, which carries no arguments.
     */
    override fun sdkRequest() = SdkRequest.clearReaderDisplay()
}
