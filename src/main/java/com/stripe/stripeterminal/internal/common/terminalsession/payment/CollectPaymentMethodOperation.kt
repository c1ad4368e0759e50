package com.stripe.stripeterminal.internal.common.terminalsession.payment

import com.stripe.cancelintent.CancelIntentManager
import com.stripe.cancelintent.CancelableIntentOperation
import com.stripe.currency.Amount
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.models.AllowRedisplay
import com.stripe.stripeterminal.external.models.CollectPaymentIntentConfiguration
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.adapter.requireOnlineOrOfflineId
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.createLogCancelCallback
import com.stripe.stripeterminal.internal.common.terminalsession.requireConnectedReader
import com.stripe.transaction.CancelableOperationContext
import com.stripe.transaction.PaymentMethodCollectionType
import com.stripe.transaction.TransactionRepository

/**
 * Has the connected reader collect a payment method for the intent (a sale); the intent comes back carrying
 * what the reader read, ready to confirm. Canceled while the reader waits for the card, it fails CANCELED.
 */
internal class CollectPaymentMethodOperation(
    private val intent: PaymentIntent,
    callback: PaymentIntentCallback,
    private val config: CollectPaymentIntentConfiguration,
    private val allowRedisplay: AllowRedisplay?,
    private val adapter: Adapter,
    private val statusManager: TerminalStatusManager,
    private val transactionRepository: TransactionRepository,
    private val cancelIntentManager: CancelIntentManager,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository
) : CancelableOperation<PaymentIntentCallback>(callback), CancelableIntentOperation {
    override val adapterType: AdapterType
        get() = adapter.adapterType()

    override val cancelableOperationContext: CancelableOperationContext?
        get() = transactionRepository.cancelableOperationContext

    init {
        cancelIntentManager.onQueueIntentOperation(intent.requireOnlineOrOfflineId(), this, adapter.adapterType())
    }

    override fun sdkRequest(): SdkRequest = SdkRequest.collectPaymentMethod(intent)

    override fun executeIfNotCanceled() {
        statusManager.requireConnectedReader()
        statusManager.collecting()
        setIsCurrentlyCancelable(true)
        val paymentMethodData = adapter.collectPaymentMethod(
            PaymentMethodCollectionType.Sale(
                paymentIntent = intent.requireOnlineOrOfflineId(),
                amountDetails = Amount(intent.amount, intent.currency.orEmpty()),
                skipTipping = config.skipTipping
            )
        )
        setIsCurrentlyCancelable(false)
        transactionRepository.paymentIntentId = intent.requireOnlineOrOfflineId()
        onSuccess(intent.withPaymentMethodData(paymentMethodData))
    }

    override fun cancelIntent() {
        if (completed) {
            return
        }
        startCancel(logger.createLogCancelCallback("cancelPaymentIntent", "collectPaymentMethod", intent.requireOnlineOrOfflineId()))
    }

    /** A collection waiting for the card is stopped at the reader; the operation then fails with CANCELED. */
    override fun startCancel(callback: Callback) {
        super.startCancel(callback)
        if (started && !completed && canCurrentlyBeCancelled()) {
            adapter.cancelCollectPaymentMethod()
        }
    }

    override fun onFailure(e: TerminalException) {
        statusManager.endPaymentFlow()
        cancelIntentManager.onCompleteIntentOperation(intent.requireOnlineOrOfflineId(), this)
        super.onFailure(e)
    }

    fun onSuccess(collectedIntent: PaymentIntent) {
        cancelIntentManager.onCompleteIntentOperation(intent.requireOnlineOrOfflineId(), this)
        super.onSuccess(SdkResponse.success(collectedIntent))
        callback.onSuccess(collectedIntent)
    }
}
