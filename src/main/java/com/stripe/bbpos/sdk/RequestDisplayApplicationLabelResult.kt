/*
 * Wraps one proto3 string, label, as a Wire message and also keeps any unknown fields found on the
 * wire. The ADAPTER decodes it and reports its size, and it encodes it forward or in reverse,
 * omitting label whenever label is the empty default. newBuilder seeds a Builder with both label
 * and the unknown bytes, and build turns them back into an instance. Equality and the cached hash
 * both cover label and unknownFields.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class RequestDisplayApplicationLabelResult(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val label: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RequestDisplayApplicationLabelResult, RequestDisplayApplicationLabelResult.Builder>(ADAPTER, unknownFields) {

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.label = label
    builder.addUnknownFields(unknownFields)
    return builder
  }

  fun copy(label: String = this.label, unknownFields: ByteString = this.unknownFields):
      RequestDisplayApplicationLabelResult = RequestDisplayApplicationLabelResult(label, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RequestDisplayApplicationLabelResult) return false
    if (unknownFields != other.unknownFields) return false
    if (label != other.label) return false
    return true
  }

  /**
   * The hash is cached in the base class field hashCode, where 0 means not yet computed, so a
   * message whose combined hash is 0 is recomputed on each call. For example, if unknownFields
   * hashes to r and label is "A" (hash 65), the stored value is r*37+65.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + label.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """label=${sanitize(label)}"""
    return result.joinToString(prefix = "RequestDisplayApplicationLabelResult{", separator = ", ",
        postfix = "}")
  }

  class Builder : Message.Builder<RequestDisplayApplicationLabelResult, Builder>() {
    @JvmField
    var label: String = ""

    fun label(label: String): Builder {
      this.label = label
      return this
    }

    override fun build(): RequestDisplayApplicationLabelResult = RequestDisplayApplicationLabelResult(
      label = label,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RequestDisplayApplicationLabelResult> = object : ProtoAdapter<RequestDisplayApplicationLabelResult>(
      FieldEncoding.LENGTH_DELIMITED, 
      RequestDisplayApplicationLabelResult::class, 
      "type.googleapis.com/RequestDisplayApplicationLabelResult", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/bbpos/sdk/on_request_display_application_label.proto"
    ) {
      override fun encodedSize(`value`: RequestDisplayApplicationLabelResult): Int {
        var size = value.unknownFields.size
        // This must agree with encode, so an empty label adds nothing. Otherwise label costs one
        // key byte, then a length varint, then the UTF-8 bytes; for example, "abc" adds 1+1+3 = 5.
        if (value.label != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.label)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: RequestDisplayApplicationLabelResult) {
        if (value.label != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.label)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end backwards. Writing unknownFields first
      // and label second therefore gives the same byte order as the forward encoder: label, then
      // the unknown fields.
      override fun encode(writer: ReverseProtoWriter, `value`: RequestDisplayApplicationLabelResult) {
        writer.writeBytes(value.unknownFields)
        if (value.label != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.label)
      }

      override fun decode(reader: ProtoReader): RequestDisplayApplicationLabelResult {
        // Starting at the proto3 default means a payload without tag 1 decodes to an empty label;
        // if tag 1 appears more than once, the last value wins.
        var label: String = ""
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            1 -> label = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RequestDisplayApplicationLabelResult(
          label = label,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Only the unknown bytes are dropped here, while label is copied through unchanged.
      override fun redact(`value`: RequestDisplayApplicationLabelResult): RequestDisplayApplicationLabelResult = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    inline fun build(block: Builder.() -> Unit): RequestDisplayApplicationLabelResult = Builder().apply(block).build()
  }
}
