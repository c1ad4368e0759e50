/*
 * Adapts a Stripe Terminal Callback to a Result<Boolean> handler, turning a failure into a
 * FlutterError built from the error code name, message and stack trace.
 */
package com.norvilin.payments.stripe

import com.norvilin.payments.FlutterError
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.TerminalException

class ClearReaderCallback(
    private val onResult: (Result<Boolean>) -> Unit,
    private val impl: TeldeDorHostApiImpl
) : Callback {
    override fun onFailure(e: TerminalException) {
        onResult(
            Result.failure(
                FlutterError(
                    e.errorCode.name,
                    e.errorMessage,
                    e.stackTraceToString()
                )
            )
        )
    }

    override fun onSuccess() {
        // Reset before onResult runs, so the host holds no cancelable by then; a failure leaves it
        // as it was.
        impl.collectCancelable = null
        onResult(Result.success(true))
    }
}
