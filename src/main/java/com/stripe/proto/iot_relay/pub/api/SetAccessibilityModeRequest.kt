/*
 * Pairs a device identifier with a text-to-speech mode as a proto3 message and converts it to and
 * from the wire format through the ADAPTER in its companion. Each field is written only when it
 * differs from its default, so defaults and absent fields decode alike. The default is the empty
 * string for tag 1 and TEXT_TO_SPEECH_MODE_INVALID for tag 2. On decode, unrecognised tags and
 * mode numbers that TextToSpeechMode does not define are kept as unknown bytes, which encode
 * writes back. Builder, newBuilder and copy carry both fields plus those bytes, and equals and
 * hashCode include all three.
 */
package com.stripe.proto.iot_relay.pub.api

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

public class SetAccessibilityModeRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "deviceId",
    schemaIndex = 0,
  )
  @JvmField
  public val device_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.iot_relay.pub.api.TextToSpeechMode#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "textToSpeech",
    schemaIndex = 1,
  )
  @JvmField
  public val text_to_speech: TextToSpeechMode = TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SetAccessibilityModeRequest, SetAccessibilityModeRequest.Builder>(ADAPTER,
    unknownFields) {
  public override fun newBuilder(): Builder = Builder().apply {
    device_id = this@SetAccessibilityModeRequest.device_id
    text_to_speech = this@SetAccessibilityModeRequest.text_to_speech
    addUnknownFields(unknownFields)
  }

  public fun copy(
    device_id: String = this.device_id,
    text_to_speech: TextToSpeechMode = this.text_to_speech,
    unknownFields: ByteString = this.unknownFields,
  ): SetAccessibilityModeRequest = SetAccessibilityModeRequest(device_id, text_to_speech,
      unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetAccessibilityModeRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (device_id != other.device_id) return false
    if (text_to_speech != other.text_to_speech) return false
    return true
  }

  /**
   * Each field is folded in as result * 37 plus its hash, starting from the unknown bytes. The
   * total is cached in the inherited hashCode field, where 0 means not yet computed.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + device_id.hashCode()
      result = result * 37 + text_to_speech.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """device_id=${sanitize(device_id)}"""
    result += """text_to_speech=$text_to_speech"""
    return result.joinToString(prefix = "SetAccessibilityModeRequest{", separator = ", ", postfix =
        "}")
  }

  public class Builder : Message.Builder<SetAccessibilityModeRequest, Builder>() {
    @JvmField
    public var device_id: String = ""

    @JvmField
    public var text_to_speech: TextToSpeechMode = TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID

    public fun device_id(device_id: String): Builder = apply {
      this.device_id = device_id
    }

    public fun text_to_speech(text_to_speech: TextToSpeechMode): Builder = apply {
      this.text_to_speech = text_to_speech
    }

    public override fun build(): SetAccessibilityModeRequest = SetAccessibilityModeRequest(
      device_id = device_id,
      text_to_speech = text_to_speech,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SetAccessibilityModeRequest> = object :
        ProtoAdapter<SetAccessibilityModeRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetAccessibilityModeRequest::class, 
      "type.googleapis.com/com.stripe.iot_relay.pub.api.SetAccessibilityModeRequest", 
      PROTO_3, 
      null, 
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/accessibility_api_service.proto"
    ) {
      public override fun encodedSize(`value`: SetAccessibilityModeRequest): Int {
        var size = value.unknownFields.size
        if (value.device_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id)
        // A constant whose number is below 128 costs 2 bytes here: 1 key byte and 1 varint byte.
        if (value.text_to_speech != TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID) size +=
            TextToSpeechMode.ADAPTER.encodedSizeWithTag(2, value.text_to_speech)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: SetAccessibilityModeRequest) {
        if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
        if (value.text_to_speech != TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID) TextToSpeechMode.ADAPTER.encodeWithTag(writer, 2,
            value.text_to_speech)
        writer.writeBytes(value.unknownFields)
      }

      // Fields go in reverse tag order, unknown bytes first, because the reverse writer prepends.
      // The result reads tag 1, tag 2, then the unknown bytes, as with the forward writer.
      public override fun encode(writer: ReverseProtoWriter, `value`: SetAccessibilityModeRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.text_to_speech != TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID) TextToSpeechMode.ADAPTER.encodeWithTag(writer, 2,
            value.text_to_speech)
        if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
      }

      public override fun decode(reader: ProtoReader): SetAccessibilityModeRequest {
        var device_id: String = ""
        var text_to_speech: TextToSpeechMode = TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> device_id = ProtoAdapter.STRING.decode(reader)
            // When only an unrecognised number arrives, text_to_speech stays
            // TEXT_TO_SPEECH_MODE_INVALID, so encode skips tag 2 but still writes the number back
            // from unknownFields. If a valid mode also arrives, the valid one is set and both are
            // written again on encode.
            2 -> try {
              text_to_speech = TextToSpeechMode.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              // Unrecognised enum values are kept as unknown varint fields
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return SetAccessibilityModeRequest(
          device_id = device_id,
          text_to_speech = text_to_speech,
          unknownFields = unknownFields
        )
      }

      // Neither device_id nor text_to_speech is cleared; only the unknown bytes are dropped,
      // including any unrecognised mode numbers kept there.
      public override fun redact(`value`: SetAccessibilityModeRequest): SetAccessibilityModeRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets Kotlin callers write SetAccessibilityModeRequest.build { device_id = ... }; the
     * annotation hides it from Java callers.
     */
    @JvmSynthetic
    public inline fun build(block: Builder.() -> Unit): SetAccessibilityModeRequest = Builder().apply(block).build()
  }
}
