package com.stripe.transaction.coordinator

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.transaction.TransactionStateSummary
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Pause is tracked by whether statePause is active, not by a flag. Subclasses decide how
 * cancelPause ends it.
 */
abstract class LegacySummaryStateUpdater(
    private val updateState: (TransactionStateSummary) -> Unit,
    private val scope: CoroutineScope,
    loggerFactory: LoggerFactory,
) : SummaryStateUpdater {

    internal val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult> =
        loggerFactory.create(LegacySummaryStateUpdater::class)

    /* Next state to emit. This will be the latest state when all pause is cancelled */
    internal var nextState: TransactionStateSummary = TransactionStateSummary.Empty

    /* Job that keeps the state updater paused while it is active */
    var statePause: Job? = null

    internal fun applyState() {
        updateState(nextState)
    }

    /**
     * Call to enable a pauseTimeout of the state updater
     */
    private fun pauseState(pauseDuration: Duration) {
        statePause?.cancel()
        statePause = scope.launch {
            delay(pauseDuration)
            // If the job is cancelled during delay, delay throws, so nothing is emitted and the
            // log below does not run.
            if (isActive) {
                logger.d("End pause emit state and emit latest state", "state" to nextState::class.simpleName)
                applyState()
            }
            logger.d("Pause emit state job finished")
        }
    }

    private fun setNextState(value: TransactionStateSummary) {
        nextState = value
        // A null or completed pause job means no pause is in effect, so the state is emitted
        // immediately.
        if (statePause?.isActive == true) {
            logger.d("Skip emit state", "state" to nextState::class.simpleName)
        } else {
            logger.d("Emit state", "state" to nextState::class.simpleName)
            applyState()
        }
    }

    abstract fun cancelPause()

    /**
     * True if State Updater is pausing wait for a state to be emitted
     */
    override fun isPausing(): Boolean = statePause?.isActive ?: false

    /**
     * True if State Updater is pausing and the next state is [TransactionStateSummary.Empty]
     *
     * When the state updater is paused we wait for a state to be emitted. When we expect that the transaction process is finished,
     * the [nextState] will be [TransactionStateSummary.Empty] and the [TransactionStateSummary] will be emitted as soon as the pause flag
     * is freed.
     * Means The [com.stripe.stripeterminal.external.callable.em.ExtendedTransaction] Flow collector will hold on emitting
     * [TransactionState.Finished] until the state is emitted.
     *
     * @see com.stripe.stripeterminal.external.callable.em.ExtendedTransaction
     */
    override fun isPendingTransitionToEmpty(): Boolean =
        statePause?.isActive == true && nextState == TransactionStateSummary.Empty

    override fun update(
        state: TransactionStateSummary,
        force: Boolean,
        pauseEmitStateDuration: Duration?,
    ) {
        logger.d("update", "summary" to state, "force" to force, "delay" to pauseEmitStateDuration)
        if (force) {
            // cancelPause must leave statePause inactive before setNextState runs. Otherwise the
            // forced state is held instead of being emitted.
            cancelPause()
        }
        // The state is set before a new pause is launched, so the state that starts a pause is
        // emitted at once.
        setNextState(state)
        if (pauseEmitStateDuration != null) {
            pauseState(pauseEmitStateDuration)
        }
    }
}
