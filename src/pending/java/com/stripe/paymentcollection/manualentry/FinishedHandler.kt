package com.stripe.paymentcollection.manualentry

import com.stripe.paymentcollection.PaymentCollectionEventDelegate
import com.stripe.paymentcollection.log.PaymentCollectionLogger

/**
 * [ManualEntryHandler] responsible for cleanup at the end of a collection session.
 */
internal class FinishedHandler(
    eventDelegate: PaymentCollectionEventDelegate,
    private val logger: PaymentCollectionLogger,
) : ManualEntryHandler(ManualEntryState.FINISHED, eventDelegate) {
    override fun onEnter(current: ManualEntryData?, from: ManualEntryState?) {
        super.onEnter(current, from)
        logger.i("FINISHED.onEnter")

        // The listener is called only when both the data and its result are present; otherwise the
        // missing result is only logged.
        val result = current?.collectionResult
        if (current != null && result != null) {
            current.resultListener(result)
        } else {
            logger.w("Entered FINISHED state without a result.")
        }

        // wipe the collected data and transition back to EMPTY
        updateDataWithoutCallback(ManualEntryData())
        transitionTo(ManualEntryState.EMPTY)
    }
}
