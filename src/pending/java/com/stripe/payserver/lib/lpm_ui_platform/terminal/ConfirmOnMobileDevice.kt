/*
 * Defines an immutable protobuf message on the Wire runtime that carries a string, an optional
 * MobilePaymentLink and an optional InstructionsUi, and a nested MobilePaymentLink message that
 * itself nests AppUrl. Each message class pairs a Builder for mutable assembly with a companion
 * ADAPTER that sizes, writes, reads and redacts it. The outer adapter calls the adapters of the
 * nested types for fields 2 and 3, so data flows down the tree on encode and back up on decode.
 * Bytes for tags a reader does not recognize are kept in unknownFields and written after the known
 * fields, so a decode-then-encode round trip preserves them. Empty strings and null nested
 * messages produce no bytes, matching proto3 defaults.
 */
package com.stripe.payserver.lib.lpm_ui_platform.terminal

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

/**
 * Immutable value whose equality and hashing cover all three declared fields plus unknownFields,
 * the raw bytes of tags this class does not declare. A default-constructed instance encodes to
 * zero bytes because every field sits at its proto3 default.
 */
public class ConfirmOnMobileDevice(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "matchApiNextAction",
    schemaIndex = 0
  )
  @JvmField
  public val match_api_next_action: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.ConfirmOnMobileDevice${'$'}MobilePaymentLink#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "mobilePaymentLink",
    schemaIndex = 1
  )
  @JvmField
  public val mobile_payment_link: MobilePaymentLink? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.InstructionsUi#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "instructionsUi",
    schemaIndex = 2
  )
  @JvmField
  public val instructions_ui: InstructionsUi? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ConfirmOnMobileDevice, ConfirmOnMobileDevice.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies each field and the retained unknown bytes into a fresh Builder, so calling build() on
   * it without changes yields an instance equal to this one. The nested values are shared by
   * reference, not copied.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.match_api_next_action = match_api_next_action
    builder.mobile_payment_link = mobile_payment_link
    builder.instructions_ui = instructions_ui
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Returns a new instance with the named arguments replaced; the others default to this
   * instance's values, including unknownFields, so copy() alone yields an equal but distinct
   * object. The redact method below relies on this to replace only unknownFields and the nested
   * values.
   */
  public fun copy(
    match_api_next_action: String = this.match_api_next_action,
    mobile_payment_link: MobilePaymentLink? = this.mobile_payment_link,
    instructions_ui: InstructionsUi? = this.instructions_ui,
    unknownFields: ByteString = this.unknownFields,
  ): ConfirmOnMobileDevice =
      ConfirmOnMobileDevice(match_api_next_action, mobile_payment_link, instructions_ui,
      unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConfirmOnMobileDevice) return false
    // unknownFields is compared first, so two messages with identical declared fields still differ
    // when only one carries extra bytes, for example one decoded from input containing an extra
    // tag 9 and one built locally.
    if (unknownFields != other.unknownFields) return false
    if (match_api_next_action != other.match_api_next_action) return false
    if (mobile_payment_link != other.mobile_payment_link) return false
    if (instructions_ui != other.instructions_ui) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field so later calls skip the work; a computed
   * value of exactly 0 looks like "not yet computed" and is recomputed on each call. The fold is
   * ((u*37 + s)*37 + m)*37 + i over the hashes of unknownFields, the string and the two nested
   * messages, with 0 for a null message; with u=1, s=2 and both messages null it gives
   * (1*37+2)*37*37 = 53391.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + match_api_next_action.hashCode()
      result = result * 37 + (mobile_payment_link?.hashCode() ?: 0)
      result = result * 37 + (instructions_ui?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists the string field on every call, even when empty, but nested messages only when non-null,
   * and never the unknown bytes; an instance with only mobile_payment_link set prints the string
   * entry followed by mobile_payment_link=MobilePaymentLink{...}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    // The string goes through sanitize so separator or brace characters inside it are escaped and
    // cannot be confused with the surrounding format.
    result += """match_api_next_action=${sanitize(match_api_next_action)}"""
    if (mobile_payment_link != null) result += """mobile_payment_link=$mobile_payment_link"""
    if (instructions_ui != null) result += """instructions_ui=$instructions_ui"""
    return result.joinToString(prefix = "ConfirmOnMobileDevice{", separator = ", ", postfix = "}")
  }

  /**
   * Nested message with five optional fields: an AppUrl at tag 1 and four IntentPath values at
   * tags 2 to 5. All default to null, so an instance with nothing set encodes to no bytes and
   * prints as MobilePaymentLink{}.
   */
  public class MobilePaymentLink(
    @field:WireField(
      tag = 1,
      adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.ConfirmOnMobileDevice${'$'}MobilePaymentLink${'$'}AppUrl#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "appUrl",
      schemaIndex = 0
    )
    @JvmField
    public val app_url: AppUrl? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.IntentPath#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "hostedInstructionsUrl",
      schemaIndex = 1
    )
    @JvmField
    public val hosted_instructions_url: IntentPath? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.IntentPath#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "qrImageUrlPng",
      schemaIndex = 2
    )
    @JvmField
    public val qr_image_url_png: IntentPath? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.IntentPath#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "qrImageUrlSvg",
      schemaIndex = 3
    )
    @JvmField
    public val qr_image_url_svg: IntentPath? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.IntentPath#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "qrExpiresAt",
      schemaIndex = 4
    )
    @JvmField
    public val qr_expires_at: IntentPath? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<MobilePaymentLink, MobilePaymentLink.Builder>(ADAPTER, unknownFields) {
    // Same round-trip contract as the outer newBuilder: every field plus the retained unknown
    // bytes moves into the Builder.
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.app_url = app_url
      builder.hosted_instructions_url = hosted_instructions_url
      builder.qr_image_url_png = qr_image_url_png
      builder.qr_image_url_svg = qr_image_url_svg
      builder.qr_expires_at = qr_expires_at
      builder.addUnknownFields(unknownFields)
      return builder
    }

    // Field-wise copy; passing app_url = null clears that field, because null is an actual
    // argument here rather than "keep the current value".
    public fun copy(
      app_url: AppUrl? = this.app_url,
      hosted_instructions_url: IntentPath? = this.hosted_instructions_url,
      qr_image_url_png: IntentPath? = this.qr_image_url_png,
      qr_image_url_svg: IntentPath? = this.qr_image_url_svg,
      qr_expires_at: IntentPath? = this.qr_expires_at,
      unknownFields: ByteString = this.unknownFields,
    ): MobilePaymentLink = MobilePaymentLink(app_url, hosted_instructions_url, qr_image_url_png,
        qr_image_url_svg, qr_expires_at, unknownFields)

    // Compares unknownFields before the five nested values, each through its own equals; a null
    // field equals only null.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is MobilePaymentLink) return false
      if (unknownFields != other.unknownFields) return false
      if (app_url != other.app_url) return false
      if (hosted_instructions_url != other.hosted_instructions_url) return false
      if (qr_image_url_png != other.qr_image_url_png) return false
      if (qr_image_url_svg != other.qr_image_url_svg) return false
      if (qr_expires_at != other.qr_expires_at) return false
      return true
    }

    // Same caching scheme as the outer hashCode, folding six hashes with multiplier 37. With every
    // nested field null it reduces to u*37^5, so u=2 gives 2*69343957 = 138687914; u=0 gives 0,
    // which is recomputed on every call.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (app_url?.hashCode() ?: 0)
        result = result * 37 + (hosted_instructions_url?.hashCode() ?: 0)
        result = result * 37 + (qr_image_url_png?.hashCode() ?: 0)
        result = result * 37 + (qr_image_url_svg?.hashCode() ?: 0)
        result = result * 37 + (qr_expires_at?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // Each of the five fields appears only when non-null, in tag order, so the output shows which
    // values were actually supplied.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (app_url != null) result += """app_url=$app_url"""
      if (hosted_instructions_url != null) result +=
          """hosted_instructions_url=$hosted_instructions_url"""
      if (qr_image_url_png != null) result += """qr_image_url_png=$qr_image_url_png"""
      if (qr_image_url_svg != null) result += """qr_image_url_svg=$qr_image_url_svg"""
      if (qr_expires_at != null) result += """qr_expires_at=$qr_expires_at"""
      return result.joinToString(prefix = "MobilePaymentLink{", separator = ", ", postfix = "}")
    }

    // Smallest message in the tree: a single string at tag 1 that defaults to the empty string,
    // plus unknown bytes.
    public class AppUrl(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "intentPath",
        schemaIndex = 0
      )
      @JvmField
      public val intent_path: String = "",
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<AppUrl, AppUrl.Builder>(ADAPTER, unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.intent_path = intent_path
        builder.addUnknownFields(unknownFields)
        return builder
      }

      public fun copy(intent_path: String = this.intent_path, unknownFields: ByteString =
          this.unknownFields): AppUrl = AppUrl(intent_path, unknownFields)

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AppUrl) return false
        if (unknownFields != other.unknownFields) return false
        if (intent_path != other.intent_path) return false
        return true
      }

      /**
       * Two-step fold, u*37 plus the hash of intent_path, cached like the other hashCode methods.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + intent_path.hashCode()
          hashCode = result
        }
        return result
      }

      /**
       * Unlike the nested-message fields elsewhere, intent_path is printed sanitized on every
       * call, even when empty.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """intent_path=${sanitize(intent_path)}"""
        return result.joinToString(prefix = "AppUrl{", separator = ", ", postfix = "}")
      }

      /**
       * Mutable counterpart used by newBuilder and the companion build DSL; the setter returns the
       * Builder so calls can be chained.
       */
      public class Builder : Message.Builder<AppUrl, Builder>() {
        @JvmField
        public var intent_path: String = ""

        public fun intent_path(intent_path: String): Builder {
          this.intent_path = intent_path
          return this
        }

        /**
         * buildUnknownFields returns what addUnknownFields collected, so a builder obtained from
         * newBuilder carries the original unknown bytes into the new instance.
         */
        public override fun build(): AppUrl = AppUrl(intent_path, buildUnknownFields())
      }

      public companion object {
        /**
         * Serializer for AppUrl: LENGTH_DELIMITED because it is embedded as a nested message,
         * proto3 syntax and no identity value, so a null AppUrl is simply absent from the output.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<AppUrl> = object : ProtoAdapter<AppUrl>(
          FieldEncoding.LENGTH_DELIMITED, 
          AppUrl::class, 
          "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.ConfirmOnMobileDevice.MobilePaymentLink.AppUrl", 
          PROTO_3, 
          null, 
          "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
        ) {
          // Must stay in step with encode: both skip an empty intent_path, so the size counts
          // exactly the bytes written. A wrong size here would corrupt the length prefix a parent
          // writes before this message.
          override fun encodedSize(value: AppUrl): Int {
            var size = value.unknownFields.size
            if (value.intent_path != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                value.intent_path)
            return size
          }

          // Forward writer: the known field first, then the retained unknown bytes appended
          // verbatim.
          override fun encode(writer: ProtoWriter, value: AppUrl) {
            if (value.intent_path != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                value.intent_path)
            writer.writeBytes(value.unknownFields)
          }

          // ReverseProtoWriter fills its buffer from the end, so the steps run opposite to the
          // forward encode: unknown bytes first, then tag 1. The finished bytes match the forward
          // layout, tag 1 followed by the unknown bytes.
          override fun encode(writer: ReverseProtoWriter, value: AppUrl) {
            writer.writeBytes(value.unknownFields)
            if (value.intent_path != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                value.intent_path)
          }

          // Starts from the proto3 default so an absent tag 1 leaves intent_path empty; if tag 1
          // appears twice the later value overwrites the earlier. Any other tag goes to
          // readUnknownField, and forEachTag returns those bytes as the unknownFields ByteString.
          override fun decode(reader: ProtoReader): AppUrl {
            var intent_path: String = ""
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> intent_path = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return AppUrl(
              intent_path = intent_path,
              unknownFields = unknownFields
            )
          }

          // Returns a copy that keeps intent_path as is and drops only the unknown bytes.
          override fun redact(value: AppUrl): AppUrl = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Fixed Java serialization version id for AppUrl.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * DSL entry point: AppUrl.build { intent_path = "x" } runs the lambda on a fresh Builder
         * and returns the built message; being inline, the lambda body is expanded at the call
         * site.
         */
        @JvmStatic
        public inline fun build(body: Builder.() -> Unit): AppUrl = Builder().apply(body).build()
      }
    }

    // Mutable holder for the five MobilePaymentLink fields; each setter accepts null to clear a
    // field and returns the same Builder for chaining.
    public class Builder : Message.Builder<MobilePaymentLink, Builder>() {
      @JvmField
      public var app_url: AppUrl? = null

      @JvmField
      public var hosted_instructions_url: IntentPath? = null

      @JvmField
      public var qr_image_url_png: IntentPath? = null

      @JvmField
      public var qr_image_url_svg: IntentPath? = null

      @JvmField
      public var qr_expires_at: IntentPath? = null

      public fun app_url(app_url: AppUrl?): Builder {
        this.app_url = app_url
        return this
      }

      public fun hosted_instructions_url(hosted_instructions_url: IntentPath?): Builder {
        this.hosted_instructions_url = hosted_instructions_url
        return this
      }

      public fun qr_image_url_png(qr_image_url_png: IntentPath?): Builder {
        this.qr_image_url_png = qr_image_url_png
        return this
      }

      public fun qr_image_url_svg(qr_image_url_svg: IntentPath?): Builder {
        this.qr_image_url_svg = qr_image_url_svg
        return this
      }

      public fun qr_expires_at(qr_expires_at: IntentPath?): Builder {
        this.qr_expires_at = qr_expires_at
        return this
      }

      /**
       * Fields reach the constructor in tag order 1 to 5, followed by the accumulated unknown
       * bytes.
       */
      public override fun build(): MobilePaymentLink = MobilePaymentLink(app_url,
          hosted_instructions_url, qr_image_url_png, qr_image_url_svg, qr_expires_at,
          buildUnknownFields())
    }

    public companion object {
      /**
       * Composite serializer: every declared field is a nested message, so sizing, writing,
       * reading and redaction each delegate to AppUrl.ADAPTER or IntentPath.ADAPTER per tag.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<MobilePaymentLink> = object : ProtoAdapter<MobilePaymentLink>(
        FieldEncoding.LENGTH_DELIMITED, 
        MobilePaymentLink::class, 
        "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.ConfirmOnMobileDevice.MobilePaymentLink", 
        PROTO_3, 
        null, 
        "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
      ) {
        // No empty-value guards are needed because encodedSizeWithTag contributes 0 for a null
        // field; each present field adds its tag, its length prefix and its nested bytes.
        override fun encodedSize(value: MobilePaymentLink): Int {
          var size = value.unknownFields.size
          size += AppUrl.ADAPTER.encodedSizeWithTag(1, value.app_url)
          size += com.stripe.payserver.lib.lpm_ui_platform.terminal.IntentPath.ADAPTER.encodedSizeWithTag(2,
              value.hosted_instructions_url)
          size += com.stripe.payserver.lib.lpm_ui_platform.terminal.IntentPath.ADAPTER.encodedSizeWithTag(3,
              value.qr_image_url_png)
          size += com.stripe.payserver.lib.lpm_ui_platform.terminal.IntentPath.ADAPTER.encodedSizeWithTag(4,
              value.qr_image_url_svg)
          size += com.stripe.payserver.lib.lpm_ui_platform.terminal.IntentPath.ADAPTER.encodedSizeWithTag(5,
              value.qr_expires_at)
          return size
        }

        // Writes tags 1 to 5 in ascending order, null fields producing no bytes, then appends
        // unknown bytes; the tag numbers here must agree with encodedSize and decode.
        override fun encode(writer: ProtoWriter, value: MobilePaymentLink) {
          AppUrl.ADAPTER.encodeWithTag(writer, 1, value.app_url)
          com.stripe.payserver.lib.lpm_ui_platform.terminal.IntentPath.ADAPTER.encodeWithTag(writer, 2,
              value.hosted_instructions_url)
          com.stripe.payserver.lib.lpm_ui_platform.terminal.IntentPath.ADAPTER.encodeWithTag(writer, 3,
              value.qr_image_url_png)
          com.stripe.payserver.lib.lpm_ui_platform.terminal.IntentPath.ADAPTER.encodeWithTag(writer, 4,
              value.qr_image_url_svg)
          com.stripe.payserver.lib.lpm_ui_platform.terminal.IntentPath.ADAPTER.encodeWithTag(writer, 5,
              value.qr_expires_at)
          writer.writeBytes(value.unknownFields)
        }

        // Mirror of the forward encode in reverse order, unknown bytes then tag 5 down to 1,
        // giving the same final byte layout.
        override fun encode(writer: ReverseProtoWriter, value: MobilePaymentLink) {
          writer.writeBytes(value.unknownFields)
          com.stripe.payserver.lib.lpm_ui_platform.terminal.IntentPath.ADAPTER.encodeWithTag(writer, 5,
              value.qr_expires_at)
          com.stripe.payserver.lib.lpm_ui_platform.terminal.IntentPath.ADAPTER.encodeWithTag(writer, 4,
              value.qr_image_url_svg)
          com.stripe.payserver.lib.lpm_ui_platform.terminal.IntentPath.ADAPTER.encodeWithTag(writer, 3,
              value.qr_image_url_png)
          com.stripe.payserver.lib.lpm_ui_platform.terminal.IntentPath.ADAPTER.encodeWithTag(writer, 2,
              value.hosted_instructions_url)
          AppUrl.ADAPTER.encodeWithTag(writer, 1, value.app_url)
        }

        // Each tag 1 to 5 is routed to its nested adapter, which reads one length-delimited
        // submessage; a field stays null if its tag never appears, and other tags are collected as
        // unknown bytes.
        override fun decode(reader: ProtoReader): MobilePaymentLink {
          var app_url: AppUrl? = null
          var hosted_instructions_url: IntentPath? = null
          var qr_image_url_png: IntentPath? = null
          var qr_image_url_svg: IntentPath? = null
          var qr_expires_at: IntentPath? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> app_url = AppUrl.ADAPTER.decode(reader)
              2 -> hosted_instructions_url =
                  com.stripe.payserver.lib.lpm_ui_platform.terminal.IntentPath.ADAPTER.decode(reader)
              3 -> qr_image_url_png =
                  com.stripe.payserver.lib.lpm_ui_platform.terminal.IntentPath.ADAPTER.decode(reader)
              4 -> qr_image_url_svg =
                  com.stripe.payserver.lib.lpm_ui_platform.terminal.IntentPath.ADAPTER.decode(reader)
              5 -> qr_expires_at =
                  com.stripe.payserver.lib.lpm_ui_platform.terminal.IntentPath.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return MobilePaymentLink(
            app_url = app_url,
            hosted_instructions_url = hosted_instructions_url,
            qr_image_url_png = qr_image_url_png,
            qr_image_url_svg = qr_image_url_svg,
            qr_expires_at = qr_expires_at,
            unknownFields = unknownFields
          )
        }

        // Redacts every non-null nested field through its own adapter, leaves nulls as null, and
        // drops this level's unknown bytes.
        override fun redact(value: MobilePaymentLink): MobilePaymentLink = value.copy(
          app_url = value.app_url?.let(AppUrl.ADAPTER::redact),
          hosted_instructions_url =
              value.hosted_instructions_url?.let(com.stripe.payserver.lib.lpm_ui_platform.terminal.IntentPath.ADAPTER::redact),
          qr_image_url_png =
              value.qr_image_url_png?.let(com.stripe.payserver.lib.lpm_ui_platform.terminal.IntentPath.ADAPTER::redact),
          qr_image_url_svg =
              value.qr_image_url_svg?.let(com.stripe.payserver.lib.lpm_ui_platform.terminal.IntentPath.ADAPTER::redact),
          qr_expires_at =
              value.qr_expires_at?.let(com.stripe.payserver.lib.lpm_ui_platform.terminal.IntentPath.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      /**
       * Same DSL as AppUrl.build, e.g. MobilePaymentLink.build { app_url = AppUrl.build {
       * intent_path = "p" } }.
       */
      @JvmStatic
      public inline fun build(body: Builder.() -> Unit): MobilePaymentLink =
          Builder().apply(body).build()
    }
  }

  /**
   * Builder for the outer message; match_api_next_action starts as the empty string and the two
   * nested fields as null, the proto3 defaults.
   */
  public class Builder : Message.Builder<ConfirmOnMobileDevice, Builder>() {
    @JvmField
    public var match_api_next_action: String = ""

    @JvmField
    public var mobile_payment_link: MobilePaymentLink? = null

    @JvmField
    public var instructions_ui: InstructionsUi? = null

    public fun match_api_next_action(match_api_next_action: String): Builder {
      this.match_api_next_action = match_api_next_action
      return this
    }

    public fun mobile_payment_link(mobile_payment_link: MobilePaymentLink?): Builder {
      this.mobile_payment_link = mobile_payment_link
      return this
    }

    public fun instructions_ui(instructions_ui: InstructionsUi?): Builder {
      this.instructions_ui = instructions_ui
      return this
    }

    /**
     * Passes the three fields and the unknown bytes gathered through addUnknownFields to the
     * constructor.
     */
    public override fun build(): ConfirmOnMobileDevice = ConfirmOnMobileDevice(
        match_api_next_action, mobile_payment_link, instructions_ui, buildUnknownFields())
  }

  public companion object {
    /**
     * Top-level serializer: field 1 uses the built-in string adapter, while fields 2 and 3
     * delegate to MobilePaymentLink.ADAPTER and InstructionsUi.ADAPTER.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ConfirmOnMobileDevice> = object :
        ProtoAdapter<ConfirmOnMobileDevice>(
      FieldEncoding.LENGTH_DELIMITED, 
      ConfirmOnMobileDevice::class, 
      "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.ConfirmOnMobileDevice", 
      PROTO_3, 
      null, 
      "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
    ) {
      // Sums unknown bytes, the string only when non-empty, and the two nested fields, which count
      // 0 when null. With only match_api_next_action = "ab" and no unknown bytes the size is 1 key
      // byte + 1 length byte + 2 bytes = 4.
      override fun encodedSize(value: ConfirmOnMobileDevice): Int {
        var size = value.unknownFields.size
        if (value.match_api_next_action != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.match_api_next_action)
        size += MobilePaymentLink.ADAPTER.encodedSizeWithTag(2, value.mobile_payment_link)
        size += InstructionsUi.ADAPTER.encodedSizeWithTag(3, value.instructions_ui)
        return size
      }

      // Writes field 1 only when non-empty, then fields 2 and 3 (skipped when null), then unknown
      // bytes; for the size example above the output is four bytes: key 0x0A, length 2, then the
      // two characters.
      override fun encode(writer: ProtoWriter, value: ConfirmOnMobileDevice) {
        if (value.match_api_next_action != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.match_api_next_action)
        MobilePaymentLink.ADAPTER.encodeWithTag(writer, 2, value.mobile_payment_link)
        InstructionsUi.ADAPTER.encodeWithTag(writer, 3, value.instructions_ui)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse-writer version: the same bytes, produced back to front starting with the unknown
      // fields.
      override fun encode(writer: ReverseProtoWriter, value: ConfirmOnMobileDevice) {
        writer.writeBytes(value.unknownFields)
        InstructionsUi.ADAPTER.encodeWithTag(writer, 3, value.instructions_ui)
        MobilePaymentLink.ADAPTER.encodeWithTag(writer, 2, value.mobile_payment_link)
        if (value.match_api_next_action != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.match_api_next_action)
      }

      // Tags may arrive in any order; the when block routes each one, and absent tags leave their
      // defaults, so a message decoded from zero bytes equals ConfirmOnMobileDevice().
      override fun decode(reader: ProtoReader): ConfirmOnMobileDevice {
        var match_api_next_action: String = ""
        var mobile_payment_link: MobilePaymentLink? = null
        var instructions_ui: InstructionsUi? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> match_api_next_action = ProtoAdapter.STRING.decode(reader)
            2 -> mobile_payment_link = MobilePaymentLink.ADAPTER.decode(reader)
            3 -> instructions_ui = InstructionsUi.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ConfirmOnMobileDevice(
          match_api_next_action = match_api_next_action,
          mobile_payment_link = mobile_payment_link,
          instructions_ui = instructions_ui,
          unknownFields = unknownFields
        )
      }

      // Keeps match_api_next_action, redacts the two nested messages through their adapters when
      // present, and clears unknown bytes at this level; each nested redact clears its own level's
      // unknown bytes.
      override fun redact(value: ConfirmOnMobileDevice): ConfirmOnMobileDevice = value.copy(
        mobile_payment_link = value.mobile_payment_link?.let(MobilePaymentLink.ADAPTER::redact),
        instructions_ui = value.instructions_ui?.let(InstructionsUi.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Top-level DSL builder; nested values can be built inline, e.g. mobile_payment_link =
     * MobilePaymentLink.build { ... } inside the lambda.
     */
    @JvmStatic
    public inline fun build(body: Builder.() -> Unit): ConfirmOnMobileDevice =
        Builder().apply(body).build()
  }
}
