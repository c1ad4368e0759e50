package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.proto.model.common.DeviceInfo
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentParameters
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.api.ApiClient
import com.stripe.terminal.api.ActivateReaderResponse
import com.stripe.transaction.CollectiblePayment

/** Calls the payment API directly over the network. */
internal class OnlineDirectResourceRepository(private val apiClient: ApiClient) : ResourceRepository {
    /** Set while a confirmation is on its way to the API: it can no longer be canceled. */
    @Volatile
    private var confirmSent = false

    override fun activateReader(
        reader: Reader,
        readerDeviceInfo: DeviceInfo,
        connectionConfiguration: ConnectionConfiguration,
        onReconnectParams: (String?, String?) -> Unit
    ): ActivateReaderResponse {
        val response = apiClient.activateReader(readerDeviceInfo, connectionConfiguration.locationId)
        onReconnectParams(response.bluetoothReconnectParams, response.usbReconnectParams)
        return response
    }

    override fun retrievePaymentIntent(clientSecret: String): PaymentIntent = apiClient.retrievePaymentIntent(clientSecret)

    override fun createPaymentIntent(params: PaymentIntentParameters): PaymentIntent =
        apiClient.createPaymentIntent(params.amount, params.currency)

    override fun confirmPaymentIntent(
        intent: PaymentIntent,
        idempotencyKey: () -> CollectiblePayment?,
        onSucceedsAfterBackendAction: () -> Unit,
        onSucceedsBeforeBackendAction: () -> Unit,
        immediateRecollectForSca: Boolean,
        adapter: Adapter,
        amountSurcharge: Long?,
        returnUrl: String?
    ): PaymentIntent {
        confirmSent = true
        try {
            onSucceedsBeforeBackendAction()
            val confirmed = apiClient.confirmPaymentIntent(intent, idempotencyKey()?.idempotencyKey, amountSurcharge, returnUrl)
            if (confirmed.status == "requires_payment_method") {
                throw TerminalException(TerminalErrorCode.DECLINED_BY_STRIPE_API, "The payment was declined")
            }
            onSucceedsAfterBackendAction()
            return confirmed
        } finally {
            confirmSent = false
        }
    }

    override fun cancelConfirmPaymentIntent(callback: Callback) {
        if (confirmSent) {
            callback.onFailure(TerminalException(TerminalErrorCode.CANCEL_FAILED, "The confirmation was already sent"))
        } else {
            callback.onSuccess()
        }
    }

    /** The direct API keeps no action state of its own: the QR code shown is the adapter's. */
    override fun cancelPaymentIntentActionRequired() = Unit

    override fun cancelPaymentIntent(intent: PaymentIntent): PaymentIntent = apiClient.cancelPaymentIntent(intent)

    override fun selectPaymentMethod(
        paymentIntentId: String,
        paymentMethodType: PaymentMethodType,
        paymentMethodOptions: Map<String, String>?
    ): PaymentIntent = apiClient.selectPaymentMethod(paymentIntentId, paymentMethodType)
}
