/*
 * Defines an immutable protobuf 3 message holding three strings and the Wire adapter that turns it
 * into bytes and back. Instances come from the constructor, copy, the Builder or the companion
 * build lambda. newBuilder hands the current values, including preserved unknown fields, back to a
 * Builder. The ADAPTER is passed to the Message base class, so sizing, encoding and decoding all
 * go through it. Empty strings count as absent: they are skipped on encode and are the defaults on
 * decode, so an empty field and a missing one cannot be told apart.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.device

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

public class EventRecordEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
    jsonName = "eventCode"
  )
  @JvmField
  public val event_code: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
    jsonName = "recordTimestamp"
  )
  @JvmField
  public val record_timestamp: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
    jsonName = "firmwareVersion"
  )
  @JvmField
  public val firmware_version: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<EventRecordEvent, EventRecordEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field plus the unknown bytes, so build() on the returned builder yields an equal
   * message. Without addUnknownFields, fields this schema does not know would be lost on a round
   * trip.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event_code = event_code
    builder.record_timestamp = record_timestamp
    builder.firmware_version = firmware_version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public fun copy(
    event_code: String = this.event_code,
    record_timestamp: String = this.record_timestamp,
    firmware_version: String = this.firmware_version,
    unknownFields: ByteString = this.unknownFields,
  ): EventRecordEvent = EventRecordEvent(event_code, record_timestamp, firmware_version,
      unknownFields)

  /**
   * Unknown bytes take part in equality, so two messages with the same three strings but different
   * preserved unknown fields are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EventRecordEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (event_code != other.event_code) return false
    if (record_timestamp != other.record_timestamp) return false
    if (firmware_version != other.firmware_version) return false
    return true
  }

  /**
   * Caches the hash in the inherited hashCode field, where 0 means not yet computed. A message
   * whose hash really is 0 therefore recomputes it on every call. Fields are folded in the same
   * order equals checks them, multiplying by 37 at each step.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + event_code.hashCode()
      result = result * 37 + record_timestamp.hashCode()
      result = result * 37 + firmware_version.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Unknown fields are left out of the text. Only the three strings appear, each run through
   * sanitize.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """event_code=${sanitize(event_code)}"""
    result += """record_timestamp=${sanitize(record_timestamp)}"""
    result += """firmware_version=${sanitize(firmware_version)}"""
    return result.joinToString(prefix = "EventRecordEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Mutable counterpart used by newBuilder and the companion build. Its fields start empty,
   * matching the constructor defaults.
   */
  public class Builder : Message.Builder<EventRecordEvent, Builder>() {
    @JvmField
    public var event_code: String = ""

    @JvmField
    public var record_timestamp: String = ""

    @JvmField
    public var firmware_version: String = ""

    public fun event_code(event_code: String): Builder {
      this.event_code = event_code
      return this
    }

    public fun record_timestamp(record_timestamp: String): Builder {
      this.record_timestamp = record_timestamp
      return this
    }

    public fun firmware_version(firmware_version: String): Builder {
      this.firmware_version = firmware_version
      return this
    }

    /**
     * buildUnknownFields returns whatever was added through addUnknownFields, for example by
     * newBuilder.
     */
    public override fun build(): EventRecordEvent = EventRecordEvent(
      event_code = event_code,
      record_timestamp = record_timestamp,
      firmware_version = firmware_version,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EventRecordEvent> = object :
        ProtoAdapter<EventRecordEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      EventRecordEvent::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.device.EventRecordEvent",
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/device/event_record.proto"
    ) {
      // Must agree byte for byte with both encode methods. Each non-empty string costs a tag, a
      // length prefix and its UTF-8 bytes. For example, event_code "AB" adds 1 + 1 + 2 = 4, while
      // an empty string adds nothing.
      public override fun encodedSize(`value`: EventRecordEvent): Int {
        var size = value.unknownFields.size
        if (value.event_code != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.event_code)
        if (value.record_timestamp != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.record_timestamp)
        if (value.firmware_version != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.firmware_version)
        return size
      }

      // Writes fields in ascending tag order and appends the preserved unknown bytes last.
      public override fun encode(writer: ProtoWriter, `value`: EventRecordEvent) {
        if (value.event_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event_code)
        if (value.record_timestamp != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.record_timestamp)
        if (value.firmware_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.firmware_version)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end. Its steps therefore run opposite to the
      // forward encode, giving the same byte layout: unknown bytes first, then tags 3, 2 and 1.
      public override fun encode(writer: ReverseProtoWriter, `value`: EventRecordEvent) {
        writer.writeBytes(value.unknownFields)
        if (value.firmware_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.firmware_version)
        if (value.record_timestamp != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.record_timestamp)
        if (value.event_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event_code)
      }

      // Locals start at the proto3 defaults, so absent tags leave empty strings. If a tag appears
      // more than once, the later value overwrites the earlier one.
      public override fun decode(reader: ProtoReader): EventRecordEvent {
        var event_code: String = ""
        var record_timestamp: String = ""
        var firmware_version: String = ""
        // forEachTag loops to the end of the message and returns the bytes kept by
        // readUnknownField. The else branch uses readUnknownField for any tag other than 1 to 3,
        // so those bytes survive re-encoding.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event_code = ProtoAdapter.STRING.decode(reader)
            2 -> record_timestamp = ProtoAdapter.STRING.decode(reader)
            3 -> firmware_version = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EventRecordEvent(
          event_code = event_code,
          record_timestamp = record_timestamp,
          firmware_version = firmware_version,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared. The three strings pass through unchanged because none
      // of their WireField annotations marks them as redacted.
      public override fun redact(`value`: EventRecordEvent): EventRecordEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body against a fresh Builder, then builds it. For example, build { event_code = "X" }
     * leaves the other two strings empty.
     */
    public fun build(body: Builder.() -> Unit): EventRecordEvent {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
