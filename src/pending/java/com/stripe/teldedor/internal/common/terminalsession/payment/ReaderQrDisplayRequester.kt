/*
 * Suspending block that downloads the image named by a non-card payment next action. It passes the
 * image, the method type and an auto-restart flag to the reader adapter. A null URL, a failed
 * download or an adapter error is caught and reported to the error callback. A TerminalException
 * passes through unchanged, and anything else becomes UNEXPECTED_SDK_ERROR.
 */
package com.stripe.teldedor.internal.common.terminalsession.payment

import com.stripe.teldedor.external.callable.ErrorCallback
import com.stripe.teldedor.external.models.NextAction
import com.stripe.teldedor.external.models.PaymentMethodType
import com.stripe.teldedor.external.models.TerminalErrorCode
import com.stripe.teldedor.external.models.TerminalException
import com.stripe.transaction.NonCardPaymentMethodData
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class ReaderQrDisplayRequester(
    private val callback: ErrorCallback,
    private val requestOperation: HandleNextActionsOperation,
    private val errorMessage: String,
    private val operation: HandleNextActionsOperation,
    private val nextAction: NextAction,
    private val nonCardPaymentMethod: PaymentMethodType,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val url = checkNotNull(
                operation.nonCardPaymentMethodNextActionParser
                    .getNonCardPaymentMethodTypeAndImageUrl(nextAction, nonCardPaymentMethod)
            ) {
                "Failed to extract non-card payment method type from PaymentIntent"
            }
            // getOrThrow rethrows the download failure, so a failed Result ends in one of the
            // catch branches below.
            val imageData = operation.apiClient.downloadImageAsset(url).getOrThrow()
            // A null operation type counts as no auto-restart support, since only an exact true
            // passes the comparison.
            val isAutoRestartSupported =
                operation.transactionRepository.transactionOperationType?.supportsAutoRestart() == true
            val nonCardPaymentMethodData =
                NonCardPaymentMethodData(nonCardPaymentMethod, imageData, isAutoRestartSupported)
            operation.adapter.handleNonCardPaymentMethodConfirmationResponse(nonCardPaymentMethodData)
        } catch (terminalException: TerminalException) {
            callback.onFailure(terminalException)
        } catch (t: Throwable) {
            requestOperation.logger.e(errorMessage, t)
            callback.onFailure(
                TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR, errorMessage, t)
            )
            // Rethrown after reporting so that cancellation still reaches the enclosing coroutine.
            if (t is CancellationException) {
                throw t
            }
        }
    }
}
