/*
 * Maps the four text-to-speech modes to their proto wire numbers 0 through 3, with 0 as the proto3
 * default. fromValue returns null for any other number, which the adapter reports as an unknown
 * constant so a message decoder can keep it.
 */
package com.stripe.proto.iot_relay.pub.api

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField

enum class TextToSpeechMode(override val value: Int) : WireEnum {
  TEXT_TO_SPEECH_MODE_INVALID(0),

  OFF(1),

  SPEAKERS(2),

  HEADPHONES(3),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TextToSpeechMode> = object : EnumAdapter<TextToSpeechMode>(
      TextToSpeechMode::class, 
      Syntax.PROTO_3,
      TEXT_TO_SPEECH_MODE_INVALID
    ) {
      override fun fromValue(value: Int): TextToSpeechMode? = TextToSpeechMode.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): TextToSpeechMode? = when (value) {
      0 -> TEXT_TO_SPEECH_MODE_INVALID
      1 -> OFF
      2 -> SPEAKERS
      3 -> HEADPHONES
      else -> null
    }
  }
}
