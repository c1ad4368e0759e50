/*
 * Two standalone helpers for payment collection. One reads the interface type out of a TLV-encoded
 * string. The other decides whether the collected payment data describes a failed transaction.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.emv.InterfaceType
import com.stripe.hardware.emv.TlvMap
import com.stripe.hardware.emv.TransactionResult

fun interfaceTypeFromTlv(blob: String): InterfaceType? {
  // The safe call returns null when TlvMap.toTlvMap yields null for the blob, without reading
  // interfaceType.
  return TlvMap.toTlvMap(blob)?.interfaceType
}

@Suppress("CyclomaticComplexMethod")
internal fun isTransactionErrorState(newPaymentCollectionData: PaymentCollectionData): Boolean {
  // This is true if the card read was bad, if the payment was declined, or if the hardware result
  // equals one of the eight listed results. Any other result gives false unless one of the two
  // flags is set.
  return newPaymentCollectionData.badCardRead ||
    newPaymentCollectionData.isDeclined ||
    newPaymentCollectionData.hardwareTransactionResult ==
      TransactionResult.Result.CHECK_MOBILE_DEVICE ||
    newPaymentCollectionData.hardwareTransactionResult ==
      TransactionResult.Result.CONTACTLESS_LIMIT_EXCEEDED ||
    newPaymentCollectionData.hardwareTransactionResult ==
      TransactionResult.Result.INSERT_OR_SWIPE_REQUIRED ||
    newPaymentCollectionData.hardwareTransactionResult ==
      TransactionResult.Result.MULTIPLE_CARDS_DETECTED ||
    newPaymentCollectionData.hardwareTransactionResult ==
      TransactionResult.Result.CARD_BLOCKED ||
    newPaymentCollectionData.hardwareTransactionResult ==
      TransactionResult.Result.EMPTY_CANDIDATE_LIST ||
    newPaymentCollectionData.hardwareTransactionResult ==
      TransactionResult.Result.TERMINATED ||
    newPaymentCollectionData.hardwareTransactionResult ==
      TransactionResult.Result.CARD_STILL_INSERTED
}
