/*
 * Extension functions on the BatchDispatcherDb class that build an instance over a driver or
 * return its schema.
 */
@file:JvmName("BatchDispatcherDbImplKt")

package com.stripe.batchdispatcher.data.impl

import com.stripe.batchdispatcher.data.BatchDispatcherDb
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import kotlin.reflect.KClass

/**
 * Each call wraps the given driver in a new implementation instance.
 */
internal fun KClass<BatchDispatcherDb>.newInstance(driver: SqlDriver): BatchDispatcherDb =
    BatchDispatcherDbImpl(driver)

/**
 * Returns the single shared Schema object.
 */
internal fun KClass<BatchDispatcherDb>.getSchema(): SqlSchema<QueryResult.Value<Unit>> =
    BatchDispatcherDbImpl.Schema
