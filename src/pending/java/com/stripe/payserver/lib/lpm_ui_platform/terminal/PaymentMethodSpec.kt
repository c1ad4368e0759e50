/*
 * Defines an immutable proto3 message tree that describes a payment method: a type string, an
 * optional selector icon with light and dark images, an optional next-action spec and an optional
 * localization bundle, and each nested message has its own Builder and ProtoAdapter. Bytes come in
 * through each ADAPTER.decode, which reads tags one at a time, hands nested tags to the child
 * adapter and keeps unrecognised tags as raw unknownFields. Bytes go out through encodedSize and
 * the two encode overloads, which skip fields holding their default and write the kept unknown
 * bytes after or before them. Builders are filled field by field and turned into messages by
 * build(), while newBuilder() and copy() go the other way, carrying unknownFields along. redact()
 * walks the same tree, redacting nested messages and dropping unknown bytes at every level.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Top-level message whose properties map to the proto tags in their WireField annotations. type
 * defaults to the empty string and the three nested messages default to null. Because each field
 * uses OMIT_IDENTITY, those defaults are never written, so a message decoded with a field absent
 * equals one built without it. unknownFields holds the raw bytes of tags this class does not know,
 * so they survive a decode followed by a re-encode.
 */
class PaymentMethodSpec(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val type: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpec${'$'}SelectorIcon#ADAPTER",
    jsonName = "selectorIcon",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @JvmField
  val selector_icon: PaymentMethodSpec.SelectorIcon? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpec${'$'}NextActionSpec#ADAPTER",
    jsonName = "nextActionSpec",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  @JvmField
  val next_action_spec: PaymentMethodSpec.NextActionSpec? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.LocalizationBundle#ADAPTER",
    jsonName = "localizationBundle",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  @JvmField
  val localization_bundle: LocalizationBundle? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PaymentMethodSpec, PaymentMethodSpec.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes into a fresh Builder, so newBuilder().build() gives a
   * message equal to this one, and later changes to the builder never touch this instance.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = type
    builder.selector_icon = selector_icon
    builder.next_action_spec = next_action_spec
    builder.localization_bundle = localization_bundle
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Returns a new message with only the named arguments changed. Omitted arguments, including
   * unknownFields, default to this instance's values, so copy() with no arguments gives an equal
   * message.
   */
  fun copy(
    type: String = this.type,
    selector_icon: PaymentMethodSpec.SelectorIcon? = this.selector_icon,
    next_action_spec: PaymentMethodSpec.NextActionSpec? = this.next_action_spec,
    localization_bundle: LocalizationBundle? = this.localization_bundle,
    unknownFields: ByteString = this.unknownFields(),
  ): PaymentMethodSpec = PaymentMethodSpec(type, selector_icon, next_action_spec,
      localization_bundle, unknownFields)

  /**
   * Compares unknownFields before the typed fields, so two messages with identical known fields
   * but different unrecognised bytes are not equal. Nested messages are compared through their own
   * equals, which follow the same rule.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentMethodSpec) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (selector_icon != other.selector_icon) return false
    if (next_action_spec != other.next_action_spec) return false
    if (localization_bundle != other.localization_bundle) return false
    return true
  }

  /**
   * Computes the hash once and caches it in the inherited hashCode slot. It starts from the hash
   * of the unknown bytes, and for each field in tag order it multiplies by 37 and adds that
   * field's hash, with null counting as 0. For example, an unknown hash of 1 and a type hash of 2
   * with all nested fields null gives 1*37+2 = 39, then 39*37*37*37 = 1975467. A result of exactly
   * 0 looks the same as "not yet computed", so it is recomputed on every call. Overflow wraps as
   * plain Int math.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + (selector_icon?.hashCode() ?: 0)
      result = result * 37 + (next_action_spec?.hashCode() ?: 0)
      result = result * 37 + (localization_bundle?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * type is always listed, passed through sanitize, while nested fields appear only when non-null.
   * A message with only a type prints as PaymentMethodSpec{type=x}. Unknown bytes are never shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=${sanitize(type)}"""
    if (selector_icon != null) result += """selector_icon=$selector_icon"""
    if (next_action_spec != null) result += """next_action_spec=$next_action_spec"""
    if (localization_bundle != null) result += """localization_bundle=$localization_bundle"""
    return result.joinToString(prefix = "PaymentMethodSpec{", separator = ", ", postfix = "}")
  }

  /**
   * Mutable counterpart used to assemble a message. Its public fields can be set directly or
   * through the chaining setters, and build() reads them at call time, so one builder can produce
   * several messages.
   */
  class Builder : Message.Builder<PaymentMethodSpec, Builder>() {
    @JvmField
    var type: String = ""

    @JvmField
    var selector_icon: PaymentMethodSpec.SelectorIcon? = null

    @JvmField
    var next_action_spec: PaymentMethodSpec.NextActionSpec? = null

    @JvmField
    var localization_bundle: LocalizationBundle? = null

    /**
     * Each setter assigns the value and returns this builder through apply, so calls can be
     * chained. Passing null to a nested-message setter clears that field.
     */
    fun type(type: String) = apply {
      this.type = type
    }

    fun selector_icon(selector_icon: PaymentMethodSpec.SelectorIcon?) = apply {
      this.selector_icon = selector_icon
    }

    fun next_action_spec(next_action_spec: PaymentMethodSpec.NextActionSpec?) = apply {
      this.next_action_spec = next_action_spec
    }

    fun localization_bundle(localization_bundle: LocalizationBundle?) = apply {
      this.localization_bundle = localization_bundle
    }

    /**
     * Snapshots the current field values, plus any unknown bytes added with addUnknownFields, into
     * a new immutable message. Later changes to the builder do not affect it.
     */
    override fun build(): PaymentMethodSpec = PaymentMethodSpec(
      type = type,
      selector_icon = selector_icon,
      next_action_spec = next_action_spec,
      localization_bundle = localization_bundle,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Single adapter shared by the constructor, by parent messages and by callers. It declares
     * length-delimited wire encoding, the type URL used when the message is packed into an Any,
     * proto3 syntax, no identity value, and the schema path it describes.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<PaymentMethodSpec> = object : ProtoAdapter<PaymentMethodSpec>(
      FieldEncoding.LENGTH_DELIMITED, 
      PaymentMethodSpec::class, 
      "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpec", 
      PROTO_3, 
      null, 
      "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
    ) {
      // Must match encode byte for byte. It starts from the size of the raw unknown bytes and adds
      // each field's tag, length prefix and payload only under the same conditions encode uses to
      // write it. For example, a type of "ab" on its own adds 1 tag byte, 1 length byte and 2 data
      // bytes, so the size grows by 4.
      override fun encodedSize(`value`: PaymentMethodSpec): Int {
        var size = value.unknownFields.size
        if (value.type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
        if (value.selector_icon != null) size +=
            PaymentMethodSpec.SelectorIcon.ADAPTER.encodedSizeWithTag(2, value.selector_icon)
        if (value.next_action_spec != null) size +=
            PaymentMethodSpec.NextActionSpec.ADAPTER.encodedSizeWithTag(3, value.next_action_spec)
        if (value.localization_bundle != null) size +=
            LocalizationBundle.ADAPTER.encodedSizeWithTag(4, value.localization_bundle)
        return size
      }

      // Forward writer path: fields go out in ascending tag order, 1 to 4, each skipped when it
      // holds its default, and the kept unknown bytes are appended last.
      override fun encode(writer: ProtoWriter, `value`: PaymentMethodSpec) {
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
        if (value.selector_icon != null) 
            PaymentMethodSpec.SelectorIcon.ADAPTER.encodeWithTag(writer, 2, value.selector_icon)
        if (value.next_action_spec != null) 
            PaymentMethodSpec.NextActionSpec.ADAPTER.encodeWithTag(writer, 3,
            value.next_action_spec)
        if (value.localization_bundle != null) 
            LocalizationBundle.ADAPTER.encodeWithTag(writer, 4, value.localization_bundle)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backwards, so the calls run in the
      // opposite order: unknown bytes first, then tags 4 down to 1. This yields the same byte
      // sequence as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: PaymentMethodSpec) {
        writer.writeBytes(value.unknownFields)
        if (value.localization_bundle != null) 
            LocalizationBundle.ADAPTER.encodeWithTag(writer, 4, value.localization_bundle)
        if (value.next_action_spec != null) 
            PaymentMethodSpec.NextActionSpec.ADAPTER.encodeWithTag(writer, 3,
            value.next_action_spec)
        if (value.selector_icon != null) 
            PaymentMethodSpec.SelectorIcon.ADAPTER.encodeWithTag(writer, 2, value.selector_icon)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
      }

      // Starts every field at its default, then forEachTag walks the tags until the message ends.
      // Each known tag is decoded by its adapter, while readUnknownField records any other tag,
      // and forEachTag returns those records as the unknownFields bytes. If a tag appears twice,
      // the later value replaces the earlier one, and absent fields keep their defaults.
      override fun decode(reader: ProtoReader): PaymentMethodSpec {
        var type: String = ""
        var selector_icon: PaymentMethodSpec.SelectorIcon? = null
        var next_action_spec: PaymentMethodSpec.NextActionSpec? = null
        var localization_bundle: LocalizationBundle? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> type = ProtoAdapter.STRING.decode(reader)
            2 -> selector_icon = PaymentMethodSpec.SelectorIcon.ADAPTER.decode(reader)
            3 -> next_action_spec = PaymentMethodSpec.NextActionSpec.ADAPTER.decode(reader)
            4 -> localization_bundle = LocalizationBundle.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PaymentMethodSpec(
          type = type,
          selector_icon = selector_icon,
          next_action_spec = next_action_spec,
          localization_bundle = localization_bundle,
          unknownFields = unknownFields
        )
      }

      // Builds a copy meant for display. type is kept unchanged, each present nested message goes
      // through its own adapter's redact, nulls stay null, and unknown bytes are dropped here and,
      // through the nested calls, at every level below.
      override fun redact(`value`: PaymentMethodSpec): PaymentMethodSpec = value.copy(
        selector_icon = value.selector_icon?.let(PaymentMethodSpec.SelectorIcon.ADAPTER::redact),
        next_action_spec = value.next_action_spec?.let(PaymentMethodSpec.NextActionSpec.ADAPTER::redact),
        localization_bundle = value.localization_bundle?.let(LocalizationBundle.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed Java serialization version for this class.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * DSL shortcut that configures a new Builder inside block and builds it, for example
     * PaymentMethodSpec.build { type = "x" }.
     */
    inline fun build(block: Builder.() -> Unit): PaymentMethodSpec = Builder().apply(block).build()
  }

  /**
   * Pair of optional images, with tag 1 for the light theme and tag 2 for the dark theme. Either,
   * both or neither may be set, and an image left unset is simply not encoded.
   */
  class SelectorIcon(
    @field:WireField(
      tag = 1,
      adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.ImageResource#ADAPTER",
      jsonName = "lightThemePng",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    @JvmField
    val light_theme_png: ImageResource? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.ImageResource#ADAPTER",
      jsonName = "darkThemePng",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    @JvmField
    val dark_theme_png: ImageResource? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<SelectorIcon, SelectorIcon.Builder>(ADAPTER, unknownFields) {
    /**
     * Carries both images and the unknown bytes into a new Builder, so building it straight away
     * gives an equal icon.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.light_theme_png = light_theme_png
      builder.dark_theme_png = dark_theme_png
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Changes only the named images. unknownFields carries over unless it is replaced explicitly.
     */
    fun copy(
      light_theme_png: ImageResource? = this.light_theme_png,
      dark_theme_png: ImageResource? = this.dark_theme_png,
      unknownFields: ByteString = this.unknownFields(),
    ): SelectorIcon = SelectorIcon(light_theme_png, dark_theme_png, unknownFields)

    /**
     * Unknown bytes are compared first, so icons that differ only in unrecognised tags are
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SelectorIcon) return false
      if (unknownFields != other.unknownFields) return false
      if (light_theme_png != other.light_theme_png) return false
      if (dark_theme_png != other.dark_theme_png) return false
      return true
    }

    /**
     * Same cached 37-multiplier scheme as the parent. For example, an unknown hash of 1, a light
     * hash of 2 and a dark hash of 3 give (1*37+2)*37+3 = 1446.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (light_theme_png?.hashCode() ?: 0)
        result = result * 37 + (dark_theme_png?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Only the images that are set are listed, so an icon with neither prints SelectorIcon{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (light_theme_png != null) result += """light_theme_png=$light_theme_png"""
      if (dark_theme_png != null) result += """dark_theme_png=$dark_theme_png"""
      return result.joinToString(prefix = "SelectorIcon{", separator = ", ", postfix = "}")
    }

    /**
     * Mutable builder for SelectorIcon, either filled directly through its fields or through the
     * chaining setters.
     */
    class Builder : Message.Builder<SelectorIcon, Builder>() {
      @JvmField
      var light_theme_png: ImageResource? = null

      @JvmField
      var dark_theme_png: ImageResource? = null

      fun light_theme_png(light_theme_png: ImageResource?) = apply {
        this.light_theme_png = light_theme_png
      }

      fun dark_theme_png(dark_theme_png: ImageResource?) = apply {
        this.dark_theme_png = dark_theme_png
      }

      /**
       * Reads both image fields and the collected unknown bytes at call time into a new icon.
       */
      override fun build(): SelectorIcon = SelectorIcon(
        light_theme_png = light_theme_png,
        dark_theme_png = dark_theme_png,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      /**
       * Adapter used both on its own and by PaymentMethodSpec for tag 2, with its own type URL.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<SelectorIcon> = object : ProtoAdapter<SelectorIcon>(
        FieldEncoding.LENGTH_DELIMITED, 
        SelectorIcon::class, 
        "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpec.SelectorIcon", 
        PROTO_3, 
        null, 
        "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
      ) {
        // Adds the tagged, length-prefixed size of each image that is set on top of the
        // unknown-byte count, matching what encode writes.
        override fun encodedSize(`value`: SelectorIcon): Int {
          var size = value.unknownFields.size
          if (value.light_theme_png != null) size += ImageResource.ADAPTER.encodedSizeWithTag(1,
              value.light_theme_png)
          if (value.dark_theme_png != null) size += ImageResource.ADAPTER.encodedSizeWithTag(2,
              value.dark_theme_png)
          return size
        }

        // Writes tag 1 before tag 2, then the kept unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: SelectorIcon) {
          if (value.light_theme_png != null) ImageResource.ADAPTER.encodeWithTag(writer, 1,
              value.light_theme_png)
          if (value.dark_theme_png != null) ImageResource.ADAPTER.encodeWithTag(writer, 2,
              value.dark_theme_png)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order of the forward encode, because this writer prepends: unknown bytes, then
        // tag 2, then tag 1.
        override fun encode(writer: ReverseProtoWriter, `value`: SelectorIcon) {
          writer.writeBytes(value.unknownFields)
          if (value.dark_theme_png != null) ImageResource.ADAPTER.encodeWithTag(writer, 2,
              value.dark_theme_png)
          if (value.light_theme_png != null) ImageResource.ADAPTER.encodeWithTag(writer, 1,
              value.light_theme_png)
        }

        // Decodes each image with the ImageResource adapter. A repeated tag overwrites the earlier
        // image, and any other tag is kept as unknown bytes.
        override fun decode(reader: ProtoReader): SelectorIcon {
          var light_theme_png: ImageResource? = null
          var dark_theme_png: ImageResource? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> light_theme_png = ImageResource.ADAPTER.decode(reader)
              2 -> dark_theme_png = ImageResource.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return SelectorIcon(
            light_theme_png = light_theme_png,
            dark_theme_png = dark_theme_png,
            unknownFields = unknownFields
          )
        }

        // Redacts each image that is present through the ImageResource adapter and drops the
        // unknown bytes.
        override fun redact(`value`: SelectorIcon): SelectorIcon = value.copy(
          light_theme_png = value.light_theme_png?.let(ImageResource.ADAPTER::redact),
          dark_theme_png = value.dark_theme_png?.let(ImageResource.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      /**
       * DSL shortcut that builds an icon from a configured Builder.
       */
      inline fun build(block: Builder.() -> Unit): SelectorIcon = Builder().apply(block).build()
    }
  }

  /**
   * Wrapper that holds at most one ConfirmResponseStatusSpec under tag 1. A null wrapper and a
   * wrapper whose field is null differ on the wire, because the parent writes tag 3 for any
   * non-null NextActionSpec even when its body encodes to zero bytes.
   */
  class NextActionSpec(
    @field:WireField(
      tag = 1,
      adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpec${'$'}NextActionSpec${'$'}ConfirmResponseStatusSpec#ADAPTER",
      jsonName = "confirmResponseStatusSpecs",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    @JvmField
    val confirm_response_status_specs: PaymentMethodSpec.NextActionSpec.ConfirmResponseStatusSpec? =
      null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<NextActionSpec, NextActionSpec.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies the single field and the unknown bytes into a fresh Builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.confirm_response_status_specs = confirm_response_status_specs
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Replaces the nested spec or the unknown bytes. Both default to the current values.
     */
    fun copy(
      confirm_response_status_specs: PaymentMethodSpec.NextActionSpec.ConfirmResponseStatusSpec? =
          this.confirm_response_status_specs,
      unknownFields: ByteString = this.unknownFields(),
    ): NextActionSpec = NextActionSpec(confirm_response_status_specs, unknownFields)

    /**
     * Equality needs matching unknown bytes and an equal nested spec, or both null.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is NextActionSpec) return false
      if (unknownFields != other.unknownFields) return false
      if (confirm_response_status_specs != other.confirm_response_status_specs) return false
      return true
    }

    /**
     * Cached hash. For example, an unknown hash of 1 and a spec hash of 2 give 1*37+2 = 39.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (confirm_response_status_specs?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Prints NextActionSpec{} when the nested spec is null.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (confirm_response_status_specs != null) result +=
          """confirm_response_status_specs=$confirm_response_status_specs"""
      return result.joinToString(prefix = "NextActionSpec{", separator = ", ", postfix = "}")
    }

    /**
     * Mutable builder with the single nested-spec field.
     */
    class Builder : Message.Builder<NextActionSpec, Builder>() {
      @JvmField
      var confirm_response_status_specs:
          PaymentMethodSpec.NextActionSpec.ConfirmResponseStatusSpec? = null

      /**
       * Sets or clears the nested spec and returns the builder for chaining.
       */
      fun confirm_response_status_specs(confirm_response_status_specs:
          PaymentMethodSpec.NextActionSpec.ConfirmResponseStatusSpec?) = apply {
        this.confirm_response_status_specs = confirm_response_status_specs
      }

      /**
       * Builds from the current field and the collected unknown bytes.
       */
      override fun build(): NextActionSpec = NextActionSpec(
        confirm_response_status_specs = confirm_response_status_specs,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      /**
       * Adapter used by PaymentMethodSpec for tag 3.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<NextActionSpec> = object : ProtoAdapter<NextActionSpec>(
        FieldEncoding.LENGTH_DELIMITED, 
        NextActionSpec::class, 
        "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpec.NextActionSpec", 
        PROTO_3, 
        null, 
        "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
      ) {
        // Adds the tag, length prefix and body size of the nested spec only when it is non-null.
        override fun encodedSize(`value`: NextActionSpec): Int {
          var size = value.unknownFields.size
          if (value.confirm_response_status_specs != null) size +=
              PaymentMethodSpec.NextActionSpec.ConfirmResponseStatusSpec.ADAPTER.encodedSizeWithTag(1,
              value.confirm_response_status_specs)
          return size
        }

        // Writes the nested spec, if present, before the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: NextActionSpec) {
          if (value.confirm_response_status_specs != null) 
              PaymentMethodSpec.NextActionSpec.ConfirmResponseStatusSpec.ADAPTER.encodeWithTag(writer,
              1, value.confirm_response_status_specs)
          writer.writeBytes(value.unknownFields)
        }

        // Prepending writer: unknown bytes are written first so that they end up after tag 1 in
        // the output.
        override fun encode(writer: ReverseProtoWriter, `value`: NextActionSpec) {
          writer.writeBytes(value.unknownFields)
          if (value.confirm_response_status_specs != null) 
              PaymentMethodSpec.NextActionSpec.ConfirmResponseStatusSpec.ADAPTER.encodeWithTag(writer,
              1, value.confirm_response_status_specs)
        }

        // Keeps the last tag 1 seen as the nested spec and gathers any other tag as unknown bytes.
        override fun decode(reader: ProtoReader): NextActionSpec {
          var confirm_response_status_specs:
              PaymentMethodSpec.NextActionSpec.ConfirmResponseStatusSpec? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> confirm_response_status_specs =
                  PaymentMethodSpec.NextActionSpec.ConfirmResponseStatusSpec.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return NextActionSpec(
            confirm_response_status_specs = confirm_response_status_specs,
            unknownFields = unknownFields
          )
        }

        // Redacts the nested spec, if present, and drops the unknown bytes.
        override fun redact(`value`: NextActionSpec): NextActionSpec = value.copy(
          confirm_response_status_specs = value.confirm_response_status_specs?.let(PaymentMethodSpec.NextActionSpec.ConfirmResponseStatusSpec.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      /**
       * DSL shortcut that builds a NextActionSpec from a configured Builder.
       */
      inline fun build(block: Builder.() -> Unit): NextActionSpec = Builder().apply(block).build()
    }

    /**
     * Holds the action_type oneof, whose only member in this class is confirm_on_mobile_device.
     * Its field carries the oneof name instead of OMIT_IDENTITY, so whether it is set depends on
     * presence rather than on comparison with a default value.
     */
    class ConfirmResponseStatusSpec(
      @field:WireField(
        tag = 1,
        adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.ConfirmOnMobileDevice#ADAPTER",
        jsonName = "confirmOnMobileDevice",
        oneofName = "action_type",
        schemaIndex = 0,
      )
      @JvmField
      val confirm_on_mobile_device: ConfirmOnMobileDevice? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<ConfirmResponseStatusSpec, ConfirmResponseStatusSpec.Builder>(ADAPTER,
        unknownFields) {
      /**
       * Copies the oneof member and the unknown bytes into a new Builder.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.confirm_on_mobile_device = confirm_on_mobile_device
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Replaces the oneof member or the unknown bytes. Both default to the current values.
       */
      fun copy(
        confirm_on_mobile_device: ConfirmOnMobileDevice? = this.confirm_on_mobile_device,
        unknownFields: ByteString = this.unknownFields(),
      ): ConfirmResponseStatusSpec = ConfirmResponseStatusSpec(confirm_on_mobile_device,
          unknownFields)

      /**
       * Equal only when the unknown bytes and the oneof member, or its absence, both match.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ConfirmResponseStatusSpec) return false
        if (unknownFields != other.unknownFields) return false
        if (confirm_on_mobile_device != other.confirm_on_mobile_device) return false
        return true
      }

      /**
       * Cached hash. For example, an unknown hash of 1 and a member hash of 5 give 1*37+5 = 42.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (confirm_on_mobile_device?.hashCode() ?: 0)
          hashCode = result
        }
        return result
      }

      /**
       * Lists the oneof member only when it is set, otherwise printing
       * ConfirmResponseStatusSpec{}.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (confirm_on_mobile_device != null) result +=
            """confirm_on_mobile_device=$confirm_on_mobile_device"""
        return result.joinToString(prefix = "ConfirmResponseStatusSpec{", separator = ", ",
            postfix = "}")
      }

      /**
       * Mutable builder holding the single oneof member.
       */
      class Builder : Message.Builder<ConfirmResponseStatusSpec, Builder>() {
        @JvmField
        var confirm_on_mobile_device: ConfirmOnMobileDevice? = null

        /**
         * Sets or clears the oneof member and returns the builder for chaining.
         */
        fun confirm_on_mobile_device(confirm_on_mobile_device: ConfirmOnMobileDevice?) = apply {
          this.confirm_on_mobile_device = confirm_on_mobile_device
        }

        /**
         * Builds from the current member and the collected unknown bytes.
         */
        override fun build(): ConfirmResponseStatusSpec = ConfirmResponseStatusSpec(
          confirm_on_mobile_device = confirm_on_mobile_device,
          unknownFields = buildUnknownFields()
        )
      }

      companion object {
        /**
         * Adapter used by NextActionSpec for its tag 1.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ConfirmResponseStatusSpec> = object : ProtoAdapter<ConfirmResponseStatusSpec>(
          FieldEncoding.LENGTH_DELIMITED, 
          ConfirmResponseStatusSpec::class, 
          "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpec.NextActionSpec.ConfirmResponseStatusSpec", 
          PROTO_3, 
          null, 
          "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
        ) {
          // Has no null guard of its own and leaves a null member to encodedSizeWithTag, which
          // counts nothing for null. A non-null member is always counted with its tag, even if it
          // encodes to an empty body.
          override fun encodedSize(`value`: ConfirmResponseStatusSpec): Int {
            var size = value.unknownFields.size
            size += ConfirmOnMobileDevice.ADAPTER.encodedSizeWithTag(1,
                value.confirm_on_mobile_device)
            return size
          }

          // Writes the member through encodeWithTag, which writes nothing for null, then appends
          // the unknown bytes.
          override fun encode(writer: ProtoWriter, `value`: ConfirmResponseStatusSpec) {
            ConfirmOnMobileDevice.ADAPTER.encodeWithTag(writer, 1, value.confirm_on_mobile_device)
            writer.writeBytes(value.unknownFields)
          }

          // Prepending writer, so the unknown bytes go first to land after the member in the
          // output.
          override fun encode(writer: ReverseProtoWriter, `value`: ConfirmResponseStatusSpec) {
            writer.writeBytes(value.unknownFields)
            ConfirmOnMobileDevice.ADAPTER.encodeWithTag(writer, 1, value.confirm_on_mobile_device)
          }

          // Tag 1 fills the oneof member, with a later occurrence replacing an earlier one. Every
          // other tag is kept as unknown bytes.
          override fun decode(reader: ProtoReader): ConfirmResponseStatusSpec {
            var confirm_on_mobile_device: ConfirmOnMobileDevice? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> confirm_on_mobile_device = ConfirmOnMobileDevice.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return ConfirmResponseStatusSpec(
              confirm_on_mobile_device = confirm_on_mobile_device,
              unknownFields = unknownFields
            )
          }

          // Redacts the oneof member through its adapter when it is present and drops the unknown
          // bytes.
          override fun redact(`value`: ConfirmResponseStatusSpec): ConfirmResponseStatusSpec =
              value.copy(
            confirm_on_mobile_device = value.confirm_on_mobile_device?.let(ConfirmOnMobileDevice.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * DSL shortcut that builds a ConfirmResponseStatusSpec from a configured Builder.
         */
        inline fun build(block: Builder.() -> Unit): ConfirmResponseStatusSpec = Builder()
            .apply(block).build()
      }
    }
  }
}
