/*
 * Holds a protobuf request naming a payment intent and a list of email addresses, and converts it
 * to and from the wire format through its companion ADAPTER. Instances come from the constructor,
 * copy, Builder.build and ADAPTER.decode. newBuilder and copy pass unknownFields on, so
 * unrecognized tags are kept. email_to is marked redacted, so toString and redact keep the
 * addresses out of their output, while both encode overloads still write them in full.
 */
package com.stripe.proto.api.rest

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

/**
 * payment_intent is a StringValue wrapper, so null means absent; jsonName gives paymentIntent as
 * its JSON key.
 */
class SendEmailReceiptRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "paymentIntent",
    schemaIndex = 0,
  )
  @JvmField
  val payment_intent: String? = null,
  email_to: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SendEmailReceiptRequest, SendEmailReceiptRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Each address is encoded as its own StringValue wrapper under tag 2 rather than as a plain
   * string. redacted = true marks the field as sensitive in the schema.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    label = WireField.Label.REPEATED,
    jsonName = "emailTo",
    redacted = true,
    schemaIndex = 1,
  )
  @JvmField
  val email_to: List<String> = immutableCopyOf("email_to", email_to)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.payment_intent = payment_intent
    builder.email_to = email_to
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public fun copy(
    payment_intent: String? = this.payment_intent,
    email_to: List<String> = this.email_to,
    unknownFields: ByteString = this.unknownFields,
  ): SendEmailReceiptRequest = SendEmailReceiptRequest(payment_intent, email_to, unknownFields)

  /**
   * Unknown fields take part in equality and are checked before the declared fields.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SendEmailReceiptRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (payment_intent != other.payment_intent) return false
    if (email_to != other.email_to) return false
    return true
  }

  /**
   * The hash is cached in the base class, with 0 meaning not computed yet. Each field is folded in
   * by multiplying by 37, and a null payment_intent adds 0.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (payment_intent?.hashCode() ?: 0)
      result = result * 37 + email_to.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Addresses are never printed. With payment_intent "pi" and one address, the output shows
   * payment_intent=pi followed by a fixed email_to placeholder; an empty list leaves email_to out.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (payment_intent != null) result += """payment_intent=$payment_intent"""
    if (email_to.isNotEmpty()) result += "email_to=\u2588\u2588"
    return result.joinToString(
      prefix = "SendEmailReceiptRequest{",
      separator = ", ",
      postfix = "}",
    )
  }

  public class Builder : Message.Builder<SendEmailReceiptRequest, Builder>() {
    @JvmField
    public var payment_intent: String? = null

    @JvmField
    public var email_to: List<String> = emptyList()

    public fun payment_intent(payment_intent: String?): Builder {
      this.payment_intent = payment_intent
      return this
    }

    /**
     * Rejects null elements before storing the list.
     */
    public fun email_to(email_to: List<String>): Builder {
      checkElementsNotNull(email_to)
      this.email_to = email_to
      return this
    }

    public override fun build(): SendEmailReceiptRequest =
        SendEmailReceiptRequest(
      payment_intent = payment_intent,
      email_to = email_to,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SendEmailReceiptRequest> = object :
        ProtoAdapter<SendEmailReceiptRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      SendEmailReceiptRequest::class,
      "type.googleapis.com/com.stripe.proto.api.rest.SendEmailReceiptRequest",
      Syntax.PROTO_3,
      null,
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/rest/mainland_requests.proto"
    ) {
      // Adds the unknown field bytes, tag 1 only when payment_intent is set, and one wrapped entry
      // per address. The total must equal what encode writes.
      public override fun encodedSize(value: SendEmailReceiptRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.payment_intent)
        size += ProtoAdapter.STRING_VALUE.asRepeated().encodedSizeWithTag(2, value.email_to)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: SendEmailReceiptRequest) {
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.payment_intent)
        ProtoAdapter.STRING_VALUE.asRepeated().encodeWithTag(writer, 2, value.email_to)
        writer.writeBytes(value.unknownFields)
      }

      // Writes back to front, so the unknown fields are written first and payment_intent last,
      // which gives the same byte order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, value: SendEmailReceiptRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING_VALUE.asRepeated().encodeWithTag(writer, 2, value.email_to)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.payment_intent)
      }

      // If tag 1 repeats, the last value wins. Each tag 2 adds one address, and unknown tags are
      // kept in unknownFields.
      public override fun decode(reader: ProtoReader): SendEmailReceiptRequest {
        var payment_intent: String? = null
        val email_to = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> payment_intent = ProtoAdapter.STRING_VALUE.decode(reader)
            // The list holds non-null strings, so a null decode result here ends in a
            // NullPointerException from !!.
            2 -> email_to.add(ProtoAdapter.STRING_VALUE.decode(reader)!!)
            else -> reader.readUnknownField(tag)
          }
        }
        return SendEmailReceiptRequest(
          payment_intent = payment_intent,
          email_to = email_to,
          unknownFields = unknownFields
        )
      }

      // Empties email_to, masks payment_intent with the StringValue redactor and drops unknown
      // fields, so a redacted copy holds no addresses.
      public override fun redact(value: SendEmailReceiptRequest): SendEmailReceiptRequest =
          value.copy(
        payment_intent = value.payment_intent?.let(ProtoAdapter.STRING_VALUE::redact),
        email_to = emptyList(),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    public inline fun build(block: Builder.() -> Unit): SendEmailReceiptRequest =
        Builder().apply(block).build()
  }
}
