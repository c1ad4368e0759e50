/*
 * Adapts LogEvent protobuf messages to the LogProcessor contract by stamping them with a uuid and
 * framework tag, turning them into bytes and back, choosing a timestamp and naming their protobuf
 * and record types; the injected clock only supplies a fallback time.
 */
package com.stripe.batchdispatcher.collectors

import com.stripe.batchdispatcher.repository.LogRecordType
import com.stripe.loggingmodels.DecodeResult
import com.stripe.monitorlogsystem.ProtobufType
import com.stripe.proto.terminal.clientlogger.pub.api.LogEvent
import com.stripe.time.Clock
import java.io.IOException

class LogEventProcessor(
    private val clock: Clock
) : LogProcessor<LogEvent> {

    override fun copyWithUuidAndLoggingFrameworkTag(uuid: String, logEvent: LogEvent) =
        logEvent.copy(
            uuid = uuid,
            tags = logEvent.tags + Pair("logging_framework", "SQLITE_KMP")
        )

    override fun encode(logEvent: LogEvent): ByteArray = logEvent.encode()

    /**
     * When the event carries no instant, the current clock time stands in.
     */
    override fun getEventTimestamp(logEvent: LogEvent) = logEvent.instant?.millis ?: clock.currentTimeMillis()

    override fun decode(byteArray: ByteArray): DecodeResult<LogEvent> {
        // Only IOException becomes a Failure; any other exception thrown by the adapter propagates
        // to the caller.
        return try {
            val logEvent: LogEvent = LogEvent.ADAPTER.decode(byteArray)
            DecodeResult.Success(logEvent)
        } catch (ioException: IOException) {
            DecodeResult.Failure(ioException)
        }
    }

    override fun getProtobufType(): ProtobufType = ProtobufType.LOG_EVENT

    override fun getRecordType(): LogRecordType = LogRecordType.LOG_EVENT

    override fun getUuidsFromList(logEvent: List<LogEvent>): List<String> = logEvent.map { it.uuid }
}
