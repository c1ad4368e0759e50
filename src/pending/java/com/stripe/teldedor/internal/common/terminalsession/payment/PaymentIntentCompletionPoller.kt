/*
 * Suspending task that waits, through the operation's proxy resource repository, for an
 * action-required payment intent to complete, then hands the result to the owning
 * HandleNextActionsOperation. It reads the intent id, client secret and account id from that
 * operation, stores the pending Deferred on it, then calls its onSuccess. Failures go to the given
 * ErrorCallback, and cancellation goes unreported.
 */
package com.stripe.teldedor.internal.common.terminalsession.payment

import com.stripe.teldedor.external.callable.ErrorCallback
import com.stripe.teldedor.external.models.TerminalErrorCode
import com.stripe.teldedor.external.models.TerminalException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class PaymentIntentCompletionPoller(
    private val callback: ErrorCallback,
    private val loggingOperation: HandleNextActionsOperation,
    private val errorMessage: String,
    private val operation: HandleNextActionsOperation
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Waits until the action-required payment intent completes
            val deferred =
                operation.proxyResourceRepository.awaitActionRequiredPaymentIntentCompletion(
                    operation.paymentIntent.id!!,
                    operation.transactionRepository.stripeAccountId,
                    operation.paymentIntent.clientSecret!!
                )
            // Stored before awaiting so the operation holds the pending result while this
            // coroutine is suspended.
            operation.deferredCompletedPi = deferred
            val paymentIntent = deferred.await()
            operation.onSuccess(paymentIntent)
        } catch (e: CancellationException) {
            // Cancellation is not reported to the callback
        } catch (e: TerminalException) {
            callback.onFailure(e)
        } catch (e: Throwable) {
            // Anything that is not already a TerminalException is logged and wrapped with
            // errorMessage.
            loggingOperation.logger.e(errorMessage, e)
            callback.onFailure(
                TerminalException(
                    TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                    errorMessage,
                    e
                )
            )
            if (e is CancellationException) {
                throw e
            }
        }
    }
}
