/*
 * Wraps any suspending block so that its errors reach an error callback. A TerminalException is
 * forwarded unchanged. Any other throwable is logged and reported as UNEXPECTED_SDK_ERROR, with
 * errorMessage as the text and the throwable as the cause.
 */
package com.stripe.teldedor.internal.common.terminalsession.payment

import com.stripe.teldedor.external.callable.ErrorCallback
import com.stripe.teldedor.external.models.TerminalErrorCode
import com.stripe.teldedor.external.models.TerminalException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class SuspendingApiRequestRunner(
    private val block: suspend () -> Unit,
    private val callback: ErrorCallback,
    private val operation: HandleNextActionsOperation,
    private val errorMessage: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            block()
        } catch (terminalException: TerminalException) {
            callback.onFailure(terminalException)
        } catch (t: Throwable) {
            operation.logger.e(errorMessage, t)
            callback.onFailure(
                TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR, errorMessage, t)
            )
            // Cancellation is rethrown after reporting so that the caller's coroutine still sees
            // it.
            if (t is CancellationException) {
                throw t
            }
        }
    }
}
