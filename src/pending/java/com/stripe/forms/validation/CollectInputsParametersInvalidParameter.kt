/*
 * A validation result that marks a failure, pairing a typed reason with a readable message for the
 * caller.
 */
package com.stripe.forms.validation

data class CollectInputsParametersInvalidParameter(
    val failureReason: InvalidParameterFailureReason,
    val failureMessage: String,
) : CollectInputsParametersValidationResult
