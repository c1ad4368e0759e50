package com.stripe.transaction

import java.util.concurrent.atomic.AtomicBoolean

/** Whether the running transaction step may be canceled right now. */
class CancelableOperationContext {
    private val currentlyCancelable = AtomicBoolean(true)

    val isCurrentlyCancelable: Boolean
        get() = currentlyCancelable.get()

    fun setCurrentlyCancelable(isCancelable: Boolean) {
        currentlyCancelable.set(isCancelable)
    }
}
