/*
 * Carries the amount, transaction type and progress bar segment count for a ZIP code entry step.
 */
package com.stripe.hardware.manualentry

import com.stripe.currency.Amount
import com.stripe.hardware.paymentcollection.TransactionType

data class ZipCodeEntryModel(
    val amount: Amount,
    val transactionType: TransactionType,
    val progressBarSegmentTotal: Int,
) : ManualEntryModel()
