/*
 * Holds one proto3 message with four fields plus any field bytes it did not recognise, and
 * converts it to and from the wire format through the companion ADAPTER. Callers create instances
 * with the constructor, copy, or the Builder. newBuilder and Builder.build carry all four fields
 * and the unknown bytes across, so a round trip keeps them. The adapter skips any field still at
 * its default when sizing or writing, so defaults take no bytes and decode back to the same
 * defaults. equals and hashCode cover all four fields and the unknown bytes.
 */
package com.stripe.proto.terminal.terminal.pub.message.core

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException

/**
 * Information about a key block: its type, key check value, keyset id and slot.
 */
public class KeyBlockInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.terminal.pub.message.core.KeyBlockType#ADAPTER",
    schemaIndex = 0,
    label = Label.OMIT_IDENTITY,
  )
  public val type: KeyBlockType = KeyBlockType.KEY_BLOCK_TYPE_INVALID,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
    label = Label.OMIT_IDENTITY,
  )
  public val kcv: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
    label = Label.OMIT_IDENTITY,
    jsonName = "keysetId",
  )
  public val keyset_id: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 3,
    label = Label.OMIT_IDENTITY,
  )
  public val slot: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<KeyBlockInfo, KeyBlockInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes, so calling build() on the returned builder gives a
   * message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = type
    builder.kcv = kcv
    builder.keyset_id = keyset_id
    builder.slot = slot
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared first, so two messages with the same four fields but different
   * unrecognised data are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is KeyBlockInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (kcv != other.kcv) return false
    if (keyset_id != other.keyset_id) return false
    if (slot != other.slot) return false
    return true
  }

  public override fun hashCode(): Int {
    // A cached 0 means the hash has not been computed yet. If the computed hash is itself 0, it is
    // recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Folds each value in with multiplier 37 in declaration order. For example, with
      // unknown-bytes hash h and type hash t, the running value after this line is h*37 + t,
      // wrapping on Int overflow.
      result = result * 37 + type.hashCode()
      result = result * 37 + kcv.hashCode()
      result = result * 37 + keyset_id.hashCode()
      result = result * 37 + slot.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=$type"""
    result += """kcv=${sanitize(kcv)}"""
    result += """keyset_id=${sanitize(keyset_id)}"""
    result += """slot=$slot"""
    return result.joinToString(prefix = "KeyBlockInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's value, including the unknown bytes.
   */
  public fun copy(
    type: KeyBlockType = this.type,
    kcv: String = this.kcv,
    keyset_id: String = this.keyset_id,
    slot: Int = this.slot,
    unknownFields: ByteString = this.unknownFields,
  ): KeyBlockInfo = KeyBlockInfo(type, kcv, keyset_id, slot, unknownFields)

  /**
   * Mutable counterpart used by newBuilder and the companion build function; its fields start at
   * the same defaults as the constructor's.
   */
  public class Builder : Message.Builder<KeyBlockInfo, Builder>() {
    @JvmField
    public var type: KeyBlockType = KeyBlockType.KEY_BLOCK_TYPE_INVALID

    @JvmField
    public var kcv: String = ""

    @JvmField
    public var keyset_id: String = ""

    @JvmField
    public var slot: Int = 0

    public fun type(type: KeyBlockType): Builder {
      this.type = type
      return this
    }

    public fun kcv(kcv: String): Builder {
      this.kcv = kcv
      return this
    }

    public fun keyset_id(keyset_id: String): Builder {
      this.keyset_id = keyset_id
      return this
    }

    public fun slot(slot: Int): Builder {
      this.slot = slot
      return this
    }

    // Moves the bytes gathered through addUnknownFields into the new message.
    public override fun build(): KeyBlockInfo = KeyBlockInfo(
      type = type,
      kcv = kcv,
      keyset_id = keyset_id,
      slot = slot,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<KeyBlockInfo> = object : ProtoAdapter<KeyBlockInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      KeyBlockInfo::class,
      "type.googleapis.com/com.stripe.terminal.terminal.pub.message.core.KeyBlockInfo", 
      PROTO_3, 
      null,
      "src/proto/com/stripe/terminal/terminal/pub/message/core/terminal_common.proto"
    ) {
      // Must match exactly what encode writes: the unknown bytes plus each non-default field with
      // its tag. For example, slot 5 alone adds 2 bytes: one tag byte for field 4 as a varint, and
      // one byte for the value.
      public override fun encodedSize(`value`: KeyBlockInfo): Int {
        var size = value.unknownFields.size
        if (value.type != KeyBlockType.KEY_BLOCK_TYPE_INVALID) size +=
            KeyBlockType.ADAPTER.encodedSizeWithTag(1, value.type)
        if (value.kcv != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.kcv)
        if (value.keyset_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.keyset_id)
        if (value.slot != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.slot)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: KeyBlockInfo) {
        // Writes fields in tag order 1 to 4, then appends the unknown bytes at the end.
        if (value.type != KeyBlockType.KEY_BLOCK_TYPE_INVALID) KeyBlockType.ADAPTER.encodeWithTag(
            writer, 1, value.type)
        if (value.kcv != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.kcv)
        if (value.keyset_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.keyset_id)
        if (value.slot != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.slot)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun encode(writer: ReverseProtoWriter, `value`: KeyBlockInfo) {
        // The reverse writer fills its output from back to front, so these steps run in the
        // opposite order to the forward encode to produce the same bytes.
        writer.writeBytes(value.unknownFields)
        if (value.slot != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.slot)
        if (value.keyset_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.keyset_id)
        if (value.kcv != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.kcv)
        if (value.type != KeyBlockType.KEY_BLOCK_TYPE_INVALID) KeyBlockType.ADAPTER.encodeWithTag(
            writer, 1, value.type)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): KeyBlockInfo {
        // Locals start at the defaults, so a field absent from the input keeps its default. A tag
        // that appears twice overwrites the earlier value, so the last one wins.
        var type: KeyBlockType = KeyBlockType.KEY_BLOCK_TYPE_INVALID
        var kcv: String = ""
        var keyset_id: String = ""
        var slot: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              type = KeyBlockType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              // A number with no matching KeyBlockType constant is kept as an unknown varint on
              // tag 1 instead of failing the decode. It therefore survives re-encoding, while type
              // stays at its default.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> kcv = ProtoAdapter.STRING.decode(reader)
            3 -> keyset_id = ProtoAdapter.STRING.decode(reader)
            4 -> slot = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return KeyBlockInfo(
          type = type,
          kcv = kcv,
          keyset_id = keyset_id,
          slot = slot,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; all four fields are kept as they are.
      public override fun redact(`value`: KeyBlockInfo): KeyBlockInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda on a fresh Builder and builds the result, for example build { slot = 2 }.
     */
    public inline fun build(body: Builder.() -> Unit): KeyBlockInfo = Builder().apply(body).build()
  }
}
