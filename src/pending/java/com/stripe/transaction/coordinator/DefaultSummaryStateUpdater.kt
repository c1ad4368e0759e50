/*
 * Forwards transaction summary states to the updateState callback, but can hold back emission for
 * a set duration so a state stays visible. While paused, each update only overwrites stateToEmit;
 * when the timer coroutine in scope finishes, it clears the pause flag and emits the latest stored
 * state once. In update, force clears any pause first, the new state is then stored and emitted if
 * not paused, and only then does a new pause begin. As a result, the state that opens a pause is
 * emitted before the hold starts.
 */
package com.stripe.transaction.coordinator

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.kotlinx.atomicfu.AtomicBoolean
import com.stripe.stripeterminal.kotlinx.atomicfu.atomic
import com.stripe.transaction.TransactionStateSummary
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DefaultSummaryStateUpdater(
    private val updateState: (TransactionStateSummary) -> Unit,
    private val scope: CoroutineScope,
    loggerFactory: LoggerFactory,
) : SummaryStateUpdater {

    internal val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult> =
        loggerFactory.create(DefaultSummaryStateUpdater::class)

    /* Next state to emit. This will be the latest state when all pause is cancelled */
    internal var stateToEmit: TransactionStateSummary = TransactionStateSummary.Empty

    internal val shouldPauseEmitState: AtomicBoolean = atomic(false)
    private var trackPauseEmitStateJob: Job? = null

    private fun cancelPauseEmitState() {
        logger.d("cancelPauseEmitState")

        shouldPauseEmitState.value = false
        trackPauseEmitStateJob?.cancel()
        trackPauseEmitStateJob = null
    }

    private fun pauseEmitState(pauseEmitStateDuration: Duration) {
        logger.d("pauseEmitState")

        // Cancelling the running timer makes a new pause restart the full duration: a 2s pause
        // followed 1s later by a 3s pause ends 3s after the second call.
        trackPauseEmitStateJob?.cancel()
        shouldPauseEmitState.value = true
        trackPauseEmitStateJob =
            scope.launch {
                delay(pauseEmitStateDuration)

                logger.d("End pause emit state and emit latest state", "state" to stateToEmit::class.simpleName)
                shouldPauseEmitState.value = false
                emitState()
            }
    }

    private fun updateStateAndEmit(state: TransactionStateSummary) {
        stateToEmit = state
        if (!shouldPauseEmitState.value) {
            logger.d("Emit state", "state" to stateToEmit::class.simpleName)
            emitState()
        } else {
            logger.d("Skip emit state", "state" to stateToEmit::class.simpleName)
        }
    }

    internal fun emitState() = updateState(stateToEmit)

    override fun isPausing() = shouldPauseEmitState.value

    /**
     * True while paused with Empty stored, meaning the end of the transaction is waiting for the
     * pause timer to emit it.
     */
    override fun isPendingTransitionToEmpty() =
        shouldPauseEmitState.value && stateToEmit == TransactionStateSummary.Empty

    override fun update(
        state: TransactionStateSummary,
        force: Boolean,
        pauseEmitStateDuration: Duration?
    ) {
        logger.d("update", "state" to state::class.simpleName, "force" to force, "pauseEmitStateDuration" to pauseEmitStateDuration)

        if (force) cancelPauseEmitState()
        updateStateAndEmit(state)
        if (pauseEmitStateDuration != null) {
            pauseEmitState(pauseEmitStateDuration)
        }
    }
}
