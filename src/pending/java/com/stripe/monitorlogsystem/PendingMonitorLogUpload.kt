/*
 * Carries an upload's identifying fields and start time from onLogUploadStart to
 * onLogUploadComplete.
 */
package com.stripe.monitorlogsystem

data class PendingMonitorLogUpload(
    val loggingFramework: LoggingFramework,
    val protobufType: ProtobufType,
    val batchedLogRpcEndpoint: BatchedLogRpcEndpoint,
    val batchedLogUploadSize: BatchedLogUploadSize,
    val startTimeMs: Long
)
