/*
 * Adapts ProxyEventPb messages to the LogProcessor contract: it tags and stamps them, encodes and
 * decodes them, and labels them with PROXY_EVENT and PROXY_EVENT_PB. The message has no timestamp
 * of its own, so the clock always supplies the event time.
 */
package com.stripe.batchdispatcher.collectors

import com.stripe.batchdispatcher.repository.LogRecordType
import com.stripe.loggingmodels.DecodeResult
import com.stripe.monitorlogsystem.ProtobufType
import com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb
import com.stripe.time.Clock
import java.io.IOException

class ProxyEventPbProcessor(
    private val clock: Clock
) : LogProcessor<ProxyEventPb> {

    override fun copyWithUuidAndLoggingFrameworkTag(uuid: String, logEvent: ProxyEventPb): ProxyEventPb {

        // Ensure there is a tag for logging framework info
        val updatedTags = buildMap {
            // orEmpty lets a missing event yield an empty map instead of failing.
            putAll(logEvent.event?.tags.orEmpty())
            // Because this put runs after putAll, it overwrites any logging_framework value
            // already present.
            put("logging_framework", "SQLITE_KMP")
        }

        // When event is null, it stays null, so the built tags are discarded and only the uuid is
        // set.
        return logEvent.copy(
            event = logEvent.event?.copy(
                tags = updatedTags
            ),
            uuid = uuid
        )
    }

    override fun encode(logEvent: ProxyEventPb): ByteArray = logEvent.encode()

    /**
     * Since there is no timestamp property on the proxy event, we use the timestamp that the event was
     * captured as an approximation.
     */
    override fun getEventTimestamp(logEvent: ProxyEventPb) = clock.currentTimeMillis()

    override fun decode(byteArray: ByteArray): DecodeResult<ProxyEventPb> {
        // Only IOException is turned into a Failure; other exceptions escape to the caller.
        return try {
            val logEvent = ProxyEventPb.ADAPTER.decode(byteArray)
            DecodeResult.Success(logEvent)
        } catch (ioException: IOException) {
            DecodeResult.Failure(ioException)
        }
    }

    override fun getProtobufType(): ProtobufType = ProtobufType.PROXY_EVENT

    override fun getRecordType(): LogRecordType = LogRecordType.PROXY_EVENT_PB

    override fun getUuidsFromList(logEvent: List<ProxyEventPb>): List<String> = logEvent.map { it.uuid }
}
