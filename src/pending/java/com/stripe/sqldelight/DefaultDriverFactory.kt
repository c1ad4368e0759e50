/*
 * Builds an Android SQLite driver for the given schema, with its database named dbFileName in this
 * context. Each call constructs a new driver.
 */
package com.stripe.sqldelight

import android.content.Context
import com.stripe.stripeterminal.app.cash.sqldelight.db.QueryResult
import com.stripe.stripeterminal.app.cash.sqldelight.db.SqlDriver
import com.stripe.stripeterminal.app.cash.sqldelight.db.SqlSchema
import com.stripe.stripeterminal.app.cash.sqldelight.driver.android.AndroidSqliteDriver

internal class DefaultDriverFactory(
    private val context: Context
) : DriverFactory {
    override fun createDriver(
        schema: SqlSchema<QueryResult.Value<Unit>>,
        dbFileName: String
    ): SqlDriver = AndroidSqliteDriver(
        schema = schema,
        context = context,
        name = dbFileName
    )
}
