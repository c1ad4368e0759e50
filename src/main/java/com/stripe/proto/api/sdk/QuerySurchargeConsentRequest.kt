/*
 * Models a request message with no declared fields: ADAPTER.decode keeps every tag it reads as raw
 * bytes in unknownFields, and encoding writes those bytes back. Equality, hashCode, copy and
 * newBuilder depend only on those bytes, while toString never shows them.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class QuerySurchargeConsentRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<QuerySurchargeConsentRequest, QuerySurchargeConsentRequest.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public fun copy(unknownFields: ByteString = this.unknownFields): QuerySurchargeConsentRequest =
      QuerySurchargeConsentRequest(unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    if (other !is QuerySurchargeConsentRequest) {
      return false
    }
    if (unknownFields != other.unknownFields) {
      return false
    }
    return true
  }

  /**
   * Not cached, unlike the message with a field; two instances are equal and hash alike exactly
   * when their unknown bytes match.
   */
  public override fun hashCode(): Int = unknownFields.hashCode()

  public override fun toString(): String = "QuerySurchargeConsentRequest{}"

  public class Builder :
      Message.Builder<QuerySurchargeConsentRequest, Builder>() {
    public override fun build(): QuerySurchargeConsentRequest =
        QuerySurchargeConsentRequest(buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<QuerySurchargeConsentRequest> =
        object : ProtoAdapter<QuerySurchargeConsentRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      QuerySurchargeConsentRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.QuerySurchargeConsentRequest", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // The size is just the kept bytes, so an instance built with defaults encodes to 0 bytes.
      public override fun encodedSize(`value`: QuerySurchargeConsentRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: QuerySurchargeConsentRequest) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: QuerySurchargeConsentRequest) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): QuerySurchargeConsentRequest {
        // Each tag, whatever its number, goes to readUnknownField, so decoding discards no field
        // and a later encode writes them all out again.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return QuerySurchargeConsentRequest(
          unknownFields = unknownFields
        )
      }

      // Redaction leaves an empty message that equals QuerySurchargeConsentRequest().
      public override fun redact(`value`: QuerySurchargeConsentRequest): QuerySurchargeConsentRequest
          = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Builder has no setters of its own, so body can only add unknown fields through the methods
     * inherited from Message.Builder.
     */
    public inline fun build(body: Builder.() -> Unit): QuerySurchargeConsentRequest =
        Builder().apply(body).build()
  }
}
