/*
 * An immutable proto3 message with three scalar fields, a Builder, and a companion ProtoAdapter
 * that reads and writes its wire form. name and version default to the empty string and is_test
 * defaults to false. encodedSize and both encode methods skip any field that holds its default,
 * and decode restores that default when the tag is absent, so a default value and a missing field
 * cannot be told apart. Unrecognized tags are kept as unknownFields and written back out on
 * encode.
 */
package com.stripe.proto.terminal.terminal.pub.message.core

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import java.io.IOException
import kotlin.jvm.JvmField

// Source file: src/proto/com/stripe/terminal/terminal/pub/message/core/terminal_common.proto
class BaseConfigurationMetadata(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val name: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @JvmField
  val version: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "isTest",
    schemaIndex = 2,
  )
  @JvmField
  val is_test: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BaseConfigurationMetadata, BaseConfigurationMetadata.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the three scalars and the unknown bytes into a new Builder; changes made to that
   * Builder never affect this message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.name = name
    builder.version = version
    builder.is_test = is_test
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Each parameter defaults to the current value, so copy(is_test = true) keeps name, version and
   * the unknown bytes.
   */
  fun copy(
    name: String = this.name,
    version: String = this.version,
    is_test: Boolean = this.is_test,
    unknownFields: ByteString = this.unknownFields,
  ): BaseConfigurationMetadata = BaseConfigurationMetadata(name, version, is_test, unknownFields)

  /**
   * Unknown bytes take part in equality, so messages that differ only in unrecognized tags are not
   * equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BaseConfigurationMetadata) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (version != other.version) return false
    if (is_test != other.is_test) return false
    return true
  }

  /**
   * Folds in each field with a multiplier of 37 and caches the result. A result of exactly 0 is
   * recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + version.hashCode()
      result = result * 37 + is_test.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Unlike the list message, all three fields are always printed, even at their defaults. An empty
   * message prints as BaseConfigurationMetadata{name=, version=, is_test=false}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """name=${sanitize(name)}"""
    result += """version=${sanitize(version)}"""
    result += """is_test=$is_test"""
    return result.joinToString(prefix = "BaseConfigurationMetadata{", separator = ", ", postfix = "}")
  }

  class Builder : Message.Builder<BaseConfigurationMetadata, Builder>() {
    @JvmField
    var name: String = ""

    @JvmField
    var version: String = ""

    @JvmField
    var is_test: Boolean = false

    fun name(name: String): Builder = apply {
      this.name = name
    }

    fun version(version: String): Builder = apply {
      this.version = version
    }

    fun is_test(is_test: Boolean): Builder = apply {
      this.is_test = is_test
    }

    /**
     * Builder fields start at the same defaults as the constructor, so build() with no setters
     * called equals BaseConfigurationMetadata().
     */
    public override fun build(): BaseConfigurationMetadata = BaseConfigurationMetadata(name,
        version, is_test, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BaseConfigurationMetadata> = object : ProtoAdapter<BaseConfigurationMetadata>(
      FieldEncoding.LENGTH_DELIMITED, 
      BaseConfigurationMetadata::class, 
      "type.googleapis.com/com.stripe.terminal.terminal.pub.message.core.BaseConfigurationMetadata", 
      PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/message/core/terminal_common.proto"
    ) {
      // Uses the same default checks as encode so that the computed size matches the bytes
      // actually written. For a message with all defaults and no unknown bytes, the size is 0.
      override fun encodedSize(value: BaseConfigurationMetadata): Int {
        var size = value.unknownFields.size
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        if (value.version != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.version)
        if (value.is_test != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_test)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: BaseConfigurationMetadata) {
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        if (value.version != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version)
        if (value.is_test != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_test)
        writer.writeBytes(value.unknownFields)
      }

      // Writes in reverse tag order because ReverseProtoWriter fills its output from the end. The
      // final bytes match the forward encode: tag 1, 2, 3, then unknown bytes.
      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: BaseConfigurationMetadata) {
        writer.writeBytes(value.unknownFields)
        if (value.is_test != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_test)
        if (value.version != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): BaseConfigurationMetadata {
        // The locals start at the field defaults, so any tag missing from the input leaves its
        // default. If a tag appears more than once, the last value read wins.
        var name: String = ""
        var is_test: Boolean = false
        var version: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> version = ProtoAdapter.STRING.decode(reader)
            3 -> is_test = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BaseConfigurationMetadata(
          name = name,
          version = version,
          is_test = is_test,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; name, version and is_test are returned as they were.
      override fun redact(value: BaseConfigurationMetadata): BaseConfigurationMetadata = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the block against a fresh Builder and then builds it, for example build { name = "n";
     * is_test = true }.
     */
    inline fun build(block: Builder.() -> Unit): BaseConfigurationMetadata = Builder().apply(block).build()
  }
}
