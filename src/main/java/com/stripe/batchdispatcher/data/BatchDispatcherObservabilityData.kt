/*
 * Carries the four values of a stored log event: uuid, payload bytes, timestamp and size.
 */
package com.stripe.batchdispatcher.data

data class BatchDispatcherObservabilityData(
    val uuid: String,
    val protobuf_data: ByteArray,
    val timestamp: Long,
    val size_bytes: Long
)
