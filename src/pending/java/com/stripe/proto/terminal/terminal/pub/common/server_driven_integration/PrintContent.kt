/*
 * Defines a Wire proto3 message, PrintContent, whose "print_content" oneof holds one alternative:
 * a one-bit-per-pixel image with width, height, raw data bytes and optional FileMetadata. Each
 * message class is immutable, has a mutable Builder, and its companion ADAPTER handles size,
 * encoding, decoding and redaction. Decoding reads tags into locals and keeps any unrecognized tag
 * bytes in unknownFields, which encoding writes back, so unknown data survives a round trip.
 * Redaction clears the image bytes and unknown fields and passes nested metadata through its own
 * adapter's redact.
 */
package com.stripe.proto.terminal.terminal.pub.common.server_driven_integration

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import okio.ByteString

/**
 * Holds the oneof alternative. Null means no print content is set, and encoding then writes no tag
 * 1.
 */
public class PrintContent(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.terminal.pub.common.server_driven_integration.PrintContent${'$'}OneBitPerPixelImageContent#ADAPTER",
    jsonName = "oneBitPerPixelImageContent",
    oneofName = "print_content",
    schemaIndex = 0
  )
  @JvmField
  public val one_bit_per_pixel_image_content: OneBitPerPixelImageContent? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PrintContent, PrintContent.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the field and the unknown bytes, so build() on an unchanged builder returns a message
   * equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.one_bit_per_pixel_image_content = one_bit_per_pixel_image_content
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public fun copy(one_bit_per_pixel_image_content: OneBitPerPixelImageContent? =
      this.one_bit_per_pixel_image_content, unknownFields: ByteString = this.unknownFields):
      PrintContent = PrintContent(one_bit_per_pixel_image_content, unknownFields)

  /**
   * unknownFields are part of equality, so two messages with the same image but different
   * unrecognized bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrintContent) return false
    if (unknownFields != other.unknownFields) return false
    if (one_bit_per_pixel_image_content != other.one_bit_per_pixel_image_content) return false
    return true
  }

  /**
   * Caches the hash in super.hashCode, with 0 meaning not computed yet. A message whose real hash
   * is 0 is recomputed on every call, which gives the same result. A null field adds 0 after the
   * multiply by 37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (one_bit_per_pixel_image_content?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * A null field is left out, so an empty message prints as PrintContent{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (one_bit_per_pixel_image_content != null) result +=
        """one_bit_per_pixel_image_content=$one_bit_per_pixel_image_content"""
    return result.joinToString(prefix = "PrintContent{", separator = ", ", postfix = "}")
  }

  public class Builder : Message.Builder<PrintContent, Builder>() {
    @JvmField
    public var one_bit_per_pixel_image_content: OneBitPerPixelImageContent? = null

    public fun one_bit_per_pixel_image_content(one_bit_per_pixel_image_content: OneBitPerPixelImageContent?):
        Builder {
      this.one_bit_per_pixel_image_content = one_bit_per_pixel_image_content
      return this
    }

    /**
     * Unknown fields added to the builder go into the new message, so they are written again on
     * encode.
     */
    override fun build(): PrintContent = PrintContent(one_bit_per_pixel_image_content,
        buildUnknownFields())
  }

  /**
   * All four fields use OMIT_IDENTITY: 0, an empty ByteString or a null metadata is not written,
   * so after decoding, an explicit 0 width cannot be told apart from an absent one. data_ is
   * marked redacted, and "data" is its declared name in the schema.
   */
  public class OneBitPerPixelImageContent(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = OMIT_IDENTITY,
      schemaIndex = 0
    )
    @JvmField
    public val width: Int = 0,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = OMIT_IDENTITY,
      schemaIndex = 1
    )
    @JvmField
    public val height: Int = 0,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = OMIT_IDENTITY,
      declaredName = "data",
      redacted = true,
      schemaIndex = 2
    )
    @JvmField
    public val data_: ByteString = ByteString.EMPTY,
    @field:WireField(
      tag = 4,
      adapter = "com.stripe.proto.terminal.terminal.pub.common.server_driven_integration.FileMetadata#ADAPTER",
      jsonName = "originalFileMetadata",
      label = OMIT_IDENTITY,
      schemaIndex = 3
    )
    @JvmField
    public val original_file_metadata: FileMetadata? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<OneBitPerPixelImageContent, OneBitPerPixelImageContent.Builder>(ADAPTER,
      unknownFields) {
    /**
     * Copies every field and the unknown bytes into a fresh builder, so callers can change one
     * field and rebuild without touching this instance.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.width = width
      builder.height = height
      builder.data_ = data_
      builder.original_file_metadata = original_file_metadata
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public fun copy(
      width: Int = this.width,
      height: Int = this.height,
      data_: ByteString = this.data_,
      original_file_metadata: FileMetadata? = this.original_file_metadata,
      unknownFields: ByteString = this.unknownFields,
    ): OneBitPerPixelImageContent = OneBitPerPixelImageContent(width, height, data_,
        original_file_metadata, unknownFields)

    /**
     * Compares ByteStrings by content, so two distinct buffers with the same bytes count as equal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OneBitPerPixelImageContent) return false
      if (unknownFields != other.unknownFields) return false
      if (width != other.width) return false
      if (height != other.height) return false
      if (data_ != other.data_) return false
      if (original_file_metadata != other.original_file_metadata) return false
      return true
    }

    /**
     * Folds fields in declaration order, each step being result * 37 + fieldHash. Reordering these
     * lines changes the hash values but not their consistency with equals.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + width.hashCode()
        result = result * 37 + height.hashCode()
        result = result * 37 + data_.hashCode()
        result = result * 37 + (original_file_metadata?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Width and height are always printed, even when 0. data_ is masked so image bytes never reach
     * logs through toString.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """width=$width"""
      result += """height=$height"""
      result += """data_=██"""
      if (original_file_metadata != null) result +=
          """original_file_metadata=$original_file_metadata"""
      return result.joinToString(prefix = "OneBitPerPixelImageContent{", separator = ", ", postfix =
          "}")
    }

    /**
     * Field defaults match the proto3 identity values that encode omits, so an untouched builder
     * builds a message that encodes to zero bytes.
     */
    public class Builder : Message.Builder<OneBitPerPixelImageContent, Builder>() {
      @JvmField
      public var width: Int = 0

      @JvmField
      public var height: Int = 0

      @JvmField
      public var data_: ByteString = ByteString.EMPTY

      @JvmField
      public var original_file_metadata: FileMetadata? = null

      public fun width(width: Int): Builder {
        this.width = width
        return this
      }

      public fun height(height: Int): Builder {
        this.height = height
        return this
      }

      public fun data_(data_: ByteString): Builder {
        this.data_ = data_
        return this
      }

      public fun original_file_metadata(original_file_metadata: FileMetadata?): Builder {
        this.original_file_metadata = original_file_metadata
        return this
      }

      /**
       * Each setter returns the builder, so calls can be chained before build().
       */
      override fun build(): OneBitPerPixelImageContent = OneBitPerPixelImageContent(width, height,
          data_, original_file_metadata, buildUnknownFields())
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<OneBitPerPixelImageContent> = object :
          ProtoAdapter<OneBitPerPixelImageContent>(
        FieldEncoding.LENGTH_DELIMITED, 
        OneBitPerPixelImageContent::class, 
        "type.googleapis.com/com.stripe.terminal.terminal.pub.common.server_driven_integration.PrintContent.OneBitPerPixelImageContent",
        PROTO_3, 
        null, 
        "src/proto/com/stripe/terminal/terminal/pub/common/server_driven_integration/common.proto"
      ) {
        // Must count exactly what encode writes: each field only under the same non-identity
        // check, plus the raw length of unknownFields. If the checks differ, the sizes prefixed
        // before nested messages will be wrong.
        override fun encodedSize(value: OneBitPerPixelImageContent): Int {
          var size = value.unknownFields.size
          if (value.width != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.width)
          if (value.height != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.height)
          if (value.data_ != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(3,
              value.data_)
          if (value.original_file_metadata != null) size +=
              FileMetadata.ADAPTER.encodedSizeWithTag(4, value.original_file_metadata)
          return size
        }

        // Writes known fields in ascending tag order, then appends the preserved unknown bytes
        // unchanged.
        override fun encode(writer: ProtoWriter, value: OneBitPerPixelImageContent) {
          if (value.width != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.width)
          if (value.height != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.height)
          if (value.data_ != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 3,
              value.data_)
          if (value.original_file_metadata != null) FileMetadata.ADAPTER.encodeWithTag(writer, 4,
              value.original_file_metadata)
          writer.writeBytes(value.unknownFields)
        }

        // A ReverseProtoWriter fills its output back to front, so the steps run in the reverse of
        // the forward encode. The bytes come out as tags 1 to 4 followed by unknown fields, the
        // same layout as above.
        override fun encode(writer: ReverseProtoWriter, value: OneBitPerPixelImageContent) {
          writer.writeBytes(value.unknownFields)
          if (value.original_file_metadata != null) FileMetadata.ADAPTER.encodeWithTag(writer, 4,
              value.original_file_metadata)
          if (value.data_ != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 3,
              value.data_)
          if (value.height != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.height)
          if (value.width != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.width)
        }

        // Locals start at the proto3 defaults, so a missing tag decodes as 0, empty or null. If a
        // tag repeats, the later value overwrites the earlier one, including the nested metadata.
        override fun decode(reader: ProtoReader): OneBitPerPixelImageContent {
          var width: Int = 0
          var height: Int = 0
          var data_: ByteString = ByteString.EMPTY
          var original_file_metadata: FileMetadata? = null
          // forEachTag calls the lambda once per tag and returns the bytes gathered by
          // readUnknownField for tags other than 1 to 4.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> width = ProtoAdapter.INT32.decode(reader)
              2 -> height = ProtoAdapter.INT32.decode(reader)
              3 -> data_ = ProtoAdapter.BYTES.decode(reader)
              4 -> original_file_metadata = FileMetadata.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return OneBitPerPixelImageContent(
            width = width,
            height = height,
            data_ = data_,
            original_file_metadata = original_file_metadata,
            unknownFields = unknownFields
          )
        }

        // Keeps width and height but empties the image bytes, redacts the nested metadata and
        // drops unknown fields, because their content cannot be checked for sensitive data.
        override fun redact(value: OneBitPerPixelImageContent): OneBitPerPixelImageContent =
            value.copy(
          data_ = ByteString.EMPTY,
          original_file_metadata = value.original_file_metadata?.let(FileMetadata.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      /**
       * Builder DSL, for example build { width = 384; height = 8 } yields a message with those
       * sizes and empty data.
       */
      public inline fun build(body: Builder.() -> Unit): OneBitPerPixelImageContent =
          Builder().apply(body).build()
    }
  }

  /**
   * Adapter for the outer message, which lists only tag 1.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PrintContent> = object : ProtoAdapter<PrintContent>(
      FieldEncoding.LENGTH_DELIMITED, 
      PrintContent::class, 
      "type.googleapis.com/com.stripe.terminal.terminal.pub.common.server_driven_integration.PrintContent",
      PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/common/server_driven_integration/common.proto"
    ) {
      // Has no null check: Wire's encodedSizeWithTag returns 0 for a null value, so an unset oneof
      // adds only the unknown-field length.
      override fun encodedSize(value: PrintContent): Int {
        var size = value.unknownFields.size
        size += OneBitPerPixelImageContent.ADAPTER.encodedSizeWithTag(1,
            value.one_bit_per_pixel_image_content)
        return size
      }

      // Tag 1 is skipped when the alternative is null, because encodeWithTag writes nothing for
      // null. The unknown bytes follow.
      override fun encode(writer: ProtoWriter, value: PrintContent) {
        OneBitPerPixelImageContent.ADAPTER.encodeWithTag(writer, 1,
            value.one_bit_per_pixel_image_content)
        writer.writeBytes(value.unknownFields)
      }

      // Same bytes as the forward encode, written in reverse order because the writer fills from
      // the end.
      override fun encode(writer: ReverseProtoWriter, value: PrintContent) {
        writer.writeBytes(value.unknownFields)
        OneBitPerPixelImageContent.ADAPTER.encodeWithTag(writer, 1,
            value.one_bit_per_pixel_image_content)
      }

      // If tag 1 never appears the field stays null. If it appears twice, only the last decoded
      // image is kept and the two are not merged.
      override fun decode(reader: ProtoReader): PrintContent {
        var one_bit_per_pixel_image_content: OneBitPerPixelImageContent? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> one_bit_per_pixel_image_content = OneBitPerPixelImageContent.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PrintContent(
          one_bit_per_pixel_image_content = one_bit_per_pixel_image_content,
          unknownFields = unknownFields
        )
      }

      // Delegates to the nested adapter's redact, which strips the image data, and discards this
      // message's own unknown fields.
      override fun redact(value: PrintContent): PrintContent = value.copy(
        one_bit_per_pixel_image_content = value.one_bit_per_pixel_image_content?.let(OneBitPerPixelImageContent.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Applies the lambda to a fresh Builder and builds it. Unset fields keep the builder defaults,
     * so the oneof stays null unless body assigns it.
     */
    public inline fun build(body: Builder.() -> Unit): PrintContent = Builder().apply(body).build()
  }
}
