/*
 * Cancels a payment intent as an external terminal operation and reports the canceled intent to a
 * PaymentIntentCallback. Constructing the object already passes the intent's id to the
 * cancel-intent manager. Execute later asks the resource repository to cancel the intent and sends
 * the returned intent through onSuccess. That method records an SDK success response through the
 * base operation and then invokes the caller's callback.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.payment

import com.stripe.cancelintent.CancelIntentManager
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.adapter.requireOnlineOrOfflineId
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.ExternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository

internal class CancelPaymentIntentOperation(
    private val intent: PaymentIntent,
    private val resourceRepository: ResourceRepository,
    cancelIntentManager: CancelIntentManager,
    callback: PaymentIntentCallback,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository
) : ExternalOperation<PaymentIntentCallback>(callback) {

    init {
        // Runs at construction, before execute is ever called, using the intent's online or
        // offline id.
        cancelIntentManager.cancelIntent(intent.requireOnlineOrOfflineId())
    }

    override fun sdkRequest(): SdkRequest = SdkRequest.cancelPaymentIntent(intent)

    @Throws(TerminalException::class)
    override fun execute() {
        // A TerminalException thrown by the repository propagates out of execute, so onSuccess and
        // the callback are not reached.
        onSuccess(resourceRepository.cancelPaymentIntent(intent))
    }

    fun onSuccess(canceledIntent: PaymentIntent) {
        // The base operation records the success response before the caller's callback is told.
        super.onSuccess(SdkResponse.success(canceledIntent))
        callback.onSuccess(canceledIntent)
    }
}
