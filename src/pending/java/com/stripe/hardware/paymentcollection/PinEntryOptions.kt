/*
 * Either PIN entry continues an existing transaction, carrying its reader interface and a nullable
 * key, or there is none.
 */
package com.stripe.hardware.paymentcollection

import com.stripe.hardware.ReaderInterface

sealed interface PinEntryOptions {
  data class ExistingTransaction(
    val presentmentMethod: ReaderInterface,
    val transactionDataKey: Long?,
  ) : PinEntryOptions

  data object None : PinEntryOptions
}
