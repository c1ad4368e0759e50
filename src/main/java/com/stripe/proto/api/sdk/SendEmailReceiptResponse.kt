/*
 * Holds an immutable proto3 response with a payment intent id, a list of email recipients and a
 * sent flag, built on the Wire runtime. Instances come from the constructor, the Builder, copy or
 * ADAPTER.decode. newBuilder and copy carry every field plus the unknown-field bytes, so tags this
 * class does not know survive a decode and re-encode. ADAPTER does all the wire work: default
 * values are skipped, the list is written one element per tag, and redact strips the recipients.
 */
package com.stripe.proto.api.sdk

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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class SendEmailReceiptResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "paymentIntentId",
    schemaIndex = 0,
  )
  @JvmField
  val payment_intent_id: String = "",
  email_to: List<String> = listOf(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  @JvmField
  val sent: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SendEmailReceiptResponse, SendEmailReceiptResponse.Builder>(ADAPTER, unknownFields)
{
  /**
   * Declared in the body rather than the constructor so the constructor argument is passed through
   * immutableCopyOf before being stored; redacted marks it for masking in toString and for
   * clearing in redact.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    jsonName = "emailTo",
    schemaIndex = 1,
    redacted = true,
  )
  @JvmField
  val email_to: List<String> = immutableCopyOf("email_to", email_to)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.payment_intent_id = this.payment_intent_id
    builder.email_to = this.email_to
    builder.sent = this.sent
    builder.addUnknownFields(unknownFields)
    return builder
  }

  fun copy(
    payment_intent_id: String = this.payment_intent_id,
    email_to: List<String> = this.email_to,
    sent: Boolean = this.sent,
    unknownFields: ByteString = this.unknownFields,
  ): SendEmailReceiptResponse = SendEmailReceiptResponse(payment_intent_id, email_to, sent,
      unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SendEmailReceiptResponse) return false
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different unread tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (payment_intent_id != other.payment_intent_id) return false
    if (email_to != other.email_to) return false
    if (sent != other.sent) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class with 0 meaning not yet computed; a message whose hash
    // really is 0 recomputes it on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + payment_intent_id.hashCode()
      result = result * 37 + email_to.hashCode()
      result = result * 37 + sent.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """payment_intent_id=${sanitize(payment_intent_id)}"""
    // Recipient addresses are never printed: a non-empty list shows only a mask, and an empty list
    // leaves the entry out entirely.
    if (email_to.isNotEmpty()) result += """email_to=██"""
    result += """sent=$sent"""
    return result.joinToString(prefix = "SendEmailReceiptResponse{", separator = ", ", postfix =
        "}")
  }

  class Builder : Message.Builder<SendEmailReceiptResponse, Builder>() {
    @JvmField
    var sent: Boolean = false

    @JvmField
    var payment_intent_id: String = ""

    @JvmField
    var email_to: List<String> = listOf()

    /**
     * build routes the list through the constructor, so the message never holds the builder's list
     * as given.
     */
    override fun build(): SendEmailReceiptResponse = SendEmailReceiptResponse(payment_intent_id,
        email_to, sent, buildUnknownFields())

    /**
     * Only this setter checks for null elements; assigning the public email_to field directly
     * skips that check.
     */
    fun email_to(email_to: List<String>): Builder {
      checkElementsNotNull(email_to)
      this.email_to = email_to
      return this
    }

    fun payment_intent_id(payment_intent_id: String): Builder {
      this.payment_intent_id = payment_intent_id
      return this
    }

    fun sent(sent: Boolean): Builder {
      this.sent = sent
      return this
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SendEmailReceiptResponse> = object : ProtoAdapter<SendEmailReceiptResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      SendEmailReceiptResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.SendEmailReceiptResponse", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      override fun encodedSize(value: SendEmailReceiptResponse): Int {
        var size = value.unknownFields.size
        // Under proto3 identity omission an empty id and a false flag are not written, which
        // decode turns back into the same defaults, so sizes here must match what encode writes.
        if (value.payment_intent_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.payment_intent_id)
        // An empty list contributes zero bytes; each element is counted with its own tag 2 prefix.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.email_to)
        if (value.sent != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.sent)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SendEmailReceiptResponse) {
        if (value.payment_intent_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.payment_intent_id)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.email_to)
        if (value.sent != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.sent)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go in back to front and yield
      // the same byte order as the forward encode: tag 1, tag 2, tag 3, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: SendEmailReceiptResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.sent != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.sent)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.email_to)
        if (value.payment_intent_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.payment_intent_id)
      }

      override fun decode(reader: ProtoReader): SendEmailReceiptResponse {
        var payment_intent_id: String = ""
        val email_to = mutableListOf<String>()
        var sent: Boolean = false
        // forEachTag returns the bytes gathered by readUnknownField; a repeated tag 1 or 3 keeps
        // the last value, while every tag 2 appends, so two tag 2 entries give a two-element list.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> payment_intent_id = ProtoAdapter.STRING.decode(reader)
            2 -> email_to.add(ProtoAdapter.STRING.decode(reader))
            3 -> sent = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SendEmailReceiptResponse(
          payment_intent_id = payment_intent_id,
          email_to = email_to,
          sent = sent,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps the id and flag but empties the recipients and drops unknown fields, since
      // those could hold data of any kind.
      override fun redact(value: SendEmailReceiptResponse): SendEmailReceiptResponse = value.copy(
        email_to = listOf(),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * For example, build { payment_intent_id = "pi"; sent = true } runs the block on a fresh
     * Builder and returns its result.
     */
    inline fun build(block: Builder.() -> Unit): SendEmailReceiptResponse = Builder().apply(block).build()
  }
}
