/*
 * Creates a setup intent from the given parameters and configuration as an external operation.
 * execute asks the resource repository to create the intent. onSuccess then records the logged
 * success response through the base class before passing the new intent to the caller's callback.
 * sdkRequest describes the request from the same parameters for logging.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.setup

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.SetupIntentCallback
import com.stripe.stripeterminal.external.models.CreateConfiguration
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.SetupIntentParameters
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.ExternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository

internal class CreateSetupIntentOperation(
    private val params: SetupIntentParameters,
    private val createConfiguration: CreateConfiguration,
    private val resourceRepository: ResourceRepository,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
    callback: SetupIntentCallback
) : ExternalOperation<SetupIntentCallback>(callback) {

    /**
     * The repository call returns the created intent directly; if it throws, onSuccess and the
     * callback are never reached.
     */
    override fun execute() {
        val result = resourceRepository.createSetupIntent(
            requestParams = params,
            createConfiguration = createConfiguration
        )
        onSuccess(result)
    }

    fun onSuccess(intent: SetupIntent) {
        // Base-class bookkeeping runs first, then the caller is given the intent.
        super.onSuccess(SdkResponse.success(intent))

        callback.onSuccess(intent)
    }

    override fun sdkRequest(): SdkRequest {
        return SdkRequest.createSetupIntent(params)
    }
}
