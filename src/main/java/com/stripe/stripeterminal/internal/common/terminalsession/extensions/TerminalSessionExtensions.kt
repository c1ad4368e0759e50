/*
 * Gathers precondition checks and small helpers used by terminal session operations. The check
 * functions compare what the reader type supports, as reported by DeviceTypeExtensions, and the
 * account's ReaderFeatureFlags against what the caller asked for. They throw TerminalException
 * with UNSUPPORTED_OPERATION for reader limits, or FEATURE_NOT_ENABLED_ON_ACCOUNT for account
 * flags. Where a check tests both, the reader test runs first, so an unsupported reader is
 * reported before a missing flag. A null device type skips reader tests only, never account-flag
 * tests. The other helpers resolve the customer cancellation setting, log a cancel request, and
 * pick the amount to display once a currency conversion was chosen.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.extensions

import com.stripe.currency.Amount
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.proto.model.config.ReaderFeatureFlags
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.CardPresentRequestPartialAuthorization
import com.stripe.stripeterminal.external.models.CustomerCancellation
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.enum_.AllowCustomerCancellation.ALWAYS
import com.stripe.stripeterminal.internal.common.enum_.AllowCustomerCancellation.NEVER
import com.stripe.stripeterminal.internal.common.enum_.AllowCustomerCancellation.TOGGLEABLE
import com.stripe.stripeterminal.internal.common.extensions.DeviceTypeExtensions
import com.stripe.stripeterminal.internal.common.terminalsession.SurchargeOperationType
import com.stripe.stripeterminal.internal.common.terminalsession.SurchargeOperationType.AMOUNT_SURCHARGE
import com.stripe.stripeterminal.internal.common.terminalsession.SurchargeOperationType.SURCHARGE_CONSENT
import com.stripe.stripeterminal.internal.common.terminalsession.SurchargeOperationType.SURCHARGE_NOTICE
import com.stripe.transaction.TransactionRepository

/**
 * Resolves the legacy Boolean setting: an explicit caller value is returned as is, even if the
 * reader cannot honor it. Only when it is null does the reader's support decide, giving true for
 * ALWAYS or TOGGLEABLE and false for NEVER. A null deviceType is passed straight to
 * supportsEnableCustomerCancellation.
 */
internal fun getCustomerCancellationFlagOrDefault(
    deviceType: DeviceType?,
    @Suppress("DEPRECATION") enableCustomerCancellation: Boolean?
): Boolean =
    enableCustomerCancellation ?: (DeviceTypeExtensions.supportsEnableCustomerCancellation(deviceType) != NEVER)

/**
 * Here the reader's support level overrides the caller: ALWAYS yields true and NEVER yields false,
 * whatever customerCancellation says. The caller's choice counts only for TOGGLEABLE readers; for
 * example, DISABLE_IF_AVAILABLE on a TOGGLEABLE reader yields false.
 */
internal fun getCustomerCancellationFlagOrDefault(
    deviceType: DeviceType?,
    customerCancellation: CustomerCancellation
): Boolean =
    with(DeviceTypeExtensions.supportsEnableCustomerCancellation(deviceType)) {
        when (this) {
            ALWAYS -> true
            NEVER -> false
            TOGGLEABLE -> when (customerCancellation) {
                CustomerCancellation.ENABLE_IF_AVAILABLE -> true
                CustomerCancellation.DISABLE_IF_AVAILABLE -> false
            }
        }
    }

/**
 * Performs a precondition check against enableCustomerCancellation and deviceType.
 */
internal fun checkCustomerCancellationFeature(
    @Suppress("DEPRECATION") enableCustomerCancellation: Boolean,
    deviceType: DeviceType
) {
    val supportFlag = deviceType.name
    // Pairs the reader's support level with the requested value. Only the two contradictory pairs
    // throw; every other pair, including any TOGGLEABLE one, falls through with no error.
    when (DeviceTypeExtensions.supportsEnableCustomerCancellation(deviceType) to enableCustomerCancellation) {
        NEVER to true -> {
            throw TerminalException(
                TerminalErrorCode.UNSUPPORTED_OPERATION,
                "Customer-initiated cancellation is not supported for this reader type: $supportFlag."
            )
        }
        ALWAYS to false -> {
            throw TerminalException(
                TerminalErrorCode.UNSUPPORTED_OPERATION,
                "Customer-initiated cancellation cannot be disabled for this reader type: $supportFlag."
            )
        }
    }
}

/**
 * Performs a precondition check against a provided [featureFlags] and [deviceType] to early fail
 * on unsupported reader or feature flag in an account.
 */
internal fun checkDynamicCurrencyConversionFeature(
    featureFlags: ReaderFeatureFlags,
    deviceType: DeviceType?
) {
    // Reader support is checked before the account flag, so with a null deviceType only enable_dcc
    // is tested.
    if (deviceType != null && !DeviceTypeExtensions.supportsDynamicCurrencyConversion(deviceType)) {
        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Dynamic Currency Conversion is unavailable for the current reader type: ${deviceType.name}."
        )
    }

    if (!featureFlags.enable_dcc) {
        throw TerminalException(
            errorCode = TerminalErrorCode.FEATURE_NOT_ENABLED_ON_ACCOUNT,
            errorMessage = "Dynamic Currency Conversion is not enabled on this account." +
                " Contact Stripe support to enable this feature."
        )
    }
}

/**
 * Only the account flag is tested here; the reader type plays no part.
 */
internal fun checkNfcUidFeature(
    featureFlags: ReaderFeatureFlags
) {
    if (!featureFlags.enable_reader_collected_data_nfc_uid) {
        throw TerminalException(
            errorCode = TerminalErrorCode.FEATURE_NOT_ENABLED_ON_ACCOUNT,
            errorMessage = "Collecting NFC data is not enabled on this account. " +
                "Contact Stripe support to enable this feature"
        )
    }
}

/**
 * Performs a precondition check against a provided [paymentIntent] and [deviceType] to early fail
 * on unsupported reader for partial authorization.
 * @param paymentIntent for determining if partial authorization is requested
 * @param deviceType reader type, if null, no check will be performed
 */
internal fun checkPartialAuthorizationFeature(
    paymentIntent: PaymentIntent,
    deviceType: DeviceType?
) {
    // Only IF_AVAILABLE counts as a request. Missing payment method options or card-present
    // options make this false, so the check passes.
    val partialAuthRequested = paymentIntent.paymentMethodOptions?.cardPresent
        ?.requestPartialAuthorization == CardPresentRequestPartialAuthorization.IF_AVAILABLE

    if (partialAuthRequested && deviceType != null && !DeviceTypeExtensions.supportsPartialAuthorization(deviceType)) {
        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Partial authorization is unavailable for the current reader type: " +
                deviceType.name + "."
        )
    }
}

/**
 * Performs a precondition check against a provided [featureFlags] and [deviceType] to early fail
 * on unsupported reader or feature flag in an account.
 * @param deviceType reader type, if null, no reader check will be performed
 */
internal fun checkSurchargingFeature(
    featureFlags: ReaderFeatureFlags,
    deviceType: DeviceType?,
    surchargeOperationType: SurchargeOperationType
) {
    // Each operation type first tests its own reader capability, and consent also needs its own
    // account flag. A type outside these branches goes straight to the shared account check below.
    if (surchargeOperationType == AMOUNT_SURCHARGE) {
        if (deviceType != null && !DeviceTypeExtensions.supportsAmountSurcharge(deviceType)) {
            throw TerminalException(
                TerminalErrorCode.UNSUPPORTED_OPERATION,
                "Terminal Surcharging is unavailable for the current reader type: " +
                    deviceType.name + "."
            )
        }
    } else if (surchargeOperationType == SURCHARGE_NOTICE) {
        if (deviceType != null && !DeviceTypeExtensions.supportsSurchargeNotice(deviceType)) {
            throw TerminalException(
                TerminalErrorCode.UNSUPPORTED_OPERATION,
                "Passing a surcharge notice is unavailable for the current reader type: " +
                    deviceType.name + "."
            )
        }
    } else if (surchargeOperationType == SURCHARGE_CONSENT) {
        if (deviceType != null && !DeviceTypeExtensions.supportsSurchargeConsent(deviceType)) {
            throw TerminalException(
                TerminalErrorCode.UNSUPPORTED_OPERATION,
                "Displaying surcharge consent is unavailable for the current reader type: " +
                    deviceType.name + "."
            )
        }

        if (!featureFlags.enable_terminal_surcharging_consent) {
            throw TerminalException(
                errorCode = TerminalErrorCode.FEATURE_NOT_ENABLED_ON_ACCOUNT,
                errorMessage = "Displaying surcharge consent is not enabled on this account." +
                    " Contact Stripe support to enable this feature."
            )
        }
    }

    // Every operation type must also have general surcharging enabled on the account, including
    // consent after its own flag passes.
    if (!featureFlags.enable_terminal_surcharging) {
        throw TerminalException(
            errorCode = TerminalErrorCode.FEATURE_NOT_ENABLED_ON_ACCOUNT,
            errorMessage = "Terminal Surcharging is not enabled on this account." +
                " Contact Stripe support to enable this feature."
        )
    }
}

/**
 * Logs at info level that the named cancel method was called for the given operation and intent.
 * It then returns a callback whose success and failure handlers do nothing.
 */
internal fun SimpleLogger<ApplicationTrace, ApplicationTraceResult>.createLogCancelCallback(
    cancelIntentMethodName: String,
    operationName: String,
    intentId: String
): Callback {
    i("$cancelIntentMethodName was invoked. Attempting to cancel ongoing $operationName for: $intentId")
    return object : Callback {
        override fun onFailure(e: TerminalException) {}
        override fun onSuccess() {}
    }
}

/**
 * Determines the amount to display for payment collection based on DCC state.
 */
internal fun TransactionRepository.determineAmountToDisplayForCollection(
    intent: PaymentIntent,
    defaultAmount: Amount
): Amount {
    // Uses the converted amount only when a conversion offer was shown and the selection is
    // exactly true; a null selection counts as not chosen. Example: the offer was shown and
    // selected, and the card-present options hold amount 1000 in the converted currency, giving
    // Amount(1000, that currency). If those options are missing, defaultAmount is returned
    // instead.
    return if (dynamicCurrencyConversionOfferPresented && dynamicCurrencyConversionSelected == true) {
        intent.paymentMethodOptions?.cardPresent?.dynamicCurrencyConversion?.let {
            Amount(it.amount, it.currency)
        } ?: defaultAmount
    } else {
        defaultAmount
    }
}
