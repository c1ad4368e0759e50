package com.stripe.stripeterminal.internal.common.tokenrepositories

import com.stripe.stripeterminal.external.models.TerminalException

/** The connection token the API calls carry; fetched from the app when there is none. */
internal interface ConnectionTokenRepository {
    @Throws(TerminalException::class)
    fun getConnectionToken(): String

    fun clearCachedToken()
}
