/*
 * Holds a response message that declares no fields and keeps whatever arrives on the wire as the
 * unknownFields byte string. Decoding through ADAPTER reads each tag until the end marker and
 * stores it raw. Encoding, in forward or reverse, writes those raw bytes back, so its encoded size
 * is their length. Builder, newBuilder and copy pass only that byte string along, and redact
 * empties it.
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

class RequestFactoryResetResponse(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RequestFactoryResetResponse, RequestFactoryResetResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder starts with this instance's unknown bytes, so a rebuilt message encodes to the
   * same output.
   */
  override fun newBuilder(): Builder = Builder().also {
    it.addUnknownFields(unknownFields)
  }

  fun copy(unknownFields: ByteString = this.unknownFields): RequestFactoryResetResponse = RequestFactoryResetResponse(unknownFields)

  /**
   * Only unknownFields can differ between instances, so it alone decides equality.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RequestFactoryResetResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Hashing the same byte string that equals compares keeps hashCode consistent with equals.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "RequestFactoryResetResponse{}"

  class Builder : Message.Builder<RequestFactoryResetResponse, Builder>() {
    override fun build(): RequestFactoryResetResponse = RequestFactoryResetResponse(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RequestFactoryResetResponse> = object :
        ProtoAdapter<RequestFactoryResetResponse>(
          FieldEncoding.LENGTH_DELIMITED,
          RequestFactoryResetResponse::class,
          "type.googleapis.com/com.stripe.proto.api.armada.RequestFactoryResetResponse",
          Syntax.PROTO_3,
          null,
          "src/proto/com/stripe/terminal/terminal/pub/api/armada/armada_service.proto"
        ) {
      override fun encodedSize(value: RequestFactoryResetResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: RequestFactoryResetResponse) {
        writer.writeBytes(value.unknownFields)
      }

      // With a single block of bytes, the reverse writer needs no field reordering to match the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, value: RequestFactoryResetResponse) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag other than the -1 end marker is read as an unknown field and becomes part of the
      // returned instance.
      override fun decode(reader: ProtoReader): RequestFactoryResetResponse {
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            else -> reader.readUnknownField(tag)
          }
        }
        return RequestFactoryResetResponse(
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Redaction keeps no data at all, since the unknown bytes are the only content.
      override fun redact(value: RequestFactoryResetResponse): RequestFactoryResetResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the supplied block against a fresh Builder and then builds, so an empty block gives a
     * default instance.
     */
    fun build(body: Builder.() -> Unit): RequestFactoryResetResponse = Builder().apply(body).build()
  }
}
