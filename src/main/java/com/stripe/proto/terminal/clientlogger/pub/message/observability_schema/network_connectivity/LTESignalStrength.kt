/*
 * Holds an LTE signal reading as three proto3 int32 values, rssi, rsrp and rsrq at tags 1 to 3,
 * and moves it to and from protobuf bytes through the companion ADAPTER. Values are immutable and
 * are changed only by making a new instance through copy(), or through newBuilder() followed by
 * build(). Zero is each field's default: it is skipped on encode and restored on decode, so a zero
 * reading and a missing one look the same. Unrecognised tags are carried along as unknownFields
 * and written out again when the message is encoded.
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

public class LTESignalStrength(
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
    schemaIndex = 1,
  )
  @JvmField
  public val rsrp: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  @JvmField
  public val rsrq: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LTESignalStrength, LTESignalStrength.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all three values and the kept unknown field bytes, so build() on an untouched builder
   * gives a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.rssi = rssi
    builder.rsrp = rsrp
    builder.rsrq = rsrq
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public fun copy(
    rssi: Int = this.rssi,
    rsrp: Int = this.rsrp,
    rsrq: Int = this.rsrq,
    unknownFields: ByteString = this.unknownFields,
  ): LTESignalStrength = LTESignalStrength(rssi, rsrp, rsrq, unknownFields)

  /**
   * Two readings are equal only when the unknown field bytes and all three values match. Two
   * readings that differ only in preserved extra tags therefore compare unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LTESignalStrength) return false
    if (unknownFields != other.unknownFields) return false
    if (rssi != other.rssi) return false
    if (rsrp != other.rsrp) return false
    if (rsrq != other.rsrq) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed, and a
   * true hash of 0 is recomputed each call. For an unknownFields hash h with rssi -90, rsrp -100
   * and rsrq -10, the result is ((h * 37 - 90) * 37 - 100) * 37 - 10.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + rssi.hashCode()
      result = result * 37 + rsrp.hashCode()
      result = result * 37 + rsrq.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Always lists all three values, zeros included, and leaves unknownFields out of the text.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """rssi=$rssi"""
    result += """rsrp=$rsrp"""
    result += """rsrq=$rsrq"""
    return result.joinToString(prefix = "LTESignalStrength{", separator = ", ", postfix = "}")
  }

  /**
   * The builder fields start at 0, matching the proto3 defaults, so any value left unset is
   * dropped from the encoded form.
   */
  public class Builder : Message.Builder<LTESignalStrength, Builder>() {
    @JvmField
    public var rssi: Int = 0

    @JvmField
    public var rsrp: Int = 0

    @JvmField
    public var rsrq: Int = 0

    public fun rssi(rssi: Int): Builder {
      this.rssi = rssi
      return this
    }

    public fun rsrp(rsrp: Int): Builder {
      this.rsrp = rsrp
      return this
    }

    public fun rsrq(rsrq: Int): Builder {
      this.rsrq = rsrq
      return this
    }

    public override fun build(): LTESignalStrength = LTESignalStrength(rssi, rsrp, rsrq,
        buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LTESignalStrength> = object :
        ProtoAdapter<LTESignalStrength>(
      FieldEncoding.LENGTH_DELIMITED, 
      LTESignalStrength::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.network_connectivity.LTESignalStrength", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/network_connectivity/network_connectivity_model.proto"
    ) {
      // The sum must match what encode writes: the kept bytes plus a one-byte tag and a varint for
      // each non-zero field. For example, rssi -90, rsrp -100 and rsrq 0 give 11 + 11 + 0 bytes,
      // since negative int32 values take ten-byte varints.
      public override fun encodedSize(`value`: LTESignalStrength): Int {
        var size = value.unknownFields.size
        if (value.rssi != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.rssi)
        if (value.rsrp != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.rsrp)
        if (value.rsrq != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.rsrq)
        return size
      }

      // Emits the non-zero fields in ascending tag order, followed by the unknown field bytes.
      public override fun encode(writer: ProtoWriter, `value`: LTESignalStrength): Unit {
        if (value.rssi != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.rssi)
        if (value.rsrp != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.rsrp)
        if (value.rsrq != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.rsrq)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so the unknown bytes and descending tags here produce the
      // same final order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: LTESignalStrength): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.rsrq != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.rsrq)
        if (value.rsrp != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.rsrp)
        if (value.rssi != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.rssi)
      }

      // Any field absent from the input stays 0, and when a tag repeats, the last value wins.
      // Other tags are read as unknown fields and collected by forEachTag into the new message's
      // unknownFields.
      public override fun decode(reader: ProtoReader): LTESignalStrength {
        var rssi: Int = 0
        var rsrp: Int = 0
        var rsrq: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> rssi = ProtoAdapter.INT32.decode(reader)
            2 -> rsrp = ProtoAdapter.INT32.decode(reader)
            3 -> rsrq = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LTESignalStrength(
          rssi = rssi,
          rsrp = rsrp,
          rsrq = rsrq,
          unknownFields = unknownFields
        )
      }

      // None of the three values is marked redacted, so only the kept unknown field bytes are
      // removed.
      public override fun redact(`value`: LTESignalStrength): LTESignalStrength = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Applies the lambda to a new Builder, for example build { rsrp = -100 }, and returns the
     * built message.
     */
    public inline fun build(body: Builder.() -> Unit): LTESignalStrength = Builder().apply(body).build()
  }
}
