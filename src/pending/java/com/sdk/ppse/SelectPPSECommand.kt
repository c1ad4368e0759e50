/*
 * Base APDU command for selecting the PPSE whose getResponse returns a typed SelectPPSEResponse,
 * created on first access and returned as the same instance on later calls.
 */
package com.sdk.ppse

import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.base.BaseApduCommand
import com.sdk.connection.CardConnection
import com.sdk.listener.ApduListener

class SelectPPSECommand: BaseApduCommand {
    private val response: Lazy<SelectPPSEResponse> = lazy { SelectPPSEResponse() }

    override fun getResponse(): SelectPPSEResponse {
        return response.value
    }

    constructor(
            command: ApduRequest,
            conn: CardConnection,
            listener: ApduListener
    ) : super(command, conn, listener)
}
