/*
 * Sets the reader up for manual card entry when the manual-entry flow enters CONFIGURE_READER. On
 * entry it logs first. If session data is present, it builds a ConfigureReaderEvent from that
 * data's amount and transaction types and hands it to the event delegate. The data's skipCvv flag
 * decides whether the PAN entry option turns CVV off or keeps every default.
 */
package com.stripe.paymentcollection.manualentry

import com.stripe.hardware.ReaderConfiguration
import com.stripe.hardware.ReaderConfiguration.ApplicationSelectionType
import com.stripe.hardware.ReaderConfiguration.ManualPanEntryOption
import com.stripe.paymentcollection.ConfigureReaderEvent
import com.stripe.paymentcollection.PaymentCollectionEventDelegate
import com.stripe.paymentcollection.generateConfigureReaderEvent
import com.stripe.paymentcollection.log.PaymentCollectionLogger
import com.stripe.teldedor.external.models.DeviceType

/**
 * [ManualEntryHandler] responsible for configuring the reader correctly for manual entry.
 *
 * @property eventDelegate Used to forward events through the [CollectionStateMachine]
 * at the appropriate time.
 */
internal class ConfigureReaderHandler(
    eventDelegate: PaymentCollectionEventDelegate,
    private val logger: PaymentCollectionLogger,
) : ManualEntryHandler(ManualEntryState.CONFIGURE_READER, eventDelegate) {

    override fun onEnter(current: ManualEntryData?, from: ManualEntryState?) {
        super.onEnter(current, from)
        logger.i("ConfigureReaderHandler.onEnter")
        // With null data the handler only logs, and no configuration event is emitted.
        if (current != null) {
            configureReader(current)
        }
    }

    private fun configureReader(data: ManualEntryData) {
        // The arguments are positional, so their order must match generateConfigureReaderEvent's
        // parameter list. Only the amount, the two transaction types and the PAN entry option come
        // from the data; every other argument is a fixed value.
        val event = ConfigureReaderEvent(
            configuration = generateConfigureReaderEvent(
                ReaderConfiguration.MANUAL_ENTRY,
                data.amount,
                data.transactionType,
                data.emvTransactionType,
                false,
                false,
                DeviceType.UNKNOWN,
                null,
                emptyList(),
                false,
                ApplicationSelectionType.AUTO,
                if (data.skipCvv.asBoolean) {
                    // only the CVV option is turned off, the rest keep their defaults
                    ManualPanEntryOption(cvvEnabled = false)
                } else {
                    ManualPanEntryOption()
                },
            ),
        )

        eventDelegate.onHandlePaymentCollectionEvent(event)
    }
}
