/*
 * Defines a proto3 message with a single string field, the SDK session id, along with the Wire
 * adapters that size, encode, decode and redact it. An empty id is the default and is not written
 * to the wire, so it decodes back to an empty string. Bytes from tags this type does not know are
 * collected into unknownFields and written back on encode. Builder, copy and newBuilder carry both
 * the id and those bytes, so re-encoding a decoded event keeps them.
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Event carrying the SDK initialization session id.
 */
class SdkInitializationEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "sdkSessionId",
    schemaIndex = 0
  )
  @JvmField
  val sdk_session_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SdkInitializationEvent, SdkInitializationEvent.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.sdk_session_id = sdk_session_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so two events with the same id but different unknown
   * fields are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SdkInitializationEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (sdk_session_id != other.sdk_session_id) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, with 0 marking not yet computed, so a hash
   * that really equals 0 is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sdk_session_id.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The id passes through sanitize so separator characters inside it cannot break the
    // braces-and-commas layout of the output.
    result += """sdk_session_id=${sanitize(sdk_session_id)}"""
    return result.joinToString(prefix = "SdkInitializationEvent{", separator = ", ", postfix = "}")
  }

  fun copy(sdk_session_id: String = this.sdk_session_id, unknownFields: ByteString =
      this.unknownFields): SdkInitializationEvent = SdkInitializationEvent(sdk_session_id,
      unknownFields)

  class Builder : Message.Builder<SdkInitializationEvent, Builder>() {
    @JvmField
    var sdk_session_id: String = ""

    fun sdk_session_id(sdk_session_id: String): Builder {
      this.sdk_session_id = sdk_session_id
      return this
    }

    override fun build(): SdkInitializationEvent {
      return SdkInitializationEvent(sdk_session_id = sdk_session_id, unknownFields =
          buildUnknownFields())
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SdkInitializationEvent> = object : ProtoAdapter<SdkInitializationEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      SdkInitializationEvent::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.SdkInitializationEvent",
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/event_data.proto"
    ) {
      // This must agree with encode byte for byte; the empty id contributes nothing, so a default
      // event has size 0.
      override fun encodedSize(value: SdkInitializationEvent): Int {
        var size = value.unknownFields.size
        if (value.sdk_session_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sdk_session_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SdkInitializationEvent) {
        if (value.sdk_session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sdk_session_id)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output from the end, so the unknown bytes are written first to
      // land after field 1, matching the forward encoder's order.
      override fun encode(writer: ReverseProtoWriter, value: SdkInitializationEvent) {
        writer.writeBytes(value.unknownFields)
        if (value.sdk_session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sdk_session_id)
      }

      // A repeated tag 1 overwrites the earlier value, so the last id on the wire is the one kept.
      override fun decode(reader: ProtoReader): SdkInitializationEvent {
        var sdk_session_id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sdk_session_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SdkInitializationEvent(
          sdk_session_id = sdk_session_id,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; the session id is not marked redacted here and stays
      // in the result.
      override fun redact(value: SdkInitializationEvent): SdkInitializationEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the block on a fresh Builder and returns the built event, e.g. build { sdk_session_id =
     * id }.
     */
    fun build(body: Builder.() -> Unit): SdkInitializationEvent = Builder().apply(body).build()
  }
}
