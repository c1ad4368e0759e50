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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Immutable proto3 message holding one string field; an empty command is the default and is never
 * written to the wire, so an absent field and an empty one decode the same.
 */
class IncompleteSdkCommandEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  @JvmField
  public val command: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<IncompleteSdkCommandEvent, IncompleteSdkCommandEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both the command and the preserved unknown bytes, so build() on the result gives an
   * equal message.
   */
  override fun newBuilder(): Builder {
    val builder =  Builder()
    builder.command = this.command
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public fun copy(command: String = this.command, unknownFields: ByteString = this.unknownFields):
      IncompleteSdkCommandEvent = IncompleteSdkCommandEvent(command, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IncompleteSdkCommandEvent) return false
    // Unknown fields count toward equality, so two events with the same command but different
    // preserved bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (command != other.command) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached hash uses 0 to mean "not computed yet", so a message whose hash works out to 0
    // recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + command.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The command goes through sanitize rather than being printed raw.
    result += """command=${sanitize(command)}"""
    return result.joinToString(prefix = "IncompleteSdkCommandEvent{", separator = ", ", postfix =
        "}")
  }

  public class Builder : Message.Builder<IncompleteSdkCommandEvent, Builder>() {
    @JvmField
    public var command: String = ""

    public fun command(command: String): Builder {
      this.command = command
      return this
    }

    /**
     * Unknown fields gathered on the builder are carried into the built message.
     */
    public override fun build(): IncompleteSdkCommandEvent = IncompleteSdkCommandEvent(command,
        buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<IncompleteSdkCommandEvent> = object :
        ProtoAdapter<IncompleteSdkCommandEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      IncompleteSdkCommandEvent::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.IncompleteSdkCommandEvent",
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/event_data.proto"
    ) {
      // Must agree byte for byte with encode: an empty command adds nothing, while "ab" adds 4
      // bytes (one tag byte, one length byte and two characters).
      public override fun encodedSize(`value`: IncompleteSdkCommandEvent): Int {
        var size = value.unknownFields.size
        if (value.command != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.command)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: IncompleteSdkCommandEvent) {
        if (value.command != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.command)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the unknown bytes are written first to land
      // after field 1, giving the same order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: IncompleteSdkCommandEvent)
          {
        writer.writeBytes(value.unknownFields)
        if (value.command != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.command)
      }

      public override fun decode(reader: ProtoReader): IncompleteSdkCommandEvent {
        // Starts at the proto3 default so a missing tag 1 yields an empty command.
        var command: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value read wins.
            1 -> command = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IncompleteSdkCommandEvent(
          command = command,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknown bytes; the command text is kept.
      public override fun redact(`value`: IncompleteSdkCommandEvent): IncompleteSdkCommandEvent =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the block on a fresh Builder and then builds, for DSL-style construction.
     */
    public inline fun build(block: Builder.() -> Unit): IncompleteSdkCommandEvent = 
        Builder().apply(block).build()
  }
}
