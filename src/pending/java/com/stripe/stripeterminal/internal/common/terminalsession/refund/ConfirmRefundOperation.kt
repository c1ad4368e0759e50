/*
 * Confirms a previously collected refund through the proxy resource repository and hands the
 * resulting Refund to a RefundCallback. executeIfNotCanceled checks the reader connection, moves
 * the status to processing, requires refund parameters and marks itself not cancelable. It then
 * calls confirmRefund with the adapter's collectible payment and a handler that passes the auth
 * response TLV blob back to the adapter. Success, failure and a successful cancel each end the
 * payment flow on the status manager.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.refund

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.RefundCallback
import com.stripe.stripeterminal.external.models.Refund
import com.stripe.stripeterminal.external.models.RefundParameters
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.requireConnectedReader
import com.stripe.transaction.CancelableOperationContext
import com.stripe.transaction.TransactionRepository

internal class ConfirmRefundOperation(
    callback: RefundCallback,
    private val adapter: Adapter,
    private val transactionRepository: TransactionRepository,
    private val proxyResourceRepository: ProxyResourceRepository,
    private val statusManager: TerminalStatusManager,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: @JvmSuppressWildcards SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
    private val refundParameters: RefundParameters?
) : CancelableOperation<RefundCallback>(callback) {

    override val adapterType: AdapterType
    get() = adapter.adapterType()

    /**
     * Pairs with setIsCurrentlyCancelable(false) below, which is set just before the confirm
     * request is sent.
     */
    override val cannotCurrentlyBeCanceledMessage = "Cannot cancel this operation while it is waiting for a network response"

    override val cancelableOperationContext: CancelableOperationContext?
        get() = transactionRepository.getCancelableOperationContext()

    override fun executeIfNotCanceled() {
        // The status is set to processing before the null check on refundParameters, so a call
        // with no collected refund reaches that throw after the status has already changed.
        requireConnectedReader(statusManager)

        // This will send the UI into the "Processing" state
        statusManager.processing()

        // A refund must have been collected before it can be confirmed
        val refundParameters = refundParameters ?: throw TerminalException(
            TerminalErrorCode.UNEXPECTED_OPERATION,
            "No refund has been collected yet"
        )

        // Marks the operation as not cancelable right before the confirm call, which waits on the
        // network.
        setIsCurrentlyCancelable(false)
        val refund = proxyResourceRepository.confirmRefund(
            refundParameters,
            adapter.collectiblePayment(),
            { tlvBlob -> adapter.handleAuthResponse(tlvBlob) },
            adapter
        )
        onSuccess(refund)
    }

    override fun startCancel(callback: Callback) {
        super.startCancel(callback)
        // Because && binds tighter than ||, the proxy cancel is attempted when the operation was
        // canceled before it started, or when it can still be cancelled. In any other case only
        // super.startCancel runs.
        if (!started && canceled || canCurrentlyBeCancelled()) {
            proxyResourceRepository.cancelConfirmRefund(object : Callback {
                override fun onSuccess() {
                    // Remote adapters skip the local collection cancel, while every other adapter
                    // type also stops collecting on the reader.
                    if (adapter.adapterType() != AdapterType.REMOTE) {
                        adapter.cancelCollectPaymentMethod()
                    }
                    statusManager.endPaymentFlow()
                    onCancelSuccess()
                }

                override fun onFailure(e: TerminalException) {
                    onCancelFailure(e)
                }
            })
        }
    }

    /**
     * Unlike the collect step, the base failure handling runs before the payment flow is ended.
     */
    override fun onFailure(e: TerminalException) {
        super.onFailure(e)
        // reset our flow on failure
        statusManager.endPaymentFlow()
    }

    /**
     * An overload, not an override. It logs a success response that carries the Refund, ends the
     * payment flow, and only then gives the Refund to the caller.
     */
    fun onSuccess(refund: Refund) {
        super.onSuccess(SdkResponse.success(refund))
        statusManager.endPaymentFlow()
        callback.onSuccess(refund)
    }

    override fun sdkRequest() = SdkRequest.confirmRefund()
}
