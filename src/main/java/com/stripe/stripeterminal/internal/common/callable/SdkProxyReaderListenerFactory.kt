package com.stripe.stripeterminal.internal.common.callable

import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration.BluetoothConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration.TapToPayConnectionConfiguration
import com.stripe.stripeterminal.external.models.TerminalException

/** The proxy of the configurations this build connects (Bluetooth and Tap to Pay). */
internal class SdkProxyReaderListenerFactory : ProxyReaderListenerFactory {
    @Throws(TerminalException::class)
    override fun create(configuration: ConnectionConfiguration): ProxyReaderListener {
        return when (configuration) {
            is BluetoothConnectionConfiguration -> ProxyReaderListener(readerListener = configuration.bluetoothReaderListener)
            is TapToPayConnectionConfiguration -> ProxyReaderListener(tapToPayReaderListener = configuration.tapToPayReaderListener)
        }.apply {
            assertRequiredListener(configuration)
        }
    }
}
