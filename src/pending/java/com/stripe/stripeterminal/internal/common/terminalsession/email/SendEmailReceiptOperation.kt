/*
 * Checks a request to email a receipt for a payment intent, sends it through the resource
 * repository, and passes the repository's response to the app's callback. execute runs validation
 * first, so a rejected request never reaches the repository and a TerminalException with
 * INVALID_REQUIRED_PARAMETER is thrown instead. On success, its own onSuccess overload reports a
 * plain success response to the base class, then hands the full response to the callback.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.email

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.proto.api.sdk.SendEmailReceiptRequest
import com.stripe.proto.api.sdk.SendEmailReceiptResponse
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.ExternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository

internal class SendEmailReceiptOperation(
    private val request: SendEmailReceiptRequest,
    callback: SendEmailReceiptCallback,
    private val resourceRepository: ResourceRepository,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
) : ExternalOperation<SendEmailReceiptCallback>(callback) {

    private fun isValidEmail(email: String): Boolean {
        val atIndex = email.lastIndexOf('@')
        // if no @, or @ at end, or @ at beginning of address, return failure
        if (atIndex <= 0 || atIndex == email.length - 1) return false
        val localPart = email.substring(0, atIndex)
        val domain = email.substring(atIndex + 1)
        // empty local part
        if (localPart.isEmpty()) return false
        // no . in domain at all
        if (!domain.contains('.')) return false
        return true
    }

    /**
     * The checks run in order: blank payment intent ID, empty recipient list, then every address.
     * An ID made only of whitespace is rejected by isBlank.
     */
    private fun validateRequest(request: SendEmailReceiptRequest) {
        if (request.payment_intent_id.isBlank()) {
            throw TerminalException(
                errorCode = TerminalErrorCode.INVALID_REQUIRED_PARAMETER,
                errorMessage = "Payment intent ID cannot be empty",
            )
        }
        if (request.email_to.isEmpty()) {
            throw TerminalException(
                errorCode = TerminalErrorCode.INVALID_REQUIRED_PARAMETER,
                errorMessage = "At least one email address is required",
            )
        }
        // Every failing address is collected, so one exception lists them all, joined by commas,
        // instead of stopping at the first.
        val invalidEmails = request.email_to.filter { !isValidEmail(it) }
        if (invalidEmails.isNotEmpty()) {
            throw TerminalException(
                errorCode = TerminalErrorCode.INVALID_REQUIRED_PARAMETER,
                errorMessage = "Invalid email format: ${invalidEmails.joinToString()}",
            )
        }
    }

    override fun execute() {
        validateRequest(request)
        onSuccess(resourceRepository.sendEmailReceipt(request))
    }

    fun onSuccess(response: SendEmailReceiptResponse) {
        super.onSuccess(SdkResponse.success())
        callback.onSuccess(response)
    }

    /**
     * The logged request is built without the recipients or the payment intent ID.
     */
    override fun sdkRequest() = SdkRequest.sendEmailReceipt()
}
