/*
 * Models a surcharge consent outcome as a closed set: accepted, declined, timed out, a proto
 * error, or an unexpected error with a message.
 */
package com.stripe.kmpcore.jackrabbitclient

sealed interface SurchargeConsentResultInternal {
    data object Accepted : SurchargeConsentResultInternal

    data object Declined : SurchargeConsentResultInternal

    data object Timeout : SurchargeConsentResultInternal

    data class Error(val error: com.stripe.proto.model.sdk.Error) : SurchargeConsentResultInternal

    data class UnexpectedError(val message: String) : SurchargeConsentResultInternal
}
