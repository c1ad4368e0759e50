/*
 * Holds a protobuf request with an optional id and a repeated expand list, and converts it to and
 * from the wire format through the ADAPTER in its companion object. Instances come from the
 * constructor, copy, Builder.build and ADAPTER.decode. newBuilder and copy carry unknownFields
 * along, so tags this code does not know survive a decode and re-encode. encodedSize and both
 * encode overloads must agree on the tags and bytes they write, while redact and toString decide
 * what leaves the message in logs.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * id is a StringValue wrapper field, so null means the field is absent, which is not the same as
 * an empty string.
 */
class RetrieveReaderRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 0,
  )
  @JvmField
  val id: String? = null,
  expand: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RetrieveReaderRequest, RetrieveReaderRequest.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * Tag 2 holds the expand entries in order; an empty list writes nothing for this field.
   */
  @JvmField
  val expand: List<String> = immutableCopyOf("expand", expand)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.expand = expand
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public fun copy(
    id: String? = this.id,
    expand: List<String> = this.expand,
    unknownFields: ByteString = this.unknownFields,
  ): RetrieveReaderRequest = RetrieveReaderRequest(id, expand, unknownFields)

  /**
   * Unknown fields count toward equality, so two messages with the same id and expand but
   * different unrecognized tags are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RetrieveReaderRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (expand != other.expand) return false
    return true
  }

  /**
   * The hash is cached in the base class field, with 0 meaning not yet computed, so a hash that
   * really is 0 is recomputed on each call. Each step multiplies by 37 and adds the next field,
   * with a null id adding 0.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (id?.hashCode() ?: 0)
      result = result * 37 + expand.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Fields appear only when set: id "x" with no expand prints RetrieveReaderRequest{id=x}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (id != null) result += """id=$id"""
    if (expand.isNotEmpty()) result += """expand=${sanitize(expand)}"""
    return result.joinToString(
      prefix = "RetrieveReaderRequest{",
      separator = ", ",
      postfix = "}",
    )
  }

  public class Builder : Message.Builder<RetrieveReaderRequest, Builder>() {
    @JvmField
    public var id: String? = null

    @JvmField
    public var expand: List<String> = emptyList()

    public fun id(id: String?): Builder {
      this.id = id
      return this
    }

    public fun expand(expand: List<String>): Builder {
      checkElementsNotNull(expand)
      this.expand = expand
      return this
    }

    public override fun build(): RetrieveReaderRequest =
        RetrieveReaderRequest(
      id = id,
      expand = expand,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RetrieveReaderRequest> = object :
        ProtoAdapter<RetrieveReaderRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      RetrieveReaderRequest::class,
      "type.googleapis.com/com.stripe.proto.api.rest.RetrieveReaderRequest",
      Syntax.PROTO_3,
      null,
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/rest/mainland_requests.proto"
    ) {
      // Must count exactly the bytes encode writes: the unknown field bytes, tag 1 only when id is
      // non-null, and one tagged entry per expand element.
      public override fun encodedSize(value: RetrieveReaderRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.id)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.expand)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: RetrieveReaderRequest) {
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.id)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.expand)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go in the opposite order to
      // the forward encode and the output matches it.
      public override fun encode(writer: ReverseProtoWriter, value: RetrieveReaderRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.expand)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.id)
      }

      // If tag 1 appears more than once, the last value wins. Each tag 2 appends one element, so
      // two expand entries on the wire give a two-item list. Other tags go into unknownFields
      // instead of failing the decode.
      public override fun decode(reader: ProtoReader): RetrieveReaderRequest {
        var id: String? = null
        val expand = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING_VALUE.decode(reader)
            2 -> expand.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return RetrieveReaderRequest(
          id = id,
          expand = expand,
          unknownFields = unknownFields
        )
      }

      // Masks id with the StringValue redactor and drops unknown fields. expand is kept because
      // its field is not marked redacted.
      public override fun redact(value: RetrieveReaderRequest): RetrieveReaderRequest = value.copy(
        id = value.id?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    public inline fun build(block: Builder.() -> Unit): RetrieveReaderRequest =
        Builder().apply(block).build()
  }
}
