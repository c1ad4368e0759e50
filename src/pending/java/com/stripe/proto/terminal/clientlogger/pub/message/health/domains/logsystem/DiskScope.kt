/*
 * Defines an immutable protobuf message for disk-size health data. It holds at most one of two
 * metrics, a Counter or a Gauge, under the oneof "event", and it keeps any unknown fields read off
 * the wire. The constructor enforces that oneof rule. The Builder keeps the rule by clearing the
 * other member in each setter, and build() passes through the same constructor check. The
 * companion ADAPTER does the wire work: it measures the size, encodes in forward or reverse order,
 * decodes by tag, and redacts the nested metrics.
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
import com.squareup.wire.internal.countNonNull
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Gauge
import kotlin.jvm.JvmField
import okio.ByteString

class DiskScope(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    oneofName = "event",
    jsonName = "sizeOnDiskCounter",
    schemaIndex = 0,
  )
  val size_on_disk_counter: Counter? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Gauge#ADAPTER",
    oneofName = "event",
    jsonName = "sizeOnDiskGauge",
    schemaIndex = 1,
  )
  val size_on_disk_gauge: Gauge? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DiskScope, DiskScope.Builder>(ADAPTER, unknownFields) {
  init {
    // countNonNull counts the arguments that are not null. If both metrics are set, require throws
    // IllegalArgumentException. This covers decode too, so input that carries both tag 1 and tag 2
    // fails here.
    require(countNonNull(size_on_disk_counter, size_on_disk_gauge) <= 1) {
      "At most one of size_on_disk_counter, size_on_disk_gauge may be non-null"
    }
  }

  /**
   * Both fields are copied straight into the Builder, skipping the setters that clear each other.
   * This is safe to do because the instance already passed the init check.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.size_on_disk_counter = size_on_disk_counter
    builder.size_on_disk_gauge = size_on_disk_gauge
    builder.addUnknownFields(unknownFields)
    return builder
  }

  fun copy(
    size_on_disk_counter: Counter? = this.size_on_disk_counter,
    size_on_disk_gauge: Gauge? = this.size_on_disk_gauge,
    unknownFields: ByteString = this.unknownFields,
  ): DiskScope = DiskScope(size_on_disk_counter, size_on_disk_gauge, unknownFields)

  /**
   * Unknown fields are compared first, so two messages with the same metrics but different
   * preserved unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DiskScope) return false
    if (unknownFields != other.unknownFields) return false
    if (size_on_disk_counter != other.size_on_disk_counter) return false
    if (size_on_disk_gauge != other.size_on_disk_gauge) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means "not computed yet". Take
   * empty unknown fields with hash h and no metrics: the result is h*37*37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (size_on_disk_counter?.hashCode() ?: 0)
      result = result * 37 + (size_on_disk_gauge?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only members that are not null are listed, and unknown fields are never shown. A message with
   * no metric prints "DiskScope{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (size_on_disk_counter != null) result += """size_on_disk_counter=$size_on_disk_counter"""
    if (size_on_disk_gauge != null) result += """size_on_disk_gauge=$size_on_disk_gauge"""
    return result.joinToString(prefix = "DiskScope{", separator = ", ", postfix = "}")
  }

  class Builder : Message.Builder<DiskScope, Builder>() {
    @JvmField
    var size_on_disk_counter: Counter? = null

    @JvmField
    var size_on_disk_gauge: Gauge? = null

    /**
     * Setting the counter clears the gauge, so the last setter called wins. Passing null leaves
     * both members null.
     */
    fun size_on_disk_counter(size_on_disk_counter: Counter?): Builder {
      this.size_on_disk_counter = size_on_disk_counter
      this.size_on_disk_gauge = null
      return this
    }

    fun size_on_disk_gauge(size_on_disk_gauge: Gauge?): Builder {
      this.size_on_disk_gauge = size_on_disk_gauge
      this.size_on_disk_counter = null
      return this
    }

    override fun build(): DiskScope =
        DiskScope(size_on_disk_counter, size_on_disk_gauge, buildUnknownFields())
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<DiskScope> = object : ProtoAdapter<DiskScope>(
      FieldEncoding.LENGTH_DELIMITED, 
      DiskScope::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.logsystem.DiskScope", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/logsystem/logsystem_health.proto"
    ) {
      // encodedSizeWithTag adds 0 for a null value, so the total is the bytes of the set member
      // plus the unknown bytes.
      override fun encodedSize(value: DiskScope): Int {
        var size = value.unknownFields.size
        size += Counter.ADAPTER.encodedSizeWithTag(1, value.size_on_disk_counter)
        size += Gauge.ADAPTER.encodedSizeWithTag(2, value.size_on_disk_gauge)
        return size
      }

      override fun encode(writer: ProtoWriter, value: DiskScope) {
        Counter.ADAPTER.encodeWithTag(writer, 1, value.size_on_disk_counter)
        Gauge.ADAPTER.encodeWithTag(writer, 2, value.size_on_disk_gauge)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so writing in reverse order gives the
      // same bytes as the forward encode: tag 1, then tag 2, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: DiskScope) {
        writer.writeBytes(value.unknownFields)
        Gauge.ADAPTER.encodeWithTag(writer, 2, value.size_on_disk_gauge)
        Counter.ADAPTER.encodeWithTag(writer, 1, value.size_on_disk_counter)
      }

      override fun decode(reader: ProtoReader): DiskScope {
        var size_on_disk_counter: Counter? = null
        var size_on_disk_gauge: Gauge? = null
        // forEachTag returns the bytes of every tag sent to readUnknownField. If a tag appears
        // more than once, the later decoded value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> size_on_disk_counter = Counter.ADAPTER.decode(reader)
            2 -> size_on_disk_gauge = Gauge.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DiskScope(
          size_on_disk_counter = size_on_disk_counter,
          size_on_disk_gauge = size_on_disk_gauge,
          unknownFields = unknownFields
        )
      }

      // Each set metric is redacted through its own adapter, and all unknown fields are dropped.
      // The result goes through copy, so the oneof check runs again.
      override fun redact(value: DiskScope): DiskScope = value.copy(
        size_on_disk_counter = value.size_on_disk_counter?.let(Counter.ADAPTER::redact),
        size_on_disk_gauge = value.size_on_disk_gauge?.let(Gauge.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Runs the block on a fresh Builder and then calls build(), so a block that sets both members
     * through the setters keeps only the last one.
     */
    inline fun build(body: Builder.() -> Unit) = Builder().apply(body).build()
  }
}
