package com.stripe.stripeterminal.internal.common.callable

import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.TerminalException

/** Builds the listener proxy of a connection from its configuration. */
internal interface ProxyReaderListenerFactory {
    @Throws(TerminalException::class)
    fun create(configuration: ConnectionConfiguration): ProxyReaderListener
}
