/*
 * Defines a Wire protobuf message with no declared fields, so its only content is unknownFields:
 * the raw bytes of any fields a sender included that this schema does not name. Keeping those
 * bytes lets them survive a decode-then-encode round trip. The companion ADAPTER sizes, writes and
 * reads those bytes, and it also redacts them. Instances come from the constructor, from Builder,
 * or from the build block. Equality depends only on unknownFields.
 */
package com.stripe.bbpos.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class ReadEventRecordResponse(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReadEventRecordResponse, ReadEventRecordResponse.Builder>(ADAPTER, unknownFields) {

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  fun copy(unknownFields: ByteString = this.unknownFields): ReadEventRecordResponse = ReadEventRecordResponse(unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReadEventRecordResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Two instances with equal unknown bytes always hash alike; an instance decoded from an empty
   * payload matches a default-constructed one.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "ReadEventRecordResponse{}"

  class Builder : Message.Builder<ReadEventRecordResponse, Builder>() {
    override fun build(): ReadEventRecordResponse = ReadEventRecordResponse(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReadEventRecordResponse> = object : ProtoAdapter<ReadEventRecordResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReadEventRecordResponse::class, 
      "type.googleapis.com/ReadEventRecordResponse", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/bbpos/sdk/event_record.proto"
    ) {
      override fun encodedSize(`value`: ReadEventRecordResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ReadEventRecordResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ReadEventRecordResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ReadEventRecordResponse {
        // The token from beginMessage must be passed to endMessageAndGetUnknownFields, which
        // closes the nested length and returns the bytes of every field skipped in between.
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          // With no known tags, every field is kept as unknown, so fields from a newer schema are
          // not lost.
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return ReadEventRecordResponse(
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Redaction discards every preserved byte, leaving an empty message that encodes to zero
      // bytes.
      override fun redact(`value`: ReadEventRecordResponse): ReadEventRecordResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    inline fun build(block: Builder.() -> Unit): ReadEventRecordResponse = Builder().apply(block).build()
  }
}
