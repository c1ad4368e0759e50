package com.stripe.stripeterminal.internal.common.adapter

import android.os.Build
import com.stripe.discoverreaders.CancelDiscoverReadersReason
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.external.models.ReaderDisplayMessage
import com.stripe.stripeterminal.external.models.ReaderEvent
import com.stripe.stripeterminal.external.models.ReaderInputOptions
import com.stripe.stripeterminal.external.models.ReaderInputOptions.ReaderInputOption
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import com.stripe.transaction.CollectiblePayment
import com.stripe.transaction.PaymentMethodCollectionType
import java.util.UUID
import com.stripe.stripeterminal.internal.common.adapter.connection.DisconnectReasonRepository
import com.stripe.stripeterminal.internal.common.enum_.AdapterType

/**
 * The SDK's simulated readers: a fixed set of Bluetooth readers, or the phone as a Tap to Pay reader. They
 * are all found at once and stay in range, so a discovery reports them once and runs until it is canceled, a reader
 * is connected, or its timeout ends it; they connect and stay
 * connected until disconnected. Collecting asks for the card and the simulated customer presents a Visa test
 * card (inserted in a mobile reader, tapped on the phone).
 */
internal class SimulatedMobileAdapter(
    private val statusManager: TerminalStatusManager,
    private val disconnectReasonRepository: DisconnectReasonRepository
) : Adapter() {
    private companion object {
        /** How long the simulated customer takes to present the card. */
        const val CARD_PRESENTATION_MS = 300L
        const val CARD_BRAND = "visa"
        const val CARD_LAST4 = "4242"
    }

    @Volatile
    private var collectCanceled = false
    @Volatile
    private var collectible: CollectiblePayment? = null
    @Volatile
    private var cardInserted = false
    @Volatile
    private var discoveryEnd: CancelDiscoverReadersReason? = null
    @Volatile
    private var connectedReader: Reader? = null
    @Volatile
    private var onUnexpectedDisconnect: ((DisconnectReason) -> Unit)? = null

    override fun adapterType(): AdapterType = AdapterType.SIMULATED

    override fun discoverReaders(config: DiscoveryConfiguration, listener: DiscoveryListener) {
        discoveryEnd = null
        val timeout = (config as? DiscoveryConfiguration.BluetoothDiscoveryConfiguration)?.timeout ?: 0
        val endsAt = if (timeout > 0) System.currentTimeMillis() + timeout * 1000L else Long.MAX_VALUE
        val readers = when (config) {
            is DiscoveryConfiguration.BluetoothDiscoveryConfiguration -> listOf(
                simulatedReader(DeviceType.STRIPE_M2, "STRM26138003393", 0.9f),
                simulatedReader(DeviceType.WISEPAD_3, "WPC323122000488", 0.55f),
                simulatedReader(DeviceType.CHIPPER_2X, "CHB204909005931", 0.15f)
            )
            is DiscoveryConfiguration.TapToPayDiscoveryConfiguration -> listOf(
                simulatedReader(DeviceType.TAP_TO_PAY_DEVICE, "TTP-" + Build.MODEL.orEmpty().uppercase().replace(' ', '-'), null)
            )
        }
        listener.onUpdateDiscoveredReaders(readers)
        while (discoveryEnd == null && System.currentTimeMillis() < endsAt) {
            Thread.sleep(10)
        }
        endDiscovery(discoveryEnd)
    }

    private fun simulatedReader(deviceType: DeviceType, serialNumber: String, batteryLevel: Float?) = Reader(
        deviceType = deviceType,
        rawSerialNumber = serialNumber,
        isSimulated = true,
        batteryLevel = batteryLevel,
        isCharging = false,
        softwareVersion = "2.01.00.00-SZZZ_Generic_v45-300001"
    )

    override fun cancelDiscoverReaders(reason: CancelDiscoverReadersReason) {
        discoveryEnd = reason
    }

    override fun connectReader(
        reader: Reader,
        config: ConnectionConfiguration,
        onUnexpectedDisconnect: ((DisconnectReason) -> Unit)?
    ): Reader {
        if (!reader.isSimulated) {
            throw TerminalException(TerminalErrorCode.UNEXPECTED_OPERATION, "Only simulated readers connect to the simulated adapter")
        }
        connectedReader = reader
        this.onUnexpectedDisconnect = onUnexpectedDisconnect
        return reader
    }

    override fun reconnectReader(reader: Reader): Reader {
        connectedReader = reader
        return reader
    }

    override fun cancelReconnectReader() = Unit

    override fun disconnectReader(reason: DisconnectReason) {
        disconnectReasonRepository.disconnectReason = reason
        connectedReader = null
        onUnexpectedDisconnect = null
    }

    override fun setReconnectParams(bluetoothReconnectParams: String?, usbReconnectParams: String?) = Unit

    override fun startSession(reader: Reader) = Unit

    override fun collectPaymentMethod(collectionType: PaymentMethodCollectionType): PaymentMethodData {
        collectCanceled = false
        val tapToPay = connectedReader?.deviceType == DeviceType.TAP_TO_PAY_DEVICE
        val listener = statusManager.proxyReaderListener?.readerListener
        listener?.onRequestReaderInput(
            ReaderInputOptions(listOf(ReaderInputOption.INSERT, ReaderInputOption.SWIPE, ReaderInputOption.TAP))
        )
        val presentedAt = System.currentTimeMillis() + CARD_PRESENTATION_MS
        while (System.currentTimeMillis() < presentedAt && !collectCanceled) {
            Thread.sleep(10)
        }
        if (collectCanceled) {
            throw TerminalException(TerminalErrorCode.CANCELED, "collectPaymentMethod was canceled")
        }
        if (!tapToPay) {
            cardInserted = true
            listener?.onReportReaderEvent(ReaderEvent.CARD_INSERTED)
        }
        val intentId = when (collectionType) {
            is PaymentMethodCollectionType.Sale -> collectionType.paymentIntent
            is PaymentMethodCollectionType.StrongCustomerAuthentication -> collectionType.paymentIntent
        }
        collectible = CollectiblePayment(intentId, UUID.randomUUID().toString())
        return PaymentMethodData(
            cardPresent = PaymentMethodData.CardPresent(CARD_BRAND, CARD_LAST4, if (tapToPay) "contactless_emv" else "contact_emv")
        )
    }

    override fun cancelCollectPaymentMethod() {
        collectCanceled = true
    }

    override val immediateRecollectForSca: Boolean = false

    override fun collectiblePayment(): CollectiblePayment? = collectible

    /** The customer takes the inserted card back. */
    override fun onPaymentConfirmed() {
        collectible = null
        if (cardInserted) {
            cardInserted = false
            val listener = statusManager.proxyReaderListener?.readerListener
            listener?.onRequestReaderDisplayMessage(ReaderDisplayMessage.REMOVE_CARD)
            listener?.onReportReaderEvent(ReaderEvent.CARD_REMOVED)
        }
    }

    override fun displaySurchargeConsentOnRemoteReader(amountSurcharge: Long, surchargeConsentNotice: String?) =
        throw TerminalException(TerminalErrorCode.UNSUPPORTED_OPERATION, "Simulated mobile readers have no screen")

    override fun displayQrCodeImage(image: ByteArray) =
        throw TerminalException(TerminalErrorCode.UNSUPPORTED_OPERATION, "Simulated mobile readers have no screen")

    @Volatile
    private var updateCanceled = false

    /** A simulated installation: four steps of progress, then the reader runs the new version. */
    override fun installUpdate(update: ReaderSoftwareUpdate, onProgress: (Float) -> Unit) {
        updateCanceled = false
        for (step in 1..4) {
            Thread.sleep(25)
            if (updateCanceled) {
                throw TerminalException(TerminalErrorCode.CANCELED, "The update was canceled")
            }
            onProgress(step / 4f)
        }
    }

    override fun cancelInstallUpdate() {
        updateCanceled = true
    }
}
