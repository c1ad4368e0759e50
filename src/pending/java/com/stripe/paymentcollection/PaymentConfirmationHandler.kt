/*
 * Drives the payment confirmation state. On entry it opens a confirmation log and runs the same
 * decision logic that handles later data updates. Each update takes the first outcome that
 * applies, in this order: cancellation, no confirmation needed, skipped confirmation, completed
 * confirmation, application change, or else the confirmation UI. Every branch but the last moves
 * to PROCESSING, and the outcome is recorded with a final confirmation event. Exit closes the
 * confirmation log.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.PaymentConfirmationModel
import com.stripe.hardware.paymentcollection.PinEntryStatus
import com.stripe.paymentcollection.log.PaymentCollectionLogger

class PaymentConfirmationHandler(
  timer: PaymentCollectionStateTimer,
  private val logger: PaymentCollectionLogger
) : PaymentCollectionStateHandler(
  state = PaymentCollectionState.PAYMENT_CONFIRMATION,
  timer = timer,
  paymentCollectionLogger = logger
) {
  override fun onEnter(
    current: PaymentCollectionData?,
    from: PaymentCollectionState?
  ) {
    super.onEnter(current, from)
    current?.let { data ->
      cardChoiceSelectionLogger.openPaymentConfirmationLog(data)
      // Passing the entry data as both new and old makes the decision logic run at once, without
      // waiting for the next data update.
      onPaymentCollectionDataUpdate(data, data)
    }
  }

  override fun onExit(to: PaymentCollectionState) {
    super.onExit(to)
    // The log is closed only when the handler holds data; with null data, nothing is logged.
    data?.let {
      cardChoiceSelectionLogger.closePaymentConfirmationLog(it)
    }
  }

  private fun generateApplicationSelectionEvent() {
    yieldEvent(RequestApplicationSelectionEvent)
  }

  private fun generateUserInteractionEvent(model: PaymentConfirmationModel) {
    yieldEvent(PresentPaymentConfirmationEvent(model))
  }

  private fun yieldFinalConfirmationEvent(confirmed: Boolean) {
    // This stores Completed(confirmed) through updateDataWithoutCallback. The final event below is
    // sent even when the handler holds no data.
    data?.let { currentData ->
      updateDataWithoutCallback(
        currentData.copy(
          userPaymentConfirmationStatus = UserPaymentConfirmationStatus.Completed(confirmed)
        )
      )
    }
    yieldEvent(SendFinalConfirmEvent(confirmed))
  }

  override fun onPaymentCollectionDataUpdate(
    new: PaymentCollectionData,
    old: PaymentCollectionData?,
  ) {
    super.onPaymentCollectionDataUpdate(new, old)

    // Confirmation is not needed.
    val confirmationNotNeeded =
      new.userPaymentConfirmationStatus is UserPaymentConfirmationStatus.NotRequested

    // Confirmation was requested but is skipped when PIN entry has been requested
    // or there is no application label to confirm.
    val explicitConfirmationAfterPinAndNotRequested =
      new.userPaymentConfirmationStatus is UserPaymentConfirmationStatus.Requested &&
        (new.pinEntryStatus != PinEntryStatus.NotRequested ||
          new.applicationLabel.isNullOrEmpty())

    val applicationChange =
      new.userPaymentConfirmationStatus is UserPaymentConfirmationStatus.ChangeApplication

    val completed =
      new.userPaymentConfirmationStatus is UserPaymentConfirmationStatus.Completed

    // Cancellation is checked first, so a cancelled payment sends false even when the status is
    // already Completed(true).
    if (new.isCancelled) {
      yieldFinalConfirmationEvent(false)
      transitionTo(PaymentCollectionState.PROCESSING, reason = "Payment is cancelled.")
    } else if (confirmationNotNeeded) {
      transitionTo(PaymentCollectionState.PROCESSING, reason = "Does not need confirmation.")
    } else if (explicitConfirmationAfterPinAndNotRequested) {
      // Confirmation that was requested but skipped, for example a Requested status with an empty
      // application label, counts as confirmed and sends true.
      yieldFinalConfirmationEvent(true)
      transitionTo(
        PaymentCollectionState.PROCESSING,
        reason = "Explicit confirmation after pin not needed."
      )
    } else if (completed) {
      // The cast cannot fail, because completed already checked the status type.
      yieldFinalConfirmationEvent(
        (new.userPaymentConfirmationStatus as UserPaymentConfirmationStatus.Completed)
          .confirmed
      )
      transitionTo(PaymentCollectionState.PROCESSING, reason = "Payment confirmation completed.")
    } else if (applicationChange) {
      cardChoiceSelectionLogger.openApplicationSelectionLog(new)
      // The status is switched to ApplicationSelectionRequested before the selection event is
      // sent. A later update with this status therefore no longer matches the ChangeApplication
      // branch.
      updateDataWithoutCallback(
        new.copy(
          userPaymentConfirmationStatus = UserPaymentConfirmationStatus.ApplicationSelectionRequested
        )
      )
      generateApplicationSelectionEvent()
      transitionTo(PaymentCollectionState.PROCESSING)
    } else if (!checkForPrematureTransactionCompletionAndTransitionIfNeeded(new)) {
      // Present the payment confirmation UI
      generateUserInteractionEvent(
        PaymentConfirmationModel(
          amount = new.amount,
          titleText = new.applicationLabel ?: "",
          isCancellable = new.enableCustomerCancellation
        )
      )
    }
  }
}
