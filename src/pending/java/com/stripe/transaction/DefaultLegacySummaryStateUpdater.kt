/*
 * Provides a summary-state updater whose pause cancellation blocks the calling thread until any
 * active pause job has finished, then clears it. The secondary constructor routes state updates to
 * the repository's updateState.
 */
package com.stripe.transaction

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.transaction.coordinator.LegacySummaryStateUpdater

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking

/**
 * Summary state updater that cancels and joins any active pause job on [cancelPause].
 */
class DefaultLegacySummaryStateUpdater(
    updateState: (TransactionStateSummary) -> Unit,
    scope: CoroutineScope,
    loggerFactory: LoggerFactory
) : LegacySummaryStateUpdater(updateState, scope, loggerFactory) {

    constructor(
        transactionRepository: TransactionRepository,
        scope: CoroutineScope,
        loggerFactory: LoggerFactory
    ) : this(transactionRepository::updateState, scope, loggerFactory)

    override fun cancelPause() {
        statePause?.also {
            if (it.isActive) {
                // runBlocking makes cancelPause synchronous, so it returns only after the pause
                // coroutine has completed.
                runBlocking {
                    it.cancelAndJoin()
                }
            }
            // The job is cleared even if it had already finished, so a stale pause is not checked
            // again.
            statePause = null
        }
    }
}
