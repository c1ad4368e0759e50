/*
 * Cancels a setup intent. When the operation is built, it tells the cancel intent manager about
 * the intent. execute then asks the resource repository to cancel the intent and sends the intent
 * the repository returns to both the base success path and the caller's callback.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.setup

import com.stripe.cancelintent.CancelIntentManager
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.SetupIntentCallback
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.SetupIntentCancellationParameters
import com.stripe.stripeterminal.internal.common.adapter.requireOnlineOrOfflineId
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.ExternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository

/**
 * An operation that handles cancel setupIntent
 */
internal class CancelSetupIntentOperation(
    private val intent: SetupIntent,
    private val params: SetupIntentCancellationParameters,
    private val resourceRepository: ResourceRepository,
    cancelIntentManager: CancelIntentManager,
    callback: SetupIntentCallback,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository
) : ExternalOperation<SetupIntentCallback>(callback) {

    /**
     * This runs at construction, so the manager hears about the cancel before execute is ever
     * called on this operation.
     */
    init {
        // Tell the cancel intent manager that this intent is being canceled.
        cancelIntentManager.cancelIntent(intent.requireOnlineOrOfflineId())
    }

    /**
     * The base class records a plain success response first. The callback then gets the intent
     * returned by the repository, not the one passed to the constructor.
     */
    private fun onSuccess(intent: SetupIntent) {
        super.onSuccess(SdkResponse.success())
        callback.onSuccess(intent)
    }

    override fun execute() {
        // If cancelSetupIntent throws, onSuccess is never reached, so neither the success response
        // nor the callback fires from here.
        onSuccess(resourceRepository.cancelSetupIntent(intent, params))
    }

    /**
     * Builds the SdkRequest from the original intent and parameters, not from the repository's
     * result.
     */
    override fun sdkRequest(): SdkRequest {
        return SdkRequest.cancelSetupIntent(intent, params)
    }
}
