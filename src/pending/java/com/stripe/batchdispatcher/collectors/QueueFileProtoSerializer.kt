/*
 * Converts Wire protobuf messages of one type to and from bytes for a queue file collector.
 * Records encode themselves, and bytes are decoded through the supplied adapter. A decoding
 * failure is reported to the monitor log system and written to the error log, so decoding
 * exceptions do not leave fromBytes.
 */
package com.stripe.batchdispatcher.collectors

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.stripe.logwriter.LogWriter
import com.stripe.monitorlogsystem.DropReason
import com.stripe.monitorlogsystem.LoggingFramework
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.monitorlogsystem.ProtobufType

internal class QueueFileProtoSerializer<T : Message<T, *>>(
    private val parser: ProtoAdapter<T>,
    private val default: T,
    private val logWriter: LogWriter,
    private val monitorLogSystem: MonitorLogSystem,
    private val protobufType: ProtobufType,
) : QueueFileCollector.Serializer<T> {
    override fun toBytes(record: T): ByteArray {
        return record.encode()
    }

    // A payload that cannot be decoded is reported as dropped and replaced by the default message.
    override fun fromBytes(bytes: ByteArray): T =
        runCatching {
            // runCatching catches any Throwable, not just IOException. The drop detail joins the
            // exception class name and its full stack trace.
            parser.decode(bytes)
        }.getOrElse { error ->
            monitorLogSystem.onDroppedLog(
                LoggingFramework.TAPE,
                DropReason.EXCEPTION_WHILE_DECODING_PROTO,
                protobufType,
                error::class.simpleName + " - " + error.stackTraceToString()
            )
            logWriter.e(
                TAG,
                "Corrupt proto payload in the queue:",
                error,
            )
            // Every corrupt payload returns this same default instance.
            default
        }

    companion object {
        private val TAG = QueueFileProtoSerializer::class.java.simpleName
    }
}
