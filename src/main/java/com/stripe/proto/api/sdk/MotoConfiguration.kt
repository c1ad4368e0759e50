/*
 * Holds one proto3 boolean, skip_cvv, as an immutable Wire message, with a Builder for
 * step-by-step construction and a companion ADAPTER that sizes, encodes, decodes and redacts it.
 * ADAPTER.decode gathers every tag other than 1 into unknownFields so those fields survive
 * re-encoding, and newBuilder and copy carry the same bytes along. The field is OMIT_IDENTITY, so
 * false is never written and an absent tag decodes to false; the two cases look the same on the
 * wire.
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
import okio.ByteString

class MotoConfiguration(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "skipCvv",
    schemaIndex = 0,
  )
  val skip_cvv: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MotoConfiguration, MotoConfiguration.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.skip_cvv = skip_cvv
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public fun copy(skip_cvv: Boolean = this.skip_cvv, unknownFields: ByteString = this.unknownFields): MotoConfiguration =
      MotoConfiguration(skip_cvv, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    if (other !is MotoConfiguration) {
      return false
    }
    if (unknownFields != other.unknownFields) {
      return false
    }
    if (skip_cvv != other.skip_cvv) {
      return false
    }
    return true
  }

  public override fun hashCode(): Int {
    // The cache lives in the base Message field, where 0 means "not yet computed", so a hash that
    // really comes out as 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode() * 37 + skip_cvv.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += "skip_cvv=$skip_cvv"
    return result.joinToString(prefix = "MotoConfiguration{", separator = ", ", postfix = "}")
  }

  public class Builder :
      Message.Builder<MotoConfiguration, Builder>() {
    @JvmField
    public var skip_cvv: Boolean = false

    public fun skip_cvv(skip_cvv: Boolean): Builder = apply { this.skip_cvv = skip_cvv }

    public override fun build(): MotoConfiguration = MotoConfiguration(skip_cvv, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MotoConfiguration> = object : ProtoAdapter<MotoConfiguration>(
      FieldEncoding.LENGTH_DELIMITED, 
      MotoConfiguration::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.MotoConfiguration", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      public override fun encodedSize(`value`: MotoConfiguration): Int {
        var size = value.unknownFields.size
        // Example: with skip_cvv true and no unknown fields the size is 2, one key byte for tag 1
        // as a varint plus one byte for the value; with false it is 0.
        if (value.skip_cvv != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.skip_cvv)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: MotoConfiguration) {
        if (value.skip_cvv != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.skip_cvv)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so unknown fields are written first here
      // to land after tag 1, the same order the forward encoder above produces.
      public override fun encode(writer: ReverseProtoWriter, `value`: MotoConfiguration) {
        writer.writeBytes(value.unknownFields)
        if (value.skip_cvv != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.skip_cvv)
      }

      public override fun decode(reader: ProtoReader): MotoConfiguration {
        var skip_cvv: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the earlier value, so the last one read wins.
            1 -> skip_cvv = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MotoConfiguration(
          skip_cvv = skip_cvv,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; skip_cvv is kept as it is.
      public override fun redact(`value`: MotoConfiguration): MotoConfiguration =
          value.copy(
          unknownFields = ByteString.EMPTY
        )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body on a fresh Builder, so skip_cvv stays false unless body sets it.
     */
    public inline fun build(body: Builder.() -> Unit): MotoConfiguration = Builder().apply(body).build()
  }
}
