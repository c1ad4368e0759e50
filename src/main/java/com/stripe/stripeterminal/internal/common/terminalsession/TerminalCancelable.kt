package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.stripeterminal.external.callable.Callback

/** An operation that can be asked to stop; the outcome of the request reaches the callback. */
interface TerminalCancelable {
    fun isCompleted(): Boolean

    fun startCancel(callback: Callback)
}
