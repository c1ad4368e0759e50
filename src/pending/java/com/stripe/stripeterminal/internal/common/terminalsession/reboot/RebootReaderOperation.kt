/*
 * Reboots the currently connected reader as one external operation. execute looks up the active
 * reader on the status manager and fails with NOT_CONNECTED_TO_READER when there is none.
 * Otherwise it asks the adapter to reboot that reader and then records a success response. The
 * no-argument onSuccess override passes completion on to the caller's Callback after the base
 * class's own handling.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.reboot

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.terminalsession.ExternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository

internal class RebootReaderOperation(
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: @JvmSuppressWildcards SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
    private val statusManager: TerminalStatusManager,
    private val adapter: Adapter,
    callback: Callback
) : ExternalOperation<Callback>(callback) {

    override fun execute() {
        val reader = statusManager.activeReader ?: throw TerminalException(
            TerminalErrorCode.NOT_CONNECTED_TO_READER,
            "No connected reader on rebootReader call"
        )

        // The adapter call runs before success is recorded, so if rebootReader throws,
        // onSuccess(SdkResponse.success()) is never reached.
        adapter.rebootReader(reader)
        onSuccess(SdkResponse.success())
    }

    override fun sdkRequest() = SdkRequest.rebootReader()

    /**
     * Base handling runs first, then the caller is told; a reboot gives the Callback no result
     * value.
     */
    override fun onSuccess() {
        super.onSuccess()
        callback.onSuccess()
    }
}
