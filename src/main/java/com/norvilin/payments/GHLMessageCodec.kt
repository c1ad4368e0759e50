/*
 * Extends the Flutter standard message codec so payment-terminal enums and data classes can cross
 * the platform channel. writeValue emits one type byte from 129 to 147 and then the payload, and
 * readValueOfType maps that byte back to a type, so each byte must stay paired with the same type
 * in both methods. Enums travel as their raw integer and data classes as their toList output. Any
 * other value falls through to the standard codec.
 */
package com.norvilin.payments

import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

open class GHLMessageCodec : StandardMessageCodec() {

  /**
   * Runs after the type byte has been consumed, so the buffer is at the payload, which is read
   * with readValue and then converted.
   */
  override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
    return when (type) {
      129.toByte() ->
        {
          // Enum payloads are read as a Long and narrowed to Int for ofRaw; a null payload gives
          // null without calling ofRaw.
          return (readValue(buffer) as Long?)?.let { ReaderConnectionStatus.ofRaw(it.toInt()) }
        }
      130.toByte() ->
        {
          return (readValue(buffer) as Long?)?.let { GHLReaderDeviceType.ofRaw(it.toInt()) }
        }
      131.toByte() ->
        {
          return (readValue(buffer) as Long?)?.let { DiscoveryMethod.ofRaw(it.toInt()) }
        }
      132.toByte() ->
        {
          return (readValue(buffer) as Long?)?.let { GHLBatteryStatus.ofRaw(it.toInt()) }
        }
      133.toByte() ->
        {
          return (readValue(buffer) as Long?)?.let { GHLReaderEvent.ofRaw(it.toInt()) }
        }
      134.toByte() ->
        {
          return (readValue(buffer) as Long?)?.let { GHLDisconnectReason.ofRaw(it.toInt()) }
        }
      135.toByte() ->
        {
          return (readValue(buffer) as Long?)?.let { GHLSQRCurrency.ofRaw(it.toInt()) }
        }
      136.toByte() ->
        {
          return (readValue(buffer) as Long?)?.let { GHLSQRAdditionalPaymentMethods.ofRaw(it.toInt()) }
        }
      137.toByte() ->
        {
          return (readValue(buffer) as Long?)?.let { GHLSQRAuthorizationState.ofRaw(it.toInt()) }
        }
      138.toByte() ->
        {
          // The safe cast turns a non-list payload into null, and the branch then returns null.
          // Element order must match the type's toList.
          return (readValue(buffer) as? List<Any>)?.let { GHLTerminalException.fromList(it) }
        }
      139.toByte() ->
        {
          return (readValue(buffer) as? List<Any>)?.let { StripeReader.fromList(it) }
        }
      140.toByte() ->
        {
          return (readValue(buffer) as? List<Any>)?.let { CollectConfiguration.fromList(it) }
        }
      141.toByte() ->
        {
          return (readValue(buffer) as? List<Any>)?.let { DiscoverConfig.fromList(it) }
        }
      142.toByte() ->
        {
          return (readValue(buffer) as? List<Any>)?.let { ReaderSoftwareUpdateInfo.fromList(it) }
        }
      143.toByte() ->
        {
          return (readValue(buffer) as? List<Any>)?.let { GHLSQRAmount.fromList(it) }
        }
      144.toByte() ->
        {
          return (readValue(buffer) as? List<Any>)?.let { GHLSQRPaymentParams.fromList(it) }
        }
      145.toByte() ->
        {
          return (readValue(buffer) as? List<Any>)?.let { GHLSQRPayment.fromList(it) }
        }
      146.toByte() ->
        {
          return (readValue(buffer) as? List<Any>)?.let { GHLSQRException.fromList(it) }
        }
      147.toByte() ->
        {
          return (readValue(buffer) as? List<Any>)?.let { GHLSQRLocation.fromList(it) }
        }
      else -> super.readValueOfType(type, buffer)
    }
  }

  /**
   * Custom types are matched first, so values of these classes never reach the standard writer.
   */
  override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
    when (value) {
      is ReaderConnectionStatus -> {
        stream.write(129)
        // The raw value goes back through writeValue, so the standard codec writes its own integer
        // tag after the custom byte.
        writeValue(stream, value.raw)
      }
      is GHLReaderDeviceType -> {
        stream.write(130)
        writeValue(stream, value.raw)
      }
      is DiscoveryMethod -> {
        stream.write(131)
        writeValue(stream, value.raw)
      }
      is GHLBatteryStatus -> {
        stream.write(132)
        writeValue(stream, value.raw)
      }
      is GHLReaderEvent -> {
        stream.write(133)
        writeValue(stream, value.raw)
      }
      is GHLDisconnectReason -> {
        stream.write(134)
        writeValue(stream, value.raw)
      }
      is GHLSQRCurrency -> {
        stream.write(135)
        writeValue(stream, value.raw)
      }
      is GHLSQRAdditionalPaymentMethods -> {
        stream.write(136)
        writeValue(stream, value.raw)
      }
      is GHLSQRAuthorizationState -> {
        stream.write(137)
        writeValue(stream, value.raw)
      }
      is GHLTerminalException -> {
        stream.write(138)
        // Writing the list recursively gives each nested custom value its own tag.
        writeValue(stream, value.toList())
      }
      is StripeReader -> {
        stream.write(139)
        writeValue(stream, value.toList())
      }
      is CollectConfiguration -> {
        stream.write(140)
        writeValue(stream, value.toList())
      }
      is DiscoverConfig -> {
        stream.write(141)
        writeValue(stream, value.toList())
      }
      is ReaderSoftwareUpdateInfo -> {
        stream.write(142)
        writeValue(stream, value.toList())
      }
      is GHLSQRAmount -> {
        stream.write(143)
        writeValue(stream, value.toList())
      }
      is GHLSQRPaymentParams -> {
        stream.write(144)
        writeValue(stream, value.toList())
      }
      is GHLSQRPayment -> {
        // For example, a payment is written as 145, then a seven-element list whose fifth element
        // is written as 143 followed by the amount's list.
        stream.write(145)
        writeValue(stream, value.toList())
      }
      is GHLSQRException -> {
        stream.write(146)
        writeValue(stream, value.toList())
      }
      is GHLSQRLocation -> {
        stream.write(147)
        writeValue(stream, value.toList())
      }
      else -> super.writeValue(stream, value)
    }
  }
}
