package com.stripe.stripeterminal.internal.common

import com.stripe.discoverreaders.CancelDiscoverReadersReason
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import com.stripe.transaction.ChargeAttemptListener
import com.stripe.transaction.CollectiblePayment
import com.stripe.transaction.PaymentMethodCollectionType

/**
 * What the operations ask of a kind of reader (simulated, Bluetooth, the phone): find readers, connect,
 * reconnect and disconnect them. Calls block the operation thread until the reader has answered.
 */
internal abstract class Adapter : ChargeAttemptListener {
    abstract fun adapterType(): AdapterType

    /** Reports the readers found to the listener; returns when the discovery has ended. */
    @Throws(TerminalException::class)
    abstract fun discoverReaders(config: DiscoveryConfiguration, listener: DiscoveryListener)

    abstract fun cancelDiscoverReaders(reason: CancelDiscoverReadersReason)

    /** A discovery that ended for reason (null: stopped by itself) is done, unless it was canceled. */
    @Throws(TerminalException::class)
    protected fun endDiscovery(reason: CancelDiscoverReadersReason?) {
        if (reason != null && reason != CancelDiscoverReadersReason.ReaderConnecting) {
            throw TerminalException(TerminalErrorCode.CANCELED, "discoverReaders was canceled")
        }
    }

    @Throws(TerminalException::class)
    fun connectReader(reader: Reader, config: ConnectionConfiguration): Reader = connectReader(reader, config, null)

    /** Connects the reader; onUnexpectedDisconnect, when given, is called if the link drops later. */
    @Throws(TerminalException::class)
    abstract fun connectReader(
        reader: Reader,
        config: ConnectionConfiguration,
        onUnexpectedDisconnect: ((DisconnectReason) -> Unit)?
    ): Reader

    @Throws(TerminalException::class)
    abstract fun reconnectReader(reader: Reader): Reader

    abstract fun cancelReconnectReader()

    @Throws(TerminalException::class)
    abstract fun disconnectReader(reason: DisconnectReason)

    /** Keeps what activation returned for reconnecting the reader later. */
    abstract fun setReconnectParams(bluetoothReconnectParams: String?, usbReconnectParams: String?)

    @Throws(TerminalException::class)
    abstract fun startSession(reader: Reader)

    /** Has the customer present a payment method for the collection; returns what the reader read. */
    @Throws(TerminalException::class)
    abstract fun collectPaymentMethod(collectionType: PaymentMethodCollectionType): PaymentMethodData

    /** Stops a collection waiting for the customer; it then fails with CANCELED. */
    abstract fun cancelCollectPaymentMethod()

    /** Whether the reader reads the card again at once when the issuer asks for strong authentication. */
    abstract val immediateRecollectForSca: Boolean

    /** The payment collected and not yet confirmed. */
    abstract fun collectiblePayment(): CollectiblePayment?

    /** The API confirmed the collected payment: the reader tells the customer and forgets it. */
    abstract fun onPaymentConfirmed()

    abstract fun displaySurchargeConsentOnRemoteReader(amountSurcharge: Long, surchargeConsentNotice: String?)

    abstract fun displayQrCodeImage(image: ByteArray)

    /** Installs the software update on the connected reader, telling onProgress (0 to 1) as it goes. */
    @Throws(TerminalException::class)
    abstract fun installUpdate(update: ReaderSoftwareUpdate, onProgress: (Float) -> Unit)

    /** Stops an installation in progress; it then fails with CANCELED. */
    abstract fun cancelInstallUpdate()
}
