package com.stripe.stripeterminal.external.models

/** Whether this device can use a kind of reader. */
sealed class ReaderSupportResult {
    object Supported : ReaderSupportResult()

    class NotSupported(val error: TerminalException) : ReaderSupportResult()
}
