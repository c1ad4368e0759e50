/*
 * Holds a GSM signal reading as two proto3 int32 values, rssi at tag 1 and bit_error_rate at tag
 * 2, and converts it to and from the protobuf wire format through the companion ADAPTER. Instances
 * are immutable, so changes go through copy() or through newBuilder(), whose mutable Builder feeds
 * build(). A field equal to zero is never written and reads back as zero, so an absent field and
 * an explicit zero cannot be told apart. Tags the decoder does not know are kept as unknownFields
 * and written out again on encode, so they survive a decode-encode round trip.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity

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

public class GSMSignalStrength(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  public val rssi: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "bitErrorRate",
    schemaIndex = 1,
  )
  @JvmField
  public val bit_error_rate: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GSMSignalStrength, GSMSignalStrength.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the builder with both values and the kept unknown field bytes, so calling build()
   * without changes yields a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.rssi = rssi
    builder.bit_error_rate = bit_error_rate
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public fun copy(
    rssi: Int = this.rssi,
    bit_error_rate: Int = this.bit_error_rate,
    unknownFields: ByteString = this.unknownFields,
  ): GSMSignalStrength = GSMSignalStrength(rssi, bit_error_rate, unknownFields)

  /**
   * Equality needs the same class, identical unknown field bytes and equal rssi and
   * bit_error_rate. Two readings with the same values but different kept extra tags are therefore
   * not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GSMSignalStrength) return false
    if (unknownFields != other.unknownFields) return false
    if (rssi != other.rssi) return false
    if (bit_error_rate != other.bit_error_rate) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
   * message whose hash really is 0 is recomputed on every call. For an unknownFields hash h, rssi
   * -70 and bit_error_rate 3, the result is (h * 37 - 70) * 37 + 3.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + rssi.hashCode()
      result = result * 37 + bit_error_rate.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """rssi=$rssi"""
    result += """bit_error_rate=$bit_error_rate"""
    return result.joinToString(prefix = "GSMSignalStrength{", separator = ", ", postfix = "}")
  }

  public class Builder : Message.Builder<GSMSignalStrength, Builder>() {
    @JvmField
    public var rssi: Int = 0

    @JvmField
    public var bit_error_rate: Int = 0

    public fun rssi(rssi: Int): Builder {
      this.rssi = rssi
      return this
    }

    public fun bit_error_rate(bit_error_rate: Int): Builder {
      this.bit_error_rate = bit_error_rate
      return this
    }

    public override fun build(): GSMSignalStrength = GSMSignalStrength(rssi, bit_error_rate,
        buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GSMSignalStrength> = object : ProtoAdapter<GSMSignalStrength>(
      FieldEncoding.LENGTH_DELIMITED, 
      GSMSignalStrength::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.network_connectivity.GSMSignalStrength", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/network_connectivity/network_connectivity_model.proto"
    ) {
      // This must agree byte for byte with what encode writes: the kept bytes plus each non-zero
      // field with its one-byte tag. For example, rssi -70 costs 11 bytes, because a negative
      // int32 is sign-extended to a ten-byte varint, while bit_error_rate 3 costs 2.
      public override fun encodedSize(`value`: GSMSignalStrength): Int {
        var size = value.unknownFields.size
        if (value.rssi != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.rssi)
        if (value.bit_error_rate != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2,
            value.bit_error_rate)
        return size
      }

      // Writes the fields in ascending tag order, skips the zero defaults, and appends the unknown
      // field bytes last.
      public override fun encode(writer: ProtoWriter, `value`: GSMSignalStrength): Unit {
        if (value.rssi != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.rssi)
        if (value.bit_error_rate != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2,
            value.bit_error_rate)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the unknown fields go first and the
      // tags descend here. This leaves the output in the same order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: GSMSignalStrength): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.bit_error_rate != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2,
            value.bit_error_rate)
        if (value.rssi != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.rssi)
      }

      // Fields missing from the input stay 0, and a tag seen more than once keeps its last value.
      // Any other tag is read as an unknown field, and forEachTag returns those bytes for the new
      // message.
      public override fun decode(reader: ProtoReader): GSMSignalStrength {
        var rssi: Int = 0
        var bit_error_rate: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> rssi = ProtoAdapter.INT32.decode(reader)
            2 -> bit_error_rate = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GSMSignalStrength(
          rssi = rssi,
          bit_error_rate = bit_error_rate,
          unknownFields = unknownFields
        )
      }

      // Neither field is marked redacted, so redaction keeps rssi and bit_error_rate and drops
      // only the kept unknown field bytes.
      public override fun redact(`value`: GSMSignalStrength): GSMSignalStrength = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda on a fresh Builder, for example build { rssi = -70 }, and then builds the
     * message.
     */
    public inline fun build(body: Builder.() -> Unit): GSMSignalStrength = Builder().apply(body).build()
  }
}
