/*
 * Adapts ObservabilityData messages to the LogProcessor contract, with the same encode, decode,
 * uuid and type-label roles as the other processors. Unlike them, the message has no top-level
 * tags, so the logging_framework tag is written into whichever payload is present. The injected
 * clock is used only when the message carries no client timestamp.
 */
package com.stripe.batchdispatcher.collectors

import com.stripe.batchdispatcher.repository.LogRecordType
import com.stripe.loggingmodels.DecodeResult
import com.stripe.monitorlogsystem.ProtobufType
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import com.stripe.time.Clock
import java.io.IOException

class ObservabilityDataProcessor(
    private val clock: Clock,
) : LogProcessor<ObservabilityData> {

    override fun copyWithUuidAndLoggingFrameworkTag(
        uuid: String,
        logEvent: ObservabilityData
    ): ObservabilityData {
        val loggingFrameworkTag = Pair("logging_framework", "SQLITE_KMP")

        // The payloads are tried in order: metric_data first, then legacy_trace_data, then
        // neither. If both are set, only metric_data gets the tag. If neither is set, only the
        // uuid changes.
        return logEvent.metric_data?.let { metricData ->
            logEvent.copy(
                metric_data = metricData.copy(tags = metricData.tags + loggingFrameworkTag),
                uuid = uuid
            )
        } ?: logEvent.legacy_trace_data?.let { legacyTraceData ->
            logEvent.copy(
                legacy_trace_data = legacyTraceData.copy(tags = legacyTraceData.tags + loggingFrameworkTag),
                uuid = uuid
            )
        } ?: logEvent.copy(uuid = uuid)
    }

    override fun encode(logEvent: ObservabilityData): ByteArray = logEvent.encode()

    override fun getEventTimestamp(logEvent: ObservabilityData): Long {
        // This falls back to the clock when either metadata or its client_timestamp_ms is null.
        return logEvent.metadata?.client_timestamp_ms ?: clock.currentTimeMillis()
    }

    override fun decode(byteArray: ByteArray): DecodeResult<ObservabilityData> {
        // A decode that throws IOException returns Failure rather than throwing, so callers can
        // skip unreadable bytes.
        return try {
            val logEvent = ObservabilityData.ADAPTER.decode(byteArray)
            DecodeResult.Success(logEvent)
        } catch (ioException: IOException) {
            DecodeResult.Failure(ioException)
        }
    }

    override fun getProtobufType(): ProtobufType = ProtobufType.OBSERVABILITY_DATA

    override fun getRecordType(): LogRecordType = LogRecordType.OBSERVABILITY_DATA

    /**
     * The result keeps the input order and length, one uuid per message.
     */
    override fun getUuidsFromList(logEvent: List<ObservabilityData>): List<String> = logEvent.map { it.uuid }
}
