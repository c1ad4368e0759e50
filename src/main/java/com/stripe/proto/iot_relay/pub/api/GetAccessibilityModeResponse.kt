/*
 * Holds one TextToSpeechMode value as a proto3 message and turns it into protobuf bytes and back,
 * in the same shape as the request type. The Builder, copy and the constructor all default the
 * field to TEXT_TO_SPEECH_MODE_INVALID, which the adapter treats as the proto3 default and never
 * writes. When decoding, an enum number that TextToSpeechMode does not define is kept as an
 * unknown varint field instead of failing. That number is written back out unchanged through
 * unknownFields when the message is encoded again.
 */
package com.stripe.proto.iot_relay.pub.api

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

public class GetAccessibilityModeResponse(
  text_to_speech: TextToSpeechMode = TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetAccessibilityModeResponse, GetAccessibilityModeResponse.Builder>(
    ADAPTER,
    unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.iot_relay.pub.api.TextToSpeechMode#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
    jsonName = "textToSpeech",
  )
  /**
   * Never null. Enum values the reader did not recognize are not stored here; they stay in
   * unknownFields.
   */
  public val text_to_speech: TextToSpeechMode = text_to_speech

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.text_to_speech = text_to_speech
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public fun copy(text_to_speech: TextToSpeechMode = this.text_to_speech, unknownFields: ByteString =
      this.unknownFields): GetAccessibilityModeResponse = GetAccessibilityModeResponse(text_to_speech,
      unknownFields)

  @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetAccessibilityModeResponse) return false
    if (unknownFields != other.unknownFields) return false
    // Enum constants are singletons, so this comparison matches on the exact constant.
    if (text_to_speech != other.text_to_speech) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding the field hash, the same combining rule as the
      // request type. The result is cached and only recomputed while the cached value is 0.
      result = result * 37 + text_to_speech.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The enum prints by its constant name. Unlike the request's string field, it is not passed
    // through sanitize.
    result += """text_to_speech=$text_to_speech"""
    return result.joinToString(prefix = "GetAccessibilityModeResponse{", separator = ", ", postfix =
        "}")
  }

  public class Builder : Message.Builder<GetAccessibilityModeResponse, Builder>() {
    @JvmField
    public var text_to_speech: TextToSpeechMode = TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID

    public fun text_to_speech(text_to_speech: TextToSpeechMode): Builder {
      this.text_to_speech = text_to_speech
      return this
    }

    public override fun build(): GetAccessibilityModeResponse = GetAccessibilityModeResponse(
      text_to_speech
      = text_to_speech,
          buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetAccessibilityModeResponse> = object : ProtoAdapter<GetAccessibilityModeResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetAccessibilityModeResponse::class,
      "type.googleapis.com/com.stripe.iot_relay.pub.api.GetAccessibilityModeResponse",
      Syntax.PROTO_3,
      null,
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/accessibility_api_service.proto"
    ) {
      public override fun encodedSize(value: GetAccessibilityModeResponse): Int {
        var size = value.unknownFields.size
        // Leaving out the default keeps this size in step with both encode methods. Any other
        // constant adds its key byte plus its varint-encoded number.
        if (value.text_to_speech != TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID)
            size += TextToSpeechMode.ADAPTER.encodedSizeWithTag(1, value.text_to_speech)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: GetAccessibilityModeResponse) {
        if (value.text_to_speech != TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID)
            TextToSpeechMode.ADAPTER.encodeWithTag(writer, 1, value.text_to_speech)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: GetAccessibilityModeResponse) {
        // Unknown bytes are written first because the reverse writer works back to front. They
        // therefore land after field 1, matching the forward encoder.
        writer.writeBytes(value.unknownFields)
        if (value.text_to_speech != TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID)
            TextToSpeechMode.ADAPTER.encodeWithTag(writer, 1, value.text_to_speech)
      }

      public override fun decode(reader: ProtoReader): GetAccessibilityModeResponse {
        // Starts at the default so a message without tag 1 decodes to TEXT_TO_SPEECH_MODE_INVALID.
        var text_to_speech: TextToSpeechMode = TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If an unlisted enum number such as one added on the sender's side arrives, the
            // decode throws. The catch stores that number as an unknown varint under tag 1, and
            // text_to_speech keeps its previous value, either the default or an earlier decoded
            // constant.
            1 -> try {
              text_to_speech = TextToSpeechMode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return GetAccessibilityModeResponse(
          text_to_speech = text_to_speech,
          unknownFields = unknownFields
        )
      }

      // Only unknown bytes are cleared. The enum value survives redaction because the field has no
      // redaction marker.
      public override fun redact(value: GetAccessibilityModeResponse): GetAccessibilityModeResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Builder-lambda shortcut, for example build { text_to_speech = someMode }, which returns the
     * finished response.
     */
    @JvmSynthetic
    public inline fun build(block: Builder.() -> Unit): GetAccessibilityModeResponse =
        Builder().apply(block).build()
  }
}
