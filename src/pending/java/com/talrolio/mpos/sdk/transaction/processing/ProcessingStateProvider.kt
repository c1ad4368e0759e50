/*
 * Supplies a new ProcessingState on every invocation, as a factory function.
 */
package com.talrolio.mpos.sdk.transaction.processing

import com.core.state.ProcessingState

internal object ProcessingStateProvider : () -> ProcessingState {

    override fun invoke() = ProcessingState()
}
