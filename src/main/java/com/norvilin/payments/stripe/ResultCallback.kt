/*
 * Adapts a Stripe Terminal Callback to a Result<Boolean> handler. Success reports true, and
 * failure reports a FlutterError with the error code name, message and stack trace. Unlike
 * ClearReaderCallback, it changes no shared state.
 */
package com.norvilin.payments.stripe

import com.norvilin.payments.FlutterError
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.TerminalException

class ResultCallback(
    private val onResult: (Result<Boolean>) -> Unit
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
        onResult(Result.success(true))
    }
}
