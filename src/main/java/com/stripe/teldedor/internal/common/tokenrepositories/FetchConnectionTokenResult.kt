/*
 * Models the outcome of fetching a connection token as one success case carrying the token, or an
 * error case wrapping the caught throwable with a fixed message. Error cases share a sealed base
 * that exposes `throwable` and `message`. Timeout, interruption and execution failures go through
 * a further sealed layer typed to `Exception`. Provider failures keep the typed
 * `ConnectionTokenException`, and the unhandled case accepts any `Throwable`. `toResultLogString`
 * turns each concrete case into a fixed label for logging.
 */
package com.stripe.teldedor.internal.common.tokenrepositories

import com.stripe.stripeterminal.external.models.ConnectionTokenException
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.TimeoutCancellationException

sealed interface FetchConnectionTokenResult {
    /**
     * The `when` has no `else` and lists only concrete leaves; the two sealed error bases are
     * abstract, so adding a new subclass fails compilation until it gets a label here.
     */
    fun toResultLogString(): String =
        when (this) {
            is FetchConnectionTokenResultSuccess -> "SUCCESS"
            is FetchConnectionTokenResultExecutionException -> "EXECUTION_EXCEPTION"
            is FetchConnectionTokenResultInterruptedException -> "INTERRUPTED"
            is FetchConnectionTokenResultConnectionTokenException -> "PROVIDER_EXCEPTION"
            is FetchConnectionTokenResultTimeoutCancellationException -> "TIMEOUT"
            is FetchConnectionTokenResultUnhandledException -> "UNHANDLED_EXCEPTION"
        }

    class FetchConnectionTokenResultSuccess(
        val token: String,
    ) : FetchConnectionTokenResult

    sealed class FetchConnectionTokenResultError(
        val throwable: Throwable,
        val message: String,
    ) : FetchConnectionTokenResult

    class FetchConnectionTokenResultUnhandledException(
        throwable: Throwable,
    ) : FetchConnectionTokenResultError(throwable, "Unexpected error while fetching connection token")

    class FetchConnectionTokenResultTimeoutCancellationException(
        timeoutCancellationException: TimeoutCancellationException,
    ) : FetchConnectionTokenResultImplicitError(
            timeoutCancellationException,
            "Timed out waiting for connection token",
        )

    /**
     * `exception` is the same object passed up as `throwable`, just typed as `Exception`.
     */
    sealed class FetchConnectionTokenResultImplicitError(
        val exception: Exception,
        message: String,
    ) : FetchConnectionTokenResultError(exception, message)

    class FetchConnectionTokenResultInterruptedException(
        interruptedException: InterruptedException,
    ) : FetchConnectionTokenResultImplicitError(interruptedException, "Fetching connection token was interrupted")

    class FetchConnectionTokenResultExecutionException(
        executionException: ExecutionException,
    ) : FetchConnectionTokenResultImplicitError(
            executionException,
            "Execution error while fetching connection token",
        )

    /**
     * Exposes the provider exception with its own type, while `throwable` holds it as a plain
     * `Throwable`.
     */
    class FetchConnectionTokenResultConnectionTokenException(
        val connectionTokenException: ConnectionTokenException,
    ) : FetchConnectionTokenResultError(connectionTokenException, "Error retrieving connection token")
}
