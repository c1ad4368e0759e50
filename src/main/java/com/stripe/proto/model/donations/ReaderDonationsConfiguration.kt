/*
 * Defines an immutable proto3 message that holds one string field with tag 1, plus any
 * unrecognized fields. A Wire ProtoAdapter sizes, encodes, decodes and redacts it. Changes go
 * through copy or a Builder, whose build attaches the buffered unknown fields. Encoding leaves out
 * the field when it is the empty default, and decoding falls back to that default, so an empty
 * value and a missing one round-trip the same. The hash is computed once and then cached in the
 * base message.
 */
package com.stripe.proto.model.donations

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
import kotlin.jvm.JvmField

class ReaderDonationsConfiguration(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "donationsPackageName",
    schemaIndex = 0,
  )
  @JvmField
  val donations_package_name: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReaderDonationsConfiguration, ReaderDonationsConfiguration.Builder>(ADAPTER,
    unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.donations_package_name = donations_package_name
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReaderDonationsConfiguration) return false
    // Unknown fields count toward equality, so two messages with the same package name but
    // different unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (donations_package_name != other.donations_package_name) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the message; 0 means not yet computed
    var result = super.hashCode
    // Zero marks a hash that has not been computed yet. A real hash of 0 is recomputed on each
    // call, but it still yields the same value.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + donations_package_name.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """donations_package_name=${sanitize(donations_package_name)}"""
    return result.joinToString(prefix = "ReaderDonationsConfiguration{", separator = ", ", postfix =
        "}")
  }

  fun copy(donations_package_name: String = this.donations_package_name,
      unknownFields: ByteString = this.unknownFields): ReaderDonationsConfiguration =
      ReaderDonationsConfiguration(donations_package_name, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReaderDonationsConfiguration> = object :
        ProtoAdapter<ReaderDonationsConfiguration>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReaderDonationsConfiguration::class, 
      "type.googleapis.com/com.stripe.proto.model.donations.ReaderDonationsConfiguration", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/model/donations/reader_donations_config.proto"
    ) {
      override fun encodedSize(value: ReaderDonationsConfiguration): Int {
        var size = value.unknownFields.size
        // Under OMIT_IDENTITY an empty string adds nothing, so the size is only the unknown bytes.
        // For "abc" it adds one tag byte, one length byte and three data bytes, five in all.
        if (value.donations_package_name != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.donations_package_name)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ReaderDonationsConfiguration) {
        if (value.donations_package_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.donations_package_name)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the unknown fields are written first
      // here to end up after field 1, the same order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: ReaderDonationsConfiguration) {
        writer.writeBytes(value.unknownFields)
        if (value.donations_package_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.donations_package_name)
      }

      override fun decode(reader: ProtoReader): ReaderDonationsConfiguration {
        var donations_package_name: String = ""
        // forEachTag collects the bytes of each tag passed to readUnknownField and returns them.
        // If tag 1 appears twice, the last value wins.
        val unknownFields = reader.forEachTag { tag -> when (tag) {
          1 -> donations_package_name = ProtoAdapter.STRING.decode(reader)
          else -> reader.readUnknownField(tag)
        } }
        return ReaderDonationsConfiguration(
          donations_package_name = donations_package_name,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops the unknown fields and keeps the package name unchanged.
      override fun redact(value: ReaderDonationsConfiguration): ReaderDonationsConfiguration =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Applies body to a fresh Builder and builds the message, for example build {
    // donations_package_name = "x" }.
    inline fun build(body: Builder.() -> Unit): ReaderDonationsConfiguration =
        Builder().apply(body).build()
  }

  class Builder : Message.Builder<ReaderDonationsConfiguration, Builder>() {
    @JvmField
    var donations_package_name: String = ""

    fun donations_package_name(donations_package_name: String): Builder {
      this.donations_package_name = donations_package_name
      return this
    }

    override fun build(): ReaderDonationsConfiguration =
        ReaderDonationsConfiguration(donations_package_name, buildUnknownFields())
  }
}
