/*
 * Holds the optional contactless result of a simulated payment-method collection and serializes it
 * as a proto3 message with a single field at tag 1. Instances are immutable; changes go through
 * copy or newBuilder, whose Builder collects the field and any unknown fields before build. The
 * companion ADAPTER sizes, encodes, decodes and redacts values, handing the nested field to
 * CotsContactlessResult.ADAPTER. Unknown tags read during decode are kept and written back on
 * encode.
 */
package com.stripe.cots.aidlservice

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField

public class CotsSimulatedCollectPaymentMethodResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.cots.aidlservice.CotsContactlessResult#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  public val result: CotsContactlessResult? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CotsSimulatedCollectPaymentMethodResponse,
    CotsSimulatedCollectPaymentMethodResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.result = result
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CotsSimulatedCollectPaymentMethodResponse) return false
    // Unknown fields take part in equality, so two responses with the same result but different
    // unread tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (result != other.result) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, where zero means not yet computed, so a hash
    // that really is zero is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (this.result?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Omits the field when null, so an empty response prints as
    // CotsSimulatedCollectPaymentMethodResponse{}.
    if (this.result != null) result += """result=${this.result}"""
    return result.joinToString(prefix = "CotsSimulatedCollectPaymentMethodResponse{", separator =
        ", ", postfix = "}")
  }

  public fun copy(result: CotsContactlessResult? = this.result, unknownFields: ByteString =
      this.unknownFields): CotsSimulatedCollectPaymentMethodResponse =
      CotsSimulatedCollectPaymentMethodResponse(result, unknownFields)

  public class Builder :
      Message.Builder<CotsSimulatedCollectPaymentMethodResponse, Builder>() {
    @JvmField
    public var result: CotsContactlessResult? = null

    public fun result(result: CotsContactlessResult?): Builder {
      this.result = result
      return this
    }

    public override fun build(): CotsSimulatedCollectPaymentMethodResponse =
        CotsSimulatedCollectPaymentMethodResponse(
      result = result,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CotsSimulatedCollectPaymentMethodResponse> = object :
        ProtoAdapter<CotsSimulatedCollectPaymentMethodResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CotsSimulatedCollectPaymentMethodResponse::class, 
      "type.googleapis.com/com.stripe.cots.aidlservice.CotsSimulatedCollectPaymentMethodResponse", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/cots/aidlservice/cots_aidl_service.proto"
    ) {
      override fun encodedSize(value: CotsSimulatedCollectPaymentMethodResponse): Int {
        var size = value.unknownFields.size
        // A null result adds nothing, so an empty response with no unknown fields has size 0.
        size += CotsContactlessResult.ADAPTER.encodedSizeWithTag(1, value.result)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CotsSimulatedCollectPaymentMethodResponse) {
        CotsContactlessResult.ADAPTER.encodeWithTag(writer, 1, value.result)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so unknown fields are written first here
      // to land after the result in the output, matching the forward encoder's order.
      override fun encode(writer: ReverseProtoWriter,
          value: CotsSimulatedCollectPaymentMethodResponse) {
        writer.writeBytes(value.unknownFields)
        CotsContactlessResult.ADAPTER.encodeWithTag(writer, 1, value.result)
      }

      override fun decode(reader: ProtoReader): CotsSimulatedCollectPaymentMethodResponse {
        var result: CotsContactlessResult? = null
        // forEachTag reads to the end of the message and returns the bytes of every tag passed to
        // readUnknownField; if tag 1 appears more than once, the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> result = CotsContactlessResult.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CotsSimulatedCollectPaymentMethodResponse(
          result = result,
          unknownFields = unknownFields
        )
      }

      // Redaction drops all unknown fields and redacts the nested result, keeping a null result as
      // null.
      override fun redact(value: CotsSimulatedCollectPaymentMethodResponse):
          CotsSimulatedCollectPaymentMethodResponse = value.copy(
        result = value.result?.let(CotsContactlessResult.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Configures a new Builder in the lambda and builds it, as in build { result = r }.
     */
    public inline fun build(body: Builder.() -> Unit): CotsSimulatedCollectPaymentMethodResponse =
        Builder().apply(body).build()
  }
}
