package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.ConnectionStatus

/** SDK-wide events; every method has a default so apps override only what they need. */
interface TerminalListener {
    fun onConnectionStatusChange(status: ConnectionStatus) {}
}
