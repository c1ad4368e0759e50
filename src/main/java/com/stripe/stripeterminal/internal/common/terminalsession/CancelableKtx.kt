package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.stripeterminal.external.callable.Cancelable

/**
 * Wrap a cancelable operation as a [Cancelable] object.
 */
fun Cancelable(cancelableOperation: TerminalCancelable): Cancelable = CancelableWrapper(cancelableOperation)

/**
 * Convert a cancelable operation into a [Cancelable] object.
 */
val TerminalCancelable.cancelable: Cancelable
    get() = CancelableWrapper(this)
