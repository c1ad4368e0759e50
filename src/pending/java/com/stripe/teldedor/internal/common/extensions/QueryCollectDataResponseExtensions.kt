/*
 * Turns a QueryCollectDataResponse into a sealed result of three kinds: an NFC UID success, a
 * collected-data success, or an error that wraps a TerminalException.
 */
package com.stripe.teldedor.internal.common.extensions

import com.stripe.proto.api.sdk.QueryCollectDataResponse
import com.stripe.proto.model.rest.ReaderCollectedData
import com.stripe.teldedor.external.models.TerminalException

internal object QueryCollectDataResponseExtensions {
  fun QueryCollectDataResponse.toResult(): QueryCollectDataResponseResult {
    // nfc_uid is checked first. So a response that holds both an NFC UID and collected data
    // becomes NfcSuccess.
    return when {
      nfc_uid != null -> QueryCollectDataResponseResult.NfcSuccess(nfc_uid!!)
      collected_data != null -> QueryCollectDataResponseResult.Success(collected_data!!)
      else -> {
        // This branch runs when neither result field is set. It uses the top-level error before
        // error_response.error, and passes error_response's wrapped_error along; either value may
        // be null.
        QueryCollectDataResponseResult.Error(
          convertJackRabbitErrorToTerminalException(
            error_response?.wrapped_error,
            error ?: error_response?.error
          )
        )
      }
    }
  }

  internal sealed class QueryCollectDataResponseResult {
    data class NfcSuccess(
      val nfcUid: String
    ) : QueryCollectDataResponseResult()

    data class Success(
      val collectedData: ReaderCollectedData
    ) : QueryCollectDataResponseResult()

    data class Error(val exception: TerminalException) : QueryCollectDataResponseResult()
  }
}
