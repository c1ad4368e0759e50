/*
 * Runs as a suspending block that builds QR display data from a payment's next action and asks the
 * app to show it through the proxy reader listener. If the listener is missing, or it has no
 * display implementation, the block fails the operation and shows nothing. Once the request is
 * sent, MposQrDisplayCallback decides whether payment polling starts. A thrown TerminalException
 * goes to the error callback unchanged, and any other throwable is wrapped first.
 */
package com.stripe.teldedor.internal.common.terminalsession.payment

import com.stripe.teldedor.external.callable.ErrorCallback
import com.stripe.teldedor.external.models.NextAction
import com.stripe.teldedor.external.models.PaymentMethodType
import com.stripe.teldedor.external.models.QrCodeDisplayData
import com.stripe.teldedor.external.models.TerminalErrorCode
import com.stripe.teldedor.external.models.TerminalException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Handles QR code display for MPOS devices by handing the payment data to the
 * app's QR code display listener.
 */
internal class MposQrDisplayRequester(
    private val callback: ErrorCallback,
    private val requestOperation: HandleNextActionsOperation,
    private val errorMessage: String,
    private val operation: HandleNextActionsOperation,
    private val nextAction: NextAction,
    private val nonCardPaymentMethod: PaymentMethodType,
    private val apiFailureCallback: ErrorCallback,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // When the parser returns null, checkNotNull throws IllegalStateException, which lands
            // in the Throwable branch. It is then reported as UNEXPECTED_SDK_ERROR with
            // errorMessage, and this text survives only in the cause.
            val paymentMethodAndImageUrl =
                checkNotNull(
                    operation.nonCardPaymentMethodNextActionParser
                        .getNonCardPaymentMethodTypeAndImageUrl(nextAction, nonCardPaymentMethod)
                ) {
                    "Failed to extract non-card payment method type from PaymentIntent"
                }

            // A null listener fails the operation directly and returns, so callback is not called
            // on this path.
            val proxyReaderListener = operation.statusManager.proxyReaderListener
            if (proxyReaderListener == null) {
                operation.logger.e("ProxyReaderListener is null, cannot display QR code for MPOS device")
                operation.onFailure(
                    TerminalException(
                        TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                        "Unable to display QR code"
                    )
                )
                return
            }

            // Without a display listener the transaction is reported as CANCELED rather than as an
            // SDK error.
            if (!proxyReaderListener.hasQrCodeDisplayListener()) {
                val message = "QR code display is required for MPOS devices but no implementation was provided"
                operation.logger.w("No QR code display implementation found for MPOS device, cancelling transaction")
                operation.onFailure(
                    TerminalException(
                        TerminalErrorCode.CANCELED,
                        message
                    )
                )
                return
            }

            val svgImageUrl =
                operation.nonCardPaymentMethodNextActionParser.getNonCardPaymentMethodSvgImageUrl(
                    nextAction,
                    nonCardPaymentMethod
                )
            // Null means the next action carried no expiry. For example, at currentTimeMillis
            // 1,000,000 the fallback below is 1,000,000 + 1,800,000 = 2,800,000 ms.
            val expirationEpochMs =
                operation.nonCardPaymentMethodNextActionParser.getQrCodeExpirationMs(nextAction)
            // Without an expiration from the next action, the QR code expires 30 minutes from now
            val effectiveExpiresAtEpochMs =
                expirationEpochMs ?: (System.currentTimeMillis() + (30L * 60L * 1000L))

            val qrData = QrCodeDisplayData(
                nonCardPaymentMethod,
                paymentMethodAndImageUrl,
                svgImageUrl,
                effectiveExpiresAtEpochMs,
            )

            val qrCodeDisplayCallback = MposQrDisplayCallback(
                operation = operation,
                apiFailureCallback = apiFailureCallback
            )

            // Polling starts only if the app reports success on qrCodeDisplayCallback; this call's
            // return does not start it.
            proxyReaderListener.onQrCodeDisplayRequired(operation.paymentIntent, qrData, qrCodeDisplayCallback)
        } catch (terminalException: TerminalException) {
            callback.onFailure(terminalException)
        } catch (t: Throwable) {
            requestOperation.logger.e(errorMessage, t)
            callback.onFailure(
                TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR, errorMessage, t)
            )
            // Cancellation is reported to callback first and then rethrown, so the coroutine ends
            // as cancelled instead of completing normally.
            if (t is CancellationException) {
                throw t
            }
        }
    }
}
