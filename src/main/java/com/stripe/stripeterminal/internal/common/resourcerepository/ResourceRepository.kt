package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.proto.model.common.DeviceInfo
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentParameters
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.terminal.api.ActivateReaderResponse
import com.stripe.transaction.CollectiblePayment

/** The API resources the operations use. */
internal interface ResourceRepository {
    /** Registers the reader; onReconnectParams receives what reconnecting it later needs. */
    @Throws(TerminalException::class)
    fun activateReader(
        reader: Reader,
        readerDeviceInfo: DeviceInfo,
        connectionConfiguration: ConnectionConfiguration,
        onReconnectParams: (String?, String?) -> Unit
    ): ActivateReaderResponse

    @Throws(TerminalException::class)
    fun retrievePaymentIntent(clientSecret: String): PaymentIntent

    @Throws(TerminalException::class)
    fun createPaymentIntent(params: PaymentIntentParameters): PaymentIntent

    /**
     * Confirms the collected intent: onSucceedsBeforeBackendAction runs as the request leaves (it can no longer be
     * canceled), onSucceedsAfterBackendAction once the API accepted the payment.
     */
    @Throws(TerminalException::class)
    fun confirmPaymentIntent(
        intent: PaymentIntent,
        idempotencyKey: () -> CollectiblePayment?,
        onSucceedsAfterBackendAction: () -> Unit,
        onSucceedsBeforeBackendAction: () -> Unit,
        immediateRecollectForSca: Boolean,
        adapter: Adapter,
        amountSurcharge: Long?,
        returnUrl: String?
    ): PaymentIntent

    /** Cancels a confirmation not yet sent. */
    fun cancelConfirmPaymentIntent(callback: Callback)

    /** Drops the action (QR code) the customer was asked to take. */
    fun cancelPaymentIntentActionRequired()

    @Throws(TerminalException::class)
    fun cancelPaymentIntent(intent: PaymentIntent): PaymentIntent

    @Throws(TerminalException::class)
    fun selectPaymentMethod(paymentIntentId: String, paymentMethodType: PaymentMethodType, paymentMethodOptions: Map<String, String>?): PaymentIntent
}
