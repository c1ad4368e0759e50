/*
 * Drives the CVV entry screen of manual entry. On entering CVV_ENTRY with non-null data, it emits
 * a CvvModel screen event and then calls the base sendStartPinEvent. Each later data update
 * rebuilds the screen event from the new data alone, so the asterisk count and error flag shown
 * follow the latest data.
 */
package com.stripe.paymentcollection.manualentry

import com.stripe.hardware.manualentry.CvvModel
import com.stripe.paymentcollection.ManualEntryEvent
import com.stripe.paymentcollection.PaymentCollectionEventDelegate
import com.stripe.paymentcollection.log.PaymentCollectionLogger

/**
 * [ManualEntryHandler] responsible for displaying the CVV entry screen for manual entry.
 *
 * @property eventDelegate Used to forward [ManualEntryEvent]s through the [CollectionStateMachine]
 * at the appropriate time.
 */
internal class CvvEntryHandler(
    eventDelegate: PaymentCollectionEventDelegate,
    private val logger: PaymentCollectionLogger,
) : ManualEntryHandler(ManualEntryState.CVV_ENTRY, eventDelegate) {

    override fun onEnter(current: ManualEntryData?, from: ManualEntryState?) {
        super.onEnter(current, from)
        logger.i("CvvEntryHandler.onEnter")
        if (current != null) {
            sendCvvEntryUiEvent(current)
            // The screen event goes out before the start-pin event. Data updates resend only the
            // screen event, never this one.
            sendStartPinEvent()
        }
    }

    private fun sendCvvEntryUiEvent(data: ManualEntryData) {
        val event = ManualEntryEvent(
            model = CvvModel(
                amount = data.amount,
                cvvAsteriskCount = data.cvvAsteriskCount,
                showError = data.showError,
                transactionType = data.transactionType,
                totalNumberOfSteps = if (data.skipCvv.asBoolean) 3 else 4,
            ),
        )

        eventDelegate.onHandlePaymentCollectionEvent(event)
    }

    override fun onProcessDataUpdate(new: ManualEntryData, old: ManualEntryData?) {
        sendCvvEntryUiEvent(new)
    }
}
