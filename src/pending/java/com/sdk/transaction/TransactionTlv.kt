/*
 * Maps an EMV tag code to a TLV built from the matching transaction field, and returns null for
 * any tag it does not handle.
 */
package com.sdk.transaction

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.transaction.TransactionData
import com.sdk.util.formatDate
import com.sdk.util.padNibble

internal fun tlvFor(transactionData: TransactionData, code: String) =
    when (code) {
        // The numeric and binary amount tags share one source value. The Tlv keeps the requested
        // code, so the caller's tag decides which form is produced.
        EmvTag.AMOUNT_AUTHORISED_NUMERIC.tag(), EmvTag.AMOUNT_AUTHORISED_BINARY.tag() -> {
            Tlv(code, transactionData.emvAmountAuthorized)
        }
        EmvTag.AMOUNT_OTHER_NUMERIC.tag(), EmvTag.AMOUNT_OTHER_BINARY.tag() -> {
            Tlv(code, transactionData.emvCashbackAuthorized)
        }
        EmvTag.TRANSACTION_CURRENCY_CODE.tag(), EmvTag.AMOUNT_REFERENCE_CURRENCY.tag() -> {
            // The currency numeric code goes through padNibble with a padLength of 2 before
            // wrapping, and both currency tags use it.
            Tlv(code, padNibble(transactionData.currency.numericCode, padLength = 2))
        }
        EmvTag.TRANSACTION_TYPE.tag() -> {
            Tlv(code, transactionData.type.emvValue)
        }
        EmvTag.TRANSACTION_DATE.tag() -> {
            Tlv(code, transactionData.transactionDate.formatDate())
        }
        else -> null
    }
