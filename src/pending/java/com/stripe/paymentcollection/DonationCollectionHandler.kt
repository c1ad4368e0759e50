/*
 * Drives the donation collection state. On entry it yields a DonationCollectionEvent with the
 * current amount, and then it reacts to donation state updates. A completed result that is
 * skipped, selected or failed, or an ineligible state, sends the flow back to COLLECTION and logs
 * the chosen amount or the error where there is one. A pending state leaves the handler where it
 * is.
 */
package com.stripe.paymentcollection

import com.stripe.paymentcollection.donation.DonationResult
import com.stripe.paymentcollection.donation.DonationState
import com.stripe.paymentcollection.log.PaymentCollectionLogger

internal class DonationCollectionHandler(
    timer: PaymentCollectionStateTimer,
    private val logger: PaymentCollectionLogger
) : PaymentCollectionStateHandler(PaymentCollectionState.DONATION_COLLECTION, timer, logger) {

    override fun onEnter(
        current: PaymentCollectionData?,
        from: PaymentCollectionState?
    ) {
        // The base handler runs first. The event is yielded only when data exists, so entering
        // with null data emits nothing, and the handler then waits for a data update.
        super.onEnter(current, from)
        if (current != null) {
            yieldEvent(
                DonationCollectionEvent(
                    amount = current.amount,
                )
            )
        }
    }

    override fun onPaymentCollectionDataUpdate(
        new: PaymentCollectionData,
        old: PaymentCollectionData?
    ) {
        super.onPaymentCollectionDataUpdate(new, old)
        // Acts only when donationState itself changes, so updates to other fields cannot repeat a
        // transition. When old is null, any new donationState counts as a change.
        if (new.donationState != old?.donationState) {
            when (val donationState = new.donationState) {
                is DonationState.Completed -> {
                    when (val donationResult = donationState.result) {
                        is DonationResult.Skipped -> {
                            transitionTo(
                                newState = PaymentCollectionState.COLLECTION,
                                reason = "Donation skipped, returning to collection"
                            )
                        }

                        is DonationResult.Selected -> {
                            // Records the selected amount as its long value before leaving the
                            // state.
                            logger.i(
                                "Selected donation amount",
                                "donation_amount" to donationResult.amountLong
                            )
                            transitionTo(
                                newState = PaymentCollectionState.COLLECTION,
                                reason = "Finished donation, returning to collection"
                            )
                        }

                        is DonationResult.Error -> {
                            // The error is logged, but collection still goes on, so a failed
                            // donation does not stop the payment.
                            logger.e(
                                msg = "Error during donation collection",
                                "error" to donationResult.exception
                            )
                            transitionTo(
                                newState = PaymentCollectionState.COLLECTION,
                                reason = "Error during donation collection, proceeding to collection"

                            )
                        }
                    }
                }

                is DonationState.Ineligible -> {
                    // Ineligible is treated as unexpected here, yet the flow still moves on to
                    // COLLECTION.
                    logger.e("Entered donation collection but donation is ineligible, shouldn't happen")
                    transitionTo(
                        newState = PaymentCollectionState.COLLECTION,
                        reason = "Donation ineligible, proceeding to collection"
                    )
                }

                is DonationState.Pending -> {
                    /* stay in state, awaiting completion */
                }
            }
        }
    }
}
