/*
 * Defines an immutable protocol-buffer message for one print operation. It carries optional
 * content details, a result code, the client's type and version, and an optional duration. A
 * nested PrintContent wrapper holds an optional ImageContent with a width and a height. Each
 * message class pairs a Builder for field-by-field construction with a companion ADAPTER that
 * sizes, encodes, decodes and redacts it. The outer adapter hands tag 1 to the PrintContent
 * adapter and tag 2 to the PrintResult enum adapter. Fields at their proto3 default are not
 * written, decoding starts every field from that same default, and bytes under unrecognised tags
 * are kept as unknownFields and written back after the known fields.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.printing

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import com.stripe.proto.model.common.VersionInfoPb
import java.time.Duration
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Top-level event message. Every constructor parameter has a default, so any subset of fields can
 * be given. The two nullable fields (print_content, duration) use null for "absent", while the
 * other three use their zero-valued default, which the adapter treats as absent on the wire.
 */
public class PrintOperationEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.printing.PrintOperationEvent${'$'}PrintContent#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "printContent",
    schemaIndex = 0
  )
  @JvmField
  public val print_content: PrintOperationEvent.PrintContent? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.printing.PrintOperationEvent${'$'}PrintResult#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "printResult",
    schemaIndex = 1
  )
  @JvmField
  public val print_result: PrintOperationEvent.PrintResult = PrintOperationEvent.PrintResult.PRINT_RESULT_INVALID,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.model.common.VersionInfoPb${'$'}ClientType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "clientType",
    schemaIndex = 2
  )
  @JvmField
  public val client_type: VersionInfoPb.ClientType = VersionInfoPb.ClientType.CLIENT_TYPE_INVALID,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "clientVersion",
    schemaIndex = 3
  )
  @JvmField
  public val client_version: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#DURATION",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  @JvmField
  public val duration: Duration? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PrintOperationEvent, PrintOperationEvent.Builder>(ADAPTER, unknownFields) {
  // Copies all five fields and the unknown-field bytes into a fresh Builder, so calling build() on
  // an untouched builder yields a message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.print_content = print_content
    builder.print_result = print_result
    builder.client_type = client_type
    builder.client_version = client_version
    builder.duration = duration
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Structural equality over the unknown-field bytes and all five fields. Two events that differ
  // only in bytes kept from unrecognised tags are therefore unequal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrintOperationEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (print_content != other.print_content) return false
    if (print_result != other.print_result) return false
    if (client_type != other.client_type) return false
    if (client_version != other.client_version) return false
    if (duration != other.duration) return false
    return true
  }

  // The result is cached in the inherited hashCode property, where 0 means "not yet computed". A
  // hash that truly works out to 0 is recomputed on each call but always gives the same value.
  // Fields are folded in declaration order with a multiplier of 37, and a null nullable field
  // contributes 0.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (print_content?.hashCode() ?: 0)
      result = result * 37 + print_result.hashCode()
      result = result * 37 + client_type.hashCode()
      result = result * 37 + client_version.hashCode()
      result = result * 37 + (duration?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // The nullable fields appear only when set. print_result, client_type and client_version are
  // always listed, even at their defaults, so a default value still shows in the text.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (print_content != null) result += """print_content=$print_content"""
    result += """print_result=$print_result"""
    result += """client_type=$client_type"""
    // client_version is free text, so it goes through sanitize before being placed between the
    // comma separators and braces.
    result += """client_version=${sanitize(client_version)}"""
    if (duration != null) result += """duration=$duration"""
    return result.joinToString(prefix = "PrintOperationEvent{", separator = ", ", postfix = "}")
  }

  // Returns a new event with any named fields replaced. The unknown-field bytes carry over unless
  // replaced, so a copy re-encodes them too.
  public fun copy(
    print_content: PrintOperationEvent.PrintContent? = this.print_content,
    print_result: PrintOperationEvent.PrintResult = this.print_result,
    client_type: VersionInfoPb.ClientType = this.client_type,
    client_version: String = this.client_version,
    duration: Duration? = this.duration,
    unknownFields: ByteString = this.unknownFields
  ): PrintOperationEvent = PrintOperationEvent(print_content, print_result, client_type,
      client_version, duration, unknownFields)

  // Mutable counterpart of the event. Its fields are public @JvmField properties that Java callers
  // can assign directly. Each setter returns the builder for chaining. Defaults match the
  // constructor's, so an empty builder builds the all-default event.
  public class Builder : Message.Builder<PrintOperationEvent, Builder>() {
    @JvmField
    public var print_content: PrintOperationEvent.PrintContent? = null

    @JvmField
    public var print_result: PrintOperationEvent.PrintResult = PrintOperationEvent.PrintResult.PRINT_RESULT_INVALID

    @JvmField
    public var client_type: VersionInfoPb.ClientType = VersionInfoPb.ClientType.CLIENT_TYPE_INVALID

    @JvmField
    public var client_version: String = ""

    @JvmField
    public var duration: Duration? = null

    public fun print_content(print_content: PrintOperationEvent.PrintContent?): Builder {
      this.print_content = print_content
      return this
    }

    public fun print_result(print_result: PrintOperationEvent.PrintResult): Builder {
      this.print_result = print_result
      return this
    }

    public fun client_type(client_type: VersionInfoPb.ClientType): Builder {
      this.client_type = client_type
      return this
    }

    public fun client_version(client_version: String): Builder {
      this.client_version = client_version
      return this
    }

    public fun duration(duration: Duration?): Builder {
      this.duration = duration
      return this
    }

    // Builds from the current field values plus any unknown fields collected on the builder. The
    // builder stays usable afterwards.
    public override fun build(): PrintOperationEvent = PrintOperationEvent(print_content,
        print_result, client_type, client_version, duration, buildUnknownFields())
  }

  // Wrapper whose only field belongs to the oneof named print_content. That field has no
  // OMIT_IDENTITY label, so its presence is tracked by null rather than by comparing with a
  // default.
  public class PrintContent(
    @field:WireField(
      tag = 1,
      adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.printing.PrintOperationEvent${'$'}PrintContent${'$'}ImageContent#ADAPTER",
      jsonName = "imageContent",
      oneofName = "print_content",
      schemaIndex = 0
    )
    @JvmField
    public val image_content: PrintOperationEvent.PrintContent.ImageContent? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<PrintOperationEvent.PrintContent, PrintOperationEvent.PrintContent.Builder>(ADAPTER,
      unknownFields) {
    /**
     * Copies the image content and unknown bytes, so build() on the result reproduces this
     * wrapper.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.image_content = image_content
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Equal only when both the unknown bytes and the image content match. ImageContent compares by
     * value, so nested equality is structural.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PrintContent) return false
      if (unknownFields != other.unknownFields) return false
      if (image_content != other.image_content) return false
      return true
    }

    /**
     * Cached like the outer hash: 0 means not computed yet. A null image_content contributes 0.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (image_content?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Lists image_content only when present, so a wrapper without it prints as empty braces.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (image_content != null) result += """image_content=$image_content"""
      return result.joinToString(prefix = "PrintContent{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new wrapper, keeping the current image content and unknown bytes unless they are
     * given.
     */
    public fun copy(image_content: PrintOperationEvent.PrintContent.ImageContent? =
        this.image_content, unknownFields: ByteString = this.unknownFields): PrintContent =
        PrintContent(image_content, unknownFields)

    /**
     * Mutable builder for the wrapper. A null image_content builds a wrapper with nothing set.
     */
    public class Builder : Message.Builder<PrintOperationEvent.PrintContent,
        PrintOperationEvent.PrintContent.Builder>() {
      @JvmField
      public var image_content: PrintOperationEvent.PrintContent.ImageContent? = null

      public fun image_content(image_content: PrintOperationEvent.PrintContent.ImageContent?):
          Builder {
        this.image_content = image_content
        return this
      }

      // Attaches the unknown fields gathered on this builder to the new wrapper.
      public override fun build(): PrintContent = PrintContent(image_content, buildUnknownFields())
    }

    /**
     * Image dimensions as two proto3 int32 values, both defaulting to 0. A 0 value is never
     * written, so on the wire an explicit 0 cannot be told apart from "not set".
     */
    public class ImageContent(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
      )
      @JvmField
      public val width: Int = 0,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
      )
      @JvmField
      public val height: Int = 0,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<PrintOperationEvent.PrintContent.ImageContent,
        PrintOperationEvent.PrintContent.ImageContent.Builder>(ADAPTER, unknownFields) {
      /**
       * Seeds the builder with both dimensions and the unknown bytes, so build() on it returns an
       * equal value.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.width = width
        builder.height = height
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Equal when the unknown bytes, width and height all match.
       */
      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ImageContent) return false
        if (unknownFields != other.unknownFields) return false
        if (width != other.width) return false
        if (height != other.height) return false
        return true
      }

      /**
       * Same caching scheme as the outer classes. Int.hashCode is the value itself, so the hash
       * depends directly on the numbers.
       */
      public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + width.hashCode()
          result = result * 37 + height.hashCode()
          hashCode = result
        }
        return result
      }

      /**
       * Both dimensions are always printed, including zeros, because they are non-nullable.
       */
      public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """width=$width"""
        result += """height=$height"""
        return result.joinToString(prefix = "ImageContent{", separator = ", ", postfix = "}")
      }

      /**
       * Returns a new value with either dimension replaced. Unknown bytes are kept unless
       * overridden.
       */
      public fun copy(
        width: Int = this.width,
        height: Int = this.height,
        unknownFields: ByteString = this.unknownFields
      ): ImageContent = ImageContent(width, height, unknownFields)

      /**
       * Mutable builder for the dimensions. Both start at 0, matching the constructor defaults.
       */
      public class Builder : Message.Builder<PrintOperationEvent.PrintContent.ImageContent,
          PrintOperationEvent.PrintContent.ImageContent.Builder>() {
        @JvmField
        public var width: Int = 0

        @JvmField
        public var height: Int = 0

        public fun width(width: Int): Builder {
          this.width = width
          return this
        }

        public fun height(height: Int): Builder {
          this.height = height
          return this
        }

        public override fun build(): ImageContent = ImageContent(width, height, buildUnknownFields())
      }

      public companion object {
        /**
         * Serialises ImageContent as a length-delimited proto3 message. Every method skips a
         * dimension equal to 0, and decode restores 0 when the tag is missing.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<PrintOperationEvent.PrintContent.ImageContent> =
            object : ProtoAdapter<PrintOperationEvent.PrintContent.ImageContent>(
          FieldEncoding.LENGTH_DELIMITED, 
          PrintOperationEvent.PrintContent.ImageContent::class, 
          "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.printing.PrintOperationEvent.PrintContent.ImageContent", 
          Syntax.PROTO_3, 
          null, 
          "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/printing/printing_model.proto"
        ) {
          // Example: width 384 and height 0 give one key byte for tag 1 plus two varint bytes for
          // 384, so 3 bytes. Height adds nothing. Any unknown-field bytes are added on top.
          public override fun encodedSize(`value`: PrintOperationEvent.PrintContent.ImageContent):
              Int {
            var size = value.unknownFields.size
            if (value.width != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.width)
            if (value.height != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.height)
            return size
          }

          // Writes tag 1, then tag 2, then the unknown bytes, so known fields come out in tag
          // order ahead of anything unrecognised.
          public override fun encode(writer: ProtoWriter,
              `value`: PrintOperationEvent.PrintContent.ImageContent) {
            if (value.width != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.width)
            if (value.height != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.height)
            writer.writeBytes(value.unknownFields)
          }

          // A ReverseProtoWriter fills its buffer back to front, so the steps run in the opposite
          // order to the forward encode. The resulting bytes are the same.
          public override fun encode(writer: ReverseProtoWriter,
              `value`: PrintOperationEvent.PrintContent.ImageContent) {
            writer.writeBytes(value.unknownFields)
            if (value.height != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.height)
            if (value.width != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.width)
          }

          // Both dimensions start at 0 so missing tags decode to the default. If a tag repeats,
          // each assignment replaces the last, so the final occurrence wins. Other tags are kept
          // as unknown bytes returned by forEachTag.
          public override fun decode(reader: ProtoReader):
              PrintOperationEvent.PrintContent.ImageContent {
            var width: Int = 0
            var height: Int = 0
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> width = ProtoAdapter.INT32.decode(reader)
                2 -> height = ProtoAdapter.INT32.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return ImageContent(width, height, unknownFields)
          }

          // ImageContent has no field marked for redaction, so only the unknown bytes are dropped
          // and the dimensions pass through unchanged.
          public override fun redact(`value`: PrintOperationEvent.PrintContent.ImageContent):
              PrintOperationEvent.PrintContent.ImageContent = value.copy(
            unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Lets callers configure a Builder in a lambda and get the built value in one expression.
         * The inline modifier avoids allocating the lambda.
         */
        public inline fun build(body: Builder.() -> Unit): PrintOperationEvent.PrintContent.ImageContent {
          val builderInstance = Builder().apply(body)
          return builderInstance.build()
        }
      }
    }

    public companion object {
      /**
       * Adapter for the wrapper. It delegates tag 1 to the ImageContent adapter.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<PrintOperationEvent.PrintContent> = object :
          ProtoAdapter<PrintOperationEvent.PrintContent>(
        FieldEncoding.LENGTH_DELIMITED, 
        PrintOperationEvent.PrintContent::class, 
        "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.printing.PrintOperationEvent.PrintContent", 
        Syntax.PROTO_3, 
        null, 
        "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/printing/printing_model.proto"
      ) {
        // image_content is passed without a null check. The WithTag methods take a nullable value,
        // and a null one adds nothing to the size.
        public override fun encodedSize(`value`: PrintOperationEvent.PrintContent): Int {
          var size = value.unknownFields.size
          size += PrintOperationEvent.PrintContent.ImageContent.ADAPTER.encodedSizeWithTag(1,
              value.image_content)
          return size
        }

        // Writes the nested message under tag 1 when present, then the unknown bytes.
        public override fun encode(writer: ProtoWriter,
            `value`: PrintOperationEvent.PrintContent) {
          PrintOperationEvent.PrintContent.ImageContent.ADAPTER.encodeWithTag(writer, 1,
              value.image_content)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order of the forward encode, so the buffer, read front to back, still holds tag
        // 1 before the unknown bytes.
        public override fun encode(writer: ReverseProtoWriter,
            `value`: PrintOperationEvent.PrintContent) {
          writer.writeBytes(value.unknownFields)
          PrintOperationEvent.PrintContent.ImageContent.ADAPTER.encodeWithTag(writer, 1,
              value.image_content)
        }

        // A repeated tag 1 replaces the earlier ImageContent outright instead of combining the
        // two.
        public override fun decode(reader: ProtoReader): PrintOperationEvent.PrintContent {
          var image_content: PrintOperationEvent.PrintContent.ImageContent? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> image_content = PrintOperationEvent.PrintContent.ImageContent.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return PrintContent(image_content, unknownFields)
        }

        // Redacts the nested ImageContent when present and drops this wrapper's unknown bytes.
        public override fun redact(`value`: PrintOperationEvent.PrintContent):
            PrintOperationEvent.PrintContent = value.copy(
          image_content = value.image_content?.let(PrintOperationEvent.PrintContent.ImageContent.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      /**
       * DSL-style constructor: applies the lambda to a new Builder and returns its build() result.
       */
      public inline fun build(body: Builder.() -> Unit): PrintOperationEvent.PrintContent {
        val builderInstance = Builder().apply(body)
        return builderInstance.build()
      }
    }
  }

  // Outcome of a print operation. Each constant's number is the value written on the wire, and 0
  // is the proto3 default.
  public enum class PrintResult(
    override val `value`: Int
  ) : WireEnum {
    PRINT_RESULT_INVALID(0),
    SUCCESS(1),
    BUSY(2),
    PAPER_JAM(3),
    OUT_OF_PAPER(4),
    COVER_OPEN(5),
    ABSENT(6),
    UNAVAILABLE(7),
    GENERIC_FAILURE(8);

    public companion object {
      /**
       * Enum adapter with PRINT_RESULT_INVALID as its identity value. That value matches the
       * OMIT_IDENTITY handling in the event adapter, where a print_result equal to it is not
       * written.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<PrintOperationEvent.PrintResult> = object :
          EnumAdapter<PrintOperationEvent.PrintResult>(
        PrintOperationEvent.PrintResult::class, 
        Syntax.PROTO_3, 
        PrintOperationEvent.PrintResult.PRINT_RESULT_INVALID
      ) {
        // Delegates to the companion lookup, so the adapter and Java callers share one mapping
        // from numbers to constants.
        public override fun fromValue(`value`: Int): PrintOperationEvent.PrintResult? =
            PrintOperationEvent.PrintResult.fromValue(value)
      }

      /**
       * Maps a wire number to its constant, and returns null for any number outside 0..8. When
       * decoding, that null is what leads the adapter to raise EnumConstantNotFoundException,
       * which the event adapter catches.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): PrintOperationEvent.PrintResult? = when (value) {
        0 -> PRINT_RESULT_INVALID
        1 -> SUCCESS
        2 -> BUSY
        3 -> PAPER_JAM
        4 -> OUT_OF_PAPER
        5 -> COVER_OPEN
        6 -> ABSENT
        7 -> UNAVAILABLE
        8 -> GENERIC_FAILURE
        else -> null
      }
    }
  }

  public companion object {
    /**
     * Adapter for the top-level event. Each known field is sized, written or read only when it
     * differs from its default.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<PrintOperationEvent> = object :
        ProtoAdapter<PrintOperationEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      PrintOperationEvent::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.printing.PrintOperationEvent", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/printing/printing_model.proto"
    ) {
      // Adds a field's size only when that field is set. Example: an event whose only non-default
      // field is print_result SUCCESS costs 2 bytes, one key byte for tag 2 and one varint byte
      // for 1, plus any unknown bytes.
      public override fun encodedSize(`value`: PrintOperationEvent): Int {
        var size = value.unknownFields.size
        if (value.print_content != null) size += PrintOperationEvent.PrintContent.ADAPTER.encodedSizeWithTag(1,
            value.print_content)
        if (value.print_result != PrintOperationEvent.PrintResult.PRINT_RESULT_INVALID) size +=
            PrintOperationEvent.PrintResult.ADAPTER.encodedSizeWithTag(2, value.print_result)
        if (value.client_type != VersionInfoPb.ClientType.CLIENT_TYPE_INVALID) size +=
            VersionInfoPb.ClientType.ADAPTER.encodedSizeWithTag(3, value.client_type)
        if (value.client_version != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.client_version)
        if (value.duration != null) size += ProtoAdapter.DURATION.encodedSizeWithTag(5,
            value.duration)
        return size
      }

      // Writes tags 1 through 5 in order, each behind the same default check used in encodedSize,
      // and appends the unknown bytes last. Keep encode and encodedSize in step, or the declared
      // length will disagree with the bytes written.
      public override fun encode(writer: ProtoWriter, `value`: PrintOperationEvent) {
        if (value.print_content != null) PrintOperationEvent.PrintContent.ADAPTER.encodeWithTag(writer,
            1, value.print_content)
        if (value.print_result != PrintOperationEvent.PrintResult.PRINT_RESULT_INVALID)
            PrintOperationEvent.PrintResult.ADAPTER.encodeWithTag(writer, 2, value.print_result)
        if (value.client_type != VersionInfoPb.ClientType.CLIENT_TYPE_INVALID)
            VersionInfoPb.ClientType.ADAPTER.encodeWithTag(writer, 3, value.client_type)
        if (value.client_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.client_version)
        if (value.duration != null) ProtoAdapter.DURATION.encodeWithTag(writer, 5, value.duration)
        writer.writeBytes(value.unknownFields)
      }

      // Mirror of the forward encode for a back-to-front writer: unknown bytes first, then tags 5
      // down to 1. The bytes come out in the same order as the forward writer's.
      public override fun encode(writer: ReverseProtoWriter, `value`: PrintOperationEvent) {
        writer.writeBytes(value.unknownFields)
        if (value.duration != null) ProtoAdapter.DURATION.encodeWithTag(writer, 5, value.duration)
        if (value.client_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.client_version)
        if (value.client_type != VersionInfoPb.ClientType.CLIENT_TYPE_INVALID)
            VersionInfoPb.ClientType.ADAPTER.encodeWithTag(writer, 3, value.client_type)
        if (value.print_result != PrintOperationEvent.PrintResult.PRINT_RESULT_INVALID)
            PrintOperationEvent.PrintResult.ADAPTER.encodeWithTag(writer, 2, value.print_result)
        if (value.print_content != null) PrintOperationEvent.PrintContent.ADAPTER.encodeWithTag(writer,
            1, value.print_content)
      }

      // Every local starts at its field's default, so tags that are absent keep the default. For
      // repeated tags, the last occurrence wins.
      public override fun decode(reader: ProtoReader): PrintOperationEvent {
        var print_content: PrintOperationEvent.PrintContent? = null
        var print_result: PrintOperationEvent.PrintResult =
            PrintOperationEvent.PrintResult.PRINT_RESULT_INVALID
        var client_type: VersionInfoPb.ClientType =
            VersionInfoPb.ClientType.CLIENT_TYPE_INVALID
        var client_version: String = ""
        var duration: Duration? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> print_content = PrintOperationEvent.PrintContent.ADAPTER.decode(reader)
            // An unrecognised enum number is not fatal. For example, a result number of 9 is
            // stored as an unknown varint field under tag 2, and print_result keeps its current
            // value. Re-encoding then writes that 9 back out through unknownFields.
            2 -> try {
              print_result =
                  PrintOperationEvent.PrintResult.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Same handling as tag 2: an unknown client type number is stored as an unknown varint
            // field under tag 3 rather than failing the decode.
            3 -> try {
              client_type = VersionInfoPb.ClientType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> client_version = ProtoAdapter.STRING.decode(reader)
            5 -> duration = ProtoAdapter.DURATION.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PrintOperationEvent(print_content, print_result, client_type, client_version, duration,
            unknownFields)
      }

      // Redacts the nested content and the duration through their own adapters and drops the
      // unknown bytes. print_result, client_type and client_version pass through unchanged.
      public override fun redact(`value`: PrintOperationEvent): PrintOperationEvent =
          value.copy(print_content = value.print_content?.let(PrintOperationEvent.PrintContent.ADAPTER::redact),
          duration = value.duration?.let(ProtoAdapter.DURATION::redact),
          unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets callers write, for example, `build { print_result = PrintResult.SUCCESS }` to get an
     * event with every other field at its default.
     */
    public inline fun build(body: Builder.() -> Unit): PrintOperationEvent {
      val builderInstance = Builder().apply(body)
      return builderInstance.build()
    }
  }
}
