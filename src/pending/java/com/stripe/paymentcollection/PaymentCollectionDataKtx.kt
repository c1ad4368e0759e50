/*
 * Derives values from PaymentCollectionData state and caller arguments. These cover which
 * application can be auto-selected, whether one is already selected, the transaction language, the
 * next card-choice status, and a magstripe result carrying PIN block data.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.magstripe.MagStripeReadResult
import com.stripe.hardware.magstripe.MagStripeReadSuccess
import com.stripe.hardware.paymentcollection.CardChoiceSelectionStatus
import com.stripe.hardware.paymentcollection.ContactCardSlotState
import com.stripe.hardware.paymentcollection.PinEntryStatus
import com.stripe.hardware.paymentcollection.resolveNextStatus
import com.stripe.hardware.emv.TlvMap

val PaymentCollectionData.autoSelectApplicationIndex: Int?
  get() {
    // Maps indexOfFirst's -1 to null; for example, flags [false, true, true] give 1.
    val index = applicationList.indexOfFirst { it.canAutomaticallySelectApplication }

    return if (index != -1) {
      index
    } else {
      null
    }
  }

/**
 * A non-empty label alone counts as a selection, even without an index.
 */
val PaymentCollectionData.hasSelectedApplication: Boolean
  get() = selectedApplicationIndex != null || !applicationLabel.isNullOrEmpty()

/**
 * Returns true if the contact card slot is not empty.
 */
val PaymentCollectionData.isContactTransaction: Boolean
  get() = cardSlotState != ContactCardSlotState.EMPTY

fun PaymentCollectionData.determineSelectedLanguage(
  tlv: TlvMap,
  getFirstSupportedLanguage: (languages: List<String>) -> String?
) = selectedLanguage ?: run {
  val preferredLanguages = tlv.languagePreferences
  if (!preferredLanguages.isNullOrEmpty()) {
    getFirstSupportedLanguage(preferredLanguages)
  } else {
    null
  }
}

/**
 * The transition rule lives in resolveNextStatus; the result is returned, not stored here.
 */
internal fun PaymentCollectionData.resolveCardChoiceStatus(
  status: CardChoiceSelectionStatus
): CardChoiceSelectionStatus = cardChoiceSelectionStatus.resolveNextStatus(
  newStatus = status
)

/**
 * User payment confirmation is only handled when an application has been selected, application
 * reselection from PIN entry is enabled and the integration supports it.
 */
fun PaymentCollectionData.shouldHandleUserPaymentConfirmation(
  supportApplicationReselection: Boolean
): Boolean = hasSelectedApplication &&
  applicationReselectionFromPinEntryEnabled &&
  supportApplicationReselection

fun PaymentCollectionData.determineMagStripeReadResult(
  status: PinEntryStatus,
  epb: String?,
  epbKsn: String?
): MagStripeReadResult? {
  // Only Entered or Success attach the PIN block and its key serial number, and only to a
  // successful read. Every other case returns the stored result unchanged.
  return if (status == PinEntryStatus.Entered || status == PinEntryStatus.Success) {
    if (magStripeReadResult is MagStripeReadSuccess) {
      (magStripeReadResult as MagStripeReadSuccess).copy(
        encryptedPinBlock = epb,
        pinEncryptionKeySerialNumber = epbKsn
      )
    } else {
      magStripeReadResult
    }
  } else {
    magStripeReadResult
  }
}
