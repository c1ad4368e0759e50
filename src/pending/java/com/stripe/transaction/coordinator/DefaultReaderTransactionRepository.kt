/*
 * Keeps the reader's simple transaction state in a state flow and moves it on each lifecycle
 * callback of the collection process. Every callback logs and then replaces the whole state
 * through setState, so stateFlow collectors and the synchronous state getter both see the latest
 * value. Cancelled and Timeout carry over the type of the state current when they fire, so they
 * rely on an earlier callback having set it. reset returns to Idle.
 */
package com.stripe.transaction.coordinator

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.models.PaymentIntentStatus
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.transaction.ReaderTransactionRepositoryFeatureFlagDelegator
import com.stripe.transaction.Transaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class DefaultReaderTransactionRepository(
    private val featureFlagDelegator: ReaderTransactionRepositoryFeatureFlagDelegator,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) :
    ReaderTransactionRepository {
    private val _simpleTransactionStateFlow =
        MutableStateFlow<SimpleTransactionState>(SimpleTransactionState.Idle)
    /**
     * Read-only view, so only this class's callbacks can change the state that collectors observe.
     */
    override val stateFlow: Flow<SimpleTransactionState> = _simpleTransactionStateFlow.asStateFlow()

    override val state: SimpleTransactionState
        get() = _simpleTransactionStateFlow.value

    private fun setState(state: SimpleTransactionState) {
        logger.i("setState", "state" to state)
        _simpleTransactionStateFlow.value = state
    }

    override fun onActionCompleted(collectiblePayment: TransactionCollectiblePayment) {
        logger.d("onActionCompleted")
        setState(SimpleTransactionState.ActionCompleted(collectiblePayment))
    }

    override fun onCancelled() {
        logger.d("onCancelled")
        // state.type is read before the state is replaced, so an InProgress(type) that is
        // cancelled becomes Cancelled with that same type.
        setState(SimpleTransactionState.Cancelled(state.type))
    }

    override fun onCollectionFailure(
        type: Transaction.Type,
        e: TerminalException,
        resumablePayment: ResumeablePaymentCollection?
    ) {
        logger.e(
            "onCollectionFailure",
            e,
            "type" to type,
            "resumablePayment" to resumablePayment
        )
        setState(SimpleTransactionState.Failure(type, e, resumablePayment))
    }

    override fun onCollectionSuccess(
        type: Transaction.Type,
        collectiblePayment: TransactionCollectiblePayment
    ) {
        logger.d("onCollectionSuccess", "type" to type, "collectiblePayment" to collectiblePayment)
        setState(SimpleTransactionState.Collected(type, collectiblePayment))
    }

    override fun onConfirmed(
        type: Transaction.Type,
        collectiblePayment: TransactionCollectiblePayment
    ) {
        logger.d("onConfirmed", "type" to type, "collectiblePayment" to collectiblePayment)
        // A payment-method payment whose intent still reports REQUIRES_ACTION after confirmation
        // goes to ActionRequired instead of Confirmed; every other collectible payment goes to
        // Confirmed.
        if (
            collectiblePayment is TransactionCollectiblePayment.PaymentMethodModel &&
                collectiblePayment.paymentIntent.status == PaymentIntentStatus.REQUIRES_ACTION
        ) {
            setState(SimpleTransactionState.ActionRequired(collectiblePayment))
        } else {
            setState(SimpleTransactionState.Confirmed(type, collectiblePayment))
        }
    }

    override fun onDisplayCart() {
        logger.d("onDisplayCart")
        setState(SimpleTransactionState.DisplayCart)
    }

    override fun onStartCollect(type: Transaction.Type) {
        logger.d("onStartCollect", "type" to type)
        setState(SimpleTransactionState.InProgress(type))
    }

    override fun onTimeout() {
        logger.d("onTimeout")
        // With the flag off, the timeout is surfaced as Timeout carrying the current type; with it
        // on, the state drops straight back to Idle and no Timeout is seen.
        if (!featureFlagDelegator.shouldDisableSimpleTransactionStateTimeout) {
            setState(SimpleTransactionState.Timeout(state.type))
        } else {
            setState(SimpleTransactionState.Idle)
        }
    }

    /**
     * Writes the flow directly instead of through setState, so the return to Idle is not logged.
     */
    fun reset() {
        _simpleTransactionStateFlow.value = SimpleTransactionState.Idle
    }
}
