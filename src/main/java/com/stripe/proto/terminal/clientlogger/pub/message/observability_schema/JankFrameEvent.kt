/*
 * Defines an immutable proto3 message carrying three strings and two float timings for one frame,
 * together with Wire's builder, copy, equality and the ADAPTER that turns it into bytes and back.
 * Instances come from the constructor, copy, the Builder or the companion build block, and
 * newBuilder goes the other way by loading a Builder from an instance. ADAPTER writes only fields
 * that differ from their defaults and keeps tags it does not know as unknownFields, so they
 * survive a decode-then-encode round trip. The forward and reverse encoders must stay mirror
 * images, and encodedSize must match what they write.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field defaults to an empty string or 0.0f, the proto3 defaults. A field left at its
 * default is never put on the wire and reads back as that same default, so callers cannot tell
 * "unset" from "set to the default".
 */
class JankFrameEvent(
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "mainlandDeviceType",
    schemaIndex = 0,
  )
  @JvmField
  val mainland_device_type: String = "",
  /**
   * Name of current view.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "currentViewName",
    schemaIndex = 1,
  )
  @JvmField
  val current_view_name: String = "",
  /**
   * Name of previous view.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "previousViewName",
    schemaIndex = 2,
  )
  @JvmField
  val previous_view_name: String = "",
  /**
   * The time that this frame started to be rendered (nanoseconds).
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "frameStartNanos",
    schemaIndex = 3,
  )
  @JvmField
  val frame_start_nanos: Float = 0.0f,
  /**
   * The total time the rendering thread used to render this frame (nanoseconds).
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "frameDurationUiNanos",
    schemaIndex = 4,
  )
  @JvmField
  val frame_duration_ui_nanos: Float = 0.0f,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<JankFrameEvent, JankFrameEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies each field and the unknown field bytes into a fresh Builder, so edits to the builder
   * leave this instance unchanged. A field added to the class must also be added here and in copy,
   * equals, hashCode, toString, build and ADAPTER.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.mainland_device_type = mainland_device_type
    builder.current_view_name = current_view_name
    builder.previous_view_name = previous_view_name
    builder.frame_start_nanos = frame_start_nanos
    builder.frame_duration_ui_nanos = frame_duration_ui_nanos
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Each argument defaults to the current value, so copy(current_view_name = "Home") changes only
   * that field and keeps the rest, unknown fields included.
   */
  fun copy(
    mainland_device_type: String = this.mainland_device_type,
    current_view_name: String = this.current_view_name,
    previous_view_name: String = this.previous_view_name,
    frame_start_nanos: Float = this.frame_start_nanos,
    frame_duration_ui_nanos: Float = this.frame_duration_ui_nanos,
    unknownFields: ByteString = this.unknownFields
  ): JankFrameEvent = JankFrameEvent(mainland_device_type, current_view_name, previous_view_name,
      frame_start_nanos, frame_duration_ui_nanos, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is JankFrameEvent) return false
    // Unknown fields take part in equality, so two events with the same five values but different
    // preserved unknown tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (mainland_device_type != other.mainland_device_type) return false
    if (current_view_name != other.current_view_name) return false
    if (previous_view_name != other.previous_view_name) return false
    if (frame_start_nanos != other.frame_start_nanos) return false
    if (frame_duration_ui_nanos != other.frame_duration_ui_nanos) return false
    return true
  }

  /**
   * Builds the hash as result * 37 + next field hash, starting from the unknown fields. It stores
   * the result in the inherited hashCode field so later calls skip the work.
   */
  override fun hashCode(): Int {
    var result = hashCode
    // Zero marks "not yet computed", so an event whose hash really comes out as 0 is recomputed on
    // every call, always giving the same value.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + mainland_device_type.hashCode()
      result = result * 37 + current_view_name.hashCode()
      result = result * 37 + previous_view_name.hashCode()
      result = result * 37 + frame_start_nanos.hashCode()
      result = result * 37 + frame_duration_ui_nanos.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // String values go through sanitize while the two floats below are printed as they are.
    result += """mainland_device_type=${sanitize(mainland_device_type)}"""
    result += """current_view_name=${sanitize(current_view_name)}"""
    result += """previous_view_name=${sanitize(previous_view_name)}"""
    result += """frame_start_nanos=$frame_start_nanos"""
    result += """frame_duration_ui_nanos=$frame_duration_ui_nanos"""
    return result.joinToString(prefix = "JankFrameEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Mutable holder with the same defaults as the class. Each setter returns the builder so calls
   * can be chained, and build can be called again to make another event from the current values.
   */
  class Builder : Message.Builder<JankFrameEvent, Builder>() {
    @JvmField
    var mainland_device_type: String = ""

    @JvmField
    var current_view_name: String = ""

    @JvmField
    var previous_view_name: String = ""

    @JvmField
    var frame_start_nanos: Float = 0.0f

    @JvmField
    var frame_duration_ui_nanos: Float = 0.0f

    fun mainland_device_type(mainland_device_type: String): Builder {
      this.mainland_device_type = mainland_device_type
      return this
    }

    /**
     * Name of current view.
     */
    fun current_view_name(current_view_name: String): Builder {
      this.current_view_name = current_view_name
      return this
    }

    /**
     * Name of previous view.
     */
    fun previous_view_name(previous_view_name: String): Builder {
      this.previous_view_name = previous_view_name
      return this
    }

    /**
     * The time that this frame started to be rendered (nanoseconds).
     */
    fun frame_start_nanos(frame_start_nanos: Float): Builder {
      this.frame_start_nanos = frame_start_nanos
      return this
    }

    /**
     * The total time the rendering thread used to render this frame (nanoseconds).
     */
    fun frame_duration_ui_nanos(frame_duration_ui_nanos: Float): Builder {
      this.frame_duration_ui_nanos = frame_duration_ui_nanos
      return this
    }

    /**
     * buildUnknownFields gathers the bytes added through addUnknownFields, such as those copied in
     * by newBuilder, so a modified copy keeps the tags this class does not know.
     */
    override fun build(): JankFrameEvent = JankFrameEvent(
      mainland_device_type = mainland_device_type,
      current_view_name = current_view_name,
      previous_view_name = previous_view_name,
      frame_start_nanos = frame_start_nanos,
      frame_duration_ui_nanos = frame_duration_ui_nanos,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Shared encoder and decoder for the message, tied to the proto3 type URL and proto source
     * path given below. It is passed to the Message constructor, so the message's own
     * serialization goes through it.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<JankFrameEvent> = object : ProtoAdapter<JankFrameEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      JankFrameEvent::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.JankFrameEvent",
      Syntax.PROTO_3,
      null,
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/event_data.proto"
    ) {
      // Floats are compared boxed so that -0.0f is still written.
      override fun encodedSize(`value`: JankFrameEvent): Int {
        // Adds one term per non-default field and must skip exactly the fields encode skips, or
        // sizes computed from it would disagree with the bytes written. For example,
        // current_view_name = "Home" costs 1 key byte, 1 length byte and 4 data bytes, 6 in all.
        // frame_start_nanos = 1.0f costs 1 key byte plus 4 fixed bytes, 5 in all. Together they
        // give 11 plus the unknown field size.
        var size = value.unknownFields.size
        if (value.mainland_device_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.mainland_device_type)
        if (value.current_view_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.current_view_name)
        if (value.previous_view_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.previous_view_name)
        if (!value.frame_start_nanos.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(5, value.frame_start_nanos)
        if (!value.frame_duration_ui_nanos.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(6, value.frame_duration_ui_nanos)
        return size
      }

      // Writes fields in ascending tag order and appends the preserved unknown bytes after them.
      override fun encode(writer: ProtoWriter, `value`: JankFrameEvent) {
        if (value.mainland_device_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mainland_device_type)
        if (value.current_view_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.current_view_name)
        if (value.previous_view_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.previous_view_name)
        if (!value.frame_start_nanos.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.frame_start_nanos)
        if (!value.frame_duration_ui_nanos.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 6, value.frame_duration_ui_nanos)
        // Unknown tags always land after all known ones, so their original position among the
        // known fields is not kept after re-encoding.
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end, so this writes in the opposite order
      // to the forward encode: unknown bytes first, then tags from 6 down to 2. The finished bytes
      // come out in the same order as the forward encoder's output.
      override fun encode(writer: ReverseProtoWriter, `value`: JankFrameEvent) {
        writer.writeBytes(value.unknownFields)
        if (!value.frame_duration_ui_nanos.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 6, value.frame_duration_ui_nanos)
        if (!value.frame_start_nanos.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.frame_start_nanos)
        if (value.previous_view_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.previous_view_name)
        if (value.current_view_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.current_view_name)
        if (value.mainland_device_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mainland_device_type)
      }

      // Starts every field at its default, so a tag missing from the input leaves that default in
      // place. If a tag appears more than once, the last value read wins.
      override fun decode(reader: ProtoReader): JankFrameEvent {
        var mainland_device_type: String = ""
        var current_view_name: String = ""
        var previous_view_name: String = ""
        var frame_start_nanos: Float = 0.0f
        var frame_duration_ui_nanos: Float = 0.0f
        // forEachTag walks the tags until the message ends and returns the bytes captured by
        // readUnknownField for every tag other than 2 to 6. Those bytes become the new event's
        // unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            2 -> mainland_device_type = ProtoAdapter.STRING.decode(reader)
            3 -> current_view_name = ProtoAdapter.STRING.decode(reader)
            4 -> previous_view_name = ProtoAdapter.STRING.decode(reader)
            5 -> frame_start_nanos = ProtoAdapter.FLOAT.decode(reader)
            6 -> frame_duration_ui_nanos = ProtoAdapter.FLOAT.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return JankFrameEvent(
          mainland_device_type = mainland_device_type,
          current_view_name = current_view_name,
          previous_view_name = previous_view_name,
          frame_start_nanos = frame_start_nanos,
          frame_duration_ui_nanos = frame_duration_ui_nanos,
          unknownFields = unknownFields
        )
      }

      // No field is marked as redacted, so redaction keeps all five values and only drops the
      // unknown field bytes.
      override fun redact(`value`: JankFrameEvent): JankFrameEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the given block against a new Builder and builds the result, so JankFrameEvent.build {
     * current_view_name = "Home" } yields an event with every other field at its default.
     */
    fun build(body: Builder.() -> Unit): JankFrameEvent {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
