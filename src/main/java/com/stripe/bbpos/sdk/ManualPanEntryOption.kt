/*
 * Holds five true/false settings as an immutable proto3 message and converts it to and from wire
 * bytes through the Wire library. Instances come from the constructor, from copy, from Builder
 * (directly, via newBuilder or via the companion build block) or from ADAPTER.decode. The Message
 * base is given ADAPTER, so its serialization goes through that adapter. Every flag defaults to
 * false and false flags are not written, so a default instance encodes to its unknown-field bytes
 * only. Tags the decoder does not know are kept in unknownFields and written back on encode.
 */
package com.stripe.bbpos.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Each property maps to the proto field with the same tag, 1 to 5. OMIT_IDENTITY marks false as
 * the default value that is never written. unknownFields keeps the raw bytes of any other tags, so
 * they survive a decode and encode round trip.
 */
class ManualPanEntryOption(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  @JvmField
  val requirePan: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  @JvmField
  val requireExpiryDate: Boolean = false,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  @JvmField
  val requireCvv: Boolean = false,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  @JvmField
  val showPanFirstSixDigitsInClearText: Boolean = false,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  @JvmField
  val showExpiryDateInClearText: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ManualPanEntryOption, ManualPanEntryOption.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all five flags and the unknown-field bytes into a fresh Builder, so calling build() on
   * it unchanged gives an instance equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.requirePan = requirePan
    builder.requireExpiryDate = requireExpiryDate
    builder.requireCvv = requireCvv
    builder.showPanFirstSixDigitsInClearText = showPanFirstSixDigitsInClearText
    builder.showExpiryDateInClearText = showExpiryDateInClearText
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Returns a new instance and leaves this one untouched, since every property is a val; redact
   * uses it to replace only unknownFields.
   */
  fun copy(
    requirePan: Boolean = this.requirePan,
    requireExpiryDate: Boolean = this.requireExpiryDate,
    requireCvv: Boolean = this.requireCvv,
    showPanFirstSixDigitsInClearText: Boolean = this.showPanFirstSixDigitsInClearText,
    showExpiryDateInClearText: Boolean = this.showExpiryDateInClearText,
    unknownFields: ByteString = this.unknownFields,
  ): ManualPanEntryOption = ManualPanEntryOption(requirePan, requireExpiryDate, requireCvv,
      showPanFirstSixDigitsInClearText, showExpiryDateInClearText, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ManualPanEntryOption) return false
    // Raw unknown bytes take part in equality, so two messages with the same flags but different
    // unknown tags are unequal.
    if (unknownFields != other.unknownFields) return false
    if (requirePan != other.requirePan) return false
    if (requireExpiryDate != other.requireExpiryDate) return false
    if (requireCvv != other.requireCvv) return false
    if (showPanFirstSixDigitsInClearText != other.showPanFirstSixDigitsInClearText) return false
    if (showExpiryDateInClearText != other.showExpiryDateInClearText) return false
    return true
  }

  /**
   * The hash is computed once and cached in the inherited hashCode field, which is valid because
   * every field is a val. A cached value of 0 means not yet computed, so a hash that really is 0
   * is recomputed on every call. Each step multiplies by 37 and adds the next hash, in the order
   * unknownFields, then tags 1 to 5; Boolean.hashCode gives 1231 for true and 1237 for false.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + requirePan.hashCode()
      result = result * 37 + requireExpiryDate.hashCode()
      result = result * 37 + requireCvv.hashCode()
      result = result * 37 + showPanFirstSixDigitsInClearText.hashCode()
      result = result * 37 + showExpiryDateInClearText.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Only the five flags are printed, in tag order; unknownFields is left out, so two unequal
   * messages can print the same text.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "requirePan=$requirePan"
    result += "requireExpiryDate=$requireExpiryDate"
    result += "requireCvv=$requireCvv"
    result += "showPanFirstSixDigitsInClearText=$showPanFirstSixDigitsInClearText"
    result += "showExpiryDateInClearText=$showExpiryDateInClearText"
    return result.joinToString(prefix = "ManualPanEntryOption{", separator = ", ", postfix = "}")
  }

  /**
   * Its public fields start false like the message defaults. Unknown fields added through the base
   * class, as newBuilder does, are carried into build().
   */
  class Builder : Message.Builder<ManualPanEntryOption, Builder>() {
    @JvmField
    var requirePan: Boolean = false

    @JvmField
    var requireExpiryDate: Boolean = false

    @JvmField
    var requireCvv: Boolean = false

    @JvmField
    var showPanFirstSixDigitsInClearText: Boolean = false

    @JvmField
    var showExpiryDateInClearText: Boolean = false

    fun requirePan(requirePan: Boolean): Builder {
      this.requirePan = requirePan
      return this
    }

    fun requireExpiryDate(requireExpiryDate: Boolean): Builder {
      this.requireExpiryDate = requireExpiryDate
      return this
    }

    fun requireCvv(requireCvv: Boolean): Builder {
      this.requireCvv = requireCvv
      return this
    }

    fun showPanFirstSixDigitsInClearText(showPanFirstSixDigitsInClearText: Boolean): Builder {
      this.showPanFirstSixDigitsInClearText = showPanFirstSixDigitsInClearText
      return this
    }

    fun showExpiryDateInClearText(showExpiryDateInClearText: Boolean): Builder {
      this.showExpiryDateInClearText = showExpiryDateInClearText
      return this
    }

    override fun build(): ManualPanEntryOption = ManualPanEntryOption(
      requirePan,
      requireExpiryDate,
      requireCvv,
      showPanFirstSixDigitsInClearText,
      showExpiryDateInClearText,
      buildUnknownFields()
    )
  }

  companion object {
    /**
     * Shared adapter for sizing, encoding, decoding and redaction. LENGTH_DELIMITED is the framing
     * used when this message is nested in another.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ManualPanEntryOption> = object : ProtoAdapter<ManualPanEntryOption>(
      FieldEncoding.LENGTH_DELIMITED, 
      ManualPanEntryOption::class, 
      "type.googleapis.com/ManualPanEntryOption", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/bbpos/sdk/manual_pan_entry_option.proto"
    ) {
      // This must match the encode methods byte for byte, because a length prefix taken from this
      // size would otherwise misframe the message. Example: with only requirePan and requireCvv
      // true and no unknown fields, each true flag costs one tag byte plus one value byte, giving
      // 4.
      override fun encodedSize(value: ManualPanEntryOption): Int {
        var size = value.unknownFields.size
        if (value.requirePan != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.requirePan)
        if (value.requireExpiryDate != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.requireExpiryDate)
        if (value.requireCvv != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.requireCvv)
        if (value.showPanFirstSixDigitsInClearText != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.showPanFirstSixDigitsInClearText)
        if (value.showExpiryDateInClearText != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.showExpiryDateInClearText)
        return size
      }

      // Writes the true flags in ascending tag order and then appends the retained unknown bytes
      // unchanged.
      override fun encode(writer: ProtoWriter, value: ManualPanEntryOption) {
        if (value.requirePan != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.requirePan)
        if (value.requireExpiryDate != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.requireExpiryDate)
        if (value.requireCvv != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.requireCvv)
        if (value.showPanFirstSixDigitsInClearText != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.showPanFirstSixDigitsInClearText)
        if (value.showExpiryDateInClearText != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.showExpiryDateInClearText)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the back, so the steps run in the opposite order
      // to the forward encode and produce the same bytes: tags 1 to 5 first, unknown fields last.
      override fun encode(writer: ReverseProtoWriter, value: ManualPanEntryOption) {
        writer.writeBytes(value.unknownFields)
        if (value.showExpiryDateInClearText != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.showExpiryDateInClearText)
        if (value.showPanFirstSixDigitsInClearText != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.showPanFirstSixDigitsInClearText)
        if (value.requireCvv != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.requireCvv)
        if (value.requireExpiryDate != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.requireExpiryDate)
        if (value.requirePan != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.requirePan)
      }

      // Every flag starts false, so a tag missing from the input keeps its default. If a tag
      // appears more than once, the last value read wins.
      override fun decode(reader: ProtoReader): ManualPanEntryOption {
        var requirePan: Boolean = false
        var requireExpiryDate: Boolean = false
        var requireCvv: Boolean = false
        var showPanFirstSixDigitsInClearText: Boolean = false
        var showExpiryDateInClearText: Boolean = false
        // forEachTag visits every field and returns the bytes that readUnknownField collected,
        // which become the new instance's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> requirePan = ProtoAdapter.BOOL.decode(reader)
            2 -> requireExpiryDate = ProtoAdapter.BOOL.decode(reader)
            3 -> requireCvv = ProtoAdapter.BOOL.decode(reader)
            4 -> showPanFirstSixDigitsInClearText = ProtoAdapter.BOOL.decode(reader)
            5 -> showExpiryDateInClearText = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ManualPanEntryOption(
          requirePan = requirePan,
          requireExpiryDate = requireExpiryDate,
          requireCvv = requireCvv,
          showPanFirstSixDigitsInClearText = showPanFirstSixDigitsInClearText,
          showExpiryDateInClearText = showExpiryDateInClearText,
          unknownFields = unknownFields
        )
      }

      // Only the unknown-field bytes are dropped; all five flags are kept as they are.
      override fun redact(value: ManualPanEntryOption): ManualPanEntryOption = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body on a fresh Builder and builds the result. For example, build { requireCvv = true }
     * gives a message with only tag 3 set.
     */
    inline fun build(body: Builder.() -> Unit): ManualPanEntryOption = Builder().apply(body).build()
  }
}
