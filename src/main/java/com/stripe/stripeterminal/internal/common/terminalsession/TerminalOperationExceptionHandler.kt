package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.stripeterminal.external.models.TerminalException

/** Sees every error an app-called operation fails with, before the app's callback does. */
internal fun interface TerminalOperationExceptionHandler {
    fun handleException(e: TerminalException)
}
