package com.stripe.monitorlogsystem

/**
 * Data class representing a complete monitor record with protobuf data.
 */
data class MonitorRecord(
    /** UUID that uniquely identifies this record */
    val uuid: String,
    /** The serialized protobuf event data as bytes */
    val protobufData: ByteArray,
    /** Timestamp when the record was created */
    val timestamp: Long,
    /** Size of the protobuf data in bytes */
    val sizeBytes: Long,
)
