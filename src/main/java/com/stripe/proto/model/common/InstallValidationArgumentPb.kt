/*
 * Defines a proto3 message with one enum field under tag 1, together with the Wire ADAPTER that
 * sizes, writes, reads and redacts it. Instances cannot be changed: Builder and copy produce new
 * values, and newBuilder carries the unknown fields along so they survive a round trip. The zero
 * enum constant is the default. The adapter never writes it, and decoding falls back to it when
 * tag 1 is absent. Unknown tags and enum numbers the decoder does not recognize are kept in
 * unknownFields and written back out unchanged.
 */
package com.stripe.proto.model.common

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
import kotlin.jvm.JvmField
import okio.ByteString

class InstallValidationArgumentPb(
  p2pe_signature_verification: P2peSignatureVerification = P2peSignatureVerification.P2PE_SIGNATURE_VERIFICATION_INVALID,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<InstallValidationArgumentPb, InstallValidationArgumentPb.Builder>(ADAPTER, unknownFields) {
  /**
   * OMIT_IDENTITY leaves the field off the wire while it holds the identity constant (value 0),
   * which matches the checks in the adapter. jsonName gives the camel-case key used for JSON.
   */
  @WireField(
    tag = 1,
    adapter = "com.stripe.proto.model.common.InstallValidationArgumentPb${'$'}P2peSignatureVerification#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "p2peSignatureVerification",
    schemaIndex = 0
  )
  @JvmField
  val p2pe_signature_verification: P2peSignatureVerification =
      p2pe_signature_verification

  /**
   * Copies the field and the unknown bytes, so calling build() on the untouched builder yields a
   * message equal to this one.
   */
  override fun newBuilder() = Builder().also { builder -> 
    builder.p2pe_signature_verification = p2pe_signature_verification
    builder.addUnknownFields(unknownFields)
  }

  fun copy(p2pe_signature_verification: P2peSignatureVerification = this.p2pe_signature_verification,
      unknownFields: ByteString = this.unknownFields): InstallValidationArgumentPb =
      InstallValidationArgumentPb(p2pe_signature_verification, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InstallValidationArgumentPb) return false
    // Unknown bytes take part in equality, so two messages with the same enum but different
    // preserved bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (p2pe_signature_verification != other.p2pe_signature_verification) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cache field inherited from Message, where 0 means not yet computed. A
    // combination that truly hashes to 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Mixes with multiplier 37: an unknown-fields hash h and an enum hash e give h*37 + e.
      result = result * 37 + p2pe_signature_verification.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """p2pe_signature_verification=$p2pe_signature_verification"""
    return result.joinToString(prefix = "InstallValidationArgumentPb{", separator = ", ", postfix = "}")
  }

  class Builder : Message.Builder<InstallValidationArgumentPb, Builder>() {
    @JvmField
    var p2pe_signature_verification: P2peSignatureVerification =
        P2peSignatureVerification.P2PE_SIGNATURE_VERIFICATION_INVALID

    fun p2pe_signature_verification(p2pe_signature_verification: P2peSignatureVerification):
        Builder {
      this.p2pe_signature_verification = p2pe_signature_verification
      return this
    }

    /**
     * buildUnknownFields returns the bytes gathered through addUnknownFields, such as those copied
     * in by newBuilder.
     */
    override fun build(): InstallValidationArgumentPb = InstallValidationArgumentPb(p2pe_signature_verification,
        buildUnknownFields())
  }

  enum class P2peSignatureVerification(
    override val value: Int
  ) : WireEnum {
    /**
     * Value 0 is the proto3 default: a message without tag 1 decodes to this constant.
     */
    P2PE_SIGNATURE_VERIFICATION_INVALID(0),
    VERIFY_SIGNATURE(1),
    SKIP_VERIFICATION(2);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<P2peSignatureVerification> = object :
          EnumAdapter<P2peSignatureVerification>(P2peSignatureVerification::class,
          Syntax.PROTO_3, P2PE_SIGNATURE_VERIFICATION_INVALID) {
        override fun fromValue(value: Int): P2peSignatureVerification? = P2peSignatureVerification.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): P2peSignatureVerification? = when (value) {
        0 -> P2PE_SIGNATURE_VERIFICATION_INVALID
        1 -> VERIFY_SIGNATURE
        2 -> SKIP_VERIFICATION
        else -> null
      }
    }
  }

  @Suppress("NewApi", "ReplaceJavaStaticMethodWithKotlinAnalog")
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<InstallValidationArgumentPb> = object : ProtoAdapter<InstallValidationArgumentPb>(
      FieldEncoding.LENGTH_DELIMITED, 
      InstallValidationArgumentPb::class, 
      "type.googleapis.com/com.stripe.proto.model.common.InstallValidationArgumentPb", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/message/common/device_model.proto"
    ) {
      override fun encodedSize(value: InstallValidationArgumentPb): Int {
        var size = value.unknownFields.size
        // Only a non-default value counts. For example, VERIFY_SIGNATURE adds one key byte plus
        // one varint byte, so the total is 2 plus the unknown bytes.
        if (value.p2pe_signature_verification != InstallValidationArgumentPb.P2peSignatureVerification.P2PE_SIGNATURE_VERIFICATION_INVALID) size += InstallValidationArgumentPb.P2peSignatureVerification.ADAPTER.encodedSizeWithTag(1, value.p2pe_signature_verification)
        return size
      }

      override fun encode(writer: ProtoWriter, value: InstallValidationArgumentPb) {
        if (value.p2pe_signature_verification != InstallValidationArgumentPb.P2peSignatureVerification.P2PE_SIGNATURE_VERIFICATION_INVALID) InstallValidationArgumentPb.P2peSignatureVerification.ADAPTER.encodeWithTag(writer, 1, value.p2pe_signature_verification)
        // The known field goes first and the preserved unknown bytes follow it.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: InstallValidationArgumentPb) {
        // ReverseProtoWriter fills its buffer from the end, so the steps run in the opposite order
        // to produce the same layout as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.p2pe_signature_verification != InstallValidationArgumentPb.P2peSignatureVerification.P2PE_SIGNATURE_VERIFICATION_INVALID) InstallValidationArgumentPb.P2peSignatureVerification.ADAPTER.encodeWithTag(writer, 1, value.p2pe_signature_verification)
      }

      override fun decode(reader: ProtoReader): InstallValidationArgumentPb {
        var p2pe_signature_verification: P2peSignatureVerification = InstallValidationArgumentPb.P2peSignatureVerification.P2PE_SIGNATURE_VERIFICATION_INVALID
        // forEachTag calls the lambda once per tag and returns the bytes that were recorded as
        // unknown along the way.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              p2pe_signature_verification = InstallValidationArgumentPb.P2peSignatureVerification.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An unrecognized number, for example 5, is kept as a varint unknown field under tag
              // 1 instead of failing the decode. The enum keeps whatever value it held before.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return InstallValidationArgumentPb(p2pe_signature_verification, unknownFields)
      }

      // Clears the unknown bytes and keeps the enum value.
      override fun redact(value: InstallValidationArgumentPb): InstallValidationArgumentPb = value.copy(
        unknownFields = okio.ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body on a fresh Builder and then builds, for example build {
     * p2pe_signature_verification = P2peSignatureVerification.SKIP_VERIFICATION }.
     */
    inline fun build(body: Builder.() -> Unit): InstallValidationArgumentPb = Builder().apply(body).build()
  }
}
