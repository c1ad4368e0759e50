/*
 * Confirms a PaymentIntent that was already collected on the connected reader. It checks the
 * intent, the surcharge and the consent parameters first, then calls the resource repository to
 * confirm it and either reports the confirmed intent or starts next-action handling. The
 * constructor registers the operation with the cancel-intent manager. executeIfNotCanceled then
 * validates, marks the status as processing, blocks cancellation and confirms. For COTS adapters
 * or mPOS readers whose confirmed intent has a nextAction, the work goes to
 * HandleNextActionsOperation. The mPOS branch blocks on a CompletableDeferred that startCancel can
 * fail with a CANCELED error to release the waiting thread.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.payment

import android.annotation.SuppressLint
import com.stripe.cancelintent.CancelIntentManager
import com.stripe.cancelintent.CancelableIntentOperation
import com.stripe.currency.Amount
import com.stripe.jvmcore.featureflag.ReaderFeatureFlagsProvider
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.loggingmodels.ComponentHealthLogger
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.stripeterminal.external.models.SurchargeConsentCollection
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.adapter.requireOnlineOrOfflineId
import com.stripe.stripeterminal.internal.common.api.ApiClient
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.extensions.DeviceTypeExtensions.isMposDevice
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableOperation
import com.stripe.stripeterminal.internal.common.terminalsession.Confirmable
import com.stripe.stripeterminal.internal.common.terminalsession.SurchargeOperationType
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.UpdatePaymentIntentParamRepository
import com.stripe.stripeterminal.internal.common.terminalsession.requireConnectedReader
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.checkSurchargingFeature
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.createLogCancelCallback
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.determineAmountToDisplayForCollection
import com.stripe.stripeterminal.internal.common.terminalsession.lpmuiplatform.NextActionsImageProvider
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import com.stripe.terminal.tokenrepositories.SessionTokenRepository
import com.stripe.transaction.CancelableOperationContext
import com.stripe.transaction.PaymentMethodCollectionType
import com.stripe.transaction.SettingsRepository
import com.stripe.transaction.TransactionRepository

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/**
 * A cancelable operation whose result goes to a PaymentIntentCallback. Construction alone
 * registers it for intent-level cancellation, before it runs.
 */
@SuppressLint("CustomClassNamingSuffix")
internal class ConfirmPaymentIntentOperation(
    private val confirmablePaymentIntent: Confirmable<PaymentIntent>,
    private val amountSurcharge: Long?,
    private val surchargeConsentCollection: SurchargeConsentCollection?,
    private val surchargeConsentNotice: String?,
    private val returnUrl: String?,
    callback: PaymentIntentCallback,
    featureFlagsProvider: ReaderFeatureFlagsProvider,
    private val transactionRepository: TransactionRepository,
    private val settingsRepository: SettingsRepository,
    private val adapter: Adapter,
    val resourceRepository: ResourceRepository,
    private val statusManager: TerminalStatusManager,
    private val updatePaymentIntentParamRepository: UpdatePaymentIntentParamRepository,
    private val cancelIntentManager: CancelIntentManager,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
    private val componentHealthLogger: ComponentHealthLogger,
    private val nonCardPaymentMethodNextActionParser: NextActionsImageProvider,
    private val apiClient: ApiClient,
    private val proxyResourceRepository: ProxyResourceRepository,
    private val backgroundScope: CoroutineScope,
    private val sessionTokenRepository: SessionTokenRepository,
) : CancelableOperation<PaymentIntentCallback>(callback),
    CancelableIntentOperation {

    /**
     * The intent and feature flags are read through their delegates on each access. intentId, by
     * contrast, is taken once from uniqueId at construction and later compared with the
     * transaction repository's current id.
     */
    private val intent by confirmablePaymentIntent
    private val featureFlags by featureFlagsProvider
    private val intentId = confirmablePaymentIntent.uniqueId

    /**
     * Re-queried from the adapter on every read rather than cached.
     */
    override val adapterType: AdapterType get() = adapter.adapterType()

    override val cancelableOperationContext: CancelableOperationContext?
        get() = transactionRepository.cancelableOperationContext

    /**
     * Non-null only while executeIfNotCanceled is blocked waiting for an mPOS next-action result.
     * startCancel fails it to release that wait, and the finally block clears it afterwards.
     */
    private var mposQrCompletable: CompletableDeferred<PaymentIntent>? = null

    override val cannotCurrentlyBeCanceledMessage: String =
        "Cannot cancel this operation while it is waiting for a network response"

    /**
     * Registered under intentId so that cancelIntent can reach this operation even before it
     * starts executing.
     */
    init {
        cancelIntentManager.onQueueIntentOperation(
            intentId,
            this,
            adapter.adapterType(),
        )
    }

    /**
     * Does nothing once the operation has completed. Otherwise it starts a cancel whose logging
     * callback is tagged with both the cancel and confirm method names and the intent's
     * online-or-offline id.
     */
    override fun cancelIntent() {
        if (completed) {
            return
        }
        startCancel(
            logger.createLogCancelCallback(
                "cancelPaymentIntent",
                "confirmPaymentIntent",
                intent.requireOnlineOrOfflineId(),
            ),
        )
    }

    override fun sdkRequest(): SdkRequest = SdkRequest.confirmPaymentIntent(intent)

    /**
     * Asks the adapter to collect a payment method for a generic SCA requirement, showing the
     * amount worked out by the transaction repository. The operation is cancelable only while the
     * adapter call is in progress.
     */
    fun collectScaPaymentMethodData(): PaymentMethodData {
        val paymentIntentId = intent.requireOnlineOrOfflineId()
        setIsCurrentlyCancelable(true)
        val paymentMethodData = adapter.collectPaymentMethod(
            PaymentMethodCollectionType.StrongCustomerAuthentication(
                paymentIntent = paymentIntentId,
                offlineDetails = intent.offlineDetails,
                amountDetails = transactionRepository.determineAmountToDisplayForCollection(
                    intent,
                    Amount(intent.amount, intent.currency.orEmpty()),
                ),
                scaRequirement = PaymentMethodCollectionType.StrongCustomerAuthentication.Requirement.GENERIC,
                isReaderInput = false,
            ),
        )
        setIsCurrentlyCancelable(false)
        return paymentMethodData
    }

    /**
     * Validates in a fixed order (reader, collected payment method, intent identity, surcharge,
     * consent), so the first failing check determines the error code. Once past validation it
     * confirms and routes the result.
     */
    @SuppressLint("SyntheticAccessor")
    override fun executeIfNotCanceled() {
        // Runs before any check on the intent, so reader state is validated first.
        statusManager.requireConnectedReader()

        // Confirmation needs either collected payment method data or a payment method id on the
        // intent.
        if (intent.paymentMethodData == null && intent.paymentMethodId == null) {
            throw TerminalException(
                errorCode = TerminalErrorCode.CONFIRM_INVALID_PAYMENT_INTENT,
                errorMessage = "The PaymentIntent is not ready for processing.",
            )
        }

        // Only the intent most recently collected by the transaction repository may be confirmed.
        // Both ids are logged before the failure so the mismatch can be diagnosed.
        if (intentId != transactionRepository.paymentIntentId) {
            logger.e("transactionRepository payment intent id: " + transactionRepository.paymentIntentId)
            logger.e("confirmPaymentIntent id: " + intentId)
            throw TerminalException(
                errorCode = TerminalErrorCode.CONFIRM_INVALID_PAYMENT_INTENT,
                errorMessage = "You must confirm the PaymentIntent that was most recently collected.",
            )
        }

        // A surcharge must pass the feature check, must have had updatePaymentIntent set at
        // collection, and must not be negative. For example, 0 passes all three but is never shown
        // for consent, because the consent display below requires a value above 0.
        if (amountSurcharge != null) {
            checkSurchargingFeature(
                featureFlags = featureFlags,
                deviceType = statusManager.activeReader?.deviceType,
                surchargeOperationType = SurchargeOperationType.AMOUNT_SURCHARGE,
            )

            if (updatePaymentIntentParamRepository.isUpdatePaymentIntentParamSet().not()) {
                throw TerminalException(
                    TerminalErrorCode.INVALID_SURCHARGE_PARAMETER,
                    "Invalid surcharge parameter. updatePaymentIntent " +
                        "must be set to true on collectPaymentMethod " +
                        "in order to specify an amountSurcharge.",
                )
            }

            if (amountSurcharge < 0) {
                throw TerminalException(
                    TerminalErrorCode.INVALID_SURCHARGE_PARAMETER,
                    "Invalid surcharge parameter. Surcharge amount must be greater than or equal to 0.",
                )
            }
        }

        // An explicit returnUrl takes precedence. Otherwise the configured default is used unless
        // it is blank, in which case the result is null.
        val resolvedReturnUrl = returnUrl
            ?: settingsRepository.lpmConfig.default_return_url.takeIf { it.isNotBlank() }

        // With consent enabled, a null notice is accepted and a non-null notice may be at most 220
        // characters: 220 passes, 221 throws. Consent is displayed on the reader only when
        // amountSurcharge is greater than 0.
        if (surchargeConsentCollection == SurchargeConsentCollection.ENABLED) {
            checkSurchargingFeature(
                featureFlags = featureFlags,
                deviceType = statusManager.activeReader?.deviceType,
                surchargeOperationType = SurchargeOperationType.SURCHARGE_CONSENT,
            )

            if (surchargeConsentNotice != null &&
                surchargeConsentNotice.length > SURCHARGE_CONSENT_MAX_LENGTH
            ) {
                throw TerminalException(
                    TerminalErrorCode.INVALID_SURCHARGE_PARAMETER,
                    "surchargeConsentNotice exceeds the maximum length of 220 characters",
                )
            }

            amountSurcharge?.takeIf { it > 0 }?.let {
                adapter.displaySurchargeConsentOnRemoteReader(
                    amountSurcharge,
                    surchargeConsentNotice,
                )
            }
        } else {
            // Without enabled consent, any non-empty notice is rejected. A null notice or an empty
            // one passes.
            if (surchargeConsentNotice.orEmpty().isNotEmpty()) {
                throw TerminalException(
                    errorCode = TerminalErrorCode.INVALID_SURCHARGE_PARAMETER,
                    errorMessage = "surchargeConsentCollection must be enabled to display a surchargeConsentNotice",
                )
            }
        }

        // From this point on cancellation is refused, and the status is switched to processing
        // before the network confirm call.
        statusManager.processing()
        setIsCurrentlyCancelable(false)

        // The hook objects built from the adapter and from this operation are handed to the
        // repository, which decides when to invoke them around the backend confirm. The surcharge
        // and the resolved return URL go along with the intent.
        val confirmedPaymentIntent = resourceRepository.confirmPaymentIntent(
            intent = intent,
            idempotencyKey = CollectiblePaymentSupplier(adapter),
            onSucceedsAfterBackendAction = PaymentConfirmedNotifier(adapter),
            onSucceedsBeforeBackendAction = CancelDisablerBeforeConfirm(this),
            immediateRecollectForSca = adapter.immediateRecollectForSca,
            adapter = adapter,
            amountSurcharge = amountSurcharge,
            returnUrl = resolvedReturnUrl,
        )

        // Treated as false when there is no active reader or it has no device type.
        val mposDeviceFallbackToNextActionCard = statusManager.activeReader?.deviceType?.isMposDevice ?: false

        // Next actions are handled only for COTS adapters or mPOS readers, and only when the
        // confirmed intent carries a nextAction. In every other case control falls through to the
        // plain onSuccess at the end.
        if ((adapterType == AdapterType.COTS || mposDeviceFallbackToNextActionCard) && confirmedPaymentIntent.nextAction != null) {
            if (adapterType == AdapterType.COTS) {
                // On COTS, the non-card payment method type from the collected data, when present,
                // is recorded in the transaction repository before next actions run.
                intent.paymentMethodData?.nonCardPaymentMethod?.non_card_payment?.payment_method_type?.let {
                    transactionRepository.setNonCardPaymentMethodType(
                        PaymentMethodType.fromTypeName(it),
                    )
                }
            }
            // Cancellation is allowed again while next actions are pending.
            setIsCurrentlyCancelable(true)

            if (mposDeviceFallbackToNextActionCard) {
                // The wrapping callback completes this deferred. The deferred is only published to
                // mposQrCompletable after handleNextActions returns, and it is then awaited.
                val deferred = CompletableDeferred<PaymentIntent>()
                handleNextActions(
                    confirmedPaymentIntent,
                    PaymentIntentDeferredCallback(deferred),
                )
                mposQrCompletable = deferred
                try {
                    // Block until the deferred is completed by the wrapped callback or failed by startCancel.
                    runBlocking {
                        mposQrCompletable?.await()
                    }?.let {
                        onSuccess(it)
                    }
                } catch (e: Exception) {
                    throw e
                } finally {
                    // Cleared in every case so that a later startCancel does not try to fail a
                    // stale deferred.
                    mposQrCompletable = null
                }
                return
            } else {
                // On COTS the next-action result is routed through onSuccess or onFailure, and
                // returning stops the onSuccess call below from reporting the intent again.
                handleNextActions(
                    confirmedPaymentIntent,
                    object : PaymentIntentCallback {
                        @SuppressLint("SyntheticAccessor")
                        override fun onSuccess(paymentIntent: PaymentIntent) {
                            this@ConfirmPaymentIntentOperation.onSuccess(paymentIntent)
                        }

                        @SuppressLint("SyntheticAccessor")
                        override fun onFailure(e: TerminalException) {
                            this@ConfirmPaymentIntentOperation.onFailure(e)
                        }
                    },
                )
                return
            }
        }
        onSuccess(confirmedPaymentIntent)
    }

    /**
     * Builds a HandleNextActionsOperation sharing this operation's dependencies and runs it with
     * the given callback. The intent parameter here shadows the delegated property, so the
     * confirmed intent is the one processed.
     */
    @Throws(TerminalException::class)
    fun handleNextActions(
        intent: PaymentIntent,
        callback: PaymentIntentCallback,
    ) {
        val handleNextActionsOperation = HandleNextActionsOperation(
            paymentIntent = intent,
            callback = callback,
            componentHealthLogger = componentHealthLogger,
            settingsRepository = settingsRepository,
            statusManager = statusManager,
            transactionRepository = transactionRepository,
            nonCardPaymentMethodNextActionParser = nonCardPaymentMethodNextActionParser,
            apiClient = apiClient,
            adapter = adapter,
            proxyResourceRepository = proxyResourceRepository,
            backgroundScope = backgroundScope,
            sessionTokenRepository = sessionTokenRepository,
            logger = logger,
            repository = repository,
            exceptionHandler = exceptionHandler,
        )
        handleNextActionsOperation.run()
    }

    /**
     * After the base failure handling, the operation is unregistered from the cancel-intent
     * manager and the payment flow is ended.
     */
    override fun onFailure(e: TerminalException) {
        super.onFailure(e)
        cancelIntentManager.onCompleteIntentOperation(intent.requireOnlineOrOfflineId(), this)
        statusManager.endPaymentFlow()
    }

    /**
     * The base class receives an SdkResponse wrapping the intent. Unregistering and ending the
     * payment flow happen before the caller's callback, so the SDK state is already reset when the
     * app sees the result.
     */
    fun onSuccess(confirmedIntent: PaymentIntent) {
        super.onSuccess(SdkResponse.success(confirmedIntent))
        cancelIntentManager.onCompleteIntentOperation(intent.requireOnlineOrOfflineId(), this)
        statusManager.endPaymentFlow()
        callback.onSuccess(confirmedIntent)
    }

    @SuppressLint("SyntheticAccessor")
    override fun startCancel(callback: Callback) {
        super.startCancel(callback)
        mposQrCompletable?.let {
            if (it.isActive) {
                it.completeExceptionally(
                    TerminalException(
                        errorCode = TerminalErrorCode.CANCELED,
                        errorMessage = "User canceled the transaction.",
                    ),
                )
                onCancelSuccess()
                return
            }
        }

        if ((!started && canceled) || canCurrentlyBeCancelled()) {
            resourceRepository.cancelConfirmPaymentIntent(object : Callback {
                @SuppressLint("SyntheticAccessor")
                override fun onSuccess() {
                    // Adapters other than REMOTE also stop payment method collection and any
                    // pending action-required step. Readers that throw
                    // UnsupportedOperationException for the latter are tolerated.
                    if (adapter.adapterType() != AdapterType.REMOTE) {
                        adapter.cancelCollectPaymentMethod()
                        try {
                            resourceRepository.cancelPaymentIntentActionRequired()
                        } catch (e: UnsupportedOperationException) {
                            // Some readers don't support this cancel; ignored.
                        }
                    }

                    // Unregistering and ending the payment flow happen before cancel success is
                    // reported, mirroring the order in onSuccess and onFailure.
                    cancelIntentManager.onCompleteIntentOperation(intent.requireOnlineOrOfflineId(), this@ConfirmPaymentIntentOperation)
                    statusManager.endPaymentFlow()

                    onCancelSuccess()
                }

                @SuppressLint("SyntheticAccessor")
                override fun onFailure(e: TerminalException) {
                    onCancelFailure(e)
                }
            })
        }
    }

    companion object {
        /**
         * The limit checked for surchargeConsentNotice when consent collection is enabled,
         * matching the 220 given in the error message.
         */
        const val SURCHARGE_CONSENT_MAX_LENGTH = 220
    }
}
