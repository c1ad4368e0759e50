/*
 * Holds one proto3 boolean, enabled, as an immutable Wire message and converts it to and from the
 * protobuf wire format. Values are made through the constructor, copy, the Builder or the
 * companion build lambda, and ADAPTER does all sizing, encoding, decoding and redaction. Unknown
 * fields read during decode are kept and written back after enabled, so a round trip preserves
 * them.
 */
package com.stripe.proto.terminal.terminal.pub.message.config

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
 * Because enabled is OMIT_IDENTITY, false is never written, so a message without tag 1 and one
 * with an explicit false decode the same.
 */
class ApiCellularConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val `enabled`: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ApiCellularConfig, ApiCellularConfig.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.enabled = enabled
    builder.addUnknownFields(unknownFields)
    return builder
  }

  fun copy(enabled: Boolean = this.enabled, unknownFields: ByteString = this.unknownFields):
      ApiCellularConfig = ApiCellularConfig(enabled, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApiCellularConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (enabled != other.enabled) return false
    return true
  }

  override fun hashCode(): Int {
    // Zero in the cached super.hashCode means not yet computed, so a result that happens to be 0
    // is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + enabled.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """enabled=$enabled"""
    return result.joinToString(prefix = "ApiCellularConfig{", separator = ", ", postfix = "}")
  }

  class Builder : Message.Builder<ApiCellularConfig, Builder>() {
    @JvmField
    var enabled: Boolean = false

    fun enabled(enabled: Boolean): Builder {
      this.enabled = enabled
      return this
    }

    override fun build(): ApiCellularConfig = ApiCellularConfig(
      enabled = enabled,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ApiCellularConfig> = object : ProtoAdapter<ApiCellularConfig>(
      FieldEncoding.LENGTH_DELIMITED,
      ApiCellularConfig::class,
      "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ApiCellularConfig",
      Syntax.PROTO_3,
      null,
      "src/proto/com/stripe/terminal/terminal/pub/message/config/cellular_config.proto"
    ) {
      override fun encodedSize(value: ApiCellularConfig): Int {
        var size = value.unknownFields.size
        // Only true is counted: the tag 1 key plus one varint byte gives 2 bytes, so
        // ApiCellularConfig(true) with no unknown fields encodes to 2 bytes and false to 0.
        if (value.enabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enabled)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ApiCellularConfig) {
        if (value.enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so fields go in the opposite order to the forward
      // encode to produce the same bytes.
      override fun encode(writer: ReverseProtoWriter, value: ApiCellularConfig) {
        writer.writeBytes(value.unknownFields)
        if (value.enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled)
      }

      override fun decode(reader: ProtoReader): ApiCellularConfig {
        var enabled: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the earlier value, so the last one read wins.
            1 -> enabled = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ApiCellularConfig(
          enabled = enabled,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped; enabled stays.
      override fun redact(value: ApiCellularConfig): ApiCellularConfig = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    fun build(body: Builder.() -> Unit): ApiCellularConfig {
      val builder = Builder()
      builder.body()
      return builder.build()
    }

    private const val serialVersionUID: Long = 0L
  }
}
