/*
 * An immutable proto3 message holding two repeated string lists, with a mutable Builder for
 * construction and a companion ProtoAdapter that converts it to and from protobuf wire bytes. Data
 * moves from wire to message through decode, from message to Builder through newBuilder, and from
 * Builder back to message through build. Tags the adapter does not recognize are kept as
 * unknownFields bytes and written back out by both encode methods, so they survive a decode and
 * re-encode. hashCode caches its result in the base Message's hashCode field.
 */
package com.stripe.proto.terminal.terminal.pub.message.config

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import java.io.IOException
import kotlin.jvm.JvmField

// Source file: src/proto/com/stripe/terminal/terminal/pub/message/config/verifone_vhq_metadata.proto
class VerifoneVhqMetadataPb(
  debug_customer_ids: List<String> = emptyList(),
  devkit_customer_ids: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<VerifoneVhqMetadataPb, VerifoneVhqMetadataPb.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    jsonName = "debugCustomerIds",
    schemaIndex = 0,
  )
  /**
   * Tag 1 is repeated: encode writes one tag-1 entry per element, and decode appends one element
   * for each tag-1 entry it reads.
   */
  @JvmField
  val debug_customer_ids: List<String> = immutableCopyOf("debug_customer_ids", debug_customer_ids)

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    jsonName = "devkitCustomerIds",
    schemaIndex = 1,
  )
  @JvmField
  val devkit_customer_ids: List<String> = immutableCopyOf("devkit_customer_ids", devkit_customer_ids)

  /**
   * Assigns the Builder fields directly rather than through the setter methods, so
   * checkElementsNotNull does not run on this path.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.debug_customer_ids = debug_customer_ids
    builder.devkit_customer_ids = devkit_customer_ids
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Each parameter defaults to the current value, so copy(devkit_customer_ids = listOf("a")) keeps
   * the debug list and the unknown bytes unchanged.
   */
  fun copy(
    debug_customer_ids: List<String> = this.debug_customer_ids,
    devkit_customer_ids: List<String> = this.devkit_customer_ids,
    unknownFields: ByteString = this.unknownFields,
  ): VerifoneVhqMetadataPb = VerifoneVhqMetadataPb(debug_customer_ids, devkit_customer_ids,
      unknownFields)

  /**
   * Unknown bytes are compared before the lists, so two messages with equal lists but different
   * unrecognized tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VerifoneVhqMetadataPb) return false
    if (unknownFields != other.unknownFields) return false
    if (debug_customer_ids != other.debug_customer_ids) return false
    if (devkit_customer_ids != other.devkit_customer_ids) return false
    return true
  }

  /**
   * A cached value of 0 means the hash has not been computed yet. If the combined result itself
   * comes out as 0, it is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + debug_customer_ids.hashCode()
      result = result * 37 + devkit_customer_ids.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Empty lists are left out, so a message with both lists empty prints as
   * VerifoneVhqMetadataPb{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (debug_customer_ids.isNotEmpty()) result += """debug_customer_ids=${sanitize(debug_customer_ids)}"""
    if (devkit_customer_ids.isNotEmpty()) result += """devkit_customer_ids=${sanitize(devkit_customer_ids)}"""
    return result.joinToString(prefix = "VerifoneVhqMetadataPb{", separator = ", ", postfix = "}")
  }

  class Builder : Message.Builder<VerifoneVhqMetadataPb, Builder>() {
    @JvmField
    var debug_customer_ids: List<String> = emptyList()

    @JvmField
    var devkit_customer_ids: List<String> = emptyList()

    /**
     * Rejects a list containing null before storing it, then returns the Builder so calls can be
     * chained.
     */
    fun debug_customer_ids(debug_customer_ids: List<String>): Builder = apply {
      checkElementsNotNull(debug_customer_ids)
      this.debug_customer_ids = debug_customer_ids
    }

    fun devkit_customer_ids(devkit_customer_ids: List<String>): Builder = apply {
      checkElementsNotNull(devkit_customer_ids)
      this.devkit_customer_ids = devkit_customer_ids
    }

    /**
     * buildUnknownFields supplies any bytes that were added through addUnknownFields, for example
     * the ones newBuilder carried over.
     */
    public override fun build(): VerifoneVhqMetadataPb = VerifoneVhqMetadataPb(debug_customer_ids,
        devkit_customer_ids, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<VerifoneVhqMetadataPb> = object : ProtoAdapter<VerifoneVhqMetadataPb>(
      FieldEncoding.LENGTH_DELIMITED, 
      VerifoneVhqMetadataPb::class, 
      "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.VerifoneVhqMetadataPb", 
      PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/message/config/verifone_vhq_metadata.proto"
    ) {
      override fun encodedSize(value: VerifoneVhqMetadataPb): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.debug_customer_ids)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.devkit_customer_ids)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: VerifoneVhqMetadataPb) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.debug_customer_ids)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.devkit_customer_ids)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end, so the steps run in reverse: unknown
      // bytes, then tag 2, then tag 1. The result has the same byte order as the forward encode,
      // which is tag 1, tag 2, then unknown bytes.
      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: VerifoneVhqMetadataPb) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.devkit_customer_ids)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.debug_customer_ids)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): VerifoneVhqMetadataPb {
        // Each occurrence of a tag appends to its own list. If tag-1 and tag-2 entries are
        // interleaved on the wire, each list still keeps the order of its own entries.
        val debug_customer_ids = mutableListOf<String>()
        val devkit_customer_ids = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> debug_customer_ids.add(ProtoAdapter.STRING.decode(reader))
            2 -> devkit_customer_ids.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return VerifoneVhqMetadataPb(
          debug_customer_ids = debug_customer_ids,
          devkit_customer_ids = devkit_customer_ids,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; both string lists pass through unchanged.
      override fun redact(value: VerifoneVhqMetadataPb): VerifoneVhqMetadataPb = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the block against a fresh Builder and then builds it. For example, build {
     * debug_customer_ids = listOf("x") } assigns the field directly and so skips the null-element
     * check.
     */
    inline fun build(block: Builder.() -> Unit): VerifoneVhqMetadataPb = Builder().apply(block).build()
  }
}
