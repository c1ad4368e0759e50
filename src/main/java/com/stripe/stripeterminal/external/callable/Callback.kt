package com.stripe.stripeterminal.external.callable

/** Completion of an operation that returns nothing. */
interface Callback : ErrorCallback {
    fun onSuccess()
}
