/*
 * Defines a Wire protobuf message that declares no fields, carrying only the unknown bytes of any
 * fields a sender added. The companion ADAPTER reads those bytes back from a ProtoReader and
 * writes them out unchanged through either writer, so a decoded message re-encodes to the same
 * bytes. Builder and the inline build block create instances. Equality, hashing and redaction all
 * act on unknownFields alone.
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

class ReselectApplicationRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReselectApplicationRequest, ReselectApplicationRequest.Builder>(ADAPTER, unknownFields) {

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  fun copy(unknownFields: ByteString = this.unknownFields): ReselectApplicationRequest = ReselectApplicationRequest(unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReselectApplicationRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is computed fresh on each call, because the only state is the unknown bytes.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "ReselectApplicationRequest{}"

  class Builder : Message.Builder<ReselectApplicationRequest, Builder>() {
    override fun build(): ReselectApplicationRequest = ReselectApplicationRequest(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReselectApplicationRequest> = object : ProtoAdapter<ReselectApplicationRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReselectApplicationRequest::class, 
      "type.googleapis.com/ReselectApplicationRequest", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/bbpos/sdk/reselect_application.proto"
    ) {
      override fun encodedSize(`value`: ReselectApplicationRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ReselectApplicationRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ReselectApplicationRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ReselectApplicationRequest {
        // The token pairs this call with endMessageAndGetUnknownFields below, which closes the
        // nested length and collects the skipped fields.
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          // No tag is recognised, so every field read here is stored as unknown rather than
          // dropped.
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return ReselectApplicationRequest(
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Clearing unknownFields leaves nothing, so a redacted message equals a default-constructed
      // one.
      override fun redact(`value`: ReselectApplicationRequest): ReselectApplicationRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    inline fun build(block: Builder.() -> Unit): ReselectApplicationRequest = Builder().apply(block).build()
  }
}
