/*
 * Defines an immutable protobuf message for dropped-log health data. It holds one optional Counter
 * under the oneof "event", along with unknown fields kept from decoding. With a single member
 * there is no mutual-exclusion check, and the Builder setter simply assigns the value. The
 * companion ADAPTER measures the size, encodes with forward or reverse writers, decodes tag 1 into
 * the counter while keeping other tags as unknown bytes, and redacts the counter. newBuilder, copy
 * and build move values between the message and its Builder without changing them.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.logsystem

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter
import kotlin.jvm.JvmField
import okio.ByteString

class DroppedLogsScope(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    oneofName = "event",
    jsonName = "droppedLogs",
    schemaIndex = 0,
  )
  val dropped_logs: Counter? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DroppedLogsScope, DroppedLogsScope.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the counter and the unknown bytes so that build() rebuilds an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.dropped_logs = dropped_logs
    builder.addUnknownFields(unknownFields)
    return builder
  }

  fun copy(dropped_logs: Counter? = this.dropped_logs, unknownFields: ByteString = this.unknownFields): DroppedLogsScope = DroppedLogsScope(dropped_logs, unknownFields)

  /**
   * Unknown bytes take part in equality, so messages that differ only in unrecognized fields are
   * not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DroppedLogsScope) return false
    if (unknownFields != other.unknownFields) return false
    if (dropped_logs != other.dropped_logs) return false
    return true
  }

  /**
   * The hash is cached in the inherited field, and 0 means "uncomputed". With empty unknown fields
   * of hash h and no counter, the result is h*37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (dropped_logs?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Unknown fields are left out. A message without a counter prints "DroppedLogsScope{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (dropped_logs != null) result += """dropped_logs=$dropped_logs"""
    return result.joinToString(prefix = "DroppedLogsScope{", separator = ", ", postfix = "}")
  }

  class Builder : Message.Builder<DroppedLogsScope, Builder>() {
    @JvmField
    var dropped_logs: Counter? = null

    /**
     * Null is accepted and clears the counter. The method returns this so calls can be chained.
     */
    fun dropped_logs(dropped_logs: Counter?): Builder {
      this.dropped_logs = dropped_logs
      return this
    }

    override fun build(): DroppedLogsScope = DroppedLogsScope(dropped_logs, buildUnknownFields())
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<DroppedLogsScope> = object : ProtoAdapter<DroppedLogsScope>(
      FieldEncoding.LENGTH_DELIMITED, 
      DroppedLogsScope::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.logsystem.DroppedLogsScope", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/logsystem/logsystem_health.proto"
    ) {
      // A null counter adds 0, so an empty message with no unknown fields has a size of 0.
      override fun encodedSize(value: DroppedLogsScope): Int {
        var size = value.unknownFields.size
        size += Counter.ADAPTER.encodedSizeWithTag(1, value.dropped_logs)
        return size
      }

      override fun encode(writer: ProtoWriter, value: DroppedLogsScope) {
        Counter.ADAPTER.encodeWithTag(writer, 1, value.dropped_logs)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so unknown fields go first here and still come last in the
      // output, which matches the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: DroppedLogsScope) {
        writer.writeBytes(value.unknownFields)
        Counter.ADAPTER.encodeWithTag(writer, 1, value.dropped_logs)
      }

      override fun decode(reader: ProtoReader): DroppedLogsScope {
        var dropped_logs: Counter? = null
        // Tags other than 1 are collected into the returned unknown bytes. A repeated tag 1 keeps
        // the last decoded counter.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> dropped_logs = Counter.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DroppedLogsScope(
          dropped_logs = dropped_logs,
          unknownFields = unknownFields
        )
      }

      // The counter is redacted through Counter.ADAPTER and unknown fields are cleared. A null
      // counter stays null.
      override fun redact(value: DroppedLogsScope): DroppedLogsScope = value.copy(
        dropped_logs = value.dropped_logs?.let(Counter.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Applies the block to a new Builder and returns the built message. An empty block gives a
     * message with no counter.
     */
    inline fun build(body: Builder.() -> Unit) = Builder().apply(body).build()
  }
}
