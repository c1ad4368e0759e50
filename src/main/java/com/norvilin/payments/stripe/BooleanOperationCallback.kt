package com.norvilin.payments.stripe

import com.norvilin.payments.FlutterError
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.TerminalException

/**
 * Reports the outcome of a Terminal SDK operation as a Boolean result.
 */
class BooleanOperationCallback(
  private val resultHandler: (Result<Boolean>) -> Unit,
  private val host: TeldeDorHostApiImpl,
) : Callback {
  /***
   * The operation completed successfully.
   */
  override fun onSuccess() {
    // Reset update cancelable
    host.updateCancelable = null

    // The handler is called only after the cancelable is cleared, so code it runs never sees the
    // stale value.
    resultHandler(Result.success(true))
  }

  /**
   * See [TerminalException.TerminalErrorCode] for possible exception types.
   *
   * @param e the TerminalException that occurred.
   */
  override fun onFailure(e: TerminalException) {
    // The error code name, message and stack trace become the FlutterError fields; on failure
    // updateCancelable stays as it was.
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
