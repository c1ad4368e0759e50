/*
 * Drives the PIN_ENTRY stage of payment collection by reacting to each new PaymentCollectionData
 * snapshot. Entering the state replays the current data through the same update path. Each update
 * first reacts to a changed pinEntryStatus by opening or closing the PIN entry log, emitting
 * events or leaving the state. It then checks authorization, decline, card removal and payment
 * confirmation, in that order. Each branch that transitions returns at once; if nothing moves the
 * state on, the update ends by emitting a user interaction event describing the PIN screen.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.emv.TransactionResult
import com.stripe.hardware.paymentcollection.ContactCardSlotState
import com.stripe.hardware.paymentcollection.PinEntryStatus
import com.stripe.hardware.paymentcollection.PinSound
import com.stripe.paymentcollection.log.PaymentCollectionLogger
import com.stripe.paymentcollection.metrics.PinEntryFailureReason
import com.stripe.paymentcollection.metrics.Result

/**
 * Handles only PIN_ENTRY; the timer and logger pass straight to the base handler.
 */
internal class PinEntryHandler(
    timer: PaymentCollectionStateTimer,
    logger: PaymentCollectionLogger
) : PaymentCollectionStateHandler(
    handledState = PaymentCollectionState.PIN_ENTRY,
    timer = timer,
    logger = logger
) {

    override fun onEnter(
        current: PaymentCollectionData?,
        from: PaymentCollectionState?
    ) {
        super.onEnter(current, from)
        // Passing null as the old data makes the current PIN status count as changed, so a state
        // entered mid-flow still runs its status branch and draws the screen.
        current?.let { onPaymentCollectionDataUpdate(it, null) }
    }

    override fun onExit(to: PaymentCollectionState) {
        super.onExit(to)
        if (to == PaymentCollectionState.CANCEL) {
            // Uses the handler's stored data, which must be non-null here or the !! throws; only
            // an exit to CANCEL is logged here, as a merchant cancellation.
            stageEventLogger.closePinEntryLog(Result.FAILURE, data!!, PinEntryFailureReason.MERCHANT_CANCELLED)
        }
    }

    override fun onPaymentCollectionDataUpdate(
        data: PaymentCollectionData,
        old: PaymentCollectionData?
    ) {
        super.onPaymentCollectionDataUpdate(data, old)
        // Set only when the status has just changed to Requested; it later decides whether the
        // retry reason reaches the screen.
        var isGeneratePinEntryInProgress = false
        // Status branches run only on a change, so repeated snapshots with the same status, such
        // as asterisk updates, go straight to the checks below.
        if (data.pinEntryStatus != old?.pinEntryStatus) {
            when (data.pinEntryStatus) {
                is PinEntryStatus.Requested -> {
                    isGeneratePinEntryInProgress = true
                    // The start event and log opening happen once per change into Requested, not
                    // on every update.
                    generateStartPinEntryEvent()
                    stageEventLogger.openPinEntryLog()
                }
                PinEntryStatus.Success -> {
                    // The screen gets a final frame with the CORRECT sound before the move to
                    // PROCESSING; the log is closed as a success after the transition.
                    generateUserInteractionEvent(
                        asterisks = data.pinAsterisks,
                        amount = data.amount,
                        selectedLanguage = data.selectedLanguage,
                        displayAmount = data.pinEntryDisplayAmount,
                        applicationLabel = data.applicationLabel,
                        allowCancel = data.enableCustomerCancellation,
                        pinSound = PinSound.CORRECT,
                        accessibilityText = getPinEntryAccessibilityData(data, old)
                    )
                    transitionTo(PaymentCollectionState.PROCESSING, "PIN verified.")
                    stageEventLogger.closePinEntryLog(Result.SUCCESS, data)
                    return
                }
                PinEntryStatus.ReselectApplication -> {
                    // If the card is not seated correctly, the handler stays in PIN_ENTRY and
                    // returns without emitting any screen update.
                    if (data.cardSlotState == ContactCardSlotState.CARD_INSERTED_CORRECTLY) {
                        transitionTo(
                            PaymentCollectionState.PROCESSING,
                            "Application selection requested by user."
                        )
                    }
                    return
                }
                PinEntryStatus.Cancel -> {
                    stageEventLogger.closePinEntryLog(
                        resultType = Result.FAILURE,
                        data = data,
                        pinEntryFailureReason = PinEntryFailureReason.CUSTOMER_CANCELLED
                    )
                    // Without retry support the hardware transaction is cancelled. With it,
                    // collection restarts unless sposGirocardEnabled is set, in which case the
                    // handler returns with no transition.
                    if (!data.deviceCapability.retryUponPinCancel) {
                        yieldEvent(HardwareTransactionCancelledEvent)
                        return
                    }
                    else if (!data.sposGirocardEnabled) {
                        transitionTo(
                            PaymentCollectionState.PREPARE_TO_COLLECT_AGAIN,
                            "PIN entry canceled."
                        )
                        return
                    }
                    return
                }
                PinEntryStatus.IccRemoved,
                PinEntryStatus.Timeout,
                PinEntryStatus.GenericFailure,
                PinEntryStatus.InsecureEnvironment -> {
                    stageEventLogger.closePinEntryLog(Result.FAILURE, data)
                    // With sposGirocardEnabled set, these failures close the log but leave the
                    // state unchanged.
                    if (!data.sposGirocardEnabled) {
                        transitionTo(
                            PaymentCollectionState.PREPARE_TO_COLLECT_AGAIN,
                            "PIN entry aborted."
                        )
                    }
                    return
                }
                PinEntryStatus.Bypass,
                PinEntryStatus.WrongPinLength,
                PinEntryStatus.IncorrectPin,
                PinEntryStatus.CardError -> {
                    // These failures close the log but fall through, so the checks below and the
                    // final screen update still run.
                    stageEventLogger.closePinEntryLog(Result.FAILURE, data)
                }
                PinEntryStatus.Entered,
                PinEntryStatus.NotRequested -> {}
            }
        }
        // Authorization data counts only once the status has left Requested. This check comes
        // before the decline checks, so a snapshot that has both goes to PROCESSING.
        if (data.onlineAuthorizationData != null && data.pinEntryStatus !is PinEntryStatus.Requested) {
            transitionTo(PaymentCollectionState.PROCESSING, "PIN entered.")
            stageEventLogger.closePinEntryLog(Result.SUCCESS, data)
            return
        } else if (data.isDeclined ||
            data.hardwareTransactionResult == TransactionResult.Result.TERMINATED ||
            data.isIccCardRemoved
        ) {
            // For example, a Timeout status yields "PIN entry aborted. Prepare to collect again.";
            // statuses other than Cancel and Timeout are embedded through their string form.
            val reason = when (data.pinEntryStatus) {
                PinEntryStatus.Cancel -> "PIN entry canceled"
                PinEntryStatus.Timeout -> "PIN entry aborted"
                else -> "Transaction declined (${data.pinEntryStatus})"
            }

            transitionTo(
                PaymentCollectionState.PREPARE_TO_COLLECT_AGAIN,
                "$reason. Prepare to collect again."
            )
            return
        } else if (data.isWaitingForCard && old?.isWaitingForCard == false) {
            if (data.pinEntryStatus == PinEntryStatus.Entered) {
                // Stores the copy with waitingForCard set, without triggering an update callback,
                // before moving to COLLECTION.
                updateDataWithoutCallback(data.copy(waitingForCard = true))
                transitionTo(
                    PaymentCollectionState.COLLECTION,
                    "Card must be presented again."
                )
                return
            }
        }

        // Checked after all PIN outcomes, so a confirmation request is acted on only when nothing
        // earlier has transitioned.
        if (data.userPaymentConfirmationStatus is UserPaymentConfirmationStatus.Requested) {
            transitionTo(
                PaymentCollectionState.PAYMENT_CONFIRMATION,
                "Payment confirmation requested."
            )
            return
        }

        // The retry reason is only passed on when PIN entry has just been requested.
        val retryReasonToPass = if (isGeneratePinEntryInProgress)
            data.pinEntryRetryReason
        else null

        // Reached only when no branch above returned. The sound follows the status: for example,
        // IncorrectPin plays INCORRECT and Entered plays NONE.
        generateUserInteractionEvent(
            asterisks = data.pinAsterisks,
            amount = data.amount,
            selectedLanguage = data.selectedLanguage,
            pinEntryRetryReason = retryReasonToPass,
            displayAmount = data.pinEntryDisplayAmount,
            applicationLabel = data.applicationLabel,
            allowCancel = data.enableCustomerCancellation,
            pinSound = data.pinEntryStatus.toPinSound(),
            accessibilityText = getPinEntryAccessibilityData(data, old)
        )
    }
}
