/*
 * Represents an empty proto3 message: it declares no fields, so its whole content is whatever
 * unknown tags were decoded, kept as raw bytes. The ADAPTER decodes every tag into unknownFields
 * and writes those bytes back unchanged, so a message that carries more fields still round-trips
 * intact. Builder, copy and newBuilder only carry those bytes along.
 */
package com.stripe.proto.iot_relay.pub.api

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import kotlin.jvm.JvmField
import okio.ByteString

public class RebootResponse(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RebootResponse, RebootResponse.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder = Builder().apply {
    addUnknownFields(unknownFields)
  }

  public fun copy(unknownFields: ByteString = this.unknownFields): RebootResponse =
      RebootResponse(unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RebootResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Unlike messages with fields, the hash is not cached; it is just the hash of the unknown bytes,
   * which keeps it consistent with equals.
   */
  public override fun hashCode(): Int = unknownFields.hashCode()

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // With no fields the list stays empty, so this always returns "RebootResponse{}", even when
    // unknown bytes are present.
    return result.joinToString(prefix = "RebootResponse{", separator = ", ", postfix = "}")
  }

  public class Builder : Message.Builder<RebootResponse, Builder>() {
    public override fun build(): RebootResponse = RebootResponse(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RebootResponse> = object : ProtoAdapter<RebootResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      RebootResponse::class, 
      "type.googleapis.com/com.stripe.iot_relay.pub.api.RebootResponse", 
      PROTO_3, 
      null, 
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/remote_action_api_service.proto"
    ) {
      public override fun encodedSize(`value`: RebootResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: RebootResponse) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: RebootResponse) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): RebootResponse {
        // Every tag, whatever its number, goes to readUnknownField, so no tag is ever rejected as
        // unrecognised.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return RebootResponse(
          unknownFields = unknownFields
        )
      }

      // After redaction the instance is equal to RebootResponse().
      public override fun redact(`value`: RebootResponse): RebootResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(block: Builder.() -> Unit): RebootResponse =
        Builder().apply(block).build()
  }
}
