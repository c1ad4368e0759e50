/*
 * Shows the manual-entry confirmation screen when the flow enters CONFIRM_DETAILS. With non-null
 * data it builds a ConfirmDetailsModel from the collected amount, masked PAN, CVV asterisk count,
 * expiry, ZIP code and transaction type. It wraps that model in a ManualEntryEvent and passes it
 * to the event delegate. With null data it only logs.
 */
package com.stripe.paymentcollection.manualentry

import com.stripe.hardware.manualentry.ConfirmDetailsModel
import com.stripe.paymentcollection.ManualEntryEvent
import com.stripe.paymentcollection.PaymentCollectionEventDelegate
import com.stripe.paymentcollection.log.PaymentCollectionLogger

/**
 * [ManualEntryHandler] responsible for displaying the details confirmation screen for manual entry.
 *
 * @property eventDelegate Used to forward [ManualEntryEvent]s through the [CollectionStateMachine]
 * at the appropriate time.
 */
internal class ConfirmDetailsHandler(
    eventDelegate: PaymentCollectionEventDelegate,
    private val logger: PaymentCollectionLogger,
) : ManualEntryHandler(ManualEntryState.CONFIRM_DETAILS, eventDelegate) {

    override fun onEnter(current: ManualEntryData?, from: ManualEntryState?) {
        super.onEnter(current, from)
        logger.i("ConfirmDetailsHandler.onEnter")
        if (current != null) {
            // If the encrypted data is absent, the masked PAN is an empty string. If the expiry is
            // absent or blank, the placeholder is used instead. The step count is 3 when CVV is
            // skipped and 4 otherwise.
            val data = ConfirmDetailsModel(
                amount = current.amount,
                maskedPan = current.encryptedData?.maskedPan ?: "",
                cvvAsteriskCount = current.cvvAsteriskCount,
                expiryDate = current.encryptedData?.expiryDate?.takeIf { it.isNotBlank() }
                    ?: REDACTED_EXPIRY_PLACEHOLDER,
                zipCode = current.zipCode,
                transactionType = current.transactionType,
                totalNumberOfSteps = if (current.skipCvv.asBoolean) 3 else 4,
            )
            val event = ManualEntryEvent(model = data)
            eventDelegate.onHandlePaymentCollectionEvent(event)
        }
    }

    companion object {
        const val REDACTED_EXPIRY_PLACEHOLDER = "••••"
    }
}
