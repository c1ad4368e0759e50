/*
 * Declares builders that turn upload, disk usage and dropped-log facts into observability
 * messages: ObservabilityData for events and ProxySpanPb for traces. The upload builders take the
 * PendingMonitorLogUpload returned by MonitorLogSystem.onLogUploadStart together with a measured
 * duration. Disk usage comes either as a SizeOnDisk range or as a raw byte count, and the trace
 * variant takes both.
 */
package com.stripe.monitorlogsystem

import com.stripe.loggingmodels.Outcome
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData

interface MonitorLogEventFactory {

    fun createLogUploadEvent(
        outcome: Outcome,
        pendingLogUpload: PendingMonitorLogUpload,
        durationMs: Long,
        timestamp: Long
    ): ObservabilityData

    /**
     * Unlike the upload event, the trace also carries an optional error message and stack trace.
     */
    fun createLogUploadTrace(
            outcome: Outcome,
            pendingLogUpload: PendingMonitorLogUpload,
            durationMs: Long,
            timestamp: Long,
            errorMessage: String?,
            stackTrace: String?
    ): ProxySpanPb

    fun createDiskUsageCounterEvent(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        sizeOnDisk: SizeOnDisk,
        timestamp: Long
    ): ObservabilityData

    fun createDiskUsageGaugeEvent(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        sizeOnDiskInBytes: Long,
        timestamp: Long
    ): ObservabilityData

    fun createDroppedLogEvent(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        droppedLogCount: DroppedLogCount,
        timestamp: Long
    ): ObservabilityData

    fun createDiskUsageTrace(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        sizeOnDisk: SizeOnDisk,
        sizeOnDiskInBytes: Long,
        timestamp: Long
    ): ProxySpanPb

    /**
     * Here errorMessage is required, unlike the nullable one on createLogUploadTrace.
     */
    fun createDroppedLogTrace(
            loggingFramework: LoggingFramework,
            dropReason: DropReason,
            protobufType: ProtobufType,
            droppedLogCount: DroppedLogCount,
            timestamp: Long,
            errorMessage: String
    ): ProxySpanPb
}
