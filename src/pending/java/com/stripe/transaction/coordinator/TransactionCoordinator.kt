/*
 * Turns payment-collection events into TransactionStateSummary updates and routes the user's
 * answers back to the collection flow. Each listener callback pushes a summary state through
 * SummaryStateUpdater. Each request that needs an answer also stores its completion lambda in a
 * field. onTransactionUserAction later invokes the stored lambda with Disposition.Completed or
 * Disposition.Canceled. Some branches then swap the field back to a no-op, so a repeated action
 * cannot answer the same request twice. Terminal collection results end in reset, which clears the
 * repository's transaction context and usually requests the Empty state. A request must arrive
 * before its matching user action, because uncleared fields keep the last lambda they were given.
 */
package com.stripe.transaction.coordinator

import android.content.Intent

import com.stripe.currency.Amount
import com.stripe.hardware.audio.EmvAudioToneEmitter
import com.stripe.hardware.audio.TransactionAudioCapabilities
import com.stripe.hardware.dcc.DynamicCurrencyConversionSelectionModel
import com.stripe.hardware.displaycart.DisplayCartModel
import com.stripe.hardware.donations.DonationCollectionModel
import com.stripe.hardware.emv.AccountType
import com.stripe.hardware.manualentry.ConfirmDetailsModel
import com.stripe.hardware.manualentry.CvvModel
import com.stripe.hardware.manualentry.ExpiryDateModel
import com.stripe.hardware.manualentry.ManualEntryFailureModel
import com.stripe.hardware.manualentry.ManualEntryModel
import com.stripe.hardware.manualentry.ManualEntryResult
import com.stripe.hardware.manualentry.PanEntryModel
import com.stripe.hardware.manualentry.ZipCodeEntryModel
import com.stripe.hardware.paymentcollection.AccountTypeSelectionModel
import com.stripe.hardware.paymentcollection.ApplicationSelectionModel
import com.stripe.hardware.paymentcollection.ApplicationSelectionRequestedResult
import com.stripe.hardware.paymentcollection.CollectionCompletedModel
import com.stripe.hardware.paymentcollection.CollectionModel
import com.stripe.hardware.paymentcollection.ContactCardSlotState
import com.stripe.hardware.paymentcollection.DisplayNonCardPaymentMethodsResult
import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.hardware.paymentcollection.EditTipResult
import com.stripe.hardware.paymentcollection.PaymentCollectionResultType
import com.stripe.hardware.paymentcollection.PaymentCollectionTimeoutResultDetails
import com.stripe.hardware.paymentcollection.PaymentConfirmationModel
import com.stripe.hardware.paymentcollection.PaymentConfirmationResult
import com.stripe.hardware.paymentcollection.PaymentMethodCollectionResult
import com.stripe.hardware.paymentcollection.PinEntryModel
import com.stripe.hardware.paymentcollection.RecoverableErrorModel
import com.stripe.hardware.paymentcollection.RemoveCardModel
import com.stripe.hardware.paymentcollection.TransactionType
import com.stripe.hardware.qr.NonCardPaymentMethodActionRequiredModel
import com.stripe.hardware.qr.NonCardPaymentMethodSelectionModel
import com.stripe.hardware.status.AudioAlertType
import com.stripe.hardware.status.ReaderDisplayMessage
import com.stripe.hardware.surchargeconsent.SurchargeConsentModel
import com.stripe.hardware.tipping.TippingSelectionModel
import com.stripe.hardware.tipping.TippingSelectionResult
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.paymentcollection.PaymentCollectionListener
import com.stripe.paymentcollection.donation.DonationResult
import com.stripe.paymentcollection.surchargeconsent.SurchargeConsentResult
import com.stripe.teldedor.external.models.PaymentMethodType
import com.stripe.transaction.ChargeAttempt
import com.stripe.transaction.TransactionRepository
import com.stripe.transaction.TransactionStateSummary

/**
 * Open so that subclasses can override reset. The constructor dependencies split the work:
 * stateUpdater receives every UI state, transactionRepository holds card and transaction context,
 * readerTransactionRepository is told about cancel and timeout outcomes, and
 * transactionSummaryDelayProvider supplies minimum display times.
 */
open class TransactionCoordinator(
    private val transactionRepository: TransactionRepository,
    private val emvAudioToneEmitter: EmvAudioToneEmitter,
    private val transactionAudioCapabilities: TransactionAudioCapabilities,
    private val chargeSummaryHandler: ChargeSummaryHandler,
    private val transactionCollectionCompletedCallback: TransactionCollectionCompletedCallback,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    private val readerTransactionRepository: ReaderTransactionRepository,
    private val transactionSummaryDelayProvider: TransactionSummaryDelayProvider,
    private val stateUpdater: SummaryStateUpdater,
) : PaymentCollectionListener, TransactionUserActionListener {
    // No-op defaults until the matching request supplies a completion
    private var recoverableErrorCompletion: (Disposition<Unit>) -> Unit = {}
    /**
     * Answers the payment method collection request. Three user actions complete it: showing
     * non-card methods, editing the tip and requesting application selection. CancelRequested
     * cancels it.
     */
    private var collectionCompletion: (Disposition<PaymentMethodCollectionResult>) -> Unit = {}
    /**
     * Receives the index of the chosen application, or a cancellation.
     */
    private var applicationSelectionOnCompletion: (Disposition<Int>) -> Unit = {}
    private var accountTypeSelectionOnCompletion: (Disposition<AccountType>) -> Unit = {}
    private var tippingSelectionOnCompletion: (Disposition<TippingSelectionResult>) -> Unit = {}

    /**
     * Set again by every manual entry step request. The ManualEntry action does not clear it, so
     * each step relies on the next request replacing it.
     */
    private var manualEntryOnCompletion: (Disposition<ManualEntryResult>) -> Unit = {}
    private var dynamicCurrencyConversionSelectionOnCompletion: (Disposition<Boolean>) -> Unit = {}
    private var nonCardPaymentMethodsSelectionOnCompletion: (Disposition<PaymentMethodType>) -> Unit = {}
    private var nonCardPaymentMethodActionRequiredOnCompletion: (Disposition<Unit>) -> Unit = {}
    /**
     * Only CancelRequested ever invokes this lambda; no user action completes NFC collection.
     */
    private var nfcCollectionCompletion: (Disposition<Unit>) -> Unit = {}
    /**
     * Set by onRequestMerchantUiFinished without any state change. It is completed by
     * MerchantUiFinished and canceled by CancelRequested.
     */
    private var merchantUiFinishedOnCompletion: (Disposition<Unit>) -> Unit = {}
    private var surchargeConsentOnCompletion: (Disposition<SurchargeConsentResult>) -> Unit = {}
    private var paymentConfirmationOnCompletion: (Disposition<PaymentConfirmationResult>) -> Unit = {}
    /**
     * Completed only by DonationCollectionUiFinished, after which it is cleared.
     */
    private var donationUiFinishedOnCompletion: (Disposition<DonationResult>) -> Unit = {}

    /**
     * Called only at the end of CancelRequested, once every stored completion has been canceled.
     * The state is forced to Empty only when the updater reports that a transition to Empty is
     * still pending. alwaysOverrideEmpty lets that update go through the same way as a FORCE
     * reset.
     */
    private fun advanceToEmptyIfNeeded() {
        logger.i("advanceToEmptyIfNeeded")

        if (stateUpdater.isPendingTransitionToEmpty()) {
            stateUpdater.update(
                state = TransactionStateSummary.Empty,
                alwaysOverrideEmpty = true
            )
        }
    }

    /**
     * The error summary is requested first, with the delay used for unsuccessful outcomes
     * (get(false)) as its minimum display time. reset then clears the context and requests Empty
     * without alwaysOverrideEmpty.
     */
    private fun showErrorSummary() {
        logger.i("showErrorSummary")
        stateUpdater.update(
            state = TransactionStateSummary.UnrecoverableError,
            minDisplayTime = transactionSummaryDelayProvider.get(false)
        )
        reset()
    }

    /**
     * Shows the loading state for the chosen non-card payment method. No completion is stored,
     * because nothing waits on an answer here.
     */
    private fun showNonCardPaymentMethodLoading(paymentMethodType: PaymentMethodType) {
        stateUpdater.update(
            state = TransactionStateSummary.NonCardPaymentMethodLoading(
                paymentMethodType = paymentMethodType
            )
        )
    }

    /**
     * Shared by onProcessing and the SCA_NEEDED collection result. The SCA path passes null for
     * language, amount and application label.
     */
    private fun showProcessing(
        transactionType: TransactionType,
        language: String?,
        amount: Amount?,
        applicationLabel: String?
    ) {
        stateUpdater.update(
            state = TransactionStateSummary.Processing(
                transactionType,
                language,
                amount,
                applicationLabel
            )
        )
    }

    /**
     * Same order as showErrorSummary: the timeout summary is requested with the
     * unsuccessful-outcome delay, and reset follows.
     */
    private fun showTimeoutSummary(timeoutResultDetails: PaymentCollectionTimeoutResultDetails) {
        logger.i("showTimeoutSummary")
        stateUpdater.update(
            state = TransactionStateSummary.Timeout(timeoutResultDetails),
            minDisplayTime = transactionSummaryDelayProvider.get(false)
        )
        reset()
    }

    // PaymentCollectionListener

    override fun onAdditionalReaderDisplayMessage(message: ReaderDisplayMessage) {
        // Intentionally ignored
    }

    /**
     * Only the Cancelled state is set here. Clearing the context and notifying
     * readerTransactionRepository happen later, in the CANCELLED branch of onCollectionComplete.
     */
    override fun onCancelled() {
        logger.d("onCancelled")
        stateUpdater.update(
            state = TransactionStateSummary.Cancelled
        )
    }

    /**
     * Card slot changes go only to the repository; no summary state is produced.
     */
    override fun onCardStateUpdate(cardState: ContactCardSlotState) {
        logger.d("onCardStateUpdate $cardState")
        transactionRepository.updateCardStatus(cardState)
    }

    /**
     * Builds the ChargeSummary state with three derived values: whether to show it, which non-card
     * method it concerns, and how long it must stay on screen.
     */
    override fun onChargeSummary(
        chargeAttempt: ChargeAttempt,
        applicationLabel: String?
    ) {
        logger.d("onChargeSummary $chargeAttempt")
        // Uses the extension below. CompletedAttempt defers to chargeSummaryHandler,
        // ExtendedAttempt always shows, and PendingNextActionAttempt never shows.
        val showSummary = chargeAttempt.shouldShowChargeSummary()

        // Only a SuccessfulNonCardCharge with alreadyCompleted set uses its own payment method
        // type and marks the QR code as presented. For example, a non-card charge with
        // alreadyCompleted true gives (its type, true). A DeclinedCharge gives (repository type,
        // false).
        val (nonCardPaymentMethodType, hasPresentedQrCode) = if (chargeAttempt is ChargeAttempt.CompletedAttempt.SuccessfulNonCardCharge) {
            if (chargeAttempt.alreadyCompleted) {
                chargeAttempt.paymentMethodType to true
            } else {
                transactionRepository.nonCardPaymentMethodType to false
            }
        } else {
            transactionRepository.nonCardPaymentMethodType to false
        }

        // The boolean passed to the delay provider is true for successful outcomes and false for
        // declines, unknown results and incomplete or pending attempts. The when lists every case,
        // so a new ChargeAttempt subtype will not compile until it is classified here.
        val delay = if (showSummary) {
            transactionSummaryDelayProvider.get(
                when (chargeAttempt) {
                    is ChargeAttempt.ExtendedAttempt,
                    ChargeAttempt.CompletedAttempt.AlreadyRefunded,
                    is ChargeAttempt.CompletedAttempt.DeclinedCharge,
                    is ChargeAttempt.CompletedAttempt.DeclinedRefund,
                    is ChargeAttempt.CompletedAttempt.InvalidCollectedData,
                    ChargeAttempt.CompletedAttempt.UnknownChargeResult,
                    ChargeAttempt.CompletedAttempt.UnknownRefundResult,
                    ChargeAttempt.CompletedAttempt.UnknownReusableCardResult,
                    is ChargeAttempt.IncompleteAttempt,
                    ChargeAttempt.PendingNextActionAttempt -> false
                    is ChargeAttempt.CompletedAttempt.SuccessfulCharge,
                    ChargeAttempt.CompletedAttempt.SuccessfulCollectedData,
                    is ChargeAttempt.CompletedAttempt.SuccessfulNonCardCharge,
                    is ChargeAttempt.CompletedAttempt.SuccessfulRefund,
                    ChargeAttempt.CompletedAttempt.SuccessfulReusableCard,
                    ChargeAttempt.CompletedAttempt.SuccessfulSetupIntent -> true
                }
            )
        } else {
            // A hidden summary gets no minimum display time.
            null
        }

        stateUpdater.update(
            state = TransactionStateSummary.ChargeSummary(
                chargeAttempt,
                showSummary,
                nonCardPaymentMethodType,
                hasPresentedQrCode,
                applicationLabel
            ),
            minDisplayTime = delay
        )
    }

    /**
     * Two passes over the result. The first decides the UI and repository side effects. The second
     * decides whether the completed-collection callback fires.
     */
    override fun onCollectionComplete(model: CollectionCompletedModel) {
        logger.d("onCollectionComplete", "model" to model)
        val result = model.result
        when (result) {
            // Success and all declined or unknown confirmation outcomes share a plain reset. Any
            // summary shown earlier is left to the updater's own rules.
            PaymentCollectionResultType.SUCCESS,
            PaymentCollectionResultType.DEVICE_DECLINED,
            PaymentCollectionResultType.ONLINE_CONFIRMATION_DECLINED,
            PaymentCollectionResultType.ONLINE_CONFIRMATION_UNKNOWN_FAILURE -> {
                reset()
            }
            PaymentCollectionResultType.CANCELLED -> {
                // skipUiReset maps to SKIP. The context is still cleared, but no Empty state is
                // requested, so the current state (for example Cancelled) stays. Without the flag,
                // TRY requests Empty.
                reset(if (model.skipUiReset) ResetBehavior.SKIP else ResetBehavior.TRY)
                readerTransactionRepository.onCancelled()
            }
            PaymentCollectionResultType.DEVICE_FAILURE -> {
                showErrorSummary()
            }
            PaymentCollectionResultType.TIMEOUT -> {
                // The reader repository hears about the timeout before the timeout summary is
                // shown and reset runs.
                readerTransactionRepository.onTimeout()
                showTimeoutSummary(model.timeoutResultDetails)
            }
            PaymentCollectionResultType.SCA_NEEDED -> {
                // SCA is not terminal: the processing screen is shown again, and the context is
                // not reset.
                showProcessing(
                    transactionType = model.transactionType,
                    language = null,
                    amount = null,
                    applicationLabel = null
                )
            }
            PaymentCollectionResultType.NOT_FINISHED -> {
                // Only logged. The state and context stay as they are, and the second pass below
                // does not fire the callback.
                logger.e("Finished with result type NOT_FINISHED.")
            }
            PaymentCollectionResultType.COLLECT_PAYMENT_METHOD_API_ERROR -> {
                // An API error from collecting the payment method gets the same error summary and
                // reset as a device failure.
                showErrorSummary()
            }
        }

        // Every result except SCA_NEEDED and NOT_FINISHED counts as finished. Those two leave the
        // collection open, so the completed callback must not fire yet.
        when (model.result) {
            PaymentCollectionResultType.SCA_NEEDED,
            PaymentCollectionResultType.NOT_FINISHED -> {
                // Do nothing
            }
            else -> {
                transactionCollectionCompletedCallback.onCollectionCompleted()
            }
        }
    }

    /**
     * Reads the current state from the repository flow instead of overwriting it blindly.
     */
    override fun onDonationCollectionCompleted() {
        logger.i("onDonationCollectionCompleted")
        val currentState = transactionRepository.transactionStateSummaryFlow.value
        // A donation completing after a cancel or reset must not bring back a transaction screen.
        // So DonationCollected is shown only when the state is neither Empty nor Cancelled.
        if (currentState !is TransactionStateSummary.Empty && currentState !is TransactionStateSummary.Cancelled) {
            stateUpdater.update(
                state = TransactionStateSummary.DonationCollected
            )
        }
    }

    override fun onNonCardPaymentMethodLoading(paymentMethodType: PaymentMethodType) {
        logger.d("onNonCardPaymentMethodLoading - pmt: $paymentMethodType")
        showNonCardPaymentMethodLoading(paymentMethodType)
    }

    /**
     * Not part of PaymentCollectionListener. A null intent is only logged and leaves the state
     * unchanged.
     */
    fun onPaymentMethodCollectedForPaymentIntent(merchantUiIntent: Intent?) {
        logger.i("onPaymentMethodCollectedForPaymentIntent", "merchantUiIntent" to merchantUiIntent)
        if (merchantUiIntent != null) {
            stateUpdater.update(
                TransactionStateSummary.OnPaymentMethodCollectedForPaymentIntent(merchantUiIntent)
            )
        }
    }

    /**
     * The amount is passed on to the processing state but is left out of the log fields.
     */
    override fun onProcessing(
        transactionType: TransactionType,
        language: String?,
        amount: Amount?,
        applicationLabel: String?
    ) {
        logger.d(
            "onProcessing",
            "transactionType" to transactionType,
            "language" to language,
            "applicationLabel" to applicationLabel
        )

        showProcessing(transactionType, language, amount, applicationLabel)
    }

    /**
     * Shows account selection and stores the lambda answered by AccountSelected or
     * CancelRequested.
     */
    override fun onRequestAccountTypeSelection(
        model: AccountTypeSelectionModel,
        onCompletion: (Disposition<AccountType>) -> Unit
    ) {
        logger.d("onRequestAccountTypeSelection")
        stateUpdater.update(
            state = TransactionStateSummary.AccountSelection(accountTypeSelectionModel = model)
        )
        accountTypeSelectionOnCompletion = onCompletion
    }

    override fun onRequestApplicationSelection(
        model: ApplicationSelectionModel,
        onCompletion: (Disposition<Int>) -> Unit
    ) {
        // Unlike account selection, the lambda is stored before the state update.
        applicationSelectionOnCompletion = onCompletion
        stateUpdater.update(
            state = TransactionStateSummary.ApplicationSelection(applicationSelectionModel = model)
        )
    }

    /**
     * Purely a display state; the card removal itself is reported through onCardStateUpdate.
     */
    override fun onRequestCardRemoval(model: RemoveCardModel) {
        logger.d("onRequestCardRemoval")
        stateUpdater.update(
            state = TransactionStateSummary.RemoveCard(removeCardModel = model)
        )
    }

    /**
     * Shows the cart. No completion is involved.
     */
    override fun onRequestDisplayCart(model: DisplayCartModel) {
        logger.d("onRequestDisplayCart")
        stateUpdater.update(
            state = TransactionStateSummary.Basket(displayCartModel = model)
        )
    }

    /**
     * The back action cancels this with USER_CANCELED but does not clear the field, so a later
     * CancelRequested invokes the same lambda again.
     */
    override fun onRequestDisplayNonCardPaymentMethodActionRequired(
        model: NonCardPaymentMethodActionRequiredModel,
        onCompletion: (Disposition<Unit>) -> Unit
    ) {
        nonCardPaymentMethodActionRequiredOnCompletion = onCompletion
        stateUpdater.update(
            state = TransactionStateSummary.NonCardPaymentMethodActionRequired(
                nonCardPaymentMethodActionRequiredModel = model
            )
        )
    }

    /**
     * Completed by NonCardPaymentMethodSelected and canceled by the back action. Neither clears
     * the field.
     */
    override fun onRequestDisplayNonCardPaymentMethodsSelection(
        model: NonCardPaymentMethodSelectionModel,
        onCompletion: (Disposition<PaymentMethodType>) -> Unit
    ) {
        nonCardPaymentMethodsSelectionOnCompletion = onCompletion
        stateUpdater.update(
            state = TransactionStateSummary.NonCardPaymentMethodsSelection(
                nonCardPaymentMethodSelectionModel = model
            )
        )
    }

    /**
     * RetryRequested completes this and CancelRequested cancels it. The field is never reset to a
     * no-op.
     */
    override fun onRequestDisplayRecoverableError(
        model: RecoverableErrorModel,
        onCompletion: (Disposition<Unit>) -> Unit
    ) {
        logger.d("onRequestDisplayRecoverableError")
        recoverableErrorCompletion = onCompletion
        stateUpdater.update(
            state = TransactionStateSummary.RecoverableError(recoverableErrorModel = model)
        )
    }

    override fun onRequestDynamicCurrencySelection(
        model: DynamicCurrencyConversionSelectionModel,
        onCompletion: (Disposition<Boolean>) -> Unit
    ) {
        dynamicCurrencyConversionSelectionOnCompletion = onCompletion
        stateUpdater.update(
            state = TransactionStateSummary.DynamicCurrencyConversionSelection(
                dynamicCurrencyConversionSelectionModel = model
            )
        )
    }

    /**
     * All manual entry steps share one completion field. Only the state differs per step.
     */
    override fun onRequestManualEntry(
        model: ManualEntryModel,
        onCompletion: (Disposition<ManualEntryResult>) -> Unit
    ) {
        logger.d("onRequestManualEntry")
        manualEntryOnCompletion = onCompletion

        // The when is an expression with no else, so it must cover every ManualEntryModel subtype.
        // A new subtype will fail to compile until it is mapped here.
        val summaryState = when (model) {
            is ConfirmDetailsModel -> TransactionStateSummary.ManualEntryConfirmDetails(
                confirmDetailsModel = model
            )
            is CvvModel -> TransactionStateSummary.ManualEntryCvv(
                cvvModel = model
            )
            is ExpiryDateModel -> TransactionStateSummary.ManualEntryExpiryDate(
                expiryDateModel = model
            )
            is PanEntryModel -> TransactionStateSummary.ManualEntryPan(
                panEntryModel = model
            )
            is ZipCodeEntryModel -> TransactionStateSummary.ManualEntryZipCode(
                zipCodeEntryModel = model
            )
            is ManualEntryFailureModel -> TransactionStateSummary.UnrecoverableError
        }
        stateUpdater.update(
            state = summaryState
        )
    }

    /**
     * Only stores the lambda. The merchant UI itself is shown through
     * onPaymentMethodCollectedForPaymentIntent.
     */
    override fun onRequestMerchantUiFinished(onCompletion: (Disposition<Unit>) -> Unit) {
        merchantUiFinishedOnCompletion = onCompletion
    }

    /**
     * showCancelButton only shapes the NFC screen. The stored lambda can only be canceled.
     */
    override fun onRequestNfcCollection(
        showCancelButton: Boolean,
        onCompletion: (Disposition<Unit>) -> Unit
    ) {
        logger.i("onRequestNfcCollection")
        nfcCollectionCompletion = onCompletion
        stateUpdater.update(
            state = TransactionStateSummary.NfcDataCollection(showCancelButton = showCancelButton)
        )
    }

    /**
     * Sets the Collect state. Tip editing, non-card listing and application selection answer
     * through the stored lambda.
     */
    override fun onRequestPaymentMethodCollection(
        model: CollectionModel,
        onCompletion: (Disposition<PaymentMethodCollectionResult>) -> Unit
    ) {
        logger.d("onRequestPaymentMethodCollection")
        collectionCompletion = onCompletion
        stateUpdater.update(
            state = TransactionStateSummary.Collect(model)
        )
    }

    /**
     * Completed once by PaymentConfirmationFinished, which then clears the field.
     */
    override fun onRequestPaymentMethodConfirmation(
        model: PaymentConfirmationModel,
        onCompletion: (Disposition<PaymentConfirmationResult>) -> Unit
    ) {
        logger.i("onRequestPaymentMethodConfirmation")
        paymentConfirmationOnCompletion = onCompletion
        stateUpdater.update(
            state = TransactionStateSummary.PaymentConfirmation(model)
        )
    }

    /**
     * onCancelation is not stored, so CancelRequested and every other user action leave PIN entry
     * unanswered from this class.
     */
    override fun onRequestPinEntry(
        model: PinEntryModel,
        onCancelation: (Disposition<Unit>) -> Unit
    ) {
        logger.d("onRequestPinEntry")
        stateUpdater.update(
            state = TransactionStateSummary.Pin(pinEntryModel = model)
        )
    }

    /**
     * Tones are only emitted when the audio capabilities allow payment tones; otherwise the
     * request is dropped silently.
     */
    override fun onRequestProduceAudioTone(audioAlertType: AudioAlertType) {
        if (transactionAudioCapabilities.shouldPlayPaymentsAudioTones()) {
            emvAudioToneEmitter.emitAudioTone(audioAlertType)
        }
    }

    /**
     * The three arguments are combined into a SurchargeConsentModel. The stored lambda is answered
     * by SurchargeConsentFinished or CancelRequested.
     */
    override fun onRequestSurchargeConsent(
        amount: Amount,
        amountSurcharge: Amount,
        consentNotice: String?,
        onCompletion: (Disposition<SurchargeConsentResult>) -> Unit
    ) {
        logger.i("onRequestSurchargeConsent")
        surchargeConsentOnCompletion = onCompletion
        stateUpdater.update(
            state = TransactionStateSummary.SurchargeConsent(
                surchargeConsentModel = SurchargeConsentModel(
                    amount = amount,
                    amountSurcharge = amountSurcharge,
                    consentNotice = consentNotice
                )
            )
        )
    }

    /**
     * TipSelected completes this without clearing it. Custom tip actions only change the displayed
     * state.
     */
    override fun onRequestTippingSelection(
        model: TippingSelectionModel,
        onCompletion: (Disposition<TippingSelectionResult>) -> Unit
    ) {
        logger.d("onRequestTippingSelection")
        tippingSelectionOnCompletion = onCompletion
        stateUpdater.update(
            state = TransactionStateSummary.TippingSelection(tippingSelectionModel = model)
        )
    }

    // TransactionUserActionListener

    override fun onTransactionUserAction(action: TransactionUserAction) {
        // Dispatches one user action to the stored completion it answers, or to a plain state
        // change for the custom tip actions.
        logger.d("onTransactionUserAction", "action" to action)
        when (action) {
            is TransactionUserAction.AccountSelected -> {
                // The lambda is invoked before it is cleared. Clearing first would hand the answer
                // to the no-op.
                accountTypeSelectionOnCompletion(Disposition.Completed(action.accountType))
                accountTypeSelectionOnCompletion = {}
            }

            is TransactionUserAction.ApplicationSelected -> {
                applicationSelectionOnCompletion(Disposition.Completed(action.index))
                applicationSelectionOnCompletion = {}
            }

            // Back navigation is reported as a user cancel of that one screen. Other pending
            // completions are untouched.
            TransactionUserAction.BackFromNonCardPaymentMethodActionRequiredRequested -> {
                nonCardPaymentMethodActionRequiredOnCompletion(
                    Disposition.Canceled(Disposition.Canceled.Reason.USER_CANCELED)
                )
            }

            TransactionUserAction.BackFromNonCardPaymentMethodsSelectionRequested -> {
                nonCardPaymentMethodsSelectionOnCompletion(
                    Disposition.Canceled(Disposition.Canceled.Reason.USER_CANCELED)
                )
            }

            // Every stored completion gets USER_CANCELED, in this order. Fields that were never
            // set or were already cleared are no-ops, so only live requests react. None of the
            // fields are cleared here. The PIN cancel lambda is not among them.
            TransactionUserAction.CancelRequested -> {
                val reason = Disposition.Canceled.Reason.USER_CANCELED
                recoverableErrorCompletion(Disposition.Canceled(reason))
                applicationSelectionOnCompletion(Disposition.Canceled(reason))
                accountTypeSelectionOnCompletion(Disposition.Canceled(reason))
                tippingSelectionOnCompletion(Disposition.Canceled(reason))
                manualEntryOnCompletion(Disposition.Canceled(reason))
                collectionCompletion(Disposition.Canceled(reason))
                dynamicCurrencyConversionSelectionOnCompletion(Disposition.Canceled(reason))
                merchantUiFinishedOnCompletion(Disposition.Canceled(reason))
                nonCardPaymentMethodsSelectionOnCompletion(Disposition.Canceled(reason))
                nonCardPaymentMethodActionRequiredOnCompletion(Disposition.Canceled(reason))
                nfcCollectionCompletion(Disposition.Canceled(reason))
                surchargeConsentOnCompletion(Disposition.Canceled(reason))
                paymentConfirmationOnCompletion(Disposition.Canceled(reason))
                donationUiFinishedOnCompletion(Disposition.Canceled(reason))
                // Runs last, after every completion has reacted to the cancel.
                advanceToEmptyIfNeeded()
            }

            TransactionUserAction.DisplayNonCardPaymentMethodsSelected -> {
                // Answers the collection request with DisplayNonCardPaymentMethodsResult instead
                // of a collected card.
                collectionCompletion(Disposition.Completed(DisplayNonCardPaymentMethodsResult))
                collectionCompletion = {}
            }

            is TransactionUserAction.DynamicCurrencyConversionSelected -> {
                dynamicCurrencyConversionSelectionOnCompletion(
                    Disposition.Completed(action.selected)
                )
                dynamicCurrencyConversionSelectionOnCompletion = {}
            }

            is TransactionUserAction.ManualEntry -> {
                // Each manual entry step sends its result here. The field stays set until the next
                // step's request replaces it.
                manualEntryOnCompletion(Disposition.Completed(action.result))
            }

            is TransactionUserAction.NonCardPaymentMethodSelected -> {
                // Not cleared, so the back action or CancelRequested can still reach the same
                // lambda afterwards.
                nonCardPaymentMethodsSelectionOnCompletion(
                    Disposition.Completed(action.paymentMethodType)
                )
            }

            TransactionUserAction.ResetTipSelection -> {
                // EditTipResult ends the collection request so that the tip can be chosen again.
                collectionCompletion(Disposition.Completed(EditTipResult))
                collectionCompletion = {}
            }

            TransactionUserAction.RetryRequested -> {
                // Retry is the only completed answer for a recoverable error.
                recoverableErrorCompletion(Disposition.Completed(Unit))
            }

            is TransactionUserAction.TipSelected -> {
                tippingSelectionOnCompletion(Disposition.Completed(action.result))
            }

            TransactionUserAction.MerchantUiFinished -> {
                // Not cleared, so a later CancelRequested also reaches this lambda.
                merchantUiFinishedOnCompletion(Disposition.Completed(Unit))
            }
            is TransactionUserAction.PaymentConfirmationFinished -> {
                paymentConfirmationOnCompletion(Disposition.Completed(action.result))
                paymentConfirmationOnCompletion = {}
            }

            is TransactionUserAction.CustomTipCanceled -> {
                // Leaving custom tip entry returns to the tipping selection with the model carried
                // in the action. No completion is invoked.
                stateUpdater.update(
                    state = TransactionStateSummary.TippingSelection(action.tippingSelectionModel)
                )
            }

            is TransactionUserAction.CustomTipUpdated -> {
                // Each change of the custom tip redraws the CustomTip state with the new amount.
                // The tip is only committed through TipSelected.
                stateUpdater.update(
                    state = TransactionStateSummary.CustomTip(
                        action.tippingSelectionModel,
                        action.updatedTipAmount
                    )
                )
            }

            is TransactionUserAction.SurchargeConsentFinished -> {
                // Not cleared, so CancelRequested can still invoke this lambda later.
                surchargeConsentOnCompletion(Disposition.Completed(action.result))
            }

            is TransactionUserAction.ApplicationSelectionRequested -> {
                // Like DisplayNonCardPaymentMethodsSelected, this closes the collection request
                // with a marker result and then clears it.
                collectionCompletion(Disposition.Completed(ApplicationSelectionRequestedResult))
                collectionCompletion = {}
            }

            is TransactionUserAction.DonationCollectionUiFinished -> {
                logger.d("DonationCollectionUiFinished", "amount" to action.donationResult)
                // Completes the donation request and then clears it. The later
                // onDonationCollectionCompleted call only updates the state.
                donationUiFinishedOnCompletion(Disposition.Completed(action.donationResult))
                donationUiFinishedOnCompletion = {}
            }
        }
    }

    /**
     * Same pattern as the other requests: store the lambda, then show the donation UI.
     */
    override fun requestDonationCollection(
        model: DonationCollectionModel,
        onCompletion: (Disposition<DonationResult>) -> Unit
    ) {
        logger.i("requestDonationCollection")
        donationUiFinishedOnCompletion = onCompletion
        stateUpdater.update(
            TransactionStateSummary.DonationCollection(model)
        )
    }

    /**
     * The transaction context is cleared for every behavior, including SKIP, before the early
     * return. For example, FORCE requests Empty with alwaysOverrideEmpty true, TRY requests it
     * with false, and SKIP requests nothing.
     */
    open fun reset(resetBehavior: ResetBehavior = ResetBehavior.TRY) {
        logger.i("reset: $resetBehavior")
        transactionRepository.clearTransactionContext()
        if (resetBehavior == ResetBehavior.SKIP) return
        stateUpdater.update(
            TransactionStateSummary.Empty,
            alwaysOverrideEmpty = resetBehavior == ResetBehavior.FORCE
        )
    }

    /**
     * Decides whether a charge summary is shown. Only completed attempts consult
     * chargeSummaryHandler.
     */
    fun ChargeAttempt.shouldShowChargeSummary() =
        when (this) {
            is ChargeAttempt.CompletedAttempt ->
                chargeSummaryHandler.shouldShowCompletedChargeSummary()
            is ChargeAttempt.ExtendedAttempt ->
                true
            is ChargeAttempt.PendingNextActionAttempt ->
                false
        }

    /**
     * Shows a declined charge with the fixed code "cancel_after_collect", held for the
     * unsuccessful-outcome delay, then resets.
     */
    fun showCancelAfterCollect() {
        logger.i("showDecline")
        stateUpdater.update(
            state = TransactionStateSummary.ChargeSummary(
                chargeAttempt = ChargeAttempt.CompletedAttempt.DeclinedCharge("cancel_after_collect")
            ),
            minDisplayTime = transactionSummaryDelayProvider.get(false)
        )
        reset()
    }

    companion object {
        /**
         * Selects how reset treats the UI after clearing the context: FORCE and TRY differ only in
         * alwaysOverrideEmpty, and SKIP leaves the state alone.
         */
        enum class ResetBehavior {
            FORCE,
            TRY,
            SKIP
        }
    }
}
