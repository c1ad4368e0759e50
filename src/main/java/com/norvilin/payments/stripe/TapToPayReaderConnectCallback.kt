/*
 * Reports the outcome of a Tap to Pay reader connection as a Result<Boolean>. The Reader given to
 * onSuccess is dropped and only true is sent; a TerminalException becomes a FlutterError with its
 * code name, message and stack trace.
 */
package com.norvilin.payments.stripe

import com.norvilin.payments.FlutterError
import com.stripe.stripeterminal.external.callable.ReaderCallback
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalException

class TapToPayReaderConnectCallback(private val callback: (Result<Boolean>) -> Unit)
    : ReaderCallback {
    override fun onFailure(e: TerminalException) {
        callback(
            Result.failure(
                FlutterError(
                    e.errorCode.name,
                    e.errorMessage,
                    e.stackTraceToString(),
                )
            )
        )
    }

    override fun onSuccess(reader: Reader) {
        callback(Result.success(true))
    }

}
