/*
 * Declares the callbacks a logging backend reports to. Each upload is bracketed by
 * onLogUploadStart, whose returned PendingMonitorLogUpload must be passed to onLogUploadComplete.
 * Disk size, drops and exceptions are reported on their own.
 */
package com.stripe.monitorlogsystem

import com.stripe.loggingmodels.Outcome

interface MonitorLogSystem {

    fun onLogUploadStart(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        batchedLogRpcEndpoint: BatchedLogRpcEndpoint,
        batchedLogUploadSize: BatchedLogUploadSize
    ): PendingMonitorLogUpload

    /**
     * errorMessage and stackTrace default to null, so callers reporting a successful upload can
     * leave them out.
     */
    fun onLogUploadComplete(
            outcome: Outcome,
            pendingLogUpload: PendingMonitorLogUpload,
            errorMessage: String? = null,
            stackTrace: String? = null
    )

    fun reportSizeOnDisk(loggingFramework: LoggingFramework, protobufType: ProtobufType, sizeOnDiskInBytes: Long)

    /**
     * Batch counterpart of onDroppedLog and onDroppedAllLogs; each takes a DropReason and a
     * required error message.
     */
    fun onDroppedLogBatch(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String
    )

    // For use when we drop a single log
    fun onDroppedLog(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String
    )

    // For use when we drop all logs
    fun onDroppedAllLogs(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String
    )

    fun onException(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String
    )
}
