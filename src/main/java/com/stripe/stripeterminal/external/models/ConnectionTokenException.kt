package com.stripe.stripeterminal.external.models

/** The app could not provide a connection token. */
class ConnectionTokenException @JvmOverloads constructor(
    message: String,
    cause: Throwable? = null
) : Exception(message, cause)
