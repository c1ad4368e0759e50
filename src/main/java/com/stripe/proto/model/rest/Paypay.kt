/*
 * Models a proto3 message with two optional wrapped string fields, reader and location, as an
 * immutable Wire message. Instances come from the constructor, from copy, or from the mutable
 * Builder, whose build() adds any unknown fields it has collected. The companion ADAPTER does all
 * the wire work. Its size, both encode paths and decode must agree on tag numbers 1 and 2, and
 * decode keeps any tag it does not recognise in unknownFields so that tag survives a round trip.
 * equals, hashCode and toString all read the same fields, so adding a field means updating each of
 * them and the adapter.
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * The Kotlin property is named reader_ while declaredName keeps the schema name reader. A null
 * value means the wrapper field is not set, which is different from an empty string.
 */
class Paypay(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    declaredName = "reader",
    schemaIndex = 0,
  )
  @JvmField
  val reader_: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 1,
  )
  @JvmField
  val location: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Paypay, Paypay.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every current value into a new Builder, including unknown fields, so rebuilding it
   * without changes gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.reader_ = reader_
    builder.location = location
    builder.addUnknownFields(unknownFields)
    return builder
  }

  fun copy(
    reader_: String? = this.reader_,
    location: String? = this.location,
    unknownFields: ByteString = this.unknownFields,
  ): Paypay = Paypay(reader_, location, unknownFields)

  /**
   * Unknown fields count toward equality. Two messages with the same reader_ and location but
   * different preserved unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Paypay) return false
    if (unknownFields != other.unknownFields) return false
    if (reader_ != other.reader_) return false
    if (location != other.location) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed. A
   * message whose hash really is 0 is therefore recomputed on every call. Fields are folded in
   * declaration order with the multiplier 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (reader_?.hashCode() ?: 0)
      result = result * 37 + (location?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so an empty message prints as Paypay{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (reader_ != null) result += """reader_=$reader_"""
    if (location != null) result += """location=$location"""
    return result.joinToString(prefix = "Paypay{", separator = ", ", postfix = "}")
  }

  class Builder : Message.Builder<Paypay, Builder>() {
    @JvmField
    var reader_: String? = null

    @JvmField
    var location: String? = null

    fun reader_(reader_: String?): Builder {
      this.reader_ = reader_
      return this
    }

    fun location(location: String?): Builder {
      this.location = location
      return this
    }

    override fun build(): Paypay = Paypay(
      reader_ = reader_,
      location = location,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Paypay> = object : ProtoAdapter<Paypay>(
      FieldEncoding.LENGTH_DELIMITED,
      Paypay::class,
      "type.googleapis.com/com.stripe.proto.model.rest.Paypay",
      Syntax.PROTO_3,
      null,
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/model/rest/mainland_payments.proto"
    ) {
      // This total must match the bytes encode writes. Null fields add 0 because
      // encodedSizeWithTag skips null values.
      override fun encodedSize(value: Paypay): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.reader_)
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.location)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Paypay) {
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.reader_)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.location)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields are written in reverse. The
      // resulting bytes still read tag 1, tag 2, then unknown fields, the same layout as the
      // forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: Paypay) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.location)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.reader_)
      }

      // If the same tag appears more than once, the later value overwrites the earlier one. Any
      // other tag is handled by readUnknownField and ends up in the returned unknownFields.
      override fun decode(reader: ProtoReader): Paypay {
        var reader_: String? = null
        var location: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> reader_ = ProtoAdapter.STRING_VALUE.decode(reader)
            2 -> location = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Paypay(
          reader_ = reader_,
          location = location,
          unknownFields = unknownFields
        )
      }

      // Each present value goes through the string adapter's redact, and the unknown bytes are
      // dropped.
      override fun redact(value: Paypay): Paypay = value.copy(
        reader_ = value.reader_?.let(ProtoAdapter.STRING_VALUE::redact),
        location = value.location?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin builder block, for example build { location = "x" }. It applies the block to a new
     * Builder and then builds the message.
     */
    fun build(body: Builder.() -> Unit): Paypay = Builder().apply(body).build()
  }
}
