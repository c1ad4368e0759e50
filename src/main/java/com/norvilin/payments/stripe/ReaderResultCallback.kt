package com.norvilin.payments.stripe

import com.norvilin.payments.FlutterError
import com.stripe.stripeterminal.external.callable.ReaderCallback
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalException

/**
 * Reports the outcome of an operation that takes a reader callback as a Boolean result.
 */
class ReaderResultCallback(
  private val resultHandler: (Result<Boolean>) -> Unit
) : ReaderCallback {
  /**
   * The reader passed in is not reported; callers get only true.
   */
  override fun onSuccess(reader: Reader) {
    resultHandler(Result.success(true))
  }

  override fun onFailure(e: TerminalException) {
    // Failures map to a FlutterError the same way BooleanOperationCallback maps them.
    resultHandler(
      Result.failure(
        FlutterError(
          e.errorCode.name,
          e.errorMessage,
          e.stackTraceToString(),
        )
      )
    )
  }
}
