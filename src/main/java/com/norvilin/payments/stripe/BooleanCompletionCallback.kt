/*
 * Adapts a Stripe Terminal Callback to a Kotlin Result callback. Success reports true, and a
 * TerminalException fails with a FlutterError built from its error code name, error message and
 * stack trace.
 */
package com.norvilin.payments.stripe

import com.norvilin.payments.FlutterError
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.TerminalException

class BooleanCompletionCallback(
    private val callback: (Result<Boolean>) -> Unit
) : Callback {
    override fun onFailure(e: TerminalException) {
            callback(
                Result.failure(
                    FlutterError(
                        e.errorCode.name,
                        e.errorMessage,
                        e.stackTraceToString(),
                    )
                )
            )
    }

    override fun onSuccess() {
        callback(Result.success(true))
    }

}
