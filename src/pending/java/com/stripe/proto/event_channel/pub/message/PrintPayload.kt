/*
 * Wraps one optional nested PrintContent message, plus any unrecognized bytes, in an immutable
 * message that is built through copy or a Builder. The companion ADAPTER encodes and decodes it,
 * with a null content standing for an absent field 1, so nothing is written for it. The adapter's
 * size and encode steps and PrintContent's own redact all go through PrintContent.ADAPTER. Unknown
 * bytes survive a decode and encode round trip but are removed by redact.
 */
package com.stripe.proto.event_channel.pub.message

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.stripe.proto.terminal.terminal.pub.common.server_driven_integration.PrintContent
import okio.ByteString
import kotlin.jvm.JvmField

public class PrintPayload(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.terminal.pub.common.server_driven_integration.PrintContent#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  public val content: PrintContent? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PrintPayload, PrintPayload.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.content = content
    builder.addUnknownFields(unknownFields())
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrintPayload) return false
    // Unknown bytes are compared as well as content, so payloads that differ only in unrecognized
    // fields are not equal.
    if (unknownFields() != other.unknownFields()) return false
    if (content != other.content) return false
    return true
  }

  public override fun hashCode(): Int {
    // A cached 0 is treated as "not computed", so a true hash of 0 is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields().hashCode()
      // A null content contributes 0, so an empty payload hashes to the unknown-fields hash alone.
      result = result * 37 + (content?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A null content is left out, so an empty payload prints as PrintPayload{}.
    if (content != null) result += "content=$content"
    return result.joinToString(prefix = "PrintPayload{", separator = ", ", postfix = "}")
  }

  public fun copy(content: PrintContent? = this.content, unknownFields: ByteString =
      this.unknownFields()): PrintPayload {
    return PrintPayload(content, unknownFields)
  }

  public class Builder : Message.Builder<PrintPayload, Builder>() {
    @JvmField
    public var content: PrintContent? = null

    public fun content(content: PrintContent?): Builder {
      this.content = content
      return this
    }

    public override fun build(): PrintPayload {
      return PrintPayload(
        content = content,
        unknownFields = buildUnknownFields()
      )
    }
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<PrintPayload> = object : ProtoAdapter<PrintPayload>(
      FieldEncoding.LENGTH_DELIMITED, 
      PrintPayload::class, 
      "type.googleapis.com/com.stripe.event_channel.pub.message.PrintPayload", 
      Syntax.PROTO_3, 
      null, 
      "uppsala/src/main/proto/com/stripe/event_channel/pub/message/commands.proto"
    ) {
      public override fun encodedSize(value: PrintPayload): Int {
        var size = value.unknownFields().size
        // For a nested message this counts the key for tag 1, a varint length prefix, and the
        // encoded size of content itself.
        if (value.content != null) size +=
            PrintContent.ADAPTER.encodedSizeWithTag(1, value.content)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: PrintPayload) {
        if (value.content != null) PrintContent.ADAPTER.encodeWithTag(writer, 1, value.content)
        writer.writeBytes(value.unknownFields())
      }

      public override fun encode(writer: ReverseProtoWriter, value: PrintPayload) {
        // The reverse writer builds output back to front, so unknown bytes written first end up
        // after field 1, as in the forward encode.
        writer.writeBytes(value.unknownFields())
        if (value.content != null) PrintContent.ADAPTER.encodeWithTag(writer, 1, value.content)
      }

      public override fun decode(reader: ProtoReader): PrintPayload {
        var content: PrintContent? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 replaces the earlier value outright instead of merging with
            // it, so the last one read wins.
            1 -> content = PrintContent.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PrintPayload(
          content = content,
          unknownFields = unknownFields
        )
      }

      public override fun redact(value: PrintPayload): PrintPayload = value.copy(
        content = value.content?.let(PrintContent.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Runs the lambda on a fresh Builder and then builds, so any field the lambda leaves unset
     * keeps the Builder's null default.
     */
    public fun build(body: Builder.() -> Unit): PrintPayload {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
