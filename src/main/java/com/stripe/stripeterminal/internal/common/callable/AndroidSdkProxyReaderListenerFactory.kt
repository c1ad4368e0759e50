/*
 * Builds the ProxyReaderListener that matches a connection configuration by pulling the app's
 * listener out of whichever configuration subtype was passed. Each branch hands that listener to
 * the constructor parameter for its kind, so the proxy knows which callback interface it wraps.
 * Every result is then checked against the same configuration before it is returned.
 */
package com.stripe.stripeterminal.internal.common.callable

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration.AppsOnDevicesConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration.BluetoothConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration.EmbeddedConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration.ExternalUsbChannelConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration.InternetConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration.TapToPayConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration.UsbConnectionConfiguration
import com.stripe.stripeterminal.external.models.TerminalException

/**
 * Holds only the logger factory, which it forwards to every proxy it makes; it keeps no state
 * between calls.
 */
internal class AndroidSdkProxyReaderListenerFactory(
    private val loggerFactory: LoggerFactory,
) : ProxyReaderListenerFactory {
  /**
   * Create a new [ProxyReaderListener]
   */
  @Throws(TerminalException::class)
  override fun create(configuration: ConnectionConfiguration): ProxyReaderListener {
    // The when has no else branch, so it must cover every ConnectionConfiguration subtype, and
    // adding a new subtype stops this from compiling until a branch is written. Embedded
    // configurations pass no listener at all.
    return when (configuration) {
      is BluetoothConnectionConfiguration -> ProxyReaderListener(
          loggerFactory = loggerFactory,
          readerListener = configuration.bluetoothReaderListener
      )
      is UsbConnectionConfiguration -> ProxyReaderListener(
          loggerFactory = loggerFactory,
          readerListener = configuration.usbReaderListener
      )
      is AppsOnDevicesConnectionConfiguration -> ProxyReaderListener(
          loggerFactory = loggerFactory,
          appsOnDevicesListener = configuration.appsOnDevicesListener
      )
      is TapToPayConnectionConfiguration -> ProxyReaderListener(
          loggerFactory = loggerFactory,
          tapToPayReaderListener = configuration.tapToPayReaderListener
      )
      is InternetConnectionConfiguration -> ProxyReaderListener(
          loggerFactory = loggerFactory,
          internetReaderListener = configuration.internetReaderListener
      )
      is EmbeddedConnectionConfiguration -> ProxyReaderListener(
          loggerFactory = loggerFactory,
      )
      is ExternalUsbChannelConfiguration -> ProxyReaderListener(
          loggerFactory = loggerFactory,
          readerListener = configuration.readerListener
      )
    }.apply {
      // Runs after the branch is chosen, so each proxy is checked against its own configuration,
      // including the embedded one that has no listener. The method is declared to throw
      // TerminalException.
      assertRequiredListener(configuration)
    }
  }
}
