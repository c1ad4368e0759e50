package com.stripe.stripeterminal.internal.common.callable

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.external.callable.AppsOnDevicesListener
import com.stripe.stripeterminal.external.callable.InternetReaderListener
import com.stripe.stripeterminal.external.callable.MobileReaderListener
import com.stripe.stripeterminal.external.callable.ReaderListenable
import com.stripe.stripeterminal.external.callable.TapToPayReaderListener
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException

/** Forwards the connected reader's events to the listener the app gave in its connection configuration. */
internal class ProxyReaderListener(
    loggerFactory: LoggerFactory,
    val readerListener: MobileReaderListener? = null,
    val tapToPayReaderListener: TapToPayReaderListener? = null,
    val appsOnDevicesListener: AppsOnDevicesListener? = null,
    val internetReaderListener: InternetReaderListener? = null
) {
    private val logger = loggerFactory.create(ProxyReaderListener::class)

    /** The listener of disconnects and reconnects, whichever kind of reader it is. */
    val listenable: ReaderListenable?
        get() = readerListener ?: tapToPayReaderListener ?: appsOnDevicesListener ?: internetReaderListener

    @Throws(TerminalException::class)
    fun assertRequiredListener(configuration: ConnectionConfiguration) {
        if (listenable == null && configuration !is ConnectionConfiguration.EmbeddedConnectionConfiguration) {
            logger.w("No reader listener", "configuration" to configuration::class.simpleName)
            throw TerminalException(
                TerminalErrorCode.INVALID_REQUIRED_PARAMETER,
                "A reader listener is required for ${configuration::class.simpleName}"
            )
        }
    }
}
