/*
 * Wraps one unsigned 32-bit sequenceNumber in an immutable proto3 message and converts it to and
 * from wire bytes through its ADAPTER. A sequenceNumber of 0 is the default and is not written, so
 * a default request encodes to its unknown-field bytes only. Other tags met while decoding are
 * kept in unknownFields and written back on encode.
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
import okio.ByteString

/**
 * The Kotlin Int holds the raw 32 bits of the UINT32 field, so wire values above Int.MAX_VALUE
 * appear here as negative numbers.
 */
class ReadEventRecordRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  @JvmField
  val sequenceNumber: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ReadEventRecordRequest, ReadEventRecordRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.sequenceNumber = sequenceNumber
    builder.addUnknownFields(unknownFields)
    return builder
  }

  fun copy(sequenceNumber: Int = this.sequenceNumber, unknownFields: ByteString = this.unknownFields): ReadEventRecordRequest =
      ReadEventRecordRequest(sequenceNumber, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReadEventRecordRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (sequenceNumber != other.sequenceNumber) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. It
   * combines the unknown-field hash and sequenceNumber using the multiplier 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sequenceNumber.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "sequenceNumber=$sequenceNumber"
    return result.joinToString(prefix = "ReadEventRecordRequest{", separator = ", ", postfix = "}")
  }

  class Builder : Message.Builder<ReadEventRecordRequest, Builder>() {
    @JvmField
    var sequenceNumber: Int = 0

    fun sequenceNumber(sequenceNumber: Int): Builder {
      this.sequenceNumber = sequenceNumber
      return this
    }

    override fun build(): ReadEventRecordRequest = ReadEventRecordRequest(
      sequenceNumber,
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReadEventRecordRequest> = object :
        ProtoAdapter<ReadEventRecordRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReadEventRecordRequest::class, 
      "type.googleapis.com/ReadEventRecordRequest", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/bbpos/sdk/event_record.proto"
    ) {
      // Must equal what the encode methods write. Example: sequenceNumber 300 with no unknown
      // fields needs one tag byte plus two varint bytes, 3 in total. A negative Int is treated as
      // unsigned and takes the maximum of five varint bytes.
      override fun encodedSize(`value`: ReadEventRecordRequest): Int {
        var size = value.unknownFields.size
        if (value.sequenceNumber != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1,
            value.sequenceNumber)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ReadEventRecordRequest) {
        if (value.sequenceNumber != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1,
            value.sequenceNumber)
        writer.writeBytes(value.unknownFields)
      }

      // The writer fills its output from back to front, so the unknown fields are written first
      // here and still end up after tag 1 in the output.
      override fun encode(writer: ReverseProtoWriter, `value`: ReadEventRecordRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.sequenceNumber != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1,
            value.sequenceNumber)
      }

      // A missing tag 1 leaves sequenceNumber at 0, and a repeated tag 1 keeps the last value. Any
      // other tag is collected by readUnknownField into the returned unknownFields.
      override fun decode(reader: ProtoReader): ReadEventRecordRequest {
        var sequenceNumber: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sequenceNumber = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ReadEventRecordRequest(
          sequenceNumber = sequenceNumber,
          unknownFields = unknownFields
        )
      }

      // Keeps sequenceNumber and drops only the unknown-field bytes.
      override fun redact(`value`: ReadEventRecordRequest): ReadEventRecordRequest =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body on a fresh Builder and builds the result. For example, build { sequenceNumber = 5
     * } gives a request for number 5.
     */
    inline fun build(body: Builder.() -> Unit): ReadEventRecordRequest = Builder().apply(body).build()
  }
}
