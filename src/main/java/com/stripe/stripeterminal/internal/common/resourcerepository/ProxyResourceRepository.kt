package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.proto.model.common.DeviceInfo
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentParameters
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.transaction.CollectiblePayment
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.terminal.api.ActivateReaderResponse

/** Passes calls to the repository the discovered kind of reader uses; readers found here all use the API directly. */
internal class ProxyResourceRepository(private val directResourceRepository: ResourceRepository) : ResourceRepository {
    @Volatile
    private var resourceRepository: ResourceRepository = directResourceRepository

    fun setResourceRepository(config: DiscoveryConfiguration) {
        resourceRepository = when (config) {
            is DiscoveryConfiguration.BluetoothDiscoveryConfiguration,
            is DiscoveryConfiguration.TapToPayDiscoveryConfiguration -> directResourceRepository
        }
    }

    fun useDirectResourceRepository() {
        resourceRepository = directResourceRepository
    }

    override fun activateReader(
        reader: Reader,
        readerDeviceInfo: DeviceInfo,
        connectionConfiguration: ConnectionConfiguration,
        onReconnectParams: (String?, String?) -> Unit
    ): ActivateReaderResponse =
        resourceRepository.activateReader(reader, readerDeviceInfo, connectionConfiguration, onReconnectParams)

    override fun retrievePaymentIntent(clientSecret: String): PaymentIntent = resourceRepository.retrievePaymentIntent(clientSecret)

    override fun createPaymentIntent(params: PaymentIntentParameters): PaymentIntent = resourceRepository.createPaymentIntent(params)

    override fun confirmPaymentIntent(
        intent: PaymentIntent,
        idempotencyKey: () -> CollectiblePayment?,
        onSucceedsAfterBackendAction: () -> Unit,
        onSucceedsBeforeBackendAction: () -> Unit,
        immediateRecollectForSca: Boolean,
        adapter: Adapter,
        amountSurcharge: Long?,
        returnUrl: String?
    ): PaymentIntent = resourceRepository.confirmPaymentIntent(
        intent, idempotencyKey, onSucceedsAfterBackendAction, onSucceedsBeforeBackendAction, immediateRecollectForSca,
        adapter, amountSurcharge, returnUrl
    )

    override fun cancelConfirmPaymentIntent(callback: Callback) = resourceRepository.cancelConfirmPaymentIntent(callback)

    override fun cancelPaymentIntentActionRequired() = resourceRepository.cancelPaymentIntentActionRequired()

    override fun cancelPaymentIntent(intent: PaymentIntent): PaymentIntent = resourceRepository.cancelPaymentIntent(intent)

    override fun selectPaymentMethod(
        paymentIntentId: String,
        paymentMethodType: PaymentMethodType,
        paymentMethodOptions: Map<String, String>?
    ): PaymentIntent = resourceRepository.selectPaymentMethod(paymentIntentId, paymentMethodType, paymentMethodOptions)
}
