/*
 * Passes reported reset reasons to collectors of resetReasonFlow. Each reason is emitted from a
 * coroutine in the given scope, so the caller does not wait.
 */
package com.stripe.firmware.resetreason

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class DefaultResetReasonRepository(private val scope: CoroutineScope) : ResetReasonRepository {

    /**
     * With no replay, a reason emitted while nothing collects is dropped.
     */
    private val _resetReasonFlow = MutableSharedFlow<ResetReason>()

    override fun reportResetReason(resetReason: ResetReason) {
        scope.launch {
            _resetReasonFlow.emit(resetReason)
        }
    }

    override val resetReasonFlow: Flow<ResetReason> = _resetReasonFlow
}
