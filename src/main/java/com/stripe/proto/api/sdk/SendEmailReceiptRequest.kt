/*
 * Holds a request with one payment intent id and a list of recipient email addresses as an
 * immutable protobuf message. The nested Builder gives a mutable way to construct it. ADAPTER
 * turns it to and from proto3 wire bytes. Decoding collects tag 1 and tag 2 into locals and then
 * calls the constructor; tags it does not know are kept as unknownFields and written back out on
 * encode. The email list is marked redacted, so toString masks it and redact empties it.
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

class SendEmailReceiptRequest(
  payment_intent_id: String = "",
  email_to: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SendEmailReceiptRequest, SendEmailReceiptRequest.Builder>(ADAPTER, unknownFields) {
  @JvmField
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "paymentIntentId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  /**
   * Under OMIT_IDENTITY, an empty string counts as unset and is never put on the wire, so "" and
   * an absent field decode the same way.
   */
  val payment_intent_id: String = payment_intent_id

  @JvmField
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "emailTo",
    label = WireField.Label.REPEATED,
    redacted = true,
    schemaIndex = 1,
  )
  /**
   * Repeated and redacted: the addresses never appear in toString output and are cleared by
   * ADAPTER.redact.
   */
  val email_to: List<String> = immutableCopyOf("email_to", email_to)

  override fun newBuilder(): Builder = Builder().also {
    it.payment_intent_id = payment_intent_id
    it.email_to = email_to
    it.addUnknownFields(unknownFields)
  }

  fun copy(
    payment_intent_id: String = this.payment_intent_id,
    email_to: List<String> = this.email_to,
    unknownFields: ByteString = this.unknownFields
  ): SendEmailReceiptRequest = SendEmailReceiptRequest(payment_intent_id, email_to, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SendEmailReceiptRequest) return false
    // unknownFields take part in equality, so two messages with the same id and emails but
    // different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (payment_intent_id != other.payment_intent_id) return false
    if (email_to != other.email_to) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed; a message
    // whose hash really is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + payment_intent_id.hashCode()
      result = result * 37 + email_to.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """payment_intent_id=${sanitize(payment_intent_id)}"""
    // The id is always printed, even when empty. The email list is shown only as a mask, and only
    // when it is not empty.
    if (email_to.isNotEmpty()) result += """email_to=██"""
    return result.joinToString(prefix = "SendEmailReceiptRequest{", separator = ", ", postfix = "}")
  }

  class Builder : Message.Builder<SendEmailReceiptRequest, Builder>() {
    @JvmField
    var payment_intent_id: String = ""

    @JvmField
    var email_to: List<String> = emptyList()

    fun payment_intent_id(payment_intent_id: String): Builder = apply {
      this.payment_intent_id = payment_intent_id
    }

    fun email_to(email_to: List<String>): Builder {
      // Rejects a list with null elements before storing it; the plain field setter above skips
      // this check.
      checkElementsNotNull(email_to)
      this.email_to = email_to
      return this
    }

    override fun build(): SendEmailReceiptRequest = SendEmailReceiptRequest(
      payment_intent_id = payment_intent_id,
      email_to = email_to,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SendEmailReceiptRequest> = object : ProtoAdapter<SendEmailReceiptRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SendEmailReceiptRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.SendEmailReceiptRequest", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      override fun encodedSize(value: SendEmailReceiptRequest): Int {
        var size = value.unknownFields.size
        // This test must match the one in both encode methods, or the computed size would differ
        // from the bytes actually written.
        if (value.payment_intent_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.payment_intent_id)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.email_to)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SendEmailReceiptRequest) {
        if (value.payment_intent_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_intent_id)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.email_to)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields are written in reverse order;
      // writing unknownFields first puts them last, as in the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: SendEmailReceiptRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.email_to)
        if (value.payment_intent_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_intent_id)
      }

      override fun decode(reader: ProtoReader): SendEmailReceiptRequest {
        var payment_intent_id: String = ""
        val email_to = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value wins, while each tag 2 occurrence
            // adds one address, in order.
            1 -> payment_intent_id = ProtoAdapter.STRING.decode(reader)
            2 -> email_to.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return SendEmailReceiptRequest(
          payment_intent_id = payment_intent_id,
          email_to = email_to,
          unknownFields = unknownFields
        )
      }

      // Keeps the payment intent id, drops every address and also discards unknown fields, since
      // their contents cannot be inspected.
      override fun redact(value: SendEmailReceiptRequest): SendEmailReceiptRequest = value.copy(
        email_to = emptyList(),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Example: build { payment_intent_id("pi") } runs the block on a fresh Builder and returns the
     * built message with an empty email list.
     */
    inline fun build(body: Builder.() -> Unit): SendEmailReceiptRequest = Builder().apply(body).build()
  }
}
