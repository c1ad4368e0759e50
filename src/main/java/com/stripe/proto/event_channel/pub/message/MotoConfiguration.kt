/*
 * Holds one proto3 boolean, skip_cvc, together with any unrecognized field bytes, as an immutable
 * message that is changed only through copy or a Builder. The companion ADAPTER turns it into
 * bytes and back. It writes field 1 only when it is true, so an absent field and a false one
 * decode to the same value. Unknown bytes read in decode are kept and written again on encode, but
 * redact drops them.
 */
package com.stripe.proto.event_channel.pub.message

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField

public class MotoConfiguration(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "skipCvc",
    schemaIndex = 0,
  )
  @JvmField
  public val skip_cvc: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MotoConfiguration, MotoConfiguration.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.skip_cvc = skip_cvc
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MotoConfiguration) return false
    // Unrecognized bytes count toward equality, so two messages with the same skip_cvc but
    // different unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (skip_cvc != other.skip_cvc) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class, with 0 meaning not yet computed; a hash that really
    // comes out as 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Boolean.hashCode is 1231 for true and 1237 for false, so this adds one of those to 37
      // times the unknown-fields hash.
      result = result * 37 + skip_cvc.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += "skip_cvc=$skip_cvc"
    return result.joinToString(prefix = "MotoConfiguration{", separator = ", ", postfix = "}")
  }

  public fun copy(skip_cvc: Boolean = this.skip_cvc, unknownFields: ByteString = this.unknownFields): MotoConfiguration {
    return MotoConfiguration(skip_cvc, unknownFields)
  }

  public class Builder : Message.Builder<MotoConfiguration, Builder>() {
    @JvmField
    public var skip_cvc: Boolean = false

    public fun skip_cvc(skip_cvc: Boolean): Builder {
      this.skip_cvc = skip_cvc
      return this
    }

    public override fun build(): MotoConfiguration {
      return MotoConfiguration(
        skip_cvc = skip_cvc,
        unknownFields = buildUnknownFields()
      )
    }
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<MotoConfiguration> = object :
        ProtoAdapter<MotoConfiguration>(
      FieldEncoding.LENGTH_DELIMITED, 
      MotoConfiguration::class, 
      "type.googleapis.com/com.stripe.event_channel.pub.message.MotoConfiguration", 
      Syntax.PROTO_3, 
      null, 
      "uppsala/src/main/proto/com/stripe/event_channel/pub/message/commands.proto"
    ) {
      public override fun encodedSize(value: MotoConfiguration): Int {
        var size = value.unknownFields.size
        // For true, this adds 2 bytes: a one-byte key for tag 1 and a one-byte varint holding 1. A
        // false default message with no unknown bytes has size 0.
        if (value.skip_cvc != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.skip_cvc)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: MotoConfiguration) {
        if (value.skip_cvc != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.skip_cvc)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: MotoConfiguration) {
        // The reverse writer fills the buffer from the end, so writing unknown bytes first puts
        // them after field 1, the same order the forward encode produces.
        writer.writeBytes(value.unknownFields)
        if (value.skip_cvc != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.skip_cvc)
      }

      public override fun decode(reader: ProtoReader): MotoConfiguration {
        var skip_cvc: Boolean = false
        // forEachTag returns the skipped bytes it gathered; if tag 1 appears more than once, the
        // last value read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> skip_cvc = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MotoConfiguration(
          skip_cvc = skip_cvc,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed, because skip_cvc is kept as it is.
      public override fun redact(value: MotoConfiguration): MotoConfiguration = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    public fun build(body: Builder.() -> Unit): MotoConfiguration {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
