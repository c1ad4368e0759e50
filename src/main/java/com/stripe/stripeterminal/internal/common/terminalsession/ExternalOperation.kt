/*
 * Base for operations that report back to a caller's callback and log a start and end for each
 * run. run logs the start with the request and metadata tags, then calls execute. A
 * TerminalException thrown there goes through onFailure. onFailure passes the error to the
 * exception handler, logs the end, and notifies the callback last. onSuccess marks success and
 * logs the end but does not call the callback.
 */
package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.stripeterminal.external.callable.ErrorCallback
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse

internal abstract class ExternalOperation<CallbackType : ErrorCallback>(
    val callback: CallbackType
) : Operation() {
    abstract val exceptionHandler: TerminalOperationExceptionHandler
    open val identifier = "sdk_operation"

    override fun onFailure(e: TerminalException) {
        super.onFailure(e)
        exceptionHandler.handleException(e)
        logger.endOperation(SdkResponse.failure(e), identifier)
        callback.onFailure(e)
    }

    /**
     * super.run comes first, so base bookkeeping happens before logging. Only TerminalException is
     * caught; other exceptions propagate out of run.
     */
    override fun run() {
        super.run()
        val request = sdkRequest().withAdditionalTags(metaData)
        logger.startOperation(request, identifier)
        try {
            execute()
        } catch (e: TerminalException) {
            onFailure(e)
        }
    }

    abstract fun execute()
    abstract fun sdkRequest(): SdkRequest

    open fun onSuccess(response: SdkResponse) {
        onSuccess()
        logger.endOperation(response, identifier)
    }
}
