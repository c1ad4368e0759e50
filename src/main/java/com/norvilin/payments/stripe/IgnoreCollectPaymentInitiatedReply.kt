/*
 * Accepts any Result and does nothing, so callers need no lambda.
 */
package com.norvilin.payments.stripe

object IgnoreCollectPaymentInitiatedReply : (Result<Any?>) -> Unit {
    override fun invoke(_v: Result<Any?>) {
        // No action
    }
}
