package com.stripe.transaction.coordinator

import com.stripe.transaction.TransactionStateSummary
import kotlin.time.Duration

/**
 * While paused, only the most recent state is kept. Intermediate states set during the pause are
 * never emitted.
 */
interface SummaryStateUpdater {

    /**
     * Call to update the current state of the transaction
     * @param force if true the state will be emitted as soon as possible, otherwise the state updating can be delayed
     * @see [pauseEmitStateDuration]
     *
     * @param pauseEmitStateDuration
     * - When null state updates are enabled
     * - When not null state updates will be blocked until the pause stops. The last state that is set during the pause is emitted
     *    at the end of the pause period.
     */
    fun update(state: TransactionStateSummary, force: Boolean = false, pauseEmitStateDuration: Duration? = null)

    /**
     * True if State Updater is pausing wait for a state to be emitted
     */
    fun isPausing(): Boolean

    /**
     * True if State Updater is pausing and the next state is [TransactionStateSummary.Empty]
     *
     * When the state updater is paused, it waits for a state to be emitted.
     * When transaction process is finished and the next state
     * is [TransactionStateSummary.Empty]
     * the [TransactionStateSummary] will be emitted as soon as pause is finished.
     *
     * When it's pending transition to Empty, the flow collector will hold on to emit
     * [TransactionState.Finished] until the state is emitted.
     *
     * @see com.stripe.stripeterminal.external.callable.em.ExtendedTransaction
     */
    fun isPendingTransitionToEmpty(): Boolean
}
