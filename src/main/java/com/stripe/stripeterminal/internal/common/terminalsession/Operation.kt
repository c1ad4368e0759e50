/*
 * Base class for session operations. It tracks whether an operation has started and completed, and
 * it collects string metadata. On either outcome it puts the repository's null operation back into
 * the in-progress slot. Subclasses must call super.run() so that started is set.
 */
package com.stripe.stripeterminal.internal.common.terminalsession

import androidx.annotation.CallSuper
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.models.TerminalException

internal abstract class Operation : TerminalRunnable {
  abstract val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>
  var started = false
  var completed = false
  private val _metadata: MutableMap<String, String> = mutableMapOf()
  val metaData: Map<String, String>
    get() = _metadata.toMap()
  abstract val repository: TerminalSessionRepository

  override fun isCompleted(): Boolean {
    return completed
  }

  override fun addMetadata(key: String, value: String) {
    _metadata[key] = value
  }

  @CallSuper
  @Throws(TerminalException::class)
  override fun run() {
    // Marks the operation as started before any subclass work runs.
    started = true
  }

  /**
   * Failure logs the error and frees the slot but leaves completed false, so isCompleted() still
   * reports false.
   */
  override fun onFailure(e: TerminalException) {
    logger.e(e.errorMessage, e)
    repository.operationInProgress = repository.nullOperation()
  }

  override fun onSuccess() {
    completed = true
    // This is read before operationInProgress is reset below, because afterwards the cast would
    // only see the NullOperation. A successful non-refund operation sets the saved refund params
    // back to null.
    repository.previousRefundParams =
      (repository.operationInProgress as? RefundCollection)?.refundParams
    repository.operationInProgress = repository.nullOperation()
  }
}
