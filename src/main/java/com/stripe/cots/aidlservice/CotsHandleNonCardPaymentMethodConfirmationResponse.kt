/*
 * Holds a proto3 message with one boolean, canceled, plus any unknown fields, and the Wire adapter
 * that turns it into bytes and back. Instances are immutable, so changes go through newBuilder or
 * copy and then Builder.build. The companion ADAPTER is handed to the Message base class and does
 * all sizing, encoding, decoding and redaction. On the wire, canceled is left out when false.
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

class CotsHandleNonCardPaymentMethodConfirmationResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val canceled: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CotsHandleNonCardPaymentMethodConfirmationResponse,
    CotsHandleNonCardPaymentMethodConfirmationResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the retained unknown-field bytes as well, so calling build on an unchanged builder
   * gives an equal message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.canceled = canceled
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public fun copy(canceled: Boolean = this.canceled, unknownFields: ByteString =
      this.unknownFields): CotsHandleNonCardPaymentMethodConfirmationResponse  = CotsHandleNonCardPaymentMethodConfirmationResponse(canceled, unknownFields)

  /**
   * Unknown fields count toward equality: two messages with the same canceled value but different
   * retained extra bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CotsHandleNonCardPaymentMethodConfirmationResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (canceled != other.canceled) return false
    return true
  }

  /**
   * The result is cached in the base class's hashCode field, where 0 means not yet computed. A
   * hash that really is 0 is simply recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + canceled.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """canceled=$canceled"""
    return result.joinToString(prefix = "CotsHandleNonCardPaymentMethodConfirmationResponse{", separator = ", ", postfix = "}")
  }

  public class Builder : Message.Builder<CotsHandleNonCardPaymentMethodConfirmationResponse,
      Builder>() {
    @JvmField
    public var canceled: Boolean = false

    public fun canceled(canceled: Boolean): Builder {
      this.canceled = canceled
      return this
    }

    public override fun build(): CotsHandleNonCardPaymentMethodConfirmationResponse =
        CotsHandleNonCardPaymentMethodConfirmationResponse(
      canceled = canceled,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CotsHandleNonCardPaymentMethodConfirmationResponse> =
        object : ProtoAdapter<CotsHandleNonCardPaymentMethodConfirmationResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CotsHandleNonCardPaymentMethodConfirmationResponse::class, 
      "type.googleapis.com/com.stripe.cots.aidlservice.CotsHandleNonCardPaymentMethodConfirmationResponse",
      Syntax.PROTO_3,
      null, 
      "com/stripe/cots/aidlservice/cots_aidl_service.proto"
    ) {
      // When canceled is true, the size is the unknown bytes plus 2: one key byte for tag 1 and
      // one varint byte for the value. When it is false, only the unknown bytes count, which
      // matches what encode writes.
      override fun encodedSize(value: CotsHandleNonCardPaymentMethodConfirmationResponse): Int {
        var size = value.unknownFields.size
        if (value.canceled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.canceled)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CotsHandleNonCardPaymentMethodConfirmationResponse) {
        if (value.canceled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.canceled)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its output back to front. Writing the unknown fields first places
      // them after tag 1 in the final bytes, the same order the forward encode gives.
      override fun encode(writer: ReverseProtoWriter, value: CotsHandleNonCardPaymentMethodConfirmationResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.canceled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.canceled)
      }

      // If tag 1 is absent, canceled stays false. If tag 1 repeats, the last value read wins. Any
      // other tag is kept in the ByteString that forEachTag returns.
      override fun decode(reader: ProtoReader): CotsHandleNonCardPaymentMethodConfirmationResponse {
        var canceled = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> canceled = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CotsHandleNonCardPaymentMethodConfirmationResponse(
          canceled = canceled,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped; canceled keeps its value.
      override fun redact(value: CotsHandleNonCardPaymentMethodConfirmationResponse): CotsHandleNonCardPaymentMethodConfirmationResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    public inline fun build(body: Builder.() -> Unit): CotsHandleNonCardPaymentMethodConfirmationResponse = Builder().apply(body).build()
  }
}
