/*
 * Drives the expiry-date entry screen of manual entry. On entering EXPIRY_DATE_ENTRY with non-null
 * data, it emits an ExpiryDateModel screen event and then calls the base sendStartPinEvent; with
 * null data it only logs. Each data update rebuilds and resends the screen event from the new data
 * and ignores the old data, so the unmasked digits and error flag track the latest data.
 */
package com.stripe.paymentcollection.manualentry

import com.stripe.hardware.manualentry.ExpiryDateModel
import com.stripe.paymentcollection.ManualEntryEvent
import com.stripe.paymentcollection.PaymentCollectionEventDelegate
import com.stripe.paymentcollection.log.PaymentCollectionLogger

/**
 * [ManualEntryHandler] responsible for displaying the expiry date entry screen for manual entry.
 *
 * @property eventDelegate Used to forward [ManualEntryEvent]s through the [CollectionStateMachine]
 * at the appropriate time.
 */
internal class ExpiryDateEntryHandler(
    eventDelegate: PaymentCollectionEventDelegate,
    private val logger: PaymentCollectionLogger,
) : ManualEntryHandler(ManualEntryState.EXPIRY_DATE_ENTRY, eventDelegate) {

    override fun onEnter(current: ManualEntryData?, from: ManualEntryState?) {
        super.onEnter(current, from)
        logger.i("ExpiryDateEntryHandler.onEnter")
        if (current != null) {
            sendExpiryEntryUiEvent(current)
            sendStartPinEvent()
        }
    }

    private fun sendExpiryEntryUiEvent(data: ManualEntryData) {
        // totalNumberOfSteps is 3 when CVV is skipped and 4 otherwise, matching the count used by
        // the CVV and confirmation screens.
        val event = ManualEntryEvent(
            model = ExpiryDateModel(
                amount = data.amount,
                expiryDateUnmaskedDigits = data.expiryDateUnmaskedDigits,
                showError = data.showError,
                transactionType = data.transactionType,
                totalNumberOfSteps = if (data.skipCvv.asBoolean) 3 else 4,
            ),
        )

        eventDelegate.onHandlePaymentCollectionEvent(event)
    }

    override fun onProcessDataUpdate(new: ManualEntryData, old: ManualEntryData?) {
        sendExpiryEntryUiEvent(new)
    }
}
