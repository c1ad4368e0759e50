/*
 * Models a data-collection outcome as a closed set: magstripe reader data, an NFC UID, or a
 * failure. A failure carries either an error response or no detail at all.
 */
package com.stripe.kmpcore.jackrabbitclient

import com.stripe.proto.api.sdk.QueryCollectDataResponse
import com.stripe.proto.model.rest.ReaderCollectedData

sealed interface CollectDataResultInternal {
    data class MagstripeSuccess(val readerCollectedData: ReaderCollectedData) : CollectDataResultInternal

    data class NfcCollectionSuccess(
        val nfcUid: String
    ) : CollectDataResultInternal

    sealed interface Failure : CollectDataResultInternal {
        data class ApplicationError(
            val errorResponse: QueryCollectDataResponse.QueryCollectDataResponseError
        ) : Failure

        data object UnexpectedError : Failure
    }
}
