/*
 * Holds one device_id string as a proto3 message and turns it into protobuf bytes and back.
 * Instances come from the constructor, from copy, or from a Builder: newBuilder loads the current
 * field and unknown bytes into a Builder, and build puts them back together. The companion ADAPTER
 * does all wire work. Field 1 is written only when it is not empty, so an empty device_id and a
 * missing one decode the same way. Tags the adapter does not know are kept in unknownFields, so
 * they survive a decode and re-encode.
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
import com.squareup.wire.`internal`.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

public class GetAccessibilityModeRequest(
  device_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetAccessibilityModeRequest, GetAccessibilityModeRequest.Builder>(
    ADAPTER,
    unknownFields) {
  /**
   * OMIT_IDENTITY means the proto3 default, the empty string, is left off the wire rather than
   * encoded.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
    jsonName = "deviceId",
  )
  public val device_id: String = device_id

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.device_id = device_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public fun copy(device_id: String = this.device_id, unknownFields: ByteString = this.unknownFields): GetAccessibilityModeRequest = GetAccessibilityModeRequest(device_id, unknownFields)

  @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetAccessibilityModeRequest) return false
    // Unknown bytes count toward equality, so two requests with the same device_id but different
    // unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (device_id != other.device_id) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // message whose hash really comes out as 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + device_id.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """device_id=${sanitize(device_id)}"""
    return result.joinToString(prefix = "GetAccessibilityModeRequest{", separator = ", ", postfix =
        "}")
  }

  public class Builder : Message.Builder<GetAccessibilityModeRequest, Builder>() {
    @JvmField
    public var device_id: String = ""

    public fun device_id(device_id: String): Builder {
      this.device_id = device_id
      return this
    }

    public override fun build(): GetAccessibilityModeRequest = GetAccessibilityModeRequest(
      device_id
      = device_id,
          buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetAccessibilityModeRequest> = object : ProtoAdapter<GetAccessibilityModeRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetAccessibilityModeRequest::class,
      "type.googleapis.com/com.stripe.iot_relay.pub.api.GetAccessibilityModeRequest",
      Syntax.PROTO_3,
      null,
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/accessibility_api_service.proto"
    ) {
      public override fun encodedSize(value: GetAccessibilityModeRequest): Int {
        var size = value.unknownFields.size
        // This must use the same condition as both encode methods, or the declared size will not
        // match the bytes written. For example, device_id "abc" costs 1 key byte, 1 length byte
        // and 3 data bytes, which is 5.
        if (value.device_id != "") size += STRING.encodedSizeWithTag(1, value.device_id)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: GetAccessibilityModeRequest) {
        if (value.device_id != "") STRING.encodeWithTag(writer, 1, value.device_id)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so writing unknownFields first places
      // them after field 1, the same order the forward encoder produces.
      public override fun encode(writer: ReverseProtoWriter, value: GetAccessibilityModeRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.device_id != "") STRING.encodeWithTag(writer, 1, value.device_id)
      }

      public override fun decode(reader: ProtoReader): GetAccessibilityModeRequest {
        var device_id: String = ""
        // forEachTag returns the bytes gathered by readUnknownField. If tag 1 repeats, each
        // assignment overwrites the last, so the final value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> device_id = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetAccessibilityModeRequest(
          device_id = device_id,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknown bytes. device_id is kept because it carries no redaction
      // marker.
      public override fun redact(value: GetAccessibilityModeRequest): GetAccessibilityModeRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets Kotlin callers configure a Builder in a lambda and get the built message in one
     * expression.
     */
    @JvmSynthetic
    public inline fun build(block: Builder.() -> Unit): GetAccessibilityModeRequest = Builder().apply(block).build()
  }
}
