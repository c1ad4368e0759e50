/*
 * Confirms a setup intent on the connected reader as a cancelable operation, and keeps a
 * cancel-intent manager and the terminal status in step with it. Construction registers the
 * operation with the manager under the intent's unique id. Success, failure and a successful
 * cancel each unregister it and end the payment flow. Execution hands confirmation to the resource
 * repository along with adapter hooks for next actions and for recollecting the card under strong
 * customer authentication. That recollection window is the stretch this class marks as cancelable.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.setup

import com.stripe.cancelintent.CancelIntentManager
import com.stripe.cancelintent.CancelableIntentOperation
import com.stripe.currency.Amount
import com.stripe.currency.CurrencyCode
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.SetupIntentCallback
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableOperation
import com.stripe.stripeterminal.internal.common.terminalsession.Confirmable
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.createLogCancelCallback
import com.stripe.stripeterminal.internal.common.terminalsession.requireConnectedReader
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import com.stripe.transaction.CancelableOperationContext
import com.stripe.transaction.PaymentMethodCollectionType
import com.stripe.transaction.TransactionRepository

internal class ConfirmSetupIntentOperation(
    private val confirmableIntent: Confirmable<SetupIntent>,
    private val adapter: Adapter,
    private val transactionRepository: TransactionRepository,
    private val statusManager: TerminalStatusManager,
    private val resourceRepository: ResourceRepository,
    private val cancelIntentManager: CancelIntentManager,
    callback: SetupIntentCallback,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository
) : CancelableOperation<SetupIntentCallback>(callback), CancelableIntentOperation {
    /**
     * Delegated, so the intent is read from confirmableIntent on each access instead of being
     * captured at construction. A confirmable whose intent is filled in later works as long as
     * nothing reads it before then.
     */
    private val intent: SetupIntent by confirmableIntent
    /**
     * Read once at construction, so uniqueId must be available before the intent itself is. It
     * keys every registration and completion call on cancelIntentManager.
     */
    private val intentId: String = confirmableIntent.uniqueId

    init {
        // Registers on construction, before execution. The matching onCompleteIntentOperation
        // calls are in onSuccess, onFailure and the cancel success path.
        cancelIntentManager.onQueueIntentOperation(
            intentId,
            this,
            adapterType
        )
    }

    // Collects the payment method again for strong customer authentication during confirmation.
    internal fun collectScaPaymentMethodData(): PaymentMethodData {
        // Cancel is allowed while the reader waits for the card again, and is switched back off
        // before the result returns to the confirm call.
        setIsCurrentlyCancelable(true)
        val result = adapter.collectPaymentMethod(
            PaymentMethodCollectionType.StrongCustomerAuthentication(
                intentId,
                null,
                Amount(0, CurrencyCode.USD),
                PaymentMethodCollectionType.StrongCustomerAuthentication.Requirement.GENERIC,
                false
            )
        )
        setIsCurrentlyCancelable(false)
        return result
    }

    override fun executeIfNotCanceled() {
        requireConnectedReader(statusManager)
        statusManager.processing()
        // Confirmation waits on the network, so it starts out not cancelable; see
        // cannotCurrentlyBeCanceledMessage.
        setIsCurrentlyCancelable(false)

        // The repository returns the confirmed intent directly. During this call it may invoke
        // handleNextAction and, for strong customer authentication, collectScaPaymentMethodData.
        val result = resourceRepository.confirmSetupIntent(
            requestIntent = intent,
            cardParams = adapter.collectiblePayment(),
            nextActionCallback = adapter::handleNextAction,
            paymentMethodCallback = this::collectScaPaymentMethodData,
            isImmediateRecollectForScaRequired = adapter.getImmediateRecollectForSca(),
            adapter = adapter
        )
        onSuccess(result)
    }

    override fun startCancel(callback: Callback) {
        super.startCancel(callback)
        // A cancel request goes to the repository only if the operation was canceled before
        // starting or is in a cancelable window such as SCA recollection. Otherwise nothing more
        // happens here.
        if ((!started && canceled) || canCurrentlyBeCancelled()) {
            resourceRepository.cancelConfirmSetupIntent(object : Callback {
                override fun onFailure(e: TerminalException) {
                    onCancelFailure(e)
                }

                override fun onSuccess() {
                    // Remote adapters skip the local cancellation of payment method collection.
                    if (adapter.adapterType() != AdapterType.REMOTE) {
                        adapter.cancelCollectPaymentMethod()
                    }
                    cancelIntentManager.onCompleteIntentOperation(intentId, this@ConfirmSetupIntentOperation)
                    statusManager.endPaymentFlow()
                    onCancelSuccess()
                }
            })
        }
    }

    private fun onSuccess(confirmedIntent: SetupIntent) {
        // Cleanup runs before the caller's callback, so the manager entry and the payment flow are
        // already closed when the caller is told.
        super.onSuccess(SdkResponse.success(confirmedIntent))
        cancelIntentManager.onCompleteIntentOperation(intentId, this)
        statusManager.endPaymentFlow()
        callback.onSuccess(confirmedIntent)
    }

    override fun cancelIntent() {
        // Finished operations ignore cancel requests.
        if (completed) {
            return
        }
        startCancel(
            createLogCancelCallback(
                logger = logger,
                cancelMethodName = "cancelSetupIntent",
                cancelTargetOperationName = "confirmSetupIntent",
                targetIntentId = intentId
            )
        )
    }

    override fun onFailure(e: TerminalException) {
        super.onFailure(e)
        cancelIntentManager.onCompleteIntentOperation(intentId, this)
        statusManager.endPaymentFlow()
    }

    override fun sdkRequest(): SdkRequest {
        return SdkRequest.confirmSetupIntent(intent)
    }

    override val adapterType: AdapterType
        get() = adapter.adapterType()

    override val cancelableOperationContext: CancelableOperationContext?
        get() = transactionRepository.cancelableOperationContext

    override val cannotCurrentlyBeCanceledMessage: String
        get() = "Cannot cancel this operation while it is waiting for a network response"
}
