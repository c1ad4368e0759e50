/*
 * Helpers for grouping operations into a composite, naming such a group, and checking that a
 * reader is connected.
 */
package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.TerminalStatusManager

internal fun List<Operation>.toCompositeOperation(): CompositeOperation {
  // A single TerminalCancelable member makes the whole composite Cancelable. An empty list, or one
  // with no cancelable member, gives NonCancelable.
  val isCancellableOperation = this.firstOrNull { op -> op is TerminalCancelable } != null
  return if (isCancellableOperation) {
    CompositeOperation.Cancelable(this)
  } else {
    CompositeOperation.NonCancelable(this)
  }
}

internal operator fun Operation.plus(other: Operation): CompositeOperation {
  return listOf(this, other).toCompositeOperation()
}

@Throws(TerminalException::class)
internal fun TerminalStatusManager.requireConnectedReader() {
  // Throws NOT_CONNECTED_TO_READER when activeReader is null, and otherwise returns without
  // effect.
  activeReader ?: throw TerminalException(
    TerminalErrorCode.NOT_CONNECTED_TO_READER,
    errorMessage = "No active reader"
  )
}

/**
 * For example, operations named Discover and Connect give "Discover + Connect", and an empty list
 * gives an empty string.
 */
internal fun List<Operation>.getName() = joinToString(" + ") { operation -> operation.name }
