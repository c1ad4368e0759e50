package com.stripe.cancelintent

/** An operation on a payment intent that stops when the intent is canceled. */
interface CancelableIntentOperation {
    fun cancelIntent()
}
