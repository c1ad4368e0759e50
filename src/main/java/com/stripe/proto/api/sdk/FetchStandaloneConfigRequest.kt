/*
 * Defines a protobuf request message with no declared fields, so an instance carries only the
 * unknown-field bytes read from the wire. Its ADAPTER decodes by treating every tag as unknown and
 * encodes by writing those bytes back unchanged, so content from a newer schema survives a
 * decode/encode round trip. The constructor, copy, Builder.build and the inline build helper all
 * produce instances through the single constructor.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import okio.ByteString

public class FetchStandaloneConfigRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FetchStandaloneConfigRequest, FetchStandaloneConfigRequest.Builder>(ADAPTER,
    unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin source but still callable from Java; it seeds a Builder with the current
   * unknown fields so that build() returns an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public fun copy(unknownFields: ByteString = this.unknownFields):
      FetchStandaloneConfigRequest = FetchStandaloneConfigRequest(unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FetchStandaloneConfigRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Caches the hash in the base class field, where zero means not yet computed; unknown-field
   * bytes that happen to hash to zero are simply rehashed on each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * With no declared fields the list stays empty, so every instance prints as
   * FetchStandaloneConfigRequest{} and unknown bytes are never shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "FetchStandaloneConfigRequest{", separator = ", ", postfix =
        "}")
  }

  public class Builder :
      Message.Builder<FetchStandaloneConfigRequest, FetchStandaloneConfigRequest.Builder>() {
    override fun build(): FetchStandaloneConfigRequest = FetchStandaloneConfigRequest(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FetchStandaloneConfigRequest> = object :
        ProtoAdapter<FetchStandaloneConfigRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      FetchStandaloneConfigRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigRequest", 
      PROTO_3, 
      null, 
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      override fun encodedSize(value: FetchStandaloneConfigRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: FetchStandaloneConfigRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: FetchStandaloneConfigRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): FetchStandaloneConfigRequest {
        // forEachTag passes every tag to readUnknownField and returns the accumulated bytes, so no
        // input is dropped.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return FetchStandaloneConfigRequest(
          unknownFields = unknownFields
        )
      }

      // Dropping the unknown bytes leaves a message equal to FetchStandaloneConfigRequest().
      override fun redact(value: FetchStandaloneConfigRequest): FetchStandaloneConfigRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    public inline fun build(block: Builder.() -> Unit): FetchStandaloneConfigRequest =
        Builder().apply(block).build()
  }
}
