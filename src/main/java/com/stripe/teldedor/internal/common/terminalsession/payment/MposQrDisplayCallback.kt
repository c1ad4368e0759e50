/*
 * Passes the app's QR display result back into the next-actions operation. A reported success
 * hands control to payment polling, which gets the stored failure callback. A reported failure
 * ends the operation as canceled.
 */
package com.stripe.teldedor.internal.common.terminalsession.payment

import com.stripe.stripeterminal.external.callable.ErrorCallback
import com.stripe.stripeterminal.external.callable.QrCodeDisplayCallback
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.terminalsession.payment.HandleNextActionsOperation

/**
 * Callback for MPOS QR code display: starts payment polling on success and
 * cancels the operation on failure.
 */
internal class MposQrDisplayCallback(
    private val operation: HandleNextActionsOperation,
    private val apiFailureCallback: ErrorCallback,
) : QrCodeDisplayCallback {

    override fun onSuccess() {
        operation.logger.i("QR code successfully displayed by MPOS app, starting payment polling")
        operation.startPaymentPolling(apiFailureCallback)
    }

    override fun onFailure(exception: Exception) {
        operation.logger.w(
            "QR code display failed on MPOS",
            "exception" to exception.message
        )
        // The failure is wrapped as CANCELED rather than as an SDK error. It keeps the original
        // exception as the cause and puts its message in the text.
        operation.onFailure(
            TerminalException(
                TerminalErrorCode.CANCELED,
                "QR code display failed: ${exception.message}",
                exception
            )
        )
    }
}
