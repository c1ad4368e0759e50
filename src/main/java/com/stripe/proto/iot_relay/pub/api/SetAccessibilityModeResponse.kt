/*
 * Holds one proto3 enum field giving the text-to-speech mode, plus any unknown field bytes, as an
 * immutable Wire message. The companion ADAPTER writes and parses it. It skips the field when it
 * equals TEXT_TO_SPEECH_MODE_INVALID, so the default costs no bytes. The Builder and copy produce
 * changed instances. Unrecognized enum numbers read from the wire are kept in unknownFields rather
 * than dropped, so encoding the message again writes them back.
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
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

class SetAccessibilityModeResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.iot_relay.pub.api.TextToSpeechMode#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "textToSpeech",
    schemaIndex = 0,
  )
  val text_to_speech: TextToSpeechMode = TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SetAccessibilityModeResponse, SetAccessibilityModeResponse.Builder>(ADAPTER,
    unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.text_to_speech = text_to_speech
    builder.addUnknownFields(unknownFields)
    return builder
  }

  fun copy(text_to_speech: TextToSpeechMode = this.text_to_speech,
      unknownFields: ByteString = this.unknownFields): SetAccessibilityModeResponse =
      SetAccessibilityModeResponse(text_to_speech, unknownFields)

  /**
   * Unknown field bytes count toward equality, so two messages with the same mode but different
   * preserved bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetAccessibilityModeResponse) return false
    if (unknownFields != other.unknownFields) return false
    return text_to_speech == other.text_to_speech
  }

  /**
   * The result is cached in the inherited hashCode field, where zero means not yet computed, so a
   * hash that is truly zero is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + text_to_speech.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """text_to_speech=$text_to_speech"""
    return result.joinToString(prefix = "SetAccessibilityModeResponse{", separator = ", ",
        postfix = "}")
  }

  class Builder : Message.Builder<SetAccessibilityModeResponse, Builder>() {
    @JvmField
    var text_to_speech: TextToSpeechMode = TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID

    fun text_to_speech(text_to_speech: TextToSpeechMode): Builder {
      this.text_to_speech = text_to_speech
      return this
    }

    /**
     * Unknown bytes come from whatever was added to the builder, for example the ones newBuilder
     * copies over, so they survive a newBuilder and build round trip.
     */
    override fun build(): SetAccessibilityModeResponse =
        SetAccessibilityModeResponse(text_to_speech, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SetAccessibilityModeResponse> = object :
        ProtoAdapter<SetAccessibilityModeResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetAccessibilityModeResponse::class,
      "type.googleapis.com/com.stripe.iot_relay.pub.api.SetAccessibilityModeResponse",
      Syntax.PROTO_3,
      null,
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/accessibility_api_service.proto"
    ) {
      // Counts the unknown bytes plus field 1 only when it is not the default. For example,
      // SPEAKERS adds one key byte and one varint byte, 2 bytes in all.
      override fun encodedSize(value: SetAccessibilityModeResponse): Int {
        var size = value.unknownFields.size
        if (value.text_to_speech != TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID) size +=
            TextToSpeechMode.ADAPTER.encodedSizeWithTag(1, value.text_to_speech)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: SetAccessibilityModeResponse) {
        // Uses the same default check as encodedSize, so the size computed there matches the bytes
        // written here.
        if (value.text_to_speech != TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID)
            TextToSpeechMode.ADAPTER.encodeWithTag(writer, 1, value.text_to_speech)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: SetAccessibilityModeResponse) {
        // The reverse writer fills its buffer from the end, so writing unknown fields first places
        // them after field 1, giving the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.text_to_speech != TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID)
            TextToSpeechMode.ADAPTER.encodeWithTag(writer, 1, value.text_to_speech)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): SetAccessibilityModeResponse {
        var text_to_speech: TextToSpeechMode = TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID
        // Reads every tag and returns the unknown fields it gathered. If tag 1 appears more than
        // once, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              text_to_speech = TextToSpeechMode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unrecognized enum values are preserved as unknown fields.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return SetAccessibilityModeResponse(
          text_to_speech = text_to_speech,
          unknownFields = unknownFields
        )
      }

      // Redaction only strips the unknown bytes and keeps the mode as it is.
      override fun redact(value: SetAccessibilityModeResponse): SetAccessibilityModeResponse =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets a caller set fields on a fresh Builder inside a lambda and get the built message back
     * in one expression.
     */
    inline fun build(body: Builder.() -> Unit): SetAccessibilityModeResponse =
        Builder().apply(body).build()
  }
}
