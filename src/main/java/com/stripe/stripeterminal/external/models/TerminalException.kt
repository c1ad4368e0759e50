package com.stripe.stripeterminal.external.models

/** An SDK operation failed: errorCode says why, errorMessage says it for people. */
class TerminalException @JvmOverloads constructor(
    val errorCode: TerminalErrorCode,
    val errorMessage: String,
    cause: Throwable? = null
) : Exception(errorMessage, cause)
