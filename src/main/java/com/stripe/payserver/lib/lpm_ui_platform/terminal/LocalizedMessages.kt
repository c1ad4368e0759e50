/*
 * Defines the protobuf message that carries two strings, a payment method's display name and its
 * description, and converts it to and from proto3 wire bytes through the Wire runtime. Instances
 * are immutable. Changes go through copy or through newBuilder, whose setters are followed by
 * build. ADAPTER in the companion does all encoding and decoding. It writes a string field only
 * when it is non-empty, and it keeps any unrecognised tags as raw bytes in unknownFields so they
 * are written back out on encode.
 */
package com.stripe.payserver.lib.lpm_ui_platform.terminal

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
 * Both string fields default to empty. Under proto3 an empty string is the identity value, so it
 * is never written and reads back the same as an absent field.
 */
class LocalizedMessages(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "paymentMethodDescription",
    schemaIndex = 0,
  )
  @JvmField
  val payment_method_description: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "paymentMethodName",
    schemaIndex = 1,
  )
  @JvmField
  val payment_method_name: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LocalizedMessages, LocalizedMessages.Builder>(ADAPTER, unknownFields) {
  /**
   * Passing unknownFields to the builder lets a decode, change and re-encode cycle keep tags this
   * class does not recognise.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.payment_method_description = payment_method_description
    builder.payment_method_name = payment_method_name
    builder.addUnknownFields(unknownFields)
    return builder
  }

  fun copy(
    payment_method_description: String = this.payment_method_description,
    payment_method_name: String = this.payment_method_name,
    unknownFields: ByteString = this.unknownFields,
  ): LocalizedMessages =
    LocalizedMessages(
      payment_method_description = payment_method_description,
      payment_method_name = payment_method_name,
      unknownFields = unknownFields,
    )

  /**
   * unknownFields is compared too, so two messages with the same two strings but different
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LocalizedMessages) return false
    if (unknownFields != other.unknownFields) return false
    if (payment_method_description != other.payment_method_description) return false
    if (payment_method_name != other.payment_method_name) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, and 0 means it has not been computed yet. A message
    // whose real hash is 0 therefore recomputes it on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + payment_method_description.hashCode()
      result = result * 37 + payment_method_name.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both fields are listed even when empty. Each string goes through Wire's sanitize before it
    // is added.
    result += """payment_method_description=${sanitize(payment_method_description)}"""
    result += """payment_method_name=${sanitize(payment_method_name)}"""
    return result.joinToString(prefix = "LocalizedMessages{", separator = ", ", postfix = "}")
  }

  class Builder : Message.Builder<LocalizedMessages, Builder>() {
    @JvmField
    var payment_method_description: String = ""

    @JvmField
    var payment_method_name: String = ""

    fun payment_method_description(payment_method_description: String): Builder {
      this.payment_method_description = payment_method_description
      return this
    }

    fun payment_method_name(payment_method_name: String): Builder {
      this.payment_method_name = payment_method_name
      return this
    }

    override fun build(): LocalizedMessages =
      LocalizedMessages(
        payment_method_description = payment_method_description,
        payment_method_name = payment_method_name,
        unknownFields = buildUnknownFields(),
      )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LocalizedMessages> = object : ProtoAdapter<LocalizedMessages>(
      FieldEncoding.LENGTH_DELIMITED, 
      LocalizedMessages::class, 
      "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.LocalizedMessages",
      Syntax.PROTO_3, 
      null, 
      "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
    ) {
      // Each non-empty field adds one key byte, a length prefix and the UTF-8 bytes. For example,
      // a name of "Card" adds 1 + 1 + 4 = 6, because field 2 with a length-delimited type fits in
      // one key byte.
      override fun encodedSize(value: LocalizedMessages): Int {
        var size = value.unknownFields.size
        if (value.payment_method_description != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.payment_method_description)
        if (value.payment_method_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.payment_method_name)
        return size
      }

      override fun encode(writer: ProtoWriter, value: LocalizedMessages) {
        if (value.payment_method_description != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_method_description)
        if (value.payment_method_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.payment_method_name)
        // Unknown bytes are written after the known fields, which is also where they are counted
        // in encodedSize.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields are written here in the
      // opposite order to make the output match the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: LocalizedMessages) {
        writer.writeBytes(value.unknownFields)
        if (value.payment_method_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.payment_method_name)
        if (value.payment_method_description != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_method_description)
      }

      override fun decode(reader: ProtoReader): LocalizedMessages {
        var payment_method_description: String = ""
        var payment_method_name: String = ""
        // forEachTag calls this block once per field it reads and returns the collected unknown
        // bytes. If tag 1 or tag 2 appears more than once, the last value read replaces the
        // earlier ones.
        val unknownFields: ByteString = reader.forEachTag { tag ->
          when (tag) {
            1 -> payment_method_description = ProtoAdapter.STRING.decode(reader)
            2 -> payment_method_name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LocalizedMessages(
          payment_method_description = payment_method_description,
          payment_method_name = payment_method_name,
          unknownFields = unknownFields,
        )
      }

      // Only the unknown bytes are dropped. Both strings are kept unchanged, because neither field
      // is marked as redacted.
      override fun redact(value: LocalizedMessages): LocalizedMessages = value.copy(
        unknownFields = ByteString.EMPTY,
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Builder-lambda shortcut: it runs body on a fresh Builder whose fields start empty, then
     * calls build.
     */
    fun build(body: Builder.() -> Unit): LocalizedMessages {
      val builder = Builder()
      body(builder)
      return builder.build()
    }
  }
}
