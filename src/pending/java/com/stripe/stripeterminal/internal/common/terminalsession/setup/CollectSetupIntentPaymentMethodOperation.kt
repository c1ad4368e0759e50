/*
 * Collects a payment method for a setup intent on the connected reader. At construction the
 * operation registers itself with the cancel intent manager. executeIfNotCanceled then runs a
 * chain of checks on the reader, consent, allowRedisplay, customer cancellation, MO/TO flags and
 * collection reason. It then chooses either a strong customer authentication or a regular
 * collection type, calls adapter.collectPaymentMethod, and reports the intent as
 * REQUIRES_CONFIRMATION. onFailure and a cancel that arrives before completion both unregister
 * from the manager and end the payment flow; a cancel also stops the adapter's collection.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.setup

import com.stripe.cancelintent.CancelIntentManager
import com.stripe.cancelintent.CancelableIntentOperation
import com.stripe.currency.Amount
import com.stripe.currency.CurrencyCode
import com.stripe.jvmcore.featureflag.ReaderFeatureFlagsProvider
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.offlinemode.helpers.OfflineConfigHelper
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.SetupIntentCallback
import com.stripe.stripeterminal.external.models.AllowRedisplay
import com.stripe.stripeterminal.external.models.CollectSetupIntentConfiguration.CollectionReason
import com.stripe.stripeterminal.external.models.CustomerCancellation
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.MotoConfiguration
import com.stripe.stripeterminal.external.models.NetworkStatus
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.SetupIntentStatus
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.adapter.requireOnlineOrOfflineId
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.extensions.DeviceTypeExtensions
import com.stripe.stripeterminal.internal.common.extensions.copyWithVars
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.proto.ProtoConverter
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.checkCustomerCancellationFeature
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.createLogCancelCallback
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.getCustomerCancellationFlagOrDefault
import com.stripe.stripeterminal.internal.common.terminalsession.requireConnectedReader
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import com.stripe.transaction.CancelableOperationContext
import com.stripe.transaction.ChargeAttempt
import com.stripe.transaction.ChargeAttemptManager
import com.stripe.transaction.PaymentMethodCollectionType
import com.stripe.transaction.TransactionRepository

import javax.inject.Provider

/**
 * As a CancelableIntentOperation it is registered with the cancel intent manager, through which a
 * cancel for this intent reaches cancelIntent.
 */
internal class CollectSetupIntentPaymentMethodOperation(
    private val intent: SetupIntent,
    private val customerConsentCollected: Boolean,
    private val allowRedisplay: AllowRedisplay?,
    private val manualEntry: Boolean,
    private val motoConfiguration: MotoConfiguration?,
    private val customerCancellation: CustomerCancellation,
    private val transactionRepository: TransactionRepository,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
    private val adapter: Adapter,
    private val statusManager: TerminalStatusManager,
    featureFlagsProvider: ReaderFeatureFlagsProvider,
    private val offlineConfigHelper: OfflineConfigHelper,
    private val networkStatusProvider: Provider<NetworkStatus>,
    private val chargeAttemptManager: ChargeAttemptManager,
    private val cancelIntentManager: CancelIntentManager,
    private val collectionReason: CollectionReason,
    callback: SetupIntentCallback
) : CancelableOperation<SetupIntentCallback>(callback),
    CancelableIntentOperation {
    /**
     * This is a delegated property, so every read of featureFlags goes through the provider's
     * getValue rather than a value fixed at construction.
     */
    private val featureFlags by featureFlagsProvider

    /**
     * Returns whether this collect is for an extended attempt item, which triggers
     * strong customer authentication.
     */
    private fun isCollectionForSca(): Boolean {
        // The result is true only when the current charge attempt is an ExtendedAttempt whose id
        // equals this intent's id. Any other attempt or id yields false and the regular
        // SetupIntent path.
        val chargeAttempt = chargeAttemptManager.getChargeAttempt()
        return chargeAttempt is ChargeAttempt.ExtendedAttempt && chargeAttempt.id == intent.id
    }

    init {
        // Registration is keyed by the online or offline id. The matching
        // onCompleteIntentOperation calls are in onFailure and startCancel.
        cancelIntentManager.onQueueIntentOperation(intent.requireOnlineOrOfflineId(), this, adapterType)
    }

    private fun onSuccess(setupIntent: SetupIntent, paymentMethodData: PaymentMethodData) {
        // The base response carries the intent as passed in, with isOffline set. The callback
        // instead gets a copy with status REQUIRES_CONFIRMATION and the collected payment method
        // data attached.
        super.onSuccess(SdkResponse.success(setupIntent))
        // Return a copy of the SetupIntent with its status set to REQUIRES_CONFIRMATION
        callback.onSuccess(
            setupIntent.copyWithVars(
                status = SetupIntentStatus.REQUIRES_CONFIRMATION,
                paymentMethodDataForTraceLogs = paymentMethodData
            )
        )
    }

    override fun cancelIntent() {
        // Builds a logging callback for this intent id, then takes the same startCancel path as a
        // direct cancel.
        startCancel(logger.createLogCancelCallback("cancelSetupIntent", "collectSetupIntent", intent.requireOnlineOrOfflineId()))
    }

    override fun executeIfNotCanceled() {
        // The reader is checked before anything else, including the setAllowRedisplay write below.
        statusManager.requireConnectedReader()

        // Consent is rejected before allowRedisplay is examined or stored.
        if (!customerConsentCollected) {
            throw TerminalException(
                TerminalErrorCode.CUSTOMER_CONSENT_REQUIRED,
                "This command requires cardholder consent to be collected before it can take place"
            )
        }

        // If allowRedisplay is null, make no change to the value of allowRedisplay.
        // A non-null UNSPECIFIED value is rejected with a TerminalException.
        allowRedisplay?.let {
            if (it == AllowRedisplay.UNSPECIFIED) {
                throw TerminalException(
                    TerminalErrorCode.ALLOW_REDISPLAY_INVALID,
                    "This command requires allow_redisplay to be set as always or limited when saving payment methods with Terminal."
                )
            } else {
                // The value is stored in the transaction repository before the remaining checks,
                // so it stays set even if a later check throws.
                transactionRepository.setAllowRedisplay(it)
            }
        }

        // This local shadows the constructor field. The resolved value, not the raw field, feeds
        // both the feature check and the collection type. With no active reader the device type
        // passed here is null, whereas the next call substitutes UNKNOWN.
        val customerCancellation = getCustomerCancellationFlagOrDefault(
            statusManager.getActiveReader()?.deviceType,
            this.customerCancellation
        )
        checkCustomerCancellationFeature(
            customerCancellation,
            statusManager.getActiveReader()?.deviceType ?: DeviceType.UNKNOWN
        )

        (statusManager.getActiveReader()?.deviceType ?: DeviceType.UNKNOWN).let { deviceType ->
            if (motoConfiguration != null && !DeviceTypeExtensions.supportsMoto(deviceType)) {
                // Any non-null motoConfiguration requires a reader type that supports MO/TO,
                // whether or not manualEntry is set.
                throw TerminalException(
                    TerminalErrorCode.UNSUPPORTED_OPERATION,
                    "MO/TO payments are not supported with the connected reader."
                )
            }
            // This applies only to readers that pass supportsVerifoneMoto with manualEntry set. It
            // needs the enable_moto_transactions_morph flag in addition to the general flag
            // checked later.
            if (DeviceTypeExtensions.supportsVerifoneMoto(deviceType) && manualEntry && !featureFlags.enable_moto_transactions_morph) {
                throw TerminalException(
                    TerminalErrorCode.FEATURE_NOT_ENABLED_ON_ACCOUNT,
                    "MO/TO payments are not enabled on this account. Contact Stripe support to enable this feature."
                )
            }
        }
        // Everything after this point runs after waitForInput, so the account-flag and
        // collection-reason errors below are thrown once the status manager has already been moved
        // on.
        statusManager.waitForInput()

        // Manual entry on any reader needs enable_moto_transactions. On a Verifone-MOTO reader,
        // the morph flag above must also be on.
        if (manualEntry && !featureFlags.enable_moto_transactions) {
            throw TerminalException(
                TerminalErrorCode.FEATURE_NOT_ENABLED_ON_ACCOUNT,
                "MO/TO payments are not enabled on this account. Contact Stripe support to enable this feature."
            )
        }

        // With skipCvc true, the account flag is tested before manualEntry. For example, skipCvc
        // true, manualEntry false and the flag off yields FEATURE_NOT_ENABLED_ON_ACCOUNT, not
        // INVALID_MOTO_CONFIGURATION.
        if (motoConfiguration?.skipCvc == true && !featureFlags.enable_moto_cvv_skip) {
            throw TerminalException(
                TerminalErrorCode.FEATURE_NOT_ENABLED_ON_ACCOUNT,
                "Skipping CVV for MO/TO payments is not enabled on this account. Contact Stripe support to enable this feature."
            )
        }

        // skipCvc is accepted only alongside manualEntry. A null motoConfiguration passes both
        // skipCvc checks.
        if (motoConfiguration?.skipCvc == true && !manualEntry) {
            throw TerminalException(
                TerminalErrorCode.INVALID_MOTO_CONFIGURATION,
                "Skipping CVV for MO/TO payments is only supported for manual entry."
            )
        }

        // Any reason other than SAVE_CARD requires a TAP_TO_PAY_DEVICE. A null active reader gives
        // a null device type here and also throws.
        if (collectionReason != CollectionReason.SAVE_CARD) {
            val deviceType = statusManager.getActiveReader()?.deviceType
            if (deviceType != DeviceType.TAP_TO_PAY_DEVICE) {
                throw TerminalException(
                    TerminalErrorCode.UNSUPPORTED_OPERATION,
                    "Setting collection reason is only supported on Tap to Pay devices."
                )
            }
        }

        // is intent offline or offline mode is both enabled and we're currently offline
        val isOffline = (!intent.offlineDetails?.id.isNullOrEmpty() ||
            (offlineConfigHelper.isOfflineModeEnabled() && networkStatusProvider.get() == NetworkStatus.OFFLINE))

        // isOffline above is true for an intent with a non-empty offline id even when the network
        // is up. With a null or empty id, it is true only if offline mode is enabled and the
        // network status is OFFLINE.
        val isDeferredAuthorizationCountry = offlineConfigHelper.isDeferredAuthorizationCountry()
        // Force PIN entry when the feature flag is on and this isn't a manual entry
        val forcePinEntry = featureFlags.enable_force_pin_entry_for_si && !manualEntry
        // The id is computed once and shared by both collection types.
        val intentId = intent.requireOnlineOrOfflineId()

        // The SCA branch sends a fixed zero USD amount with the GENERIC requirement and passes
        // only the id and customer cancellation. MO/TO, offline, redisplay, forced PIN and
        // collection reason settings travel only on the regular SetupIntent branch.
        val paymentMethodData = adapter.collectPaymentMethod(
            collectionType = if (isCollectionForSca()) {
                // Strong Customer Authentication collection
                PaymentMethodCollectionType.StrongCustomerAuthentication(
                    intentId = intentId,
                    requirement = PaymentMethodCollectionType.StrongCustomerAuthentication.Requirement.GENERIC,
                    amount = Amount(
                        value = 0,
                        currency = CurrencyCode.USD
                    ),
                    customerCancellation = customerCancellation
                )
            } else {
                // Regular collection
                PaymentMethodCollectionType.SetupIntent(
                    intentId = intentId,
                    isMotoTransaction = manualEntry,
                    customerCancellation = customerCancellation,
                    isOffline = isOffline,
                    isDeferredAuthorizationCountry = isDeferredAuthorizationCountry,
                    deferredOfflineDetails = intent.offlineDetails,
                    deferredOfflineBehavior = intent.offlineBehavior,
                    setupIntent = ProtoConverter.toProtoSetupIntent(intent),
                    forcePinEntry = forcePinEntry,
                    allowRedisplay = allowRedisplay,
                    motoConfiguration = motoConfiguration,
                    collectionReason = collectionReason
                )
            }
        )

        // The intent is copied with the computed isOffline, so both the base response and the
        // callback reflect that decision.
        onSuccess(intent.copyWithVars(isOffline = isOffline), paymentMethodData)
    }

    /**
     * Read from the adapter on every access. It is also used during the registration in init.
     */
    override val adapterType: AdapterType
        get() = adapter.adapterType()

    /**
     * The context is fetched from the transaction repository on each read rather than cached.
     */
    override val cancelableOperationContext: CancelableOperationContext?
        get() = transactionRepository.getCancelableOperationContext()

    override fun onFailure(e: TerminalException) {
        // The order is: unregister from the manager, end the payment flow, then let the base class
        // report the error.
        cancelIntentManager.onCompleteIntentOperation(intent.requireOnlineOrOfflineId(), this)
        statusManager.endPaymentFlow()
        super.onFailure(e)
    }

    override fun sdkRequest() = SdkRequest.collectSetupIntentPaymentMethod(intent)

    override fun startCancel(callback: Callback) {
        // The base startCancel runs first. The local steps run only if the operation has not
        // already completed: they stop the adapter's collection, unregister, end the payment flow,
        // then report cancel success.
        super.startCancel(callback)
        if (!completed) {
            adapter.cancelCollectPaymentMethod()
            cancelIntentManager.onCompleteIntentOperation(intent.requireOnlineOrOfflineId(), this)
            statusManager.endPaymentFlow()
            onCancelSuccess()
        }
    }
}
