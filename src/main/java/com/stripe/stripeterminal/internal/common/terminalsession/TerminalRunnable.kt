/*
 * Contract that each session step implements: run it, report completion, attach metadata, and
 * receive success or failure.
 */
package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.stripeterminal.external.models.TerminalException

internal interface TerminalRunnable {
  /**
   * Anonymous classes have no simple name, so they fall back to "TerminalRunnable".
   */
  val name: String
    get() = this::class.simpleName ?: "TerminalRunnable"

  @Throws(TerminalException::class)
  fun run()
  fun isCompleted(): Boolean
  fun addMetadata(key: String, value: String)
  fun onSuccess()
  fun onFailure(e: TerminalException)
}
