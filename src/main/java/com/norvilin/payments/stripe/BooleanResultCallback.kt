/*
 * Turns a Stripe Terminal Callback into a Result<Boolean> callback. Success always passes true;
 * failure passes a FlutterError carrying the exception's error code name, error message and
 * printed stack trace.
 */
package com.norvilin.payments.stripe

import com.norvilin.payments.FlutterError
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.TerminalException

class BooleanResultCallback(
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
