/*
 * Defines a response message with no declared fields, so the only content it holds is the
 * unknownFields byte string. The ADAPTER in the companion does all wire work: decode files every
 * incoming tag under unknownFields, and both encode paths write those bytes back unchanged. As a
 * result, fields sent by a peer with a wider schema survive a decode/encode round trip. Builder
 * and copy only move the unknownFields value between instances.
 */
package com.stripe.proto.api.armada

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.jvm.JvmField
import okio.ByteString

class ReportConnectionDetailsResponse(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReportConnectionDetailsResponse, ReportConnectionDetailsResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Carrying the unknown fields into the builder means newBuilder().build() yields a message equal
   * to this one.
   */
  override fun newBuilder(): Builder = Builder().also {
    it.addUnknownFields(unknownFields)
  }

  fun copy(unknownFields: ByteString = this.unknownFields): ReportConnectionDetailsResponse = ReportConnectionDetailsResponse(unknownFields)

  /**
   * With no declared fields, equality rests only on the retained unknown bytes: two empty
   * instances are equal, while one decoded from input that held an extra field is not.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReportConnectionDetailsResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Unknown bytes are never printed, so every instance shows the same text even when equals says
   * they differ.
   */
  override fun toString(): String = "ReportConnectionDetailsResponse{}"

  class Builder : Message.Builder<ReportConnectionDetailsResponse, Builder>() {
    override fun build(): ReportConnectionDetailsResponse = ReportConnectionDetailsResponse(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReportConnectionDetailsResponse> = object :
        ProtoAdapter<ReportConnectionDetailsResponse>(
          FieldEncoding.LENGTH_DELIMITED,
          ReportConnectionDetailsResponse::class,
          "type.googleapis.com/com.stripe.proto.api.armada.ReportConnectionDetailsResponse",
          Syntax.PROTO_3,
          null,
          "src/proto/com/stripe/terminal/terminal/pub/api/armada/armada_service.proto"
        ) {
      // The encoded size is just the retained byte count, so a freshly built instance encodes to
      // zero bytes.
      override fun encodedSize(value: ReportConnectionDetailsResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: ReportConnectionDetailsResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ReportConnectionDetailsResponse) {
        writer.writeBytes(value.unknownFields)
      }

      // nextTag returns -1 at the end of this message; any other tag is stored as unknown, since
      // no tag is mapped to a field here.
      override fun decode(reader: ProtoReader): ReportConnectionDetailsResponse {
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            else -> reader.readUnknownField(tag)
          }
        }
        return ReportConnectionDetailsResponse(
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Clearing unknownFields leaves nothing, so the redacted value equals a default instance.
      override fun redact(value: ReportConnectionDetailsResponse): ReportConnectionDetailsResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    fun build(body: Builder.() -> Unit): ReportConnectionDetailsResponse = Builder().apply(body).build()
  }
}
