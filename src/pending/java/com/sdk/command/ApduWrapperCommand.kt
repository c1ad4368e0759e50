/*
 * Wraps an APDU request, card connection and listener in a base command whose response is an
 * ApduResponseWrapper, built lazily on the first getResponse call and reused afterwards.
 */
package com.sdk.command

import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.base.BaseApduCommand
import com.sdk.connection.CardConnection
import com.sdk.listener.ApduListener

class ApduWrapperCommand : BaseApduCommand {
    private val response: Lazy<ApduResponseWrapper> = lazy {
        ApduResponseWrapper()
    }

    override fun getResponse() = response.value

    constructor(
        command: ApduRequest,
        conn: CardConnection,
        listener: ApduListener
    ) : super(command, conn, listener)
}
