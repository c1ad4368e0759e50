/*
 * Builds the records the log system reports about itself: metric events (ObservabilityData) and
 * trace spans (ProxySpanPb) for log uploads, disk usage and dropped logs. Each public method first
 * turns its inputs into a string tag map through createTagsMap, then wraps either a log-system
 * health metric or a reported span around that map. Most metric events share the envelope from
 * createObservabilityData, while the disk counter event builds the same envelope inline. Every
 * record gets a uuid freshly requested from the injected generator with the LOG_EVENT prefix.
 * Apart from that generator the class keeps no state, so its methods can be called in any order.
 */
package com.stripe.monitorlogsystem

import com.stripe.loggingmodels.Outcome
import com.stripe.proto.terminal.clientlogger.pub.SearchIndices
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.api.ReportedSpanPb
import com.stripe.proto.terminal.clientlogger.pub.message.health.HealthMetric
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.logsystem.DiskScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.logsystem.DroppedLogsScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.logsystem.LogSystemDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.logsystem.LogUploadScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Gauge
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.Metadata
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.MetricData
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.MetricResult
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import com.stripe.uuid.UuidGenerator
import com.stripe.uuid.UuidPrefix

/**
 * Implements MonitorLogEventFactory, and its only dependency is the generator used to stamp each
 * built record with a uuid.
 */
class DefaultMonitorLogEventFactory(private val uuidGenerator: UuidGenerator) :
    MonitorLogEventFactory {

    /**
     * Wraps already-built metric data in the shared event envelope; timestamp is stored as the
     * client timestamp in milliseconds exactly as passed in.
     */
    private fun createObservabilityData(
        timestamp: Long,
        metricData: MetricData
    ): ObservabilityData =
        ObservabilityData.Builder().apply {
            metadata = Metadata.Builder().apply {
                client_timestamp_ms = timestamp
                // The level is fixed at INFO, so a failed upload or a dropped-log event is not
                // distinguished by level; it is distinguished by its tags.
                level = Metadata.Level.INFO
                logger_name = LOGGER_NAME
            }.build()
            // An empty builder is built, so the search indices field is present but carries no
            // indices.
            search_indices = SearchIndices.Builder().apply {
            }.build()
            this.metric_data = metricData
            uuid = uuidGenerator.generate(UuidPrefix.LOG_EVENT)
        }.build()

    /**
     * Builds the tag map by adding one entry for each non-null argument and omitting each null
     * one, so a call with every argument null returns an empty map; enum-like values are written
     * by their name, and message and stackTrace are copied verbatim.
     */
    private fun createTagsMap(
        loggingFramework: LoggingFramework? = null,
        protobufType: ProtobufType? = null,
        dropReason: DropReason? = null,
        droppedLogCount: DroppedLogCount? = null,
        rpcEndpoint: BatchedLogRpcEndpoint? = null,
        uploadSize: BatchedLogUploadSize? = null,
        sizeOnDisk: SizeOnDisk? = null,
        outcome: Outcome? = null,
        message: String? = null,
        stackTrace: String? = null
    ): Map<String, String> {
        val tags = mutableMapOf<String, String>()
        // Unlike the other keys, this one is written as a literal rather than a companion
        // constant.
        loggingFramework?.let { tags["logging_framework"] = it.name }
        protobufType?.let { tags[PROTOBUF_TYPE_TAG] = it.name }
        dropReason?.let { tags[DROP_REASON_TAG] = it.name }
        droppedLogCount?.let { tags[DROPPED_LOG_COUNT] = it.name }
        rpcEndpoint?.let { tags[RPC_ENDPOINT_TAG] = it.name }
        uploadSize?.let { tags[UPLOAD_SIZE_TAG] = it.name }
        sizeOnDisk?.let { tags[SIZE_ON_DISK_TAG] = it.name }
        // Outcome is written from its outcome string property rather than from a name.
        outcome?.let { tags[OUTCOME_TAG] = it.outcome }
        message?.let { tags[MESSAGE_TAG] = it }
        stackTrace?.let { tags[STACK_TRACE_TAG] = it }
        return tags
    }

    /**
     * Records how long a batched log upload took, using a Timer; the upload's framework, protobuf
     * type, endpoint and size bucket come from pendingLogUpload.
     */
    override fun createLogUploadEvent(
        outcome: Outcome,
        pendingLogUpload: PendingMonitorLogUpload,
        durationMs: Long,
        timestamp: Long
    ): ObservabilityData {
        val tagsMap = createTagsMap(
            loggingFramework = pendingLogUpload.loggingFramework,
            protobufType = pendingLogUpload.protobufType,
            rpcEndpoint = pendingLogUpload.batchedLogRpcEndpoint,
            uploadSize = pendingLogUpload.batchedLogUploadSize,
            outcome = outcome
        )
        val metricData = MetricData.Builder().apply {
            health_metric = HealthMetric(
                logsystem = LogSystemDomain.Builder().apply {
                    log_upload_scope =
                        LogUploadScope.Builder().apply {
                            log_upload = Timer.Builder().apply {
                                duration_millis = durationMs
                            }.build()
                        }.build()
                }.build()
            )
            tags = tagsMap
            // The result is set to OK in every case, so success or failure of the upload is
            // carried only by the outcome tag.
            result = MetricResult.OK
        }.build()

        return createObservabilityData(timestamp, metricData)
    }

    /**
     * Builds the span counterpart of the upload event; errorMessage and stackTrace become the
     * message and stack_trace tags only when they are non-null.
     */
    override fun createLogUploadTrace(
        outcome: Outcome,
        pendingLogUpload: PendingMonitorLogUpload,
        durationMs: Long,
        timestamp: Long,
        errorMessage: String?,
        stackTrace: String?
    ): ProxySpanPb {
        val tagsMap = createTagsMap(
            loggingFramework = pendingLogUpload.loggingFramework,
            protobufType = pendingLogUpload.protobufType,
            rpcEndpoint = pendingLogUpload.batchedLogRpcEndpoint,
            uploadSize = pendingLogUpload.batchedLogUploadSize,
            outcome = outcome,
            message = errorMessage,
            stackTrace = stackTrace
        )

        return ProxySpanPb.Builder().apply {
            trace = ReportedSpanPb.Builder().apply {
                start_time_ms = timestamp
                service = LOGGER_NAME
                // Method and request are both set to the same constant, so the span shows the
                // trace method name in both fields.
                method = LOG_UPLOAD_TRACE_METHOD
                request = LOG_UPLOAD_TRACE_METHOD
                tags = tagsMap
            }.build()
            uuid = uuidGenerator.generate(UuidPrefix.LOG_EVENT)
        }.build()
    }

    /**
     * Emits a disk usage counter whose Counter is built with no fields set, so the size bucket is
     * reported only through the size_bytes tag taken from sizeOnDisk.
     */
    override fun createDiskUsageCounterEvent(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        sizeOnDisk: SizeOnDisk,
        timestamp: Long
    ): ObservabilityData {
        val tagsMap = createTagsMap(
            loggingFramework = loggingFramework,
            protobufType = protobufType,
            sizeOnDisk = sizeOnDisk
        )

        // Builds the same envelope as createObservabilityData inline (INFO level, LOGGER_NAME,
        // empty search indices, new uuid); a change to the shared envelope must be repeated here.
        return ObservabilityData.Builder().apply {
            metadata = Metadata.Builder().apply {
                client_timestamp_ms = timestamp
                level = Metadata.Level.INFO
                logger_name = LOGGER_NAME
            }.build()
            search_indices = SearchIndices.Builder().apply {
            }.build()
            metric_data = MetricData.Builder().apply {
                health_metric = HealthMetric(
                    logsystem = LogSystemDomain(
                        disk_scope = DiskScope(
                            size_on_disk_counter = Counter.Builder().build()
                        )
                    )
                )
                this.tags = tagsMap
                result = MetricResult.OK
            }.build()
            uuid = uuidGenerator.generate(UuidPrefix.LOG_EVENT)
        }.build()
    }

    /**
     * Reports the exact byte count as a gauge measurement; unlike the counter event it adds no
     * size_bytes tag, so the tags hold only framework and protobuf type.
     */
    override fun createDiskUsageGaugeEvent(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        sizeOnDiskInBytes: Long,
        timestamp: Long
    ): ObservabilityData {
        val tagsMap = createTagsMap(
            loggingFramework = loggingFramework,
            protobufType = protobufType
        )

        val metricData = MetricData.Builder().apply {
            health_metric = HealthMetric(
                logsystem = LogSystemDomain(
                    disk_scope = DiskScope(
                        size_on_disk_gauge = Gauge.Builder().apply {
                            measurement = sizeOnDiskInBytes
                        }.build()
                    )
                )
            )
            this.tags = tagsMap
            result = MetricResult.OK
        }.build()

        return createObservabilityData(timestamp, metricData)
    }

    /**
     * Span carrying both the size bucket as a tag and the exact size inside the message tag; for
     * example 2048 bytes gives the message "Size on disk in bytes: 2048".
     */
    override fun createDiskUsageTrace(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        sizeOnDisk: SizeOnDisk,
        sizeOnDiskInBytes: Long,
        timestamp: Long
    ): ProxySpanPb {
        val tagsMap = createTagsMap(
            loggingFramework = loggingFramework,
            protobufType = protobufType,
            sizeOnDisk = sizeOnDisk,
            message = "Size on disk in bytes: $sizeOnDiskInBytes"
        )

        return ProxySpanPb.Builder().apply {
            trace = ReportedSpanPb.Builder().apply {
                start_time_ms = timestamp
                service = LOGGER_NAME
                // Only method is set here; unlike the upload and dropped-log spans, request is
                // left unset.
                method = DISK_USAGE_TRACE_METHOD
                tags = tagsMap
            }.build()
            uuid = uuidGenerator.generate(UuidPrefix.LOG_EVENT)
        }.build()
    }

    /**
     * Counts dropped logs with a Counter that has no fields set, so the drop reason and the count
     * bucket travel only as the drop_reason and dropped_log_count tags.
     */
    override fun createDroppedLogEvent(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        droppedLogCount: DroppedLogCount,
        timestamp: Long
    ): ObservabilityData {
        val tagsMap = createTagsMap(
            loggingFramework = loggingFramework,
            protobufType = protobufType,
            dropReason = dropReason,
            droppedLogCount = droppedLogCount
        )

        val metricData = MetricData.Builder().apply {
            // The same nesting as in the other events, here written with builders instead of
            // constructors: metric data, health metric, log-system domain, then dropped-logs
            // scope.
            health_metric = HealthMetric.Builder().apply {
                logsystem = LogSystemDomain.Builder().apply {
                    dropped_logs_scope = DroppedLogsScope.Builder().apply {
                        dropped_logs = Counter.Builder().apply {
                        }.build()
                    }.build()
                }.build()
            }.build()
            this.tags = tagsMap
            result = MetricResult.OK
        }.build()

        return createObservabilityData(timestamp, metricData)
    }

    /**
     * Span for dropped logs; errorMessage is non-null here, so it always appears in the message
     * tag.
     */
    override fun createDroppedLogTrace(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        droppedLogCount: DroppedLogCount,
        timestamp: Long,
        errorMessage: String
    ): ProxySpanPb {
        val tagsMap = createTagsMap(
            loggingFramework = loggingFramework,
            protobufType = protobufType,
            dropReason = dropReason,
            droppedLogCount = droppedLogCount,
            message = errorMessage
        )

        return ProxySpanPb.Builder().apply {
            trace = ReportedSpanPb.Builder().apply {
                start_time_ms = timestamp
                service = LOGGER_NAME
                method = DROPPED_LOG_TRACE_METHOD
                request = DROPPED_LOG_TRACE_METHOD
                // The error message is also placed in the span's exception field, so it is
                // reported twice: in the tags and in the exception field.
                exception = errorMessage
                tags = tagsMap
            }.build()
            uuid = uuidGenerator.generate(UuidPrefix.LOG_EVENT)
        }.build()
    }

    /**
     * These strings become the service name, method names and tag keys of every emitted record, so
     * renaming one changes what the records carry; DROPPED_LOG_COUNT is a tag key despite lacking
     * the _TAG suffix.
     */
    companion object {
        const val LOGGER_NAME = "MonitorLogSystem"
        const val DISK_USAGE_TRACE_METHOD = "CreateDiskUsageTrace"
        const val LOG_UPLOAD_TRACE_METHOD = "CreateLogUploadTrace"
        const val DROPPED_LOG_TRACE_METHOD = "CreateDroppedLogTrace"
        const val PROTOBUF_TYPE_TAG = "protobuf_type"
        const val DROP_REASON_TAG = "drop_reason"
        const val DROPPED_LOG_COUNT = "dropped_log_count"
        const val RPC_ENDPOINT_TAG = "rpc_endpoint"
        const val UPLOAD_SIZE_TAG = "upload_size_bytes"
        const val OUTCOME_TAG = "outcome"
        const val SIZE_ON_DISK_TAG = "size_bytes"
        const val MESSAGE_TAG = "message"
        const val STACK_TRACE_TAG = "stack_trace"
    }
}
