/*
 * Models a reply that carries either a surcharge consent status or an Error, as a proto3 oneof
 * named type_specific_response_fields. The init block rejects any instance where both are set. The
 * Builder setters clear the other field, so build() always satisfies that rule. ADAPTER encodes,
 * sizes, decodes and redacts the message. During decoding, an enum number outside ConsentStatus is
 * kept as an unknown varint field instead of failing the whole message.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.stripe.proto.model.sdk.Error
import okio.ByteString

class QuerySurchargeConsentResponse(
    consent_status: ConsentStatus? = null,
    failed: Error? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<QuerySurchargeConsentResponse, QuerySurchargeConsentResponse.Builder>(ADAPTER, unknownFields) {
  init {
    // Both fields may be null, which is a valid empty response; only both non-null throws
    // IllegalArgumentException.
    require(countNonNull(consent_status, failed) <= 1) {
      "At most one of consent_status, failed may be non-null"
    }
  }

  @JvmField
  @WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.QuerySurchargeConsentResponse${'$'}ConsentStatus#ADAPTER",
    jsonName = "consentStatus",
    oneofName = "type_specific_response_fields",
    schemaIndex = 0,
  )
  val consent_status: ConsentStatus? = consent_status

  @JvmField
  @WireField(
    tag = 2,
    adapter = "com.stripe.proto.model.sdk.Error#ADAPTER",
    oneofName = "type_specific_response_fields",
    schemaIndex = 1,
  )
  val failed: Error? = failed

  override fun newBuilder(): Builder = Builder().also {
    it.consent_status = consent_status
    it.failed = failed
    it.addUnknownFields(unknownFields)
  }

  fun copy(
    consent_status: ConsentStatus? = this.consent_status,
    failed: Error? = this.failed,
    unknownFields: ByteString = this.unknownFields
  ): QuerySurchargeConsentResponse = QuerySurchargeConsentResponse(consent_status,
      failed, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is QuerySurchargeConsentResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (consent_status != other.consent_status) return false
    if (failed != other.failed) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (consent_status?.hashCode() ?: 0)
      result = result * 37 + (failed?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (consent_status != null) result += """consent_status=$consent_status"""
    if (failed != null) result += """failed=$failed"""
    return result.joinToString(prefix = "QuerySurchargeConsentResponse{", separator = ", ", postfix = "}")
  }

  class Builder : Message.Builder<QuerySurchargeConsentResponse, Builder>() {
    @JvmField
    var consent_status: ConsentStatus? = null

    @JvmField
    var failed: Error? = null

    /**
     * Clearing failed keeps the oneof rule for build(); passing null here leaves both fields null.
     */
    fun consent_status(consent_status: ConsentStatus?): Builder = apply {
      this.consent_status = consent_status
      this.failed = null
    }

    /**
     * Mirror of consent_status(): setting an Error drops any status already set.
     */
    fun failed(failed: Error?): Builder = apply {
      this.failed = failed
      this.consent_status = null
    }

    override fun build(): QuerySurchargeConsentResponse = QuerySurchargeConsentResponse(
      consent_status = consent_status,
      failed = failed,
      unknownFields = buildUnknownFields()
    )
  }

  enum class ConsentStatus(
    override val value: Int
  ) : WireEnum {
    /**
     * Number 0 is the proto3 default, and the enum adapter below uses this constant as its
     * identity value.
     */
    CONSENT_INVALID(0),

    CONSENT_PENDING(1),

    CONSENT_CANCELED(2),

    CONSENT_ACCEPTED(3),

    CONSENT_TIMEOUT(4);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ConsentStatus> = object : EnumAdapter<ConsentStatus>(
        ConsentStatus::class,
        Syntax.PROTO_3,
        CONSENT_INVALID
      ) {
        // Delegates to the companion lookup, so the adapter and Java callers share one
        // number-to-constant mapping.
        override fun fromValue(value: Int): ConsentStatus? = ConsentStatus.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): ConsentStatus? = when (value) {
        0 -> CONSENT_INVALID
        1 -> CONSENT_PENDING
        2 -> CONSENT_CANCELED
        3 -> CONSENT_ACCEPTED
        4 -> CONSENT_TIMEOUT
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<QuerySurchargeConsentResponse> = object : ProtoAdapter<QuerySurchargeConsentResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      QuerySurchargeConsentResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.QuerySurchargeConsentResponse", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      override fun encodedSize(value: QuerySurchargeConsentResponse): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag adds nothing for a null value, so the unset side of the oneof costs
        // no bytes; the same holds for encodeWithTag below.
        size += ConsentStatus.ADAPTER.encodedSizeWithTag(1, value.consent_status)
        size += Error.ADAPTER.encodedSizeWithTag(2, value.failed)
        return size
      }

      override fun encode(writer: ProtoWriter, value: QuerySurchargeConsentResponse) {
        ConsentStatus.ADAPTER.encodeWithTag(writer, 1, value.consent_status)
        Error.ADAPTER.encodeWithTag(writer, 2, value.failed)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: QuerySurchargeConsentResponse) {
        writer.writeBytes(value.unknownFields)
        // The reverse writer takes fields back to front, so tag 2 comes before tag 1 here, and the
        // final bytes match the forward encode.
        Error.ADAPTER.encodeWithTag(writer, 2, value.failed)
        ConsentStatus.ADAPTER.encodeWithTag(writer, 1, value.consent_status)
      }

      override fun decode(reader: ProtoReader): QuerySurchargeConsentResponse {
        var consent_status: ConsentStatus? = null
        var failed: Error? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              consent_status = ConsentStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // The raw number is stored again as a VARINT unknown field under tag 1, so
              // re-encoding keeps it. consent_status keeps whatever value it had before, null if
              // none.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // If the input carries both tag 1 (with a known status) and tag 2, both locals end up
            // set, and the constructor's require throws.
            2 -> failed = Error.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return QuerySurchargeConsentResponse(
          consent_status = consent_status,
          failed = failed,
          unknownFields = unknownFields
        )
      }

      // consent_status is kept as is. A present Error is replaced by its own adapter's redacted
      // copy, and unknown fields are dropped.
      override fun redact(value: QuerySurchargeConsentResponse): QuerySurchargeConsentResponse = value.copy(
        failed = value.failed?.let(Error.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Example: build { failed(err) } returns a message with failed = err and consent_status =
     * null.
     */
    inline fun build(body: Builder.() -> Unit): QuerySurchargeConsentResponse = Builder().apply(body).build()
  }
}
