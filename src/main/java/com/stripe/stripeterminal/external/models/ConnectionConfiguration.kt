package com.stripe.stripeterminal.external.models

import com.stripe.stripeterminal.external.callable.AppsOnDevicesListener
import com.stripe.stripeterminal.external.callable.InternetReaderListener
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

    class UsbConnectionConfiguration @JvmOverloads constructor(
        override val locationId: String,
        val autoReconnectOnUnexpectedDisconnect: Boolean = true,
        val usbReaderListener: MobileReaderListener
    ) : ConnectionConfiguration() {
        override val readerListener: ReaderListenable
            get() = usbReaderListener
    }

    class InternetConnectionConfiguration @JvmOverloads constructor(
        val internetReaderListener: InternetReaderListener? = null,
        val failIfInUse: Boolean = false
    ) : ConnectionConfiguration() {
        override val locationId: String? = null
        override val readerListener: ReaderListenable?
            get() = internetReaderListener
    }

    class EmbeddedConnectionConfiguration : ConnectionConfiguration() {
        override val locationId: String? = null
        override val readerListener: ReaderListenable? = null
    }

    class AppsOnDevicesConnectionConfiguration(val appsOnDevicesListener: AppsOnDevicesListener) : ConnectionConfiguration() {
        override val locationId: String? = null
        override val readerListener: ReaderListenable
            get() = appsOnDevicesListener
    }

    class ExternalUsbChannelConfiguration(
        val externalUsbChannel: ExternalUsbChannel,
        override val locationId: String,
        override val readerListener: MobileReaderListener
    ) : ConnectionConfiguration()

    class TapToPayConnectionConfiguration @JvmOverloads constructor(
        override val locationId: String,
        val autoReconnectOnUnexpectedDisconnect: Boolean = true,
        val tapToPayReaderListener: TapToPayReaderListener
    ) : ConnectionConfiguration() {
        override val readerListener: ReaderListenable
            get() = tapToPayReaderListener
    }
}
