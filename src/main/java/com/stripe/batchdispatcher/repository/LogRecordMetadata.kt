/*
 * Immutable value pairing a log record's uuid with its byte size and timestamp.
 */
package com.stripe.batchdispatcher.repository

internal data class LogRecordMetadata(val uuid: String, val sizeBytes: Long, val timestamp: Long)
