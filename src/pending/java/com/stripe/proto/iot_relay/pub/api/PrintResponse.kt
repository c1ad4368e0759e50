/*
 * Defines the reply to a print request as a Wire proto3 message whose only known field is an
 * optional ReaderResponse. A companion ADAPTER computes its size, encodes, decodes and redacts it.
 * A null reader_response is never written, and decode leaves it null when tag 1 is absent.
 * Unrecognised tags are kept as unknownFields and written back on encode.
 */
package com.stripe.proto.iot_relay.pub.api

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
 * reader_response defaults to null, the identity value that OMIT_IDENTITY keeps off the wire.
 */
class PrintResponse(
  @field:WireField(
      tag = 1,
      adapter = "com.stripe.proto.iot_relay.pub.api.ReaderResponse#ADAPTER",
      jsonName = "readerResponse",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
  )
  @JvmField
  val reader_response: ReaderResponse? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PrintResponse, PrintResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries unknownFields along so a rebuilt message stays equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.reader_response = reader_response
    builder.addUnknownFields(unknownFields)
    return builder
  }

  fun copy(reader_response: ReaderResponse? = this.reader_response, unknownFields: ByteString = this.unknownFields):
      PrintResponse = PrintResponse(reader_response, unknownFields)

  /**
   * Two messages are equal only when both the nested response and the raw unknown bytes match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrintResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (reader_response != other.reader_response) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means not yet computed. A null
   * response adds 0 after the unknownFields hash is multiplied by 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (reader_response?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * An absent response prints as the bare PrintResponse{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (reader_response != null) result += """reader_response=$reader_response"""
    return result.joinToString(prefix = "PrintResponse{", separator = ", ", postfix = "}")
  }

  class Builder : Message.Builder<PrintResponse, Builder>() {
    @JvmField
    var reader_response: ReaderResponse? = null

    fun reader_response(reader_response: ReaderResponse?): Builder {
      this.reader_response = reader_response
      return this
    }

    override fun build(): PrintResponse = PrintResponse(reader_response, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PrintResponse> = object : ProtoAdapter<PrintResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      PrintResponse::class, 
      "type.googleapis.com/com.stripe.iot_relay.pub.api.PrintResponse", 
      Syntax.PROTO_3, 
      null, 
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/server_driven_api_service.proto"
    ) {
      // Must match what encode writes: the unknownFields bytes plus the tagged, length-prefixed
      // nested message when it is present.
      override fun encodedSize(value: PrintResponse): Int {
        var size = value.unknownFields.size
        if (value.reader_response != null) size +=
            ReaderResponse.ADAPTER.encodedSizeWithTag(1, value.reader_response)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PrintResponse) {
        if (value.reader_response != null) ReaderResponse.ADAPTER.encodeWithTag(writer, 1,
            value.reader_response)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end. Writing unknownFields first here places them after
      // field 1 in the output, the same order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: PrintResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.reader_response != null) ReaderResponse.ADAPTER.encodeWithTag(writer, 1,
            value.reader_response)
      }

      // If tag 1 appears more than once, the last decoded ReaderResponse replaces the earlier
      // ones. All other tags become unknownFields.
      override fun decode(reader: ProtoReader): PrintResponse {
        var reader_response: ReaderResponse? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> reader_response = ReaderResponse.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PrintResponse(
          reader_response = reader_response,
          unknownFields = unknownFields
        )
      }

      // Passes the nested message to ReaderResponse's own redact and drops unknown fields.
      override fun redact(value: PrintResponse): PrintResponse = value.copy(
        reader_response = value.reader_response?.let(ReaderResponse.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Builds a message by applying the block to a fresh Builder.
     */
    inline fun build(block: Builder.() -> Unit): PrintResponse = Builder().apply(block).build()
  }
}
