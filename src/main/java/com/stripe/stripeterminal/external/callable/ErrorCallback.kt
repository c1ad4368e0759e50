package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.TerminalException

/** Base of the SDK's callbacks: every operation may fail with a TerminalException. */
interface ErrorCallback {
    fun onFailure(e: TerminalException)
}
