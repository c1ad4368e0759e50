package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.discoverreaders.CancelDiscoverReadersReason
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import com.stripe.transaction.CollectiblePayment
import com.stripe.transaction.PaymentMethodCollectionType

/**
 * Passes each call to the adapter of the reader in use: the simulated one for simulated discoveries and
 * readers. Device readers need their vendor adapters, which this build does not hold.
 */
internal class ProxyAdapter(private val simulatedAdapter: Adapter) : Adapter() {
    @Volatile
    private var adapter: Adapter? = null

    private fun select(isSimulated: Boolean): Adapter {
        if (!isSimulated) {
            throw TerminalException(TerminalErrorCode.UNSUPPORTED_OPERATION, "Only simulated readers are supported on this device")
        }
        return simulatedAdapter.also { adapter = it }
    }

    private fun current(): Adapter =
        adapter ?: throw TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No reader in use")

    override fun adapterType(): AdapterType = adapter?.adapterType() ?: AdapterType.SIMULATED

    override fun discoverReaders(config: DiscoveryConfiguration, listener: DiscoveryListener) =
        select(config.isSimulated).discoverReaders(config, listener)

    override fun cancelDiscoverReaders(reason: CancelDiscoverReadersReason) {
        adapter?.cancelDiscoverReaders(reason)
    }

    override fun connectReader(
        reader: Reader,
        config: ConnectionConfiguration,
        onUnexpectedDisconnect: ((DisconnectReason) -> Unit)?
    ): Reader = select(reader.isSimulated).connectReader(reader, config, onUnexpectedDisconnect)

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
}
