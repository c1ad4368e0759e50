/*
 * Hardware listener event carrying the non-null key of stored transaction data.
 */
package com.stripe.paymentcollection

data class TransactionDataStoredEvent(val transactionDataKey: Long) : HardwareListenerEvent()
