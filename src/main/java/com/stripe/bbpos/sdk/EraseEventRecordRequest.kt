/*
 * Wire protobuf message holding one uint32 sequence number, with a Java-style Builder and a
 * ProtoAdapter that sizes, encodes, decodes and redacts it. Under proto3 rules the field is left
 * off the wire when it is zero. Unknown fields read during decode are kept on the instance and
 * written back on encode. Kotlin callers use the constructor, copy or the companion build block,
 * and Java callers go through Builder.
 */
package com.stripe.bbpos.sdk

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

public class EraseEventRecordRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  public val sequenceNumber: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<EraseEventRecordRequest, EraseEventRecordRequest.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.sequenceNumber = sequenceNumber
    // Carries the kept unknown bytes over, so a rebuilt message re-encodes them.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public fun copy(sequenceNumber: Int = this.sequenceNumber, unknownFields: ByteString =
      this.unknownFields): EraseEventRecordRequest = EraseEventRecordRequest(sequenceNumber,
      unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EraseEventRecordRequest) return false
    // Unknown fields count toward equality, so two requests with the same sequence number but
    // different kept bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (sequenceNumber != other.sequenceNumber) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, and zero means not yet computed. With unknownFields
    // hashing to h, the result is h*37 + sequenceNumber.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sequenceNumber.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Unknown fields are deliberately left out of the text form.
    result += """sequenceNumber=$sequenceNumber"""
    return result.joinToString(prefix = "EraseEventRecordRequest{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
  )
  public class Builder : Message.Builder<EraseEventRecordRequest, Builder>() {
    @JvmField
    public var sequenceNumber: Int = 0

    public fun sequenceNumber(sequenceNumber: Int): Builder = apply {
      this.sequenceNumber = sequenceNumber
    }

    public override fun build(): EraseEventRecordRequest = EraseEventRecordRequest(sequenceNumber,
        buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EraseEventRecordRequest> = object :
        ProtoAdapter<EraseEventRecordRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      EraseEventRecordRequest::class, 
      "type.googleapis.com/EraseEventRecordRequest", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/bbpos/sdk/event_record.proto"
    ) {
      public override fun encodedSize(`value`: EraseEventRecordRequest): Int {
        var size = value.unknownFields.size
        // Zero is the proto3 default and is skipped, so a request with sequenceNumber 0 sizes to
        // just its unknown bytes. This check must match both encode paths exactly.
        if (value.sequenceNumber != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1,
            value.sequenceNumber)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: EraseEventRecordRequest): Unit {
        if (value.sequenceNumber != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1,
            value.sequenceNumber)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: EraseEventRecordRequest):
          Unit {
        // The reverse writer fills its buffer from the end, so writing unknown fields first places
        // them after field 1, the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.sequenceNumber != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1,
            value.sequenceNumber)
      }

      public override fun decode(reader: ProtoReader): EraseEventRecordRequest {
        // Starts at the default, so a missing tag 1 decodes as 0, and a repeated tag 1 keeps the
        // last value read.
        var sequenceNumber: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // UINT32 decodes into a signed Int, so wire values above Int.MAX_VALUE show up as
            // negative numbers.
            1 -> sequenceNumber = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EraseEventRecordRequest(
          sequenceNumber = sequenceNumber,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped, so the sequence number survives redaction.
      public override fun redact(`value`: EraseEventRecordRequest): EraseEventRecordRequest =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    /**
     * For example, build { sequenceNumber = 5 } yields a request with sequenceNumber 5 and no
     * unknown fields.
     */
    public inline fun build(body: Builder.() -> Unit): EraseEventRecordRequest =
        Builder().apply(body).build()
  }
}
