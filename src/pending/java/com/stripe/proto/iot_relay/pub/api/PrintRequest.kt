/*
 * Defines an immutable print-request message for the Wire protobuf runtime, with four string
 * identifiers, an optional PrintContent, and a companion ADAPTER that converts it to and from
 * proto3 wire bytes. Instances come from the constructor, from copy, or from the Builder, whose
 * build() takes its fields plus any buffered unknown fields. The adapter's encodedSize and both
 * encode methods must agree on which fields are written, because a length-delimited parent uses
 * the size to frame the bytes. Unknown tags read during decode are kept and written back on
 * encode, so they survive a round trip.
 */
package com.stripe.proto.iot_relay.pub.api

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import com.stripe.proto.terminal.terminal.pub.common.server_driven_integration.PrintContent
import okio.ByteString

/**
 * Every field defaults to its proto3 identity value, an empty string or null. The OMIT_IDENTITY
 * label means such defaults are left off the wire. stripe_ephemeral_key is marked redacted, so
 * toString masks it and redact clears it.
 */
class PrintRequest(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      jsonName = "deviceId",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
  )
  @JvmField
  val device_id: String = "",
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true,
      jsonName = "stripeEphemeralKey",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
  )
  @JvmField
  val stripe_ephemeral_key: String = "",
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      jsonName = "terminalActionId",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
  )
  @JvmField
  val terminal_action_id: String = "",
  @field:WireField(
      tag = 4,
      adapter = "com.stripe.proto.terminal.terminal.pub.common.server_driven_integration.PrintContent#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
  )
  @JvmField
  val content: PrintContent? = null,
  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      jsonName = "readerId",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
  )
  @JvmField
  val reader_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PrintRequest, PrintRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the raw unknown-field bytes, so newBuilder().build() gives a message
   * equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.device_id = device_id
    builder.stripe_ephemeral_key = stripe_ephemeral_key
    builder.terminal_action_id = terminal_action_id
    builder.content = content
    builder.reader_id = reader_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Arguments left out keep this instance's values, unknownFields included; pass ByteString.EMPTY
   * to drop them.
   */
  fun copy(
    device_id: String = this.device_id,
    stripe_ephemeral_key: String = this.stripe_ephemeral_key,
    terminal_action_id: String = this.terminal_action_id,
    content: PrintContent? = this.content,
    reader_id: String = this.reader_id,
    unknownFields: ByteString = this.unknownFields,
  ): PrintRequest = PrintRequest(device_id, stripe_ephemeral_key, terminal_action_id, content, reader_id, unknownFields)

  /**
   * Two messages with the same known values but different unrecognised tags compare as unequal,
   * because unknownFields is compared too.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrintRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (device_id != other.device_id) return false
    if (stripe_ephemeral_key != other.stripe_ephemeral_key) return false
    if (terminal_action_id != other.terminal_action_id) return false
    if (content != other.content) return false
    if (reader_id != other.reader_id) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means not yet computed. A message
   * whose hash works out to 0 is therefore recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, wrapping on Int overflow. A
      // null content adds 0.
      result = result * 37 + device_id.hashCode()
      result = result * 37 + stripe_ephemeral_key.hashCode()
      result = result * 37 + terminal_action_id.hashCode()
      result = result * 37 + (content?.hashCode() ?: 0)
      result = result * 37 + reader_id.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Strings pass through sanitize, and empty strings are still listed. The ephemeral key is always
   * shown as a fixed mask whatever its value. content appears only when it is non-null.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """device_id=${sanitize(device_id)}"""
    result += """stripe_ephemeral_key=██"""
    result += """terminal_action_id=${sanitize(terminal_action_id)}"""
    if (content != null) result += """content=$content"""
    result += """reader_id=${sanitize(reader_id)}"""
    return result.joinToString(prefix = "PrintRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Mutable counterpart used by newBuilder and the companion build. Setters return the builder so
   * calls can be chained, and nothing is checked before build().
   */
  class Builder : Message.Builder<PrintRequest, Builder>() {
    @JvmField
    var device_id: String = ""

    @JvmField
    var stripe_ephemeral_key: String = ""

    @JvmField
    var terminal_action_id: String = ""

    @JvmField
    var content: PrintContent? = null

    @JvmField
    var reader_id: String = ""

    fun device_id(device_id: String): Builder {
      this.device_id = device_id
      return this
    }

    fun stripe_ephemeral_key(stripe_ephemeral_key: String): Builder {
      this.stripe_ephemeral_key = stripe_ephemeral_key
      return this
    }

    fun terminal_action_id(terminal_action_id: String): Builder {
      this.terminal_action_id = terminal_action_id
      return this
    }

    fun content(content: PrintContent?): Builder {
      this.content = content
      return this
    }

    fun reader_id(reader_id: String): Builder {
      this.reader_id = reader_id
      return this
    }

    /**
     * buildUnknownFields() supplies the bytes added through addUnknownFields, so a builder from
     * newBuilder() carries them into the new message.
     */
    override fun build(): PrintRequest = PrintRequest(device_id, stripe_ephemeral_key, terminal_action_id, content, reader_id,
        buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PrintRequest> = object : ProtoAdapter<PrintRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      PrintRequest::class, 
      "type.googleapis.com/com.stripe.iot_relay.pub.api.PrintRequest", 
      Syntax.PROTO_3, 
      null, 
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/server_driven_api_service.proto"
    ) {
      // Must count exactly what encode writes: the unknownFields bytes plus the tag, length and
      // payload of each non-default field. For example, device_id "ab" adds 1 tag byte, 1 length
      // byte and 2 data bytes, 4 in all.
      override fun encodedSize(value: PrintRequest): Int {
        var size = value.unknownFields.size
        if (value.device_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id)
        if (value.stripe_ephemeral_key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.stripe_ephemeral_key)
        if (value.terminal_action_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.terminal_action_id)
        if (value.content != null) size += PrintContent.ADAPTER.encodedSizeWithTag(4, value.content)
        if (value.reader_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.reader_id)
        return size
      }

      // Writes fields in ascending tag order and the unknownFields bytes last. Empty strings and a
      // null content are skipped entirely.
      override fun encode(writer: ProtoWriter, value: PrintRequest) {
        if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
        if (value.stripe_ephemeral_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.stripe_ephemeral_key)
        if (value.terminal_action_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.terminal_action_id)
        if (value.content != null) PrintContent.ADAPTER.encodeWithTag(writer, 4, value.content)
        if (value.reader_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.reader_id)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end. Writing unknownFields first and then
      // tags 5 down to 1 therefore gives the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: PrintRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.reader_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.reader_id)
        if (value.content != null) PrintContent.ADAPTER.encodeWithTag(writer, 4, value.content)
        if (value.terminal_action_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.terminal_action_id)
        if (value.stripe_ephemeral_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.stripe_ephemeral_key)
        if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
      }

      // Locals start at the field defaults, so a tag missing from the input leaves its field empty
      // or null. A repeated tag overwrites the earlier value. Any other tag is stored through
      // readUnknownField and returned by forEachTag as unknownFields.
      override fun decode(reader: ProtoReader): PrintRequest {
        var device_id: String? = ""
        var stripe_ephemeral_key: String? = ""
        var terminal_action_id: String? = ""
        var content: PrintContent? = null
        var reader_id: String? = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> device_id = ProtoAdapter.STRING.decode(reader)
            2 -> stripe_ephemeral_key = ProtoAdapter.STRING.decode(reader)
            3 -> terminal_action_id = ProtoAdapter.STRING.decode(reader)
            4 -> content = PrintContent.ADAPTER.decode(reader)
            5 -> reader_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PrintRequest(
          device_id = device_id!!,
          stripe_ephemeral_key = stripe_ephemeral_key!!,
          terminal_action_id = terminal_action_id!!,
          content = content,
          reader_id = reader_id!!,
          unknownFields = unknownFields
        )
      }

      // Clears the ephemeral key and passes content through PrintContent's own redact. Unknown
      // fields are dropped, and the other identifiers are kept unchanged.
      override fun redact(value: PrintRequest): PrintRequest = value.copy(
        stripe_ephemeral_key = "",
        content = value.content?.let(PrintContent.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * The block sets fields on a fresh Builder, then build() creates the message.
     */
    inline fun build(block: Builder.() -> Unit): PrintRequest = Builder().apply(block).build()
  }
}
