/*
 * Groups the combination configurations for one transaction type, and toString renders the whole
 * object as JSON via JsonFormatter.
 */
package com.talrolio.mpos.sdk.cardreader.config

import com.talrolio.mpos.sdk.transaction.TransactionType
import com.support.util.JsonFormatter

data class TransactionTypeConfiguration(

    val transactionType: TransactionType,
    val combinationConfigurations: List<CombinationConfiguration>

) {

    override fun toString() = JsonFormatter.toJson(this)

}
