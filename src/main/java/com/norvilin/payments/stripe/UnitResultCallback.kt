/*
 * Adapts a Stripe Terminal Callback to a Result<Unit> callback. Failure yields a FlutterError from
 * the error code name and the exception's message, with null as the third argument instead of a
 * stack trace.
 */
package com.norvilin.payments.stripe

import com.norvilin.payments.FlutterError
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.TerminalException

class UnitResultCallback(
    private val callback: (Result<Unit>) -> Unit
) : Callback {
    override fun onFailure(e: TerminalException) {
            callback(
                Result.failure(
                    FlutterError(
                        e.errorCode.name,
                        e.message,
                        null,
                    )
                )
            )
    }

    override fun onSuccess() {
        callback(Result.success(Unit))
    }

}
