/*
 * Shows a cart of line items on the connected reader's display as a session operation. execute
 * first checks the cart's currency and the reader connection. It then passes the cart to the
 * adapter and reports a success response through the inherited onSuccess. The no-argument override
 * runs the base success handling before it calls the app's callback. sdkRequest also gives the
 * same cart to the logged request.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.display

import com.stripe.currency.CurrencyCode
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.Cart
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.terminalsession.ExternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.requireConnectedReader

/**
 * Send a request to connected Reader to display a cart of line items.
 *
 * @param cart The data to display on the reader.
 * @param callback A callback to notify the app of the request result.
 */
internal class SetReaderDisplayOperation(
    val cart: Cart,
    callback: Callback,
    private val statusManager: TerminalStatusManager,
    private val adapter: Adapter,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository
) : ExternalOperation<Callback>(callback) {

    /**
     * The currency is checked before the connection, so an unknown currency fails with
     * INVALID_REQUIRED_PARAMETER even when no reader is connected.
     */
    private fun checkPreconditions() {
        val code = cart.currency
        // The lookup ignores case, so a lowercase code passes the same as its uppercase form. Only
        // a null result is rejected.
        if (CurrencyCode.getByCodeIgnoreCase(code) == null) {
            throw TerminalException(
                errorCode = TerminalErrorCode.INVALID_REQUIRED_PARAMETER,
                errorMessage = "Unsupported currency $code"
            )
        }

        // This operation is not valid if a reader is not connected.
        statusManager.requireConnectedReader()
    }

    override fun execute() {
        checkPreconditions()

        // Reached only if both checks passed. If this call throws, no success is reported.
        adapter.setReaderDisplay(cart)
        onSuccess(SdkResponse.success())
    }

    override fun onSuccess() {
        super.onSuccess()
        callback.onSuccess()
    }

    override fun sdkRequest() = SdkRequest.setReaderDisplay(cart)
}
