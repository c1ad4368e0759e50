/*
 * A Wire protobuf message that declares no fields, so its only content is unknownFields, the raw
 * bytes kept from parsing so they survive a round trip. The constructor, Builder, copy and ADAPTER
 * all pass unknownFields through unchanged. decode collects every tag as unknown, encode writes
 * those bytes back as they are, and redact drops them.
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
import java.io.IOException

@Suppress("unused")
class EraseEventRecordResponse (
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<EraseEventRecordResponse, EraseEventRecordResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeding the builder with the current unknown fields lets newBuilder().build() return a message
   * equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  fun copy(unknownFields: ByteString = this.unknownFields): EraseEventRecordResponse =
      EraseEventRecordResponse(unknownFields)

  /**
   * Equality and the hash code rest only on unknownFields, so two instances decoded from different
   * bytes compare unequal even though both print the same.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EraseEventRecordResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "EraseEventRecordResponse{}"

  class Builder : Message.Builder<EraseEventRecordResponse, Builder>() {
    override fun build(): EraseEventRecordResponse = EraseEventRecordResponse(
        buildUnknownFields()
    )}

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<EraseEventRecordResponse> = object :
        ProtoAdapter<EraseEventRecordResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      EraseEventRecordResponse::class, 
      "type.googleapis.com/EraseEventRecordResponse", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/bbpos/sdk/event_record.proto"
    ) {
      // With no declared fields, the size is just the length of the kept bytes; an empty message
      // encodes to 0 bytes.
      override fun encodedSize(value: EraseEventRecordResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: EraseEventRecordResponse) {
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: EraseEventRecordResponse) {
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): EraseEventRecordResponse {
        // Since the message declares no tags, every tag read goes to readUnknownField, and
        // forEachTag returns all of them as one ByteString.
        val unknownFields = reader.forEachTag(reader::readUnknownField) 
        return EraseEventRecordResponse(
          unknownFields = unknownFields
        )
      }

      // Redacting clears the unknown bytes, which leaves an empty message.
      override fun redact(value: EraseEventRecordResponse): EraseEventRecordResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Applies body to a fresh Builder and builds it, so build {} yields an empty message.
     */
    inline fun build(body: Builder.() -> Unit): EraseEventRecordResponse =
        Builder().apply(body).build()
  }
}
