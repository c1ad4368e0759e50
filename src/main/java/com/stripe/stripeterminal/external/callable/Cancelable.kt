package com.stripe.stripeterminal.external.callable

/** A running operation the app may cancel. */
interface Cancelable {
    val isCompleted: Boolean

    fun cancel(callback: Callback)
}
