package com.stripe.monitorlogsystem

/**
 * Metadata for a monitor record, without its protobuf data.
 */
data class MonitorRecordMetadata(
    /** UUID that uniquely identifies this monitor record */
    val uuid: String,
    /** Size of the protobuf data in bytes */
    val sizeBytes: Long,
    /** Timestamp when the monitor record was created */
    val timestamp: Long,
)
