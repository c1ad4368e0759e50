/*
 * Maps a PinEntryStatus to values the PIN entry flow derives from it: the asterisk count to show,
 * an early abort reason, a retry reason and a feedback sound. Each mapping is a plain when over
 * the status, and the two reason mappings give null for statuses they do not name.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.PinEntryRetryReason
import com.stripe.hardware.paymentcollection.PinEntryStatus
import com.stripe.hardware.paymentcollection.PinSound

internal fun PinEntryStatus.determinePinAsterisks(
    pinAsterisks: Int
) = when (this) {
    is PinEntryStatus.Requested,
    PinEntryStatus.ReselectApplication,
    PinEntryStatus.Entered,
    PinEntryStatus.Success,
    PinEntryStatus.Cancel,
    PinEntryStatus.Timeout,
    PinEntryStatus.WrongPinLength,
    PinEntryStatus.IccRemoved,
    PinEntryStatus.Bypass,
    PinEntryStatus.NotRequested -> pinAsterisks
    // These failures invalidate the typed digits and reset the count: 4 asterisks after
    // IncorrectPin become 0, while WrongPinLength keeps 4.
    PinEntryStatus.IncorrectPin,
    PinEntryStatus.CardError,
    PinEntryStatus.GenericFailure,
    PinEntryStatus.InsecureEnvironment -> 0
    else -> throw NoWhenBranchMatchedException()
}

/**
 * Only Cancel and Timeout end the transaction early; every other status gives null.
 */
internal val PinEntryStatus.earlyAbortReason
    get() = when (this) {
        PinEntryStatus.Cancel -> EarlyTransactionAbortReason.PIN_ENTRY_CANCELED
        PinEntryStatus.Timeout -> EarlyTransactionAbortReason.PIN_ENTRY_TIMED_OUT
        else -> null
    }

/**
 * Non-null only for the three statuses after which the customer re-enters the PIN.
 */
internal val PinEntryStatus.pinEntryRetryReason
    get() = when (this) {
        PinEntryStatus.WrongPinLength -> PinEntryRetryReason.WRONG_PIN_LENGTH
        PinEntryStatus.IncorrectPin -> PinEntryRetryReason.INCORRECT_PIN
        PinEntryStatus.CardError -> PinEntryRetryReason.CARD_ERROR
        else -> null
    }

internal fun PinEntryStatus.toPinSound() =
    when (this) {
        PinEntryStatus.NotRequested,
        is PinEntryStatus.Requested,
        PinEntryStatus.ReselectApplication,
        PinEntryStatus.Entered,
        PinEntryStatus.Cancel,
        PinEntryStatus.Timeout,
        PinEntryStatus.Bypass,
        PinEntryStatus.IccRemoved,
        PinEntryStatus.CardError,
        PinEntryStatus.GenericFailure -> PinSound.NONE
        // Only Success and the two wrong-PIN statuses produce a sound.
        PinEntryStatus.Success -> PinSound.CORRECT
        PinEntryStatus.IncorrectPin,
        PinEntryStatus.WrongPinLength -> PinSound.INCORRECT
        else -> throw NoWhenBranchMatchedException()
    }
