/*
 * Wraps an APDU request as a card command whose response object is built lazily on first use, so
 * every createResponse call on one command returns the same CardResponse.
 */
package com.sdk.command

import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.base.CallNotificationHelper
import com.sdk.common.CoroutineDispatcher
import com.sdk.log.Logger
import com.sdk.util.createLazy

internal class CardCommand(
    request: ApduRequest,
    logger: Logger,
    dispatcher: CoroutineDispatcher) : CallNotificationHelper(request, logger, dispatcher) {

    private val response = createLazy { CardResponse() }

    override fun createResponse(): CardResponse = response.value
}
