/*
 * Declares the SQLDelight database entry point that groups four query objects under one
 * transaction-capable handle, with its schema and instances supplied by generated extension
 * helpers.
 */
package com.stripe.batchdispatcher.data

import com.stripe.batchdispatcher.data.impl.getSchema
import com.stripe.batchdispatcher.data.impl.newInstance
import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

internal interface BatchDispatcherDb : Transacter {
  val batchDispatcherLogEventQueries: BatchDispatcherLogEventQueries

  val batchDispatcherProxySpanPbQueries: BatchDispatcherProxySpanPbQueries

  val batchDispatcherProxyEventPbQueries: BatchDispatcherProxyEventPbQueries

  val batchDispatcherObservabilityDataQueries: BatchDispatcherObservabilityDataQueries

  companion object {
    val Schema: SqlSchema<QueryResult.Value<Unit>>
      get() = BatchDispatcherDb::class.getSchema()

    /**
     * Lets callers write BatchDispatcherDb(driver), which delegates to the generated newInstance
     * extension for this interface with the given driver.
     */
    operator fun invoke(driver: SqlDriver): BatchDispatcherDb = BatchDispatcherDb::class.newInstance(driver)
  }
}
