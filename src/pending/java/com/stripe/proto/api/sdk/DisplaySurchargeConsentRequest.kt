/*
 * Holds a proto3 Wire message that asks for a surcharge consent display, with an optional
 * surcharge amount, a notice string marked redacted and a consent-collection enum, and keeps any
 * unrecognised wire bytes in unknownFields. Instances are immutable, so newBuilder and copy are
 * how changed versions are made, and Builder.build assembles the fields back into a message. The
 * companion ADAPTER does the wire sizing, encoding, decoding and redaction, and the class hands it
 * to Message so serialization goes through it.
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * amount_surcharge and notice use wrapper adapters, so null means absent rather than zero or
 * empty; consent_collection is OMIT_IDENTITY, so INVALID is both its default and never written.
 */
class DisplaySurchargeConsentRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64_VALUE",
    jsonName = "amountSurcharge",
    schemaIndex = 0,
  )
  @JvmField
  public val amount_surcharge: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 1,
    redacted = true,
  )
  @JvmField
  public val notice: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.api.sdk.SurchargeConsentCollection#ADAPTER",
    jsonName = "consentCollection",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  @JvmField
  public val consent_collection: SurchargeConsentCollection = SurchargeConsentCollection.INVALID,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DisplaySurchargeConsentRequest, DisplaySurchargeConsentRequest.Builder>(ADAPTER,
    unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.amount_surcharge = amount_surcharge
    builder.notice = notice
    builder.consent_collection = consent_collection
    // Copying unknownFields lets a round trip through the builder keep the fields this code does
    // not read.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DisplaySurchargeConsentRequest) return false
    // Unread bytes count toward equality, so two messages with the same known fields but different
    // unknownFields are unequal.
    if (unknownFields != other.unknownFields) return false
    if (amount_surcharge != other.amount_surcharge) return false
    if (notice != other.notice) return false
    if (consent_collection != other.consent_collection) return false
    return true
  }

  public override fun hashCode(): Int {
    // The cached hashCode from Message uses 0 to mean not yet computed, so a hash that really is 0
    // is recomputed on each call, though the result stays the same.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (amount_surcharge?.hashCode() ?: 0)
      result = result * 37 + (notice?.hashCode() ?: 0)
      result = result * 37 + consent_collection.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (amount_surcharge != null) result += """amount_surcharge=$amount_surcharge"""
    // Because notice is redacted, only a mask appears and never its text; null fields are left
    // out, while consent_collection is always listed.
    if (notice != null) result += """notice=██"""
    result += """consent_collection=$consent_collection"""
    return result.joinToString(prefix = "DisplaySurchargeConsentRequest{", separator = ", ",
        postfix = "}")
  }

  public fun copy(
    amount_surcharge: Long? = this.amount_surcharge,
    notice: String? = this.notice,
    consent_collection: SurchargeConsentCollection = this.consent_collection,
    unknownFields: ByteString = this.unknownFields,
  ): DisplaySurchargeConsentRequest = DisplaySurchargeConsentRequest(amount_surcharge, notice,
      consent_collection, unknownFields)

  public class Builder : Message.Builder<DisplaySurchargeConsentRequest, Builder>() {
    @JvmField
    public var amount_surcharge: Long? = null

    @JvmField
    public var notice: String? = null

    @JvmField
    public var consent_collection: SurchargeConsentCollection = SurchargeConsentCollection.INVALID

    public fun amount_surcharge(amount_surcharge: Long?): Builder = apply {
      this.amount_surcharge = amount_surcharge
    }

    public fun notice(notice: String?): Builder = apply {
      this.notice = notice
    }

    public fun consent_collection(consent_collection: SurchargeConsentCollection): Builder = apply {
      this.consent_collection = consent_collection
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, such as those copied in
    // newBuilder.
    public override fun build(): DisplaySurchargeConsentRequest = DisplaySurchargeConsentRequest(
        amount_surcharge, notice, consent_collection, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DisplaySurchargeConsentRequest> = object :
        ProtoAdapter<DisplaySurchargeConsentRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      DisplaySurchargeConsentRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.DisplaySurchargeConsentRequest", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      public override fun encodedSize(value: DisplaySurchargeConsentRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64_VALUE.encodedSizeWithTag(1, value.amount_surcharge)
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.notice)
        // INVALID is the identity value and is skipped, which matches decode starting
        // consent_collection at INVALID; the wrapper fields add no size when null.
        if (value.consent_collection != SurchargeConsentCollection.INVALID) size +=
            SurchargeConsentCollection.ADAPTER.encodedSizeWithTag(3, value.consent_collection)
        return size
      }

      public override fun encode(writer: ProtoWriter,
          value: DisplaySurchargeConsentRequest): Unit {
        ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 1, value.amount_surcharge)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.notice)
        if (value.consent_collection != SurchargeConsentCollection.INVALID)
            SurchargeConsentCollection.ADAPTER.encodeWithTag(writer, 3, value.consent_collection)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          value: DisplaySurchargeConsentRequest): Unit {
        // ReverseProtoWriter fills from the end, so writing fields in reverse order yields the
        // same bytes as the forward encode: tag 1, tag 2, tag 3, then unknown fields.
        writer.writeBytes(value.unknownFields)
        if (value.consent_collection != SurchargeConsentCollection.INVALID)
            SurchargeConsentCollection.ADAPTER.encodeWithTag(writer, 3, value.consent_collection)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.notice)
        ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 1, value.amount_surcharge)
      }

      public override fun decode(reader: ProtoReader): DisplaySurchargeConsentRequest {
        var amount_surcharge: Long? = null
        var notice: String? = null
        var consent_collection: SurchargeConsentCollection = SurchargeConsentCollection.INVALID
        // forEachTag returns the bytes gathered by readUnknownField and addUnknownField as
        // unknownFields; if a tag repeats, its last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> amount_surcharge = ProtoAdapter.INT64_VALUE.decode(reader)
            2 -> notice = ProtoAdapter.STRING_VALUE.decode(reader)
            3 -> try {
              consent_collection = SurchargeConsentCollection.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return DisplaySurchargeConsentRequest(
          amount_surcharge = amount_surcharge,
          notice = notice,
          consent_collection = consent_collection,
          unknownFields = unknownFields
        )
      }

      // Redaction drops the notice and every unknown field, passes the amount through
      // INT64_VALUE's own redact, and leaves consent_collection unchanged.
      public override fun redact(value: DisplaySurchargeConsentRequest):
          DisplaySurchargeConsentRequest = value.copy(
        amount_surcharge = value.amount_surcharge?.let(ProtoAdapter.INT64_VALUE::redact),
        notice = null,
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * This Kotlin-only helper runs the block on a fresh Builder and builds the result, for example
     * build { notice = n }.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): DisplaySurchargeConsentRequest =
        Builder().apply(body).build()
  }
}
