package com.stripe.stripeterminal.internal.common.adapter

import android.bluetooth.BluetoothDevice
import android.content.Context
import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.core.bbpos.AndroidBbposDeviceControllerImpl
import com.stripe.core.bbpos.AndroidBbposDeviceListenerWrapperImpl
import com.stripe.core.bbpos.DeviceInfoCapabilities
import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper
import com.stripe.core.bbpos.hardware.api.DeviceListenerWrapper
import com.stripe.core.bbpos.mappers.DeviceInfoCache
import com.stripe.discoverreaders.CancelDiscoverReadersReason
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderDisplayMessage
import com.stripe.stripeterminal.external.models.ReaderEvent
import com.stripe.stripeterminal.external.models.ReaderInputOptions
import com.stripe.stripeterminal.external.models.ReaderInputOptions.ReaderInputOption
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.adapter.connection.DisconnectReasonRepository
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import com.stripe.transaction.CollectiblePayment
import com.stripe.transaction.PaymentMethodCollectionType
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope

/**
 * Bluetooth card readers (Stripe M2, WisePad 3, Chipper, WiseCube) through the vendor's controller: scans,
 * links and unlinks readers, reads cards, installs updates, and turns the controller's events into the reader
 * listener's (battery, card movements, input and display requests, disconnects). A link lost without being asked for goes to the connection's reconnect hook, or is
 * reported as a disconnect.
 */
internal class BbposBluetoothAdapter(
    private val context: Context,
    private val statusManager: TerminalStatusManager,
    private val disconnectReasonRepository: DisconnectReasonRepository,
    private val appScope: CoroutineScope,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>
) : Adapter(), DeviceListenerWrapper {
    private companion object {
        const val LINK_TIMEOUT_SECONDS = 10L
        const val RECONNECT_WINDOW_MS = 3_000L
        const val RECONNECT_RETRY_MS = 250L

        /** Reader names start with their model's prefix; the name is the serial number. */
        val NAME_PREFIXES = mapOf(
            "STRM2" to DeviceType.STRIPE_M2,
            "WPC3S" to DeviceType.WISEPAD_3S,
            "WPC" to DeviceType.WISEPAD_3,
            "CHB" to DeviceType.CHIPPER_2X,
            "CHP" to DeviceType.CHIPPER_1X,
            "WSC" to DeviceType.WISECUBE
        )
    }

    /** What the controller said, for the operation thread waiting on it. */
    private sealed class Event {
        class Scanned(val devices: List<BluetoothDevice>) : Event()
        object ScanEnded : Event()
        class Linked(val device: BluetoothDevice) : Event()
        class Unlinked(val reason: DisconnectReason) : Event()
        object Info : Event()
        class Failed(val message: String) : Event()
        class UpdateProgress(val progress: Float) : Event()
        class CardRead(val cardData: Map<String, String>) : Event()
        class UpdateResult(val success: Boolean, val canceled: Boolean, val message: String) : Event()
        object Canceled : Event()
    }

    private val deviceInfoCache = DeviceInfoCache()
    private val events = LinkedBlockingQueue<Event>()
    private val controller: DeviceControllerWrapper by lazy {
        val listener = AndroidBbposDeviceListenerWrapperImpl(this, deviceInfoCache, logger)
        AndroidBbposDeviceControllerImpl(
            BBDeviceController.getInstance(context, listener), deviceInfoCache, firmwareCapabilities, appScope, logger
        )
    }
    private val foundDevices = mutableMapOf<String, BluetoothDevice>()

    /** Firmware stack traces and reset reasons are not collected from readers. */
    private val firmwareCapabilities = object : DeviceInfoCapabilities {
        override fun firmwareStackTracesEnabled(): Boolean = false

        override fun firmwareResetReasonEnabled(): Boolean = false
    }

    @Volatile
    private var connectedReader: Reader? = null
    @Volatile
    private var onUnexpectedDisconnect: ((DisconnectReason) -> Unit)? = null
    @Volatile
    private var waiting = false

    override fun adapterType(): AdapterType = AdapterType.BLUETOOTH

    private fun await(): Event =
        events.poll(LINK_TIMEOUT_SECONDS, TimeUnit.SECONDS) ?: Event.Failed("The reader did not answer")

    @Volatile
    private var discoveryEnd: CancelDiscoverReadersReason? = null

    /** Scans until the scan is stopped or times out, reporting the readers in range each time they change. */
    override fun discoverReaders(config: DiscoveryConfiguration, listener: DiscoveryListener) {
        val timeout = (config as DiscoveryConfiguration.BluetoothDiscoveryConfiguration).timeout
        events.clear()
        discoveryEnd = null
        waiting = true
        try {
            controller.startBtScan(NAME_PREFIXES.keys.toList(), timeout)
            while (true) {
                when (val event = events.take()) {
                    is Event.Scanned -> listener.onUpdateDiscoveredReaders(event.devices.mapNotNull { toReader(it) })
                    is Event.ScanEnded -> return endDiscovery(discoveryEnd)
                    else -> Unit
                }
            }
        } finally {
            waiting = false
        }
    }

    private fun toReader(device: BluetoothDevice): Reader? {
        val name = BBDeviceController.getDeviceName(device) ?: return null
        val deviceType = NAME_PREFIXES.entries.firstOrNull { name.startsWith(it.key) }?.value ?: return null
        synchronized(foundDevices) { foundDevices[name] = device }
        return Reader(deviceType = deviceType, rawSerialNumber = name)
    }

    override fun cancelDiscoverReaders(reason: CancelDiscoverReadersReason) {
        discoveryEnd = reason
        controller.stopBtScan()
    }

    override fun connectReader(
        reader: Reader,
        config: ConnectionConfiguration,
        onUnexpectedDisconnect: ((DisconnectReason) -> Unit)?
    ): Reader {
        val linked = link(reader)
        this.onUnexpectedDisconnect = onUnexpectedDisconnect
        return linked
    }

    /** Links the reader and reads its device info into it: its battery and firmware. */
    private fun link(reader: Reader): Reader {
        val device = synchronized(foundDevices) { foundDevices[reader.serialNumber] }
            ?: throw TerminalException(TerminalErrorCode.READER_ERROR, "Reader ${reader.serialNumber} was not discovered")
        events.clear()
        waiting = true
        try {
            controller.connectBt(device)
            when (val event = await()) {
                is Event.Linked -> Unit
                is Event.Canceled -> throw TerminalException(TerminalErrorCode.CANCELED, "Connecting was canceled")
                is Event.Failed -> throw TerminalException(TerminalErrorCode.READER_ERROR, event.message)
                else -> throw TerminalException(TerminalErrorCode.READER_ERROR, "Unexpected answer while connecting")
            }
            controller.getDeviceInfo()
            when (val info = await()) {
                is Event.Info -> Unit
                is Event.Canceled -> throw TerminalException(TerminalErrorCode.CANCELED, "Connecting was canceled")
                is Event.Failed -> throw TerminalException(TerminalErrorCode.READER_ERROR, info.message)
                else -> throw TerminalException(TerminalErrorCode.READER_ERROR, "Unexpected answer while connecting")
            }
            deviceInfoCache.batteryLevel?.let { level ->
                reader.batteryLevel = level
                reader.isCharging = deviceInfoCache.isCharging
            }
            reader.softwareVersion = deviceInfoCache.firmwareVersion
            connectedReader = reader
            return reader
        } finally {
            waiting = false
        }
    }

    @Volatile
    private var reconnectCanceled = false

    /** Tries to link the reader again until it answers, the reconnect window ends, or the app cancels. */
    override fun reconnectReader(reader: Reader): Reader {
        val end = System.currentTimeMillis() + RECONNECT_WINDOW_MS
        try {
            while (true) {
                // A cancel may come as the reconnect is announced, before the first attempt.
                if (reconnectCanceled) {
                    throw TerminalException(TerminalErrorCode.CANCELED, "Reconnecting was canceled")
                }
                try {
                    return link(reader)
                } catch (e: TerminalException) {
                    if (reconnectCanceled || e.errorCode == TerminalErrorCode.CANCELED) {
                        throw TerminalException(TerminalErrorCode.CANCELED, "Reconnecting was canceled")
                    }
                    if (System.currentTimeMillis() >= end) {
                        throw e
                    }
                }
                Thread.sleep(RECONNECT_RETRY_MS)
            }
        } finally {
            reconnectCanceled = false
        }
    }

    override fun cancelReconnectReader() {
        reconnectCanceled = true
        events.put(Event.Canceled)
    }

    override fun disconnectReader(reason: DisconnectReason) {
        onUnexpectedDisconnect = null
        if (connectedReader == null) {
            return
        }
        connectedReader = null
        events.clear()
        waiting = true
        try {
            controller.disconnectBt()
            await()
        } finally {
            waiting = false
        }
    }

    override fun setReconnectParams(bluetoothReconnectParams: String?, usbReconnectParams: String?) = Unit

    override fun startSession(reader: Reader) = Unit

    @Volatile
    private var collectible: CollectiblePayment? = null

    /** Asks the customer for a card (the listener hears the request) and returns what the reader read. */
    override fun collectPaymentMethod(collectionType: PaymentMethodCollectionType): PaymentMethodData {
        val intentId = when (collectionType) {
            is PaymentMethodCollectionType.Sale -> collectionType.paymentIntent
            is PaymentMethodCollectionType.StrongCustomerAuthentication -> collectionType.paymentIntent
        }
        events.clear()
        waiting = true
        try {
            controller.checkCard()
            while (true) {
                when (val event = events.take()) {
                    is Event.CardRead -> {
                        val card = event.cardData
                        collectible = CollectiblePayment(intentId, UUID.randomUUID().toString())
                        return PaymentMethodData(
                            cardPresent = PaymentMethodData.CardPresent(
                                card["cardBrand"].orEmpty(),
                                card["maskedPAN"].orEmpty().takeLast(4),
                                card["readMethod"] ?: "contact_emv"
                            )
                        )
                    }
                    is Event.Canceled -> throw TerminalException(TerminalErrorCode.CANCELED, "collectPaymentMethod was canceled")
                    is Event.Unlinked -> throw TerminalException(TerminalErrorCode.READER_ERROR, "The reader disconnected")
                    is Event.Failed -> throw TerminalException(TerminalErrorCode.READER_ERROR, event.message)
                    else -> Unit
                }
            }
        } finally {
            waiting = false
        }
    }

    override fun cancelCollectPaymentMethod() = controller.cancelCheckCard()

    override val immediateRecollectForSca: Boolean = false

    override fun collectiblePayment(): CollectiblePayment? = collectible

    /** The reader learns the payment went through; it then asks for the card back. */
    override fun onPaymentConfirmed() {
        collectible = null
        controller.sendOnlineProcessResult("approved")
    }

    override fun displaySurchargeConsentOnRemoteReader(amountSurcharge: Long, surchargeConsentNotice: String?) =
        throw TerminalException(TerminalErrorCode.UNSUPPORTED_OPERATION, "Bluetooth readers have no screen")

    override fun displayQrCodeImage(image: ByteArray) =
        throw TerminalException(TerminalErrorCode.UNSUPPORTED_OPERATION, "Bluetooth readers have no screen")

    override fun installUpdate(update: ReaderSoftwareUpdate, onProgress: (Float) -> Unit) {
        events.clear()
        waiting = true
        try {
            controller.startFirmwareUpdate(update.version)
            while (true) {
                when (val event = await()) {
                    is Event.UpdateProgress -> onProgress(event.progress)
                    is Event.UpdateResult -> when {
                        event.success -> return
                        event.canceled -> throw TerminalException(TerminalErrorCode.CANCELED, "The update was canceled")
                        else -> throw TerminalException(TerminalErrorCode.READER_SOFTWARE_UPDATE_FAILED, event.message)
                    }
                    is Event.Failed -> throw TerminalException(TerminalErrorCode.READER_SOFTWARE_UPDATE_FAILED, event.message)
                    is Event.Unlinked -> throw TerminalException(TerminalErrorCode.READER_SOFTWARE_UPDATE_FAILED, "The reader disconnected")
                    else -> Unit
                }
            }
        } finally {
            waiting = false
        }
    }

    override fun cancelInstallUpdate() = controller.cancelFirmwareUpdate()

    // The controller's events, on its thread.

    override fun onBtReturnScanResults(foundDevices: List<BluetoothDevice>) = events.put(Event.Scanned(foundDevices))

    override fun onBtScanEnded() = events.put(Event.ScanEnded)

    override fun onBtConnected(bluetoothDevice: BluetoothDevice) = events.put(Event.Linked(bluetoothDevice))

    /** A requested unlink answers the waiting operation; a lost link is a disconnect, or a reconnect. */
    override fun onBtDisconnected(reason: DisconnectReason) {
        if (waiting) {
            events.put(Event.Unlinked(reason))
        }
        if (connectedReader == null) {
            return
        }
        connectedReader = null
        disconnectReasonRepository.disconnectReason = reason
        val reconnect = onUnexpectedDisconnect
        if (reconnect != null) {
            reconnect(reason)
        } else {
            statusManager.reportReaderDisconnected(disconnectReasonRepository.consumeDisconnectReason())
        }
    }

    override fun onSerialConnected() = Unit

    override fun onSerialDisconnected() = Unit

    /** Device info tells the reader in use and its listener the battery level, and answers a request. */
    override fun onDeviceInfo(deviceInfo: Map<String, String>) {
        val level = deviceInfoCache.batteryLevel
        val reader = statusManager.activeReader ?: connectedReader
        if (level != null && reader != null) {
            reader.batteryLevel = level
            reader.isCharging = deviceInfoCache.isCharging
            statusManager.proxyReaderListener?.readerListener?.onBatteryLevelUpdate(level, reader.batteryStatus, deviceInfoCache.isCharging)
        }
        if (waiting) {
            events.put(Event.Info)
        }
    }

    override fun onBatteryLow(critical: Boolean) {
        statusManager.proxyReaderListener?.readerListener?.onReportLowBatteryWarning()
    }

    override fun onCardInserted(cardData: Map<String, String>) {
        statusManager.proxyReaderListener?.readerListener?.onReportReaderEvent(ReaderEvent.CARD_INSERTED)
        if (cardData.isNotEmpty()) {
            events.put(Event.CardRead(cardData))
        }
    }

    override fun onWaitingForCard() {
        statusManager.proxyReaderListener?.readerListener?.onRequestReaderInput(
            ReaderInputOptions(listOf(ReaderInputOption.INSERT, ReaderInputOption.SWIPE, ReaderInputOption.TAP))
        )
    }

    override fun onCheckCardCanceled() = events.put(Event.Canceled)

    override fun onDisplayText(text: String) {
        ReaderDisplayMessage.values().firstOrNull { it.name == text }?.let { message ->
            statusManager.proxyReaderListener?.readerListener?.onRequestReaderDisplayMessage(message)
        }
    }

    override fun onCardRemoved() {
        statusManager.proxyReaderListener?.readerListener?.onReportReaderEvent(ReaderEvent.CARD_REMOVED)
    }

    override fun onFirmwareUpdateProgress(progress: Float) = events.put(Event.UpdateProgress(progress))

    override fun onFirmwareUpdateResult(success: Boolean, canceled: Boolean, message: String) =
        events.put(Event.UpdateResult(success, canceled, message))

    override fun onDeviceError(message: String) {
        if (waiting) {
            events.put(Event.Failed(message))
        }
    }
}
