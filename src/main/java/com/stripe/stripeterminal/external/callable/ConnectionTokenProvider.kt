package com.stripe.stripeterminal.external.callable

/** The app's source of connection tokens; the SDK asks it whenever it needs a new one. */
interface ConnectionTokenProvider {
    fun fetchConnectionToken(callback: ConnectionTokenCallback)
}
