/*
 * Models a proto3 response that holds an optional payment intent id, a repeated list of recipient
 * email addresses and an optional sent flag, as an immutable Wire message. The email list is
 * marked redacted, which affects two places: toString hides its contents and the adapter's redact
 * empties it. Values enter through decode or the Builder into the constructor, which passes the
 * list through immutableCopyOf. They leave again through newBuilder or copy. The companion ADAPTER
 * must keep tags 1, 2 and 3 consistent across sizing, both encoders and decode, and it keeps
 * unmatched tags as unknown fields.
 */
package com.stripe.proto.model.rest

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
import kotlin.jvm.JvmField
import okio.ByteString

class SendEmailReceiptResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "paymentIntent",
    schemaIndex = 0,
  )
  @JvmField
  val payment_intent: String? = null,
  email_to: List<String> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL_VALUE",
    schemaIndex = 2,
  )
  @JvmField
  val sent: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SendEmailReceiptResponse, SendEmailReceiptResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Declared in the class body rather than the constructor because its value is derived from the
   * parameter through immutableCopyOf. REPEATED means each address is written as its own tag-2
   * field. redacted = true matches the hidden toString output and the empty list produced by
   * redact.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "emailTo",
    label = WireField.Label.REPEATED,
    redacted = true,
    schemaIndex = 1,
  )
  @JvmField
  val email_to: List<String> = immutableCopyOf("email_to", email_to)

  /**
   * Assigns the stored list straight to the Builder field, which bypasses the email_to setter and
   * therefore its null-element check.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.payment_intent = payment_intent
    builder.email_to = email_to
    builder.sent = sent
    builder.addUnknownFields(unknownFields)
    return builder
  }

  fun copy(
    payment_intent: String? = this.payment_intent,
    email_to: List<String> = this.email_to,
    sent: Boolean? = this.sent,
    unknownFields: ByteString = this.unknownFields,
  ): SendEmailReceiptResponse = SendEmailReceiptResponse(payment_intent, email_to, sent,
      unknownFields)

  /**
   * List equality compares elements in order, so the same addresses in a different order make two
   * responses unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SendEmailReceiptResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (payment_intent != other.payment_intent) return false
    if (email_to != other.email_to) return false
    if (sent != other.sent) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field, where 0 means not yet computed. Example with every
   * field empty and unknownFields hashing to h: the result is ((h*37 + 0)*37 + 1)*37 + 0, where 1
   * is the hash of an empty list.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (payment_intent?.hashCode() ?: 0)
      result = result * 37 + email_to.hashCode()
      result = result * 37 + (sent?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (payment_intent != null) result += """payment_intent=$payment_intent"""
    // Prints two block characters instead of the addresses, and only when the list is non-empty.
    // Logs then show that recipients exist without revealing them.
    if (email_to.isNotEmpty()) result += "email_to=\u2588\u2588"
    if (sent != null) result += """sent=$sent"""
    return result.joinToString(prefix = "SendEmailReceiptResponse{", separator = ", ", postfix =
        "}")
  }

  class Builder : Message.Builder<SendEmailReceiptResponse, Builder>() {
    @JvmField
    var payment_intent: String? = null

    @JvmField
    var email_to: List<String> = emptyList()

    @JvmField
    var sent: Boolean? = null

    fun payment_intent(payment_intent: String?): Builder {
      this.payment_intent = payment_intent
      return this
    }

    /**
     * Rejects lists that contain null elements, which Java callers could pass. The list is stored
     * as given and goes through immutableCopyOf only when build() calls the constructor.
     */
    fun email_to(email_to: List<String>): Builder {
      checkElementsNotNull(email_to)
      this.email_to = email_to
      return this
    }

    fun sent(sent: Boolean?): Builder {
      this.sent = sent
      return this
    }

    override fun build(): SendEmailReceiptResponse = SendEmailReceiptResponse(
      payment_intent = payment_intent,
      email_to = email_to,
      sent = sent,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SendEmailReceiptResponse> = object : ProtoAdapter<SendEmailReceiptResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      SendEmailReceiptResponse::class,
      "type.googleapis.com/com.stripe.proto.model.rest.SendEmailReceiptResponse",
      Syntax.PROTO_3,
      null,
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/model/rest/mainland_payments.proto"
    ) {
      override fun encodedSize(value: SendEmailReceiptResponse): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.payment_intent)
        // The repeated adapter sizes each element as its own tag-2 entry, so an empty list adds 0.
        size += ProtoAdapter.STRING_VALUE.asRepeated().encodedSizeWithTag(2, value.email_to)
        size += ProtoAdapter.BOOL_VALUE.encodedSizeWithTag(3, value.sent)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SendEmailReceiptResponse) {
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.payment_intent)
        ProtoAdapter.STRING_VALUE.asRepeated().encodeWithTag(writer, 2, value.email_to)
        ProtoAdapter.BOOL_VALUE.encodeWithTag(writer, 3, value.sent)
        writer.writeBytes(value.unknownFields)
      }

      // Writing in reverse keeps the final bytes in tag order 1, 2, 3 followed by unknown fields,
      // the same layout as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: SendEmailReceiptResponse) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL_VALUE.encodeWithTag(writer, 3, value.sent)
        ProtoAdapter.STRING_VALUE.asRepeated().encodeWithTag(writer, 2, value.email_to)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.payment_intent)
      }

      override fun decode(reader: ProtoReader): SendEmailReceiptResponse {
        var payment_intent: String? = null
        // Collects addresses as they are read: each tag-2 entry on the wire appends one address,
        // in wire order. The constructor later passes this list through immutableCopyOf.
        val email_to = mutableListOf<String>()
        var sent: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> payment_intent = ProtoAdapter.STRING_VALUE.decode(reader)
            // The decoded value is asserted non-null with !! because elements of List<String>
            // cannot be null.
            2 -> email_to.add(ProtoAdapter.STRING_VALUE.decode(reader)!!)
            3 -> sent = ProtoAdapter.BOOL_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SendEmailReceiptResponse(
          payment_intent = payment_intent,
          email_to = email_to,
          sent = sent,
          unknownFields = unknownFields
        )
      }

      // Replaces the redacted address list with an empty one instead of redacting each element.
      // The other present values go through their adapters' redact, and unknown bytes are dropped.
      override fun redact(value: SendEmailReceiptResponse): SendEmailReceiptResponse = value.copy(
        payment_intent = value.payment_intent?.let(ProtoAdapter.STRING_VALUE::redact),
        email_to = emptyList(),
        sent = value.sent?.let(ProtoAdapter.BOOL_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin builder block, for example build { sent = true }. It applies the block to a new
     * Builder and then builds the response.
     */
    fun build(body: Builder.() -> Unit): SendEmailReceiptResponse = Builder().apply(body).build()
  }
}
