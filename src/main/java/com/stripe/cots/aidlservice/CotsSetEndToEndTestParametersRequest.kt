/*
 * Holds a proto3 message with a single string, fakedPaymentMethodName, plus any unknown fields,
 * together with the Wire adapter that serializes it. The data path runs from the builder or
 * constructor, through ADAPTER's encodedSize and encode to bytes, and from decode back to a new
 * immutable instance. An empty string is the proto3 default and is never written, so a message set
 * to "" and a message missing tag 1 decode identically. Unknown tags are kept through decode and
 * written back on encode.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class CotsSetEndToEndTestParametersRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val fakedPaymentMethodName: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CotsSetEndToEndTestParametersRequest, CotsSetEndToEndTestParametersRequest.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.fakedPaymentMethodName = fakedPaymentMethodName
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Returns a new instance; the receiver is unchanged. Leaving out both arguments gives an equal
   * message.
   */
  public fun copy(fakedPaymentMethodName: String = this.fakedPaymentMethodName,
      unknownFields: ByteString = this.unknownFields): CotsSetEndToEndTestParametersRequest =
      CotsSetEndToEndTestParametersRequest(fakedPaymentMethodName, unknownFields)

  /**
   * Compares the retained unknown bytes first and the string second. A mismatch in either makes
   * the messages unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CotsSetEndToEndTestParametersRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (fakedPaymentMethodName != other.fakedPaymentMethodName) return false
    return true
  }

  /**
   * The hash is cached after the first nonzero result; the string and the unknown bytes can't
   * change afterward because both are vals.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + fakedPaymentMethodName.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The string goes through sanitize before it is placed between the braces and the comma
    // separators of the summary.
    result += """fakedPaymentMethodName=${sanitize(fakedPaymentMethodName)}"""
    return result.joinToString(prefix = "CotsSetEndToEndTestParametersRequest{", separator = ", ", postfix = "}")
  }

  public class Builder : Message.Builder<CotsSetEndToEndTestParametersRequest, Builder>() {
    @JvmField
    public var fakedPaymentMethodName: String = ""

    public fun fakedPaymentMethodName(fakedPaymentMethodName: String): Builder {
      this.fakedPaymentMethodName = fakedPaymentMethodName
      return this
    }

    public override fun build(): CotsSetEndToEndTestParametersRequest =
        CotsSetEndToEndTestParametersRequest(
      fakedPaymentMethodName = fakedPaymentMethodName,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CotsSetEndToEndTestParametersRequest> = object :
        ProtoAdapter<CotsSetEndToEndTestParametersRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CotsSetEndToEndTestParametersRequest::class, 
      "type.googleapis.com/com.stripe.cots.aidlservice.CotsSetEndToEndTestParametersRequest", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/cots/aidlservice/cots_aidl_service.proto"
    ) {
      // For "abc" the size is unknown bytes plus 5: one key byte for tag 1, one length byte and
      // three UTF-8 bytes. Multi-byte characters count by their encoded length, not by character
      // count.
      override fun encodedSize(value: CotsSetEndToEndTestParametersRequest): Int {
        var size = value.unknownFields.size
        if (value.fakedPaymentMethodName != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.fakedPaymentMethodName)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CotsSetEndToEndTestParametersRequest) {
        if (value.fakedPaymentMethodName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.fakedPaymentMethodName)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes are written first because the reverse writer emits back to front. They
      // therefore end up after tag 1, matching the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: CotsSetEndToEndTestParametersRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.fakedPaymentMethodName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.fakedPaymentMethodName)
      }

      // Starts from "" so a missing tag 1 yields the proto3 default. A repeated tag 1 keeps the
      // last string read, and every other tag goes into the returned unknown-field bytes.
      override fun decode(reader: ProtoReader): CotsSetEndToEndTestParametersRequest {
        var fakedPaymentMethodName: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> fakedPaymentMethodName = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CotsSetEndToEndTestParametersRequest(
          fakedPaymentMethodName = fakedPaymentMethodName,
          unknownFields = unknownFields
        )
      }

      // Redaction strips only unknown fields; fakedPaymentMethodName is returned unchanged.
      override fun redact(value: CotsSetEndToEndTestParametersRequest): CotsSetEndToEndTestParametersRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda against a fresh Builder, then builds. Fields the lambda doesn't set keep
     * their defaults, "" and no unknown fields.
     */
    public inline fun build(body: Builder.() -> Unit): CotsSetEndToEndTestParametersRequest =
        Builder().apply(body).build()
  }
}
