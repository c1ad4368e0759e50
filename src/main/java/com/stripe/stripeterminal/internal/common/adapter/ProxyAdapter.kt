package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.discoverreaders.CancelDiscoverReadersReason
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate
import com.stripe.stripeterminal.external.models.ReaderSupportResult
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import com.stripe.transaction.CollectiblePayment
import com.stripe.transaction.PaymentMethodCollectionType

/**
 * Passes each call to the adapter of the reader in use: the simulated one for simulated discoveries and
 * readers, the Bluetooth one for Bluetooth readers. Tap to Pay on the phone itself needs the device's support
 * (tapToPaySupport) and the phone-as-reader service, which this build does not hold.
 */
internal class ProxyAdapter(
    private val simulatedAdapter: Adapter,
    private val bluetoothAdapter: Adapter,
    private val tapToPaySupport: () -> ReaderSupportResult
) : Adapter() {
    @Volatile
    private var adapter: Adapter? = null

    private fun select(isSimulated: Boolean, isTapToPay: Boolean): Adapter {
        val selected = when {
            isSimulated -> simulatedAdapter
            isTapToPay -> {
                (tapToPaySupport() as? ReaderSupportResult.NotSupported)?.let { throw it.error }
                throw TerminalException(TerminalErrorCode.TAP_TO_PAY_UNSUPPORTED_DEVICE, "The Tap to Pay reader service is not installed")
            }
            else -> bluetoothAdapter
        }
        return selected.also { adapter = it }
    }

    private fun current(): Adapter =
        adapter ?: throw TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No reader in use")

    override fun adapterType(): AdapterType = adapter?.adapterType() ?: AdapterType.SIMULATED

    override fun discoverReaders(config: DiscoveryConfiguration, listener: DiscoveryListener) =
        select(config.isSimulated, config is DiscoveryConfiguration.TapToPayDiscoveryConfiguration).discoverReaders(config, listener)

    override fun cancelDiscoverReaders(reason: CancelDiscoverReadersReason) {
        adapter?.cancelDiscoverReaders(reason)
    }

    override fun connectReader(
        reader: Reader,
        config: ConnectionConfiguration,
        onUnexpectedDisconnect: ((DisconnectReason) -> Unit)?
    ): Reader = select(reader.isSimulated, reader.deviceType == DeviceType.TAP_TO_PAY_DEVICE).connectReader(reader, config, onUnexpectedDisconnect)

    override fun reconnectReader(reader: Reader): Reader = current().reconnectReader(reader)

    override fun cancelReconnectReader() {
        adapter?.cancelReconnectReader()
    }

    override fun disconnectReader(reason: DisconnectReason) = current().disconnectReader(reason)

    override fun setReconnectParams(bluetoothReconnectParams: String?, usbReconnectParams: String?) =
        current().setReconnectParams(bluetoothReconnectParams, usbReconnectParams)

    override fun startSession(reader: Reader) = current().startSession(reader)

    override fun collectPaymentMethod(collectionType: PaymentMethodCollectionType): PaymentMethodData =
        current().collectPaymentMethod(collectionType)

    override fun cancelCollectPaymentMethod() {
        adapter?.cancelCollectPaymentMethod()
    }

    override val immediateRecollectForSca: Boolean
        get() = adapter?.immediateRecollectForSca ?: false

    override fun collectiblePayment(): CollectiblePayment? = adapter?.collectiblePayment()

    override fun onPaymentConfirmed() {
        adapter?.onPaymentConfirmed()
    }

    override fun displaySurchargeConsentOnRemoteReader(amountSurcharge: Long, surchargeConsentNotice: String?) =
        current().displaySurchargeConsentOnRemoteReader(amountSurcharge, surchargeConsentNotice)

    override fun displayQrCodeImage(image: ByteArray) = current().displayQrCodeImage(image)

    override fun installUpdate(update: ReaderSoftwareUpdate, onProgress: (Float) -> Unit) =
        current().installUpdate(update, onProgress)

    override fun cancelInstallUpdate() {
        adapter?.cancelInstallUpdate()
    }
}
