/*
 * Shared collector constants: a log tag, the logging framework and a fixed record-metadata size.
 */
package com.stripe.batchdispatcher.collectors

import com.stripe.monitorlogsystem.LoggingFramework

internal val TAG = SqlDelightCollector::class.simpleName.toString()
internal val loggingFramework = LoggingFramework.SQLITE_KMP
const val RECORD_METADATA_SIZE = 160L
