/*
 * Bundles a transaction's qualifiers, amounts, currency, type, payload and flag; only qualifiers
 * and flag are public fields.
 */
package com.lorlatec.transaction

import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers
import com.talrolio.mpos.sdk.transaction.TransactionType
import com.lorlatec.amount.Amount
import com.lorlatec.util.StringDescriber
import java.util.Currency

/**
 * Generated equals and hashCode compare payload by array reference, not by contents.
 */
data class TransactionParameters(
    @JvmField val qualifiers: TerminalTransactionQualifiers,
    private val primaryAmount: Amount,
    private val secondaryAmount: Amount,
    private val label: String,
    private val currency: Currency,
    private val reference: String,
    private val transactionType: TransactionType,
    private val payload: ByteArray,
    @JvmField val flag: Boolean
) {
    override fun toString(): String = StringDescriber.describe(this)
}
