/*
 * Models a two-way outcome held as a protobuf oneof: either a SuccessfullyStarted marker on tag 1
 * or an Error on tag 2, plus any unknown fields. The init check rejects an instance with both set,
 * so every creation path (Builder.build, copy, the adapter's decode) is bound by the same rule,
 * while both null is accepted. The companion ADAPTER computes sizes, writes with either a forward
 * or a reverse writer, and decodes by dispatching on the tag, delegating each branch to the nested
 * SuccessfullyStarted adapter or to Error.ADAPTER. SuccessfullyStarted is itself an empty message
 * whose only content is unknown fields.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.countNonNull
import com.stripe.proto.model.sdk.Error
import okio.ByteString

public class DisplaySurchargeConsentResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.DisplaySurchargeConsentResponse${'$'}SuccessfullyStarted#ADAPTER",
    oneofName = "type_specific_response_fields",
    jsonName = "successfullyStarted",
    schemaIndex = 0,
  )
  @JvmField
  public val successfully_started: SuccessfullyStarted? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.model.sdk.Error#ADAPTER",
    oneofName = "type_specific_response_fields",
    schemaIndex = 1,
  )
  @JvmField
  public val failed: Error? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DisplaySurchargeConsentResponse, DisplaySurchargeConsentResponse.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Both branches non-null throws IllegalArgumentException; both null is allowed and means neither
   * outcome is present.
   */
  init {
    require(countNonNull(successfully_started, failed) <= 1) {
      "At most one of successfully_started, failed may be non-null"
    }
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.successfully_started = successfully_started
    builder.failed = failed
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public fun copy(
    successfully_started: SuccessfullyStarted? = this.successfully_started,
    failed: Error? = this.failed,
    unknownFields: ByteString = this.unknownFields,
  ): DisplaySurchargeConsentResponse = DisplaySurchargeConsentResponse(successfully_started,
      failed, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DisplaySurchargeConsentResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (successfully_started != other.successfully_started) return false
    if (failed != other.failed) return false
    return true
  }

  /**
   * Starts from the unknown-field hash and folds in each branch with a multiply-by-37 step, with a
   * null branch contributing 0; the result is cached in the base class field and recomputed only
   * while it is zero.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (successfully_started?.hashCode() ?: 0)
      result = result * 37 + (failed?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null branches are listed, so a response with neither set prints as
    // DisplaySurchargeConsentResponse{}; unknown fields are not shown.
    if (successfully_started != null) result += """successfully_started=$successfully_started"""
    if (failed != null) result += """failed=$failed"""
    return result.joinToString(prefix = "DisplaySurchargeConsentResponse{", separator = ", ", postfix = "}")
  }

  public class Builder :
      Message.Builder<DisplaySurchargeConsentResponse, Builder>() {
    /**
     * Assigning the public fields directly skips the clearing done by the setter methods below; if
     * both end up non-null, build() fails in the constructor check.
     */
    @JvmField
    public var successfully_started: SuccessfullyStarted? = null

    @JvmField
    public var failed: Error? = null

    /**
     * Setting one branch nulls the other, so chained setter calls always leave at most one branch
     * set; passing null here leaves both null.
     */
    public fun successfully_started(successfully_started: SuccessfullyStarted?): Builder {
      this.successfully_started = successfully_started
      this.failed = null
      return this
    }

    public fun failed(failed: Error?): Builder {
      this.failed = failed
      this.successfully_started = null
      return this
    }

    override fun build(): DisplaySurchargeConsentResponse = DisplaySurchargeConsentResponse(
      successfully_started = successfully_started,
      failed = failed,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Empty message whose presence on tag 1 is the entire signal; anything inside it is kept as raw
   * unknown bytes.
   */
  public class SuccessfullyStarted(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<SuccessfullyStarted, SuccessfullyStarted.Builder>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public fun copy(unknownFields: ByteString = this.unknownFields): SuccessfullyStarted =
        SuccessfullyStarted(unknownFields)

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SuccessfullyStarted) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "SuccessfullyStarted{", separator = ", ", postfix = "}")
    }

    public class Builder :
        Message.Builder<SuccessfullyStarted, Builder>() {
      override fun build(): SuccessfullyStarted = SuccessfullyStarted(
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<SuccessfullyStarted> = object :
          ProtoAdapter<SuccessfullyStarted>(
        FieldEncoding.LENGTH_DELIMITED, 
        SuccessfullyStarted::class, 
        "type.googleapis.com/com.stripe.proto.api.sdk.DisplaySurchargeConsentResponse.SuccessfullyStarted", 
        PROTO_3, 
        null, 
        "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
      ) {
        override fun encodedSize(value: SuccessfullyStarted): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: SuccessfullyStarted) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: SuccessfullyStarted) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): SuccessfullyStarted {
          // Every tag inside the marker is unknown, so its whole body becomes unknownFields.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return SuccessfullyStarted(
            unknownFields = unknownFields
          )
        }

        // Redacting leaves an empty marker equal to SuccessfullyStarted().
        override fun redact(value: SuccessfullyStarted): SuccessfullyStarted = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      public inline fun build(block: Builder.() -> Unit): SuccessfullyStarted = Builder().apply(block).build()
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DisplaySurchargeConsentResponse> = object :
        ProtoAdapter<DisplaySurchargeConsentResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      DisplaySurchargeConsentResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.DisplaySurchargeConsentResponse", 
      PROTO_3, 
      null, 
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // Adds the unknown bytes to the tagged size of each branch; both branches are passed whether
      // set or not, and the init check guarantees at most one of them holds a value.
      override fun encodedSize(value: DisplaySurchargeConsentResponse): Int {
        var size = value.unknownFields.size
        size += SuccessfullyStarted.ADAPTER.encodedSizeWithTag(1, value.successfully_started)
        size += Error.ADAPTER.encodedSizeWithTag(2, value.failed)
        return size
      }

      // Fields are written in ascending tag order, with the unknown bytes appended last.
      override fun encode(writer: ProtoWriter, value: DisplaySurchargeConsentResponse) {
        SuccessfullyStarted.ADAPTER.encodeWithTag(writer, 1, value.successfully_started)
        Error.ADAPTER.encodeWithTag(writer, 2, value.failed)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter assembles its output back to front, so the steps run in the opposite
      // order to produce the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: DisplaySurchargeConsentResponse) {
        writer.writeBytes(value.unknownFields)
        Error.ADAPTER.encodeWithTag(writer, 2, value.failed)
        SuccessfullyStarted.ADAPTER.encodeWithTag(writer, 1, value.successfully_started)
      }

      // Each occurrence of tag 1 or 2 overwrites its variable, so a repeated tag keeps its last
      // value. For example, a stream carrying tag 1 and then tag 2 leaves both variables non-null,
      // and the constructor's oneof check throws instead of choosing one.
      override fun decode(reader: ProtoReader): DisplaySurchargeConsentResponse {
        var successfully_started: SuccessfullyStarted? = null
        var failed: Error? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> successfully_started = SuccessfullyStarted.ADAPTER.decode(reader)
            2 -> failed = Error.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DisplaySurchargeConsentResponse(
          successfully_started = successfully_started,
          failed = failed,
          unknownFields = unknownFields
        )
      }

      // Redacts into whichever branch is set through that branch's own adapter and drops the
      // unknown bytes at this level.
      override fun redact(value: DisplaySurchargeConsentResponse): DisplaySurchargeConsentResponse = value.copy(
        successfully_started = value.successfully_started?.let(SuccessfullyStarted.ADAPTER::redact),
        failed = value.failed?.let(Error.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Applies the block to a fresh Builder, so the setter methods' clearing of the other branch
     * also applies inside the block.
     */
    public inline fun build(block: Builder.() -> Unit): DisplaySurchargeConsentResponse = Builder().apply(block).build()
  }
}
