package com.stripe.batchdispatcher.data

/**
 * A data class with a ByteArray field, so equals and hashCode compare the array by reference, not
 * by content.
 */
internal data class BatchDispatcherLogEvent(
    /**
     * The UUID of the Log Entry
     */
    val uuid: String,

    val protobuf_data: ByteArray,

    val timestamp: Long,

    val size_bytes: Long,
)
