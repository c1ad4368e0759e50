package com.stripe.stripeterminal.external.models

import com.stripe.stripeterminal.external.callable.MobileReaderListener
import com.stripe.stripeterminal.external.callable.ReaderListenable
import com.stripe.stripeterminal.external.callable.TapToPayReaderListener

/** What connecting to a reader needs: its location and the listener of its events. */
sealed class ConnectionConfiguration {
    abstract val locationId: String?
    abstract val readerListener: ReaderListenable?

    class BluetoothConnectionConfiguration @JvmOverloads constructor(
        override val locationId: String,
        val autoReconnectOnUnexpectedDisconnect: Boolean = true,
        val bluetoothReaderListener: MobileReaderListener
    ) : ConnectionConfiguration() {
        override val readerListener: ReaderListenable
            get() = bluetoothReaderListener
    }

    class TapToPayConnectionConfiguration @JvmOverloads constructor(
        override val locationId: String,
        val autoReconnectOnUnexpectedDisconnect: Boolean = true,
        val tapToPayReaderListener: TapToPayReaderListener
    ) : ConnectionConfiguration() {
        override val readerListener: ReaderListenable
            get() = tapToPayReaderListener
    }
}
