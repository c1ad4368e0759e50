/*
 * Adapts ProxySpanPb span messages to the generic LogProcessor contract, so the batch pipeline can
 * handle them like any other log type. Events are stamped with a uuid and a logging_framework tag,
 * encoded and decoded with the Wire adapter, timed from their trace, and labelled with fixed type
 * constants.
 */
package com.stripe.batchdispatcher.collectors

import com.stripe.batchdispatcher.repository.LogRecordType
import com.stripe.loggingmodels.DecodeResult
import com.stripe.monitorlogsystem.ProtobufType
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.api.ReportedSpanPb
import com.stripe.time.Clock
import java.io.IOException

internal class ProxySpanPbProcessor(
    private val clock: Clock
) : LogProcessor<ProxySpanPb> {
    override fun copyWithUuidAndLoggingFrameworkTag(
        uuid: String,
        logEvent: ProxySpanPb
    ): ProxySpanPb {
        // Existing trace tags are copied first, so the later put overwrites any incoming
        // "logging_framework" value.
        val tags = buildMap<String, String> {
            putAll(logEvent.trace?.tags ?: emptyMap())
            put("logging_framework", "SQLITE_KMP")
        }
        // When trace is null, the copy keeps a null trace, so only the uuid changes and the built
        // tags are dropped.
        return logEvent.copy(
            trace = logEvent.trace?.copy(tags = tags),
            uuid = uuid
        )
    }

    override fun encode(logEvent: ProxySpanPb): ByteArray = logEvent.encode()

    override fun getEventTimestamp(logEvent: ProxySpanPb): Long {
        // No start time included in the span event. Use current time.
        return logEvent.trace?.start_time_ms ?: clock.currentTimeMillis()
    }

    override fun decode(byteArray: ByteArray): DecodeResult<ProxySpanPb> {
        // Only IOException becomes a Failure; any other exception thrown by the adapter propagates
        // to the caller.
        return try {
            val proxySpanProto = ProxySpanPb.ADAPTER.decode(byteArray)
            DecodeResult.Success(proxySpanProto)
        } catch (e: IOException) {
            DecodeResult.Failure(e)
        }
    }

    override fun getProtobufType(): ProtobufType = ProtobufType.PROXY_SPAN

    override fun getRecordType(): LogRecordType = LogRecordType.PROXY_SPAN_PB

    /**
     * Yields one uuid per event in list order, with duplicates kept.
     */
    override fun getUuidsFromList(logEvent: List<ProxySpanPb>): List<String> {
        return logEvent.map { it.uuid }
    }
}
