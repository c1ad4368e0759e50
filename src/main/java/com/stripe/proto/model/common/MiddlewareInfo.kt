/*
 * Defines a proto3 message holding one string under tag 1, together with the Wire ADAPTER that
 * measures, writes, reads and redacts it. The empty string is the default: it is never written,
 * and decoding returns it when tag 1 is absent. Builder, copy and newBuilder all carry
 * unknownFields along, so tags this class does not know pass through a decode-encode round trip.
 * Equality and the cached hash both cover the name and those unknown bytes.
 */
package com.stripe.proto.model.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Information about a middleware.
 */
class MiddlewareInfo(
  name: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MiddlewareInfo, MiddlewareInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * Name of the middleware.
   */
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  @JvmField
  val name: String = name

  /**
   * Copies the name and unknown bytes so the builder starts from an equal message.
   */
  override fun newBuilder() = Builder().also { builder -> 
    builder.name = name
    builder.addUnknownFields(unknownFields)
  }

  fun copy(name: String = this.name, unknownFields: ByteString = this.unknownFields): MiddlewareInfo
      = MiddlewareInfo(name, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MiddlewareInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    return true
  }

  /**
   * The hash is cached in the inherited field and recomputed only while it reads 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // For an unknown-fields hash h and a name hash n, the result is h*37 + n.
      result = result * 37 + name.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """name=${sanitize(name)}"""
    return result.joinToString(prefix = "MiddlewareInfo{", separator = ", ", postfix = "}")
  }

  class Builder : Message.Builder<MiddlewareInfo, Builder>() {
    @JvmField
    var name: String = ""

    fun name(name: String): Builder {
      this.name = name
      return this
    }

    /**
     * Unknown bytes added to the builder are carried into the built message.
     */
    override fun build(): MiddlewareInfo = MiddlewareInfo(name, buildUnknownFields())
  }

  @Suppress("NewApi", "ReplaceJavaStaticMethodWithKotlinAnalog")
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MiddlewareInfo> = object : ProtoAdapter<MiddlewareInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      MiddlewareInfo::class, 
      "type.googleapis.com/com.stripe.proto.model.common.MiddlewareInfo", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/message/common/device_model.proto"
    ) {
      override fun encodedSize(value: MiddlewareInfo): Int {
        var size = value.unknownFields.size
        // An empty name adds nothing. The name "ab" adds one key byte, one length byte and two
        // UTF-8 bytes, 4 in total.
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        return size
      }

      override fun encode(writer: ProtoWriter, value: MiddlewareInfo) {
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: MiddlewareInfo) {
        // The reverse writer fills from the back, so the unknown bytes are written first to end up
        // after the name.
        writer.writeBytes(value.unknownFields)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      override fun decode(reader: ProtoReader): MiddlewareInfo {
        var name: String = ""
        // If tag 1 appears more than once, each read overwrites the last, so the final occurrence
        // wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MiddlewareInfo(name, unknownFields)
      }

      // Keeps the name and drops only the unknown bytes.
      override fun redact(value: MiddlewareInfo): MiddlewareInfo = value.copy(
        unknownFields = okio.ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Applies body to a new Builder and then builds, for example build { name = "x" }.
     */
    inline fun build(body: Builder.() -> Unit): MiddlewareInfo = Builder().apply(body).build()
  }
}
