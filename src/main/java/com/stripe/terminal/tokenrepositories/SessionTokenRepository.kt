package com.stripe.terminal.tokenrepositories

import com.stripe.stripeterminal.internal.common.resourcerepository.ReaderActivationListener

/** The session token activation gave the connected reader; it ends with the connection. */
class SessionTokenRepository : ReaderActivationListener {
    @Volatile
    private var sessionToken: String? = null

    fun getStripeSessionToken(): String? = sessionToken

    fun setStripeSessionToken(token: String?) {
        sessionToken = token
    }

    override fun onReaderDisconnected() {
        sessionToken = null
    }
}
