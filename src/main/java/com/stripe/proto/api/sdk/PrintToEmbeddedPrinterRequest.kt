/*
 * Defines a proto3 request message that carries an optional PrintContent, which holds at most one
 * of two payloads: an HtmlContent string, or a OneBitPerPixelImageContent with width, height and
 * raw bytes. Each of the four message classes pairs immutable fields with a mutable Builder and a
 * companion ProtoAdapter from Wire. Encoding runs top-down: each adapter writes its own fields and
 * hands nested messages to the nested adapter, and decoding mirrors that path. Unknown fields
 * survive decode, newBuilder, copy and encode, and only redact drops them. The one-payload rule is
 * kept both in PrintContent's init block and in its Builder setters.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Top-level message with a single field, content, at tag 1, where null means absent. Instances are
 * immutable. unknownFields holds the raw bytes of tags that the decoder did not recognise, so
 * re-encoding does not lose them.
 */
class PrintToEmbeddedPrinterRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.PrintToEmbeddedPrinterRequest${'$'}PrintContent#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  val content: PrintContent? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PrintToEmbeddedPrinterRequest, PrintToEmbeddedPrinterRequest.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Copies the field and the unknown bytes into a new Builder, so calling build() on it unchanged
   * gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.content = content
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Kotlin default arguments let a caller replace only what it names: copy(content = null) keeps
   * unknownFields and clears the payload.
   */
  fun copy(content: PrintContent? = this.content, unknownFields: ByteString = this.unknownFields): PrintToEmbeddedPrinterRequest = PrintToEmbeddedPrinterRequest(content, unknownFields)

  /**
   * Compares unknownFields before content, so two messages with the same payload but different
   * unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrintToEmbeddedPrinterRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (content != other.content) return false
    return true
  }

  override fun hashCode(): Int {
    // The base Message class caches the hash in its hashCode field, with 0 meaning not computed
    // yet. A real result of 0 is therefore recomputed on each call. With content null the result
    // is unknownFields.hashCode() * 37 + 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (content?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, so an empty request prints as
    // PrintToEmbeddedPrinterRequest{}.
    if (content != null) result += """content=$content"""
    return result.joinToString(prefix = "PrintToEmbeddedPrinterRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Mutable counterpart used by newBuilder and the companion build DSL. Unknown fields added here
   * are folded in by buildUnknownFields().
   */
  class Builder : Message.Builder<PrintToEmbeddedPrinterRequest, Builder>() {
    @JvmField
    var content: PrintContent? = null

    /**
     * Returns the same builder so calls can be chained. Passing null clears the field.
     */
    fun content(content: PrintContent?): Builder {
      this.content = content
      return this
    }

    /**
     * Each call creates a new immutable message, so the builder can be reused or changed
     * afterwards without affecting earlier results.
     */
    override fun build(): PrintToEmbeddedPrinterRequest = PrintToEmbeddedPrinterRequest(
      content = content,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Models a proto oneof named print_content: tag 1 carries HTML and tag 2 carries a bitmap. Both
   * may be null, which encodes to nothing beyond any unknown bytes.
   */
  class PrintContent(
    @field:WireField(
      tag = 1,
      adapter = "com.stripe.proto.api.sdk.PrintToEmbeddedPrinterRequest${'$'}PrintContent${'$'}HtmlContent#ADAPTER",
      jsonName = "htmlContent",
      oneofName = "print_content",
      schemaIndex = 0,
    )
    @JvmField
    val html_content: HtmlContent? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.stripe.proto.api.sdk.PrintToEmbeddedPrinterRequest${'$'}PrintContent${'$'}OneBitPerPixelImageContent#ADAPTER",
      jsonName = "oneBitPerPixelImageContent",
      oneofName = "print_content",
      schemaIndex = 1,
    )
    @JvmField
    val one_bit_per_pixel_image_content: OneBitPerPixelImageContent? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<PrintContent, PrintContent.Builder>(ADAPTER, unknownFields) {
    init {
      // countNonNull counts the non-null arguments. If both payloads are set, the count is 2 and
      // construction throws IllegalArgumentException. This applies to the constructor, copy,
      // build() and decode alike.
      require(countNonNull(html_content, one_bit_per_pixel_image_content) <= 1) {
        "At most one of html_content, one_bit_per_pixel_image_content may be non-null"
      }
    }

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.html_content = html_content
      builder.one_bit_per_pixel_image_content = one_bit_per_pixel_image_content
      builder.addUnknownFields(unknownFields)
      return builder
    }

    fun copy(
      html_content: HtmlContent? = this.html_content,
      one_bit_per_pixel_image_content: OneBitPerPixelImageContent? = this.one_bit_per_pixel_image_content,
      unknownFields: ByteString = this.unknownFields,
    ): PrintContent = PrintContent(html_content, one_bit_per_pixel_image_content, unknownFields)

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PrintContent) return false
      if (unknownFields != other.unknownFields) return false
      if (html_content != other.html_content) return false
      if (one_bit_per_pixel_image_content != other.one_bit_per_pixel_image_content) return false
      return true
    }

    /**
     * Folds both payload hashes into the unknown-fields hash with multiplier 37. A null payload
     * contributes 0, so it affects only the position in the sum, not the value.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (html_content?.hashCode() ?: 0)
        result = result * 37 + (one_bit_per_pixel_image_content?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (html_content != null) result += """html_content=$html_content"""
      if (one_bit_per_pixel_image_content != null) result +=
          """one_bit_per_pixel_image_content=$one_bit_per_pixel_image_content"""
      return result.joinToString(prefix = "PrintContent{", separator = ", ", postfix = "}")
    }

    class Builder : Message.Builder<PrintContent, Builder>() {
      @JvmField
      var html_content: HtmlContent? = null

      @JvmField
      var one_bit_per_pixel_image_content: OneBitPerPixelImageContent? = null

      /**
       * Clearing the bitmap here means build() cannot fail after this call, whatever was set
       * before.
       */
      fun html_content(html_content: HtmlContent?): Builder {
        this.html_content = html_content
        one_bit_per_pixel_image_content = null
        return this
      }

      /**
       * Mirror of html_content(): the HTML payload is dropped so that only the bitmap remains.
       */
      fun one_bit_per_pixel_image_content(one_bit_per_pixel_image_content: OneBitPerPixelImageContent?): Builder {
        this.one_bit_per_pixel_image_content = one_bit_per_pixel_image_content
        html_content = null
        return this
      }

      /**
       * If both public fields were assigned directly and both are non-null, the require check in
       * PrintContent's init block throws here.
       */
      override fun build(): PrintContent = PrintContent(
        html_content = html_content,
        one_bit_per_pixel_image_content = one_bit_per_pixel_image_content,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * Holds one proto3 string. The empty string is the default, and that default is never written
     * to the wire.
     */
    class HtmlContent(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
      )
      @JvmField
      val html: String = "",
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<HtmlContent, HtmlContent.Builder>(ADAPTER, unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.html = html
        builder.addUnknownFields(unknownFields)
        return builder
      }

      fun copy(html: String = this.html, unknownFields: ByteString = this.unknownFields): HtmlContent = HtmlContent(html, unknownFields)

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HtmlContent) return false
        if (unknownFields != other.unknownFields) return false
        if (html != other.html) return false
        return true
      }

      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + html.hashCode()
          hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        // The html text passes through sanitize before it is put in the string, unlike
        // the raw nested messages printed elsewhere.
        result += """html=${sanitize(html)}"""
        return result.joinToString(prefix = "HtmlContent{", separator = ", ", postfix = "}")
      }

      class Builder : Message.Builder<HtmlContent, Builder>() {
        @JvmField
        var html: String = ""

        /**
         * No validation takes place, so any string, including an empty one, is accepted. An empty
         * string later encodes to zero bytes.
         */
        fun html(html: String): Builder {
          this.html = html
          return this
        }

        override fun build(): HtmlContent = HtmlContent(
          html = html,
          unknownFields = buildUnknownFields()
        )
      }

      /**
       * The adapter for HtmlContent. LENGTH_DELIMITED is the wire type used when this message is
       * nested in another one. The type URL names the fully qualified proto type.
       */
      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<HtmlContent> = object : ProtoAdapter<HtmlContent>(
          FieldEncoding.LENGTH_DELIMITED,
          HtmlContent::class,
          "type.googleapis.com/com.stripe.proto.api.sdk.PrintToEmbeddedPrinterRequest.PrintContent.HtmlContent",
          Syntax.PROTO_3,
          null,
          "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
        ) {
          // Counts the tag, length prefix and UTF-8 bytes only when html is non-empty. For
          // example, html "abc" takes 1 key byte + 1 length byte + 3 = 5 bytes, and html "" takes
          // 0 bytes plus the unknown fields.
          override fun encodedSize(value: HtmlContent): Int {
            var size = value.unknownFields.size
            if (value.html != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.html)
            return size
          }

          override fun encode(writer: ProtoWriter, value: HtmlContent) {
            // Known fields go first and unknown bytes are appended after them. Skipping the empty
            // string keeps the output identical to encodedSize.
            if (value.html != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.html)
            writer.writeBytes(value.unknownFields)
          }

          // ReverseProtoWriter fills its buffer from the end, so writing the unknown bytes first
          // places them last. The byte order therefore matches the forward encode.
          override fun encode(writer: ReverseProtoWriter, value: HtmlContent) {
            writer.writeBytes(value.unknownFields)
            if (value.html != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.html)
          }

          // forEachTag loops until the end of this message and returns the skipped bytes collected
          // by readUnknownField. If tag 1 appears twice, the later value wins. A missing tag
          // leaves html as "".
          override fun decode(reader: ProtoReader): HtmlContent {
            var html: String = ""
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> html = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return HtmlContent(html = html, unknownFields = unknownFields)
          }

          // Redaction here empties unknownFields and keeps html as it is.
          override fun redact(value: HtmlContent): HtmlContent = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Inline DSL: HtmlContent.build { html("x") } creates a Builder, runs the block on it, and
         * then calls build().
         */
        inline fun build(body: Builder.() -> Unit): HtmlContent = Builder().apply(body).build()
      }
    }

    /**
     * Bitmap payload with three proto3 fields. data_ is serialized under the proto name data. None
     * of the three values is checked against the others.
     */
    class OneBitPerPixelImageContent(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
      )
      @JvmField
      val width: Int = 0,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY,
      )
      @JvmField
      val height: Int = 0,
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        declaredName = "data",
        schemaIndex = 2,
        label = WireField.Label.OMIT_IDENTITY,
      )
      @JvmField
      val data_: ByteString = ByteString.EMPTY,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<OneBitPerPixelImageContent,
        OneBitPerPixelImageContent.Builder>(ADAPTER, unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.width = width
        builder.height = height
        builder.data_ = data_
        builder.addUnknownFields(unknownFields)
        return builder
      }

      fun copy(
        width: Int = this.width,
        height: Int = this.height,
        data_: ByteString = this.data_,
        unknownFields: ByteString = this.unknownFields,
      ): OneBitPerPixelImageContent = OneBitPerPixelImageContent(width, height, data_, unknownFields)

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OneBitPerPixelImageContent) return false
        if (unknownFields != other.unknownFields) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (data_ != other.data_) return false
        return true
      }

      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          // Same 37-multiplier fold as the other messages. Int.hashCode() is the value itself, so
          // width 2 adds 2 after the multiply.
          result = result * 37 + width.hashCode()
          result = result * 37 + height.hashCode()
          result = result * 37 + data_.hashCode()
          hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        // Unlike the other toString methods, this one always prints all three fields, even at
        // their defaults.
        result += """width=$width"""
        result += """height=$height"""
        result += """data_=$data_"""
        return result.joinToString(prefix = "OneBitPerPixelImageContent{", separator = ", ",
            postfix = "}")
      }

      class Builder : Message.Builder<OneBitPerPixelImageContent, Builder>() {
        @JvmField
        var width: Int = 0

        @JvmField
        var height: Int = 0

        @JvmField
        var data_: ByteString = ByteString.EMPTY

        /**
         * Like height and data_, this setter stores the value without any range check, so zero or
         * negative sizes pass through.
         */
        fun width(width: Int): Builder {
          this.width = width
          return this
        }

        fun height(height: Int): Builder {
          this.height = height
          return this
        }

        fun data_(data_: ByteString): Builder {
          this.data_ = data_
          return this
        }

        /**
         * Always succeeds, because this message has no oneof check.
         */
        override fun build(): OneBitPerPixelImageContent = OneBitPerPixelImageContent(
          width = width,
          height = height,
          data_ = data_,
          unknownFields = buildUnknownFields()
        )
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OneBitPerPixelImageContent> = object :
            ProtoAdapter<OneBitPerPixelImageContent>(
          FieldEncoding.LENGTH_DELIMITED,
          OneBitPerPixelImageContent::class,
          "type.googleapis.com/com.stripe.proto.api.sdk.PrintToEmbeddedPrinterRequest.PrintContent.OneBitPerPixelImageContent",
          Syntax.PROTO_3,
          null,
          "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
        ) {
          // Each field is counted only when it differs from its default. For example, width 384
          // takes 1 key byte + 2 varint bytes = 3, while width -1 takes 1 + 10 = 11, because
          // protobuf sign-extends negative int32 values to 64 bits.
          override fun encodedSize(value: OneBitPerPixelImageContent): Int {
            var size = value.unknownFields.size
            if (value.width != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.width)
            if (value.height != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.height)
            if (value.data_ != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(3,
                value.data_)
            return size
          }

          // Fields are written in tag order 1, 2, 3, and then the unknown bytes. The same
          // default-value skips as encodedSize keep the declared size accurate.
          override fun encode(writer: ProtoWriter, value: OneBitPerPixelImageContent) {
            if (value.width != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.width)
            if (value.height != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.height)
            if (value.data_ != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 3,
                value.data_)
            writer.writeBytes(value.unknownFields)
          }

          // Fields are written in reverse tag order so that the back-to-front writer still yields
          // tags 1, 2, 3, followed by the unknown bytes.
          override fun encode(writer: ReverseProtoWriter, value: OneBitPerPixelImageContent) {
            writer.writeBytes(value.unknownFields)
            if (value.data_ != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 3,
                value.data_)
            if (value.height != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.height)
            if (value.width != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.width)
          }

          // Starts from proto3 defaults, so absent tags decode as 0, 0 and empty bytes. A repeated
          // tag overwrites the earlier value.
          override fun decode(reader: ProtoReader): OneBitPerPixelImageContent {
            var width: Int = 0
            var height: Int = 0
            var data_: ByteString = ByteString.EMPTY
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> width = ProtoAdapter.INT32.decode(reader)
                2 -> height = ProtoAdapter.INT32.decode(reader)
                3 -> data_ = ProtoAdapter.BYTES.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return OneBitPerPixelImageContent(width = width, height = height, data_ = data_,
                unknownFields = unknownFields)
          }

          // Returns a copy with unknownFields emptied. Width, height and data_ are kept unchanged.
          override fun redact(value: OneBitPerPixelImageContent): OneBitPerPixelImageContent =
              value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Fixed serialization version for the Java serialization that Wire messages support.
         */
        private const val serialVersionUID: Long = 0L

        inline fun build(body: Builder.() -> Unit): OneBitPerPixelImageContent =
            Builder().apply(body).build()
      }
    }

    /**
     * The adapter for the oneof container. It delegates each payload to the nested adapter, and
     * the ProtoAdapter helpers with tags skip null values.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<PrintContent> = object : ProtoAdapter<PrintContent>(
        FieldEncoding.LENGTH_DELIMITED,
        PrintContent::class,
        "type.googleapis.com/com.stripe.proto.api.sdk.PrintToEmbeddedPrinterRequest.PrintContent",
        Syntax.PROTO_3,
        null,
        "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
      ) {
        // The total is the nested sizes with tags plus the unknown bytes. A null payload adds 0,
        // so an empty PrintContent has size unknownFields.size.
        override fun encodedSize(value: PrintContent): Int {
          var size = value.unknownFields.size
          size += HtmlContent.ADAPTER.encodedSizeWithTag(1, value.html_content)
          size += OneBitPerPixelImageContent.ADAPTER.encodedSizeWithTag(2,
              value.one_bit_per_pixel_image_content)
          return size
        }

        // At most one of these two calls writes anything, given the oneof rule held by the
        // constructor.
        override fun encode(writer: ProtoWriter, value: PrintContent) {
          HtmlContent.ADAPTER.encodeWithTag(writer, 1, value.html_content)
          OneBitPerPixelImageContent.ADAPTER.encodeWithTag(writer, 2,
              value.one_bit_per_pixel_image_content)
          writer.writeBytes(value.unknownFields)
        }

        // Tag 2 is written before tag 1 and the unknown bytes come first, so the reverse writer
        // ends up with the same byte order as the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: PrintContent) {
          writer.writeBytes(value.unknownFields)
          OneBitPerPixelImageContent.ADAPTER.encodeWithTag(writer, 2,
              value.one_bit_per_pixel_image_content)
          HtmlContent.ADAPTER.encodeWithTag(writer, 1, value.html_content)
        }

        // A later occurrence of the same tag replaces the nested message rather than merging with
        // it. Input that carries both tags sets both locals, so the PrintContent constructor
        // throws instead of returning.
        override fun decode(reader: ProtoReader): PrintContent {
          var html_content: HtmlContent? = null
          var one_bit_per_pixel_image_content: OneBitPerPixelImageContent? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> html_content = HtmlContent.ADAPTER.decode(reader)
              2 -> one_bit_per_pixel_image_content = OneBitPerPixelImageContent.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return PrintContent(html_content = html_content,
              one_bit_per_pixel_image_content = one_bit_per_pixel_image_content, unknownFields =
                  unknownFields)
        }

        // Redaction cascades into whichever payload is present, through its own adapter, and also
        // clears this level's unknown bytes.
        override fun redact(value: PrintContent): PrintContent = value.copy(
          html_content = value.html_content?.let { HtmlContent.ADAPTER.redact(it) },
          one_bit_per_pixel_image_content = value.one_bit_per_pixel_image_content?.let { OneBitPerPixelImageContent.ADAPTER.redact(it) },
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      inline fun build(body: Builder.() -> Unit): PrintContent = Builder().apply(body).build()
    }
  }

  /**
   * The entry-point adapter for the whole request. Calls such as ADAPTER.encode(message) or
   * ADAPTER.decode(bytes) walk down through the nested adapters above.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PrintToEmbeddedPrinterRequest> = object :
        ProtoAdapter<PrintToEmbeddedPrinterRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      PrintToEmbeddedPrinterRequest::class,
      "type.googleapis.com/com.stripe.proto.api.sdk.PrintToEmbeddedPrinterRequest",
      Syntax.PROTO_3,
      null,
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // The size of the outer fields only. PrintContent's adapter adds its own length prefix and
      // tag for field 1.
      override fun encodedSize(value: PrintToEmbeddedPrinterRequest): Int {
        var size = value.unknownFields.size
        size += PrintContent.ADAPTER.encodedSizeWithTag(1, value.content)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PrintToEmbeddedPrinterRequest) {
        // A null content writes nothing, so an empty request encodes to just its unknown bytes,
        // which is zero bytes when there are none.
        PrintContent.ADAPTER.encodeWithTag(writer, 1, value.content)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes are written first here and so end up last, matching the forward writer's
      // layout.
      override fun encode(writer: ReverseProtoWriter, value: PrintToEmbeddedPrinterRequest) {
        writer.writeBytes(value.unknownFields)
        PrintContent.ADAPTER.encodeWithTag(writer, 1, value.content)
      }

      // Any exception thrown while building a nested PrintContent, such as the oneof check,
      // propagates out of this decode.
      override fun decode(reader: ProtoReader): PrintToEmbeddedPrinterRequest {
        var content: PrintContent? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> content = PrintContent.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PrintToEmbeddedPrinterRequest(content = content, unknownFields = unknownFields)
      }

      // Applies PrintContent's redaction to the content and clears the top-level unknown fields. A
      // null content stays null.
      override fun redact(value: PrintToEmbeddedPrinterRequest): PrintToEmbeddedPrinterRequest =
          value.copy(
        content = value.content?.let { PrintContent.ADAPTER.redact(it) },
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * DSL form: PrintToEmbeddedPrinterRequest.build { content(c) } is equivalent to creating a
     * Builder, calling content(c) and then build().
     */
    inline fun build(body: Builder.() -> Unit): PrintToEmbeddedPrinterRequest =
        Builder().apply(body).build()
  }
}
