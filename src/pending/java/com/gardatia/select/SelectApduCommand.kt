/*
 * Wraps an APDU request, response parser and listener in a b_2 command whose Connect returns a
 * SelectApduResponse.
 */
package com.gardatia.select

import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.base.b_2
import com.gardatia.model.CommandListener
import com.gardatia.parser.ApduResponseParser
import com.gardatia.util.LazyUtils

class SelectApduCommand(
    request: ApduRequest,
    responseParser: ApduResponseParser,
    listener: CommandListener
) : b_2(
    request,
    responseParser,
    listener
) {
    /**
     * The response is built through the LazyUtils.lazyOf delegate, not in the constructor.
     */
    private val response: SelectApduResponse by LazyUtils.lazyOf {
        SelectApduResponse()
    }

    override fun Connect(): Any = response
}
