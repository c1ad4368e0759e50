/*
 * Implements MonitorLogSystem with no side effects, so callers can keep the monitoring calls in
 * place while nothing is recorded or sent. Only onLogUploadStart does any work: it builds a
 * PendingMonitorLogUpload from its arguments, so the caller still has a value to hand back to
 * onLogUploadComplete.
 */
package com.stripe.monitorlogsystem

import com.stripe.loggingmodels.Outcome

// No-op implementation that does nothing
object NoopMonitorLogSystem : MonitorLogSystem {
    override fun onLogUploadStart(loggingFramework: LoggingFramework, protobufType: ProtobufType, batchedLogRpcEndpoint: BatchedLogRpcEndpoint, batchedLogUploadSize: BatchedLogUploadSize): PendingMonitorLogUpload {
        // startTimeMs is fixed at 0 instead of being read from a clock; onLogUploadComplete
        // ignores it here anyway.
        return PendingMonitorLogUpload(
            loggingFramework,
            protobufType,
            batchedLogRpcEndpoint,
            batchedLogUploadSize,
            0
        )
    }

    /**
     * As an object with no fields, it keeps no state, so these calls have no effect in any order.
     */
    override fun onLogUploadComplete(outcome: Outcome, pendingLogUpload: PendingMonitorLogUpload, errorMessage:String?, stackTrace:String? ) {
        // No-op
    }

    override fun reportSizeOnDisk(loggingFramework: LoggingFramework, protobufType: ProtobufType, sizeOnDiskInBytes: Long) {
        // No-op
    }

    override fun onDroppedLogBatch(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String
    ) {
        // No-op
    }

    override fun onDroppedLog(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String
    ) {
        // No-op
    }

    override fun onDroppedAllLogs(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String
    ) {
        // No-op
    }

    override fun onException(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String
    ) {
        // No-op
    }
}
