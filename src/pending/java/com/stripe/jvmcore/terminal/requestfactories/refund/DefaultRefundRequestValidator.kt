/*
 * Validates a confirm-refund request and throws unless it takes one of two shapes: a non-blank
 * chargeId with a null clientSecret, or a non-blank paymentIntentId with a non-null clientSecret.
 */
package com.stripe.jvmcore.terminal.requestfactories.refund

internal class DefaultRefundRequestValidator : RefundRequestValidator {
    override fun validateConfirmRefundRequest(
        chargeId: String?,
        paymentIntentId: String?,
        clientSecret: String?
    ) {
        val isChargeIdValid = !chargeId.isNullOrBlank()
        val isPaymentIntentIdValid = !paymentIntentId.isNullOrBlank()
        // Unlike the ids, a clientSecret counts as present whenever it is non-null, even if it is
        // blank.
        val isClientSecretValid = clientSecret != null
        val isConfirmRefundService = isChargeIdValid && !isPaymentIntentIdValid && !isClientSecretValid
        val isConfirmRefundPaymentIntent =
            !isChargeIdValid && isPaymentIntentIdValid && isClientSecretValid
        val isRequestValid = isConfirmRefundService || isConfirmRefundPaymentIntent
        // The first matching branch picks the message. For example, chargeId "ch", paymentIntentId
        // "pi" and a null secret reports the missing clientSecret, not the both-ids message.
        val errorMessage =
            when {
                !isChargeIdValid && !isPaymentIntentIdValid ->
                    """You must provide `chargeId` or `paymentIntentId` to refund."""
                isPaymentIntentIdValid && !isClientSecretValid ->
                    """You must provide `clientSecret` together with `paymentIntentId` to refund."""
                isChargeIdValid && isClientSecretValid ->
                    """You should not provide `clientSecret` together with `chargeId` to refund."""
                else ->
                    """You should only provide either `chargeId` or `paymentIntentId` to refund, not both."""
            }

        // require throws IllegalArgumentException, and the message is only shown when the request
        // is invalid.
        require(isRequestValid) { errorMessage }
    }
}
