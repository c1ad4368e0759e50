/*
 * Times three card choice selection steps of a payment collection, namely application selection,
 * payment confirmation and the whole transaction, and reports each as a component health metric.
 * Every public open or close call goes through processIfNeeded, which does nothing unless card
 * choice selection is enabled in the data, and then starts or ends one of three nullable timers.
 * State persists between calls: the three timers, plus the selection type recorded when selection
 * opens, which the selection close and the transaction tags both read. Closing the transaction
 * first ends the confirmation and selection timers, then the transaction timer, and clears the
 * stored selection type.
 */
package com.stripe.paymentcollection.metrics

import com.stripe.hardware.paymentcollection.PaymentCollectionResultType
import com.stripe.hardware.paymentcollection.PinEntryStatus
import com.stripe.hardware.paymentcollection.canSelectApplication
import com.stripe.hardware.paymentcollection.isCardChoiceSelectionEnabled
import com.stripe.loggingmodels.ComponentHealthLogger
import com.stripe.loggingmodels.ComponentHealthMetricTimer
import com.stripe.paymentcollection.PaymentCollectionData
import com.stripe.paymentcollection.UserPaymentConfirmationStatus
import com.stripe.paymentcollection.hasSelectedApplication
import com.stripe.paymentcollection.isContactTransaction
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.CardChoiceSelection
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.ComponentHealthResultCodes
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * durationProvider supplies the expected duration given to each startTimer call; by default it
 * uses the companion values of 2, 2 and 5 minutes.
 */
internal class DefaultCardChoiceSelectionLogger(
  private val componentHealthLogger: ComponentHealthLogger,
  private val durationProvider: DurationProvider = DurationProvider(
    applicationSelectionDuration = EXPECTED_APPLICATION_SELECTION_DURATION,
    paymentConfirmationDuration = EXPECTED_PAYMENT_CONFIRMATION_DURATION,
    transactionCompletionDuration = EXPECTED_TRANSACTION_DURATION
  )
) : CardChoiceSelectionLogger {

  companion object {
    val EXPECTED_APPLICATION_SELECTION_DURATION = 2.toDuration(DurationUnit.MINUTES)
    val EXPECTED_PAYMENT_CONFIRMATION_DURATION = 2.toDuration(DurationUnit.MINUTES)
    val EXPECTED_TRANSACTION_DURATION = 5.toDuration(DurationUnit.MINUTES)

    /**
     * Tag keys and fixed tag values used in the maps passed when a timer ends.
     */
    const val SELECTION_TYPE = "selection_type"
    const val TYPE = "type"
    const val LPM_FLOW = "lpm_flow"
    const val RESULT = "result"
    const val SELECTED = "selected"
    const val CONTACT = "contact"
    const val PAYMENT_CONFIRMATION = "confirmation"
    const val CB = "cb"
    const val GIROCARD = "girocard"
    const val UNKNOWN = "unknown"
  }

  /**
   * Each timer is null while no measurement of that kind is open, is set on open, and is ended and
   * nulled on close; a close with a null timer skips end through ?. and just leaves the field
   * null.
   */
  private var applicationSelectionMetricTimer: ComponentHealthMetricTimer? = null
  private var paymentConfirmationMetricTimer: ComponentHealthMetricTimer? = null
  private var transactionCompletedMetricTimer: ComponentHealthMetricTimer? = null

  /**
   * Set on every application-selection open, INVALID included, and cleared only by the transaction
   * close, so it outlives the selection timer itself.
   */
  private var applicationSelectionType: ApplicationSelectionType? = null

  @SuppressWarnings("CyclomaticComplexMethod")
  private fun getApplicationSelectionType(data: PaymentCollectionData) =
    when {
      data.cardChoiceSelectionStatus.isCardChoiceSelectionEnabled() &&
        !data.cardChoiceSelectionStatus.canSelectApplication() -> ApplicationSelectionType.CHOICE

      data.userPaymentConfirmationStatus is UserPaymentConfirmationStatus.ChangeApplication ||
        data.userPaymentConfirmationStatus is UserPaymentConfirmationStatus.ApplicationSelectionRequested ->
        ApplicationSelectionType.PAYMENT_CONFIRMATION

      data.pinEntryStatus is PinEntryStatus.ReselectApplication ->
        ApplicationSelectionType.PIN

      !data.hasSelectedApplication() -> ApplicationSelectionType.MANUAL

      else -> ApplicationSelectionType.INVALID
    }

  /**
   * INVALID maps to null, and processMetricOpen then starts no timer for it.
   */
  private fun getEventName(
    applicationSelectionType: ApplicationSelectionType
  ) = when (applicationSelectionType) {
    ApplicationSelectionType.PAYMENT_CONFIRMATION ->
      CardChoiceSelection.CARD_CHOICE_SELECTION_APPLICATION_SELECTED_VIA_PAYMENT_CONFIRMATION

    ApplicationSelectionType.CHOICE ->
      CardChoiceSelection.CARD_CHOICE_SELECTION_APPLICATION_SELECTED_VIA_CHOICE_BUTTON

    ApplicationSelectionType.PIN ->
      CardChoiceSelection.CARD_CHOICE_SELECTION_APPLICATION_SELECTED_VIA_PIN

    ApplicationSelectionType.MANUAL ->
      CardChoiceSelection.CARD_CHOICE_SELECTION_APPLICATION_SELECTED_VIA_MANUAL_SELECTION

    ApplicationSelectionType.INVALID -> null
  }

  /**
   * Girocard is checked first, so data with both flags true is tagged "girocard".
   */
  private fun getLPMFlow(data: PaymentCollectionData) =
    when {
      data.sposGirocardEnabled -> GIROCARD
      data.sposCartesBancairesEnabled -> CB
      else -> UNKNOWN
    }

  /**
   * Every result type other than SUCCESS, whatever it is, counts as FAILURE.
   */
  private fun getTransactionResult(data: PaymentCollectionData) =
    if (data.collectionResultType == PaymentCollectionResultType.SUCCESS) {
      Result.SUCCESS
    } else {
      Result.FAILURE
    }

  /**
   * True only if a timer is open and the type computed from the current data matches the stored
   * one. A changed type, such as MANUAL then PAYMENT_CONFIRMATION, returns false, so open starts a
   * new timer in the same field.
   */
  private fun hasActiveApplicationSelectionTimer(data: PaymentCollectionData) =
    applicationSelectionMetricTimer != null &&
      getApplicationSelectionType(data) == applicationSelectionType

  /**
   * For each valid type success just means an application index is set; INVALID never succeeds.
   */
  private fun isApplicationSelectionSuccessful(
    data: PaymentCollectionData,
    applicationSelectionType: ApplicationSelectionType
  ) = when (applicationSelectionType) {
    ApplicationSelectionType.PAYMENT_CONFIRMATION,
    ApplicationSelectionType.CHOICE,
    ApplicationSelectionType.PIN,
    ApplicationSelectionType.MANUAL ->
      data.selectedApplicationIndex != null

    ApplicationSelectionType.INVALID -> false
  }

  /**
   * A request to select an application also counts as a finished confirmation, besides Completed.
   */
  private fun isPaymentConfirmationCompleted(data: PaymentCollectionData) =
    data.userPaymentConfirmationStatus is UserPaymentConfirmationStatus.ApplicationSelectionRequested ||
      data.userPaymentConfirmationStatus is UserPaymentConfirmationStatus.Completed

  private fun processIfNeeded(
    type: MetricType,
    metricStage: MetricStage,
    data: PaymentCollectionData
  ) {
    // When the feature is disabled, opens and closes are ignored and the timer fields keep
    // whatever they held.
    if (data.cardChoiceSelectionStatus.isCardChoiceSelectionEnabled()) {
      when (metricStage) {
        MetricStage.OPEN -> processMetricOpen(type, data)
        MetricStage.CLOSE -> processMetricClose(type, data)
      }
    }
  }

  private fun processMetricClose(
    type: MetricType,
    data: PaymentCollectionData
  ) {
    when (type) {
      MetricType.APPLICATION_SELECTION ->
        applicationSelectionType?.let {
          // The lambda's data shadows the outer one, and it is the type stored at open, not one
          // recomputed from the current data.
          val resultCode = data.toResultCode { data ->
            isApplicationSelectionSuccessful(data, it)
          }
          applicationSelectionMetricTimer?.end(
            resultCode,
            data.toApplicationSelectionTagMap(
              result = resultCode.toResult()
            )
          )
          // Nulling here makes hasActiveApplicationSelectionTimer false, so the next open starts a
          // fresh timer.
          applicationSelectionMetricTimer = null
        }

      MetricType.PAYMENT_CONFIRMATION -> {
        val resultCode = data.toResultCode { data ->
          isPaymentConfirmationCompleted(data)
        }
        paymentConfirmationMetricTimer?.end(
          resultCode,
          data.toPaymentConfirmationTagMap(result = resultCode.toResult())
        )
        paymentConfirmationMetricTimer = null
      }

      MetricType.TRANSACTION_COMPLETED -> {
        // The result is computed once and used both for the result code and for the RESULT tag.
        val result = getTransactionResult(data)
        val resultCode = data.toResultCode {
          result == Result.SUCCESS
        }
        // The tag map is built before the next line clears applicationSelectionType, so
        // SELECTION_TYPE still carries this transaction's value.
        transactionCompletedMetricTimer?.end(resultCode, data.toTransactionResultTagMap(result))
        transactionCompletedMetricTimer = null
        applicationSelectionType = null // Reset selection type for next transaction
      }
    }
  }

  private fun processMetricOpen(
    type: MetricType,
    data: PaymentCollectionData
  ) {
    when (type) {
      MetricType.APPLICATION_SELECTION -> {
        // Repeated opens for the same selection type keep the running timer instead of restarting
        // it.
        if (hasActiveApplicationSelectionTimer(data)) return
        getApplicationSelectionType(data).let {
          applicationSelectionType = it
          // The type is stored even when getEventName returns null, so INVALID is still reported
          // in the transaction tags.
          applicationSelectionMetricTimer = getEventName(it)?.let { event ->
            componentHealthLogger.startTimer(
              ofComponent = CardChoiceSelection::class.java,
              event = event,
              expectedDuration = durationProvider.applicationSelectionDuration,
              null
            )
          }
        }
      }

      MetricType.PAYMENT_CONFIRMATION -> {
        // A second open replaces the field, so any timer still held in it is never ended.
        paymentConfirmationMetricTimer = componentHealthLogger.startTimer(
          ofComponent = CardChoiceSelection::class.java,
          event = CardChoiceSelection.CARD_CHOICE_SELECTION_PAYMENT_CONFIRMATION,
          expectedDuration = durationProvider.paymentConfirmationDuration,
          null
        )
      }

      MetricType.TRANSACTION_COMPLETED -> {
        transactionCompletedMetricTimer = componentHealthLogger.startTimer(
          ofComponent = CardChoiceSelection::class.java,
          event = CardChoiceSelection.CARD_CHOICE_SELECTION_TRANSACTION_COMPLETED,
          expectedDuration = durationProvider.transactionCompletionDuration,
          null
        )
      }
    }
  }

  /**
   * RESULT is the name of the failure reason from DefaultEndToEndEventLogger, or an empty string
   * when that returns null.
   */
  private fun PaymentCollectionData.toApplicationSelectionTagMap(result: Result) =
    mapOf(
      LPM_FLOW to getLPMFlow(this),
      CONTACT to isContactTransaction().toString(),
      RESULT to (DefaultEndToEndEventLogger.getCollectionFailureReason(
        data = this,
        result = result
      )?.name ?: "")
    )

  private fun PaymentCollectionData.toPaymentConfirmationTagMap(result: Result) =
    mapOf(
      LPM_FLOW to getLPMFlow(this),
      TYPE to userPaymentConfirmationStatus.toString(),
      RESULT to (DefaultEndToEndEventLogger.getCollectionFailureReason(
        data = this,
        result = result
      )?.name ?: "")
    )

  /**
   * Only the success code maps to SUCCESS; cancelled, timeout and error codes all become FAILURE.
   */
  private fun ComponentHealthResultCodes.toResult(): Result =
    when (this) {
      ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_SUCCESS -> Result.SUCCESS
      else -> Result.FAILURE
    }

  /**
   * Checks go in order: the success predicate, then cancelled, timed out, a non-null hardware
   * result, and otherwise an unknown error. Because success is checked first, cancelled data with
   * a selected application index still yields SUCCESS for application selection.
   */
  private fun PaymentCollectionData.toResultCode(
    success: (PaymentCollectionData) -> Boolean
  ): ComponentHealthResultCodes =
    when {
      success(this) -> {
        ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_SUCCESS
      }

      isCancelled -> {
        ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_CANCELLED
      }

      isTimedOut -> {
        ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_TIMEOUT
      }

      hardwareTransactionResult != null -> {
        ComponentHealthResultCodes.COMPONENT_HEALTH_MERCHANT_INTEGRATION_ERROR
      }

      else -> {
        ComponentHealthResultCodes.COMPONENT_HEALTH_UNKNOWN_STRIPE_ERROR
      }
    }

  /**
   * SELECTION_TYPE is empty when no selection was opened in this transaction; PAYMENT_CONFIRMATION
   * is "true" for any status other than NotRequested.
   */
  private fun PaymentCollectionData.toTransactionResultTagMap(result: Result) =
    mapOf(
      LPM_FLOW to getLPMFlow(this),
      CONTACT to isContactTransaction().toString(),
      SELECTED to hasSelectedApplication().toString(),
      SELECTION_TYPE to (applicationSelectionType?.name ?: ""),
      PAYMENT_CONFIRMATION to
        (this.userPaymentConfirmationStatus != UserPaymentConfirmationStatus.NotRequested).toString(),
      RESULT to (DefaultEndToEndEventLogger.getCollectionFailureReason(
        data = this,
        result = result
      )?.name ?: "")
    )

  /**
   * The selection type is read from data state at open time; INVALID means none of the known
   * selection paths applied.
   */
  enum class ApplicationSelectionType {
    PAYMENT_CONFIRMATION,
    CHOICE,
    PIN,
    MANUAL,
    INVALID
  }

  enum class MetricType {
    APPLICATION_SELECTION,
    PAYMENT_CONFIRMATION,
    TRANSACTION_COMPLETED
  }

  enum class MetricStage { OPEN, CLOSE }

  /**
   * Holds the expected durations, kept apart from the class so callers can pass other values.
   */
  internal class DurationProvider(
    val applicationSelectionDuration: Duration,
    val paymentConfirmationDuration: Duration,
    val transactionCompletionDuration: Duration
  )

  override fun openApplicationSelectionLog(data: PaymentCollectionData) {
    processIfNeeded(MetricType.APPLICATION_SELECTION, MetricStage.OPEN, data)
  }

  override fun closeApplicationSelectionLog(data: PaymentCollectionData) {
    processIfNeeded(MetricType.APPLICATION_SELECTION, MetricStage.CLOSE, data)
  }

  override fun openPaymentConfirmationLog(data: PaymentCollectionData) {
    processIfNeeded(MetricType.PAYMENT_CONFIRMATION, MetricStage.OPEN, data)
  }

  override fun closePaymentConfirmationLog(data: PaymentCollectionData) {
    processIfNeeded(MetricType.PAYMENT_CONFIRMATION, MetricStage.CLOSE, data)
  }

  override fun openTransactionCompletionLog(data: PaymentCollectionData) {
    processIfNeeded(MetricType.TRANSACTION_COMPLETED, MetricStage.OPEN, data)
  }

  /**
   * Selection is closed before the transaction because the transaction close clears
   * applicationSelectionType, which the selection close needs in order to end its timer; all three
   * closes see the same data.
   */
  override fun closeTransactionCompletionLog(data: PaymentCollectionData) {
    processIfNeeded(MetricType.PAYMENT_CONFIRMATION, MetricStage.CLOSE, data)
    processIfNeeded(MetricType.APPLICATION_SELECTION, MetricStage.CLOSE, data)
    processIfNeeded(MetricType.TRANSACTION_COMPLETED, MetricStage.CLOSE, data)
  }
}
