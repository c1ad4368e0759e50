package com.stripe.core.readerupdate

import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalException

/** Asks the update server what software the reader should run. */
interface UpdateClient {
    /** The update offered for the reader, or null when it runs the right software. */
    @Throws(TerminalException::class)
    fun checkForUpdate(reader: Reader): UpdateSummary?
}
