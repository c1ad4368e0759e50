package com.stripe.batchdispatcher.repository

/**
 * A single log record stored in the database.
 * [protobufData] is raw bytes.
 */
data class LogRecord(
    val uuid: String,
    val protobufData: ByteArray,
    val timestamp: Long,
    val sizeBytes: Long
)
