package com.stripe.stripeterminal.internal.common.callable

import com.stripe.stripeterminal.external.callable.MobileReaderListener
import com.stripe.stripeterminal.external.callable.ReaderListenable
import com.stripe.stripeterminal.external.callable.TapToPayReaderListener
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException

/** Forwards the connected reader's events to the listener the app gave in its connection configuration. */
internal class ProxyReaderListener(
    val readerListener: MobileReaderListener? = null,
    val tapToPayReaderListener: TapToPayReaderListener? = null
) {
    /** The listener of disconnects and reconnects, whichever kind of reader it is. */
    val listenable: ReaderListenable?
        get() = readerListener ?: tapToPayReaderListener

    @Throws(TerminalException::class)
    fun assertRequiredListener(configuration: ConnectionConfiguration) {
        if (listenable == null) {
            throw TerminalException(
                TerminalErrorCode.INVALID_REQUIRED_PARAMETER,
                "A reader listener is required for ${configuration::class.simpleName}"
            )
        }
    }
}
