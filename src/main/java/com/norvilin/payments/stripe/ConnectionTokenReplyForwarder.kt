/*
 * Forwards a Kotlin Result<String> to a Stripe ConnectionTokenCallback. A success hands the token
 * string on, and any failure is wrapped in a ConnectionTokenException with the original throwable
 * as its cause.
 */
package com.norvilin.payments.stripe

import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback
import com.stripe.stripeterminal.external.models.ConnectionTokenException

internal class ConnectionTokenReplyForwarder(
    private val callback: ConnectionTokenCallback
) : (Result<String>) -> Unit {
    override fun invoke(result: Result<String>) {
        result.fold(
            onSuccess = { callback.onSuccess(it) },
            onFailure = {
                callback.onFailure(
                    ConnectionTokenException("connection token could not be fetched.", it)
                )
            }
        )
    }
}
