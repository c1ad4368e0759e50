/*
 * Groups the query objects for both tables behind one Transacter. Schema and invoke delegate to
 * the getSchema and newInstance extensions on MonitorDb's class, so a SqlDriver must be supplied
 * before any query object is reachable.
 */
package com.stripe.monitorlogsystem.data

import com.stripe.monitorlogsystem.data.public_.getSchema
import com.stripe.monitorlogsystem.data.public_.newInstance
import com.stripe.stripeterminal.app.cash.sqldelight.Transacter
import com.stripe.stripeterminal.app.cash.sqldelight.db.QueryResult
import com.stripe.stripeterminal.app.cash.sqldelight.db.SqlDriver
import com.stripe.stripeterminal.app.cash.sqldelight.db.SqlSchema

interface MonitorDb : Transacter {
  val monitorObservabilityDataQueries: MonitorObservabilityDataQueries

  val monitorProxySpanPbQueries: MonitorProxySpanPbQueries

  companion object {
    val Schema: SqlSchema<QueryResult.Value<Unit>>
      get() = MonitorDb::class.getSchema()

    /**
     * Lets callers write MonitorDb(driver) as if calling a constructor.
     */
    operator fun invoke(driver: SqlDriver): MonitorDb = MonitorDb::class.newInstance(driver)
  }
}
