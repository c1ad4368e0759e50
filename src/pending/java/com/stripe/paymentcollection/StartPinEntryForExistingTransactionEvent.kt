/*
 * Hardware event starting PIN entry on a reader interface; transactionDataKey may be null.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.ReaderInterface

data class StartPinEntryForExistingTransactionEvent(
    val presentmentMethod: ReaderInterface,
    val transactionDataKey: Long?,
) : HardwareEvent()
