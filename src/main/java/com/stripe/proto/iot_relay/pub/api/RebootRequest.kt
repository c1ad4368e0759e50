/*
 * Holds one device identifier as a proto3 message and converts it to and from the protobuf wire
 * format through the ADAPTER in its companion. Instances are read-only. Changes go through copy or
 * newBuilder, whose Builder collects the value and any unknown bytes and makes a new instance in
 * build. The adapter writes tag 1 only when the identifier is non-empty. On decode, tags it does
 * not recognise are kept as raw bytes in unknownFields, so re-encoding writes them back.
 */
package com.stripe.proto.iot_relay.pub.api

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * An empty device_id is the proto3 default and is never written, so an empty value and an absent
 * field decode to equal instances.
 */
public class RebootRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "deviceId",
    schemaIndex = 0,
  )
  @JvmField
  public val device_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RebootRequest, RebootRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both the field and the raw unknown bytes, so calling build() on an unchanged builder
   * yields an instance equal to this one.
   */
  public override fun newBuilder(): Builder = Builder().apply {
    device_id = this@RebootRequest.device_id
    addUnknownFields(unknownFields)
  }

  public fun copy(device_id: String = this.device_id, unknownFields: ByteString =
      this.unknownFields): RebootRequest = RebootRequest(device_id, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RebootRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (device_id != other.device_id) return false
    return true
  }

  /**
   * The computed value is cached in the inherited hashCode field, where 0 means not yet computed;
   * a message whose hash really is 0 simply recomputes it on each call.
   */
  public override fun hashCode(): Int {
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
    return result.joinToString(prefix = "RebootRequest{", separator = ", ", postfix = "}")
  }

  public class Builder : Message.Builder<RebootRequest, Builder>() {
    @JvmField
    public var device_id: String = ""

    public fun device_id(device_id: String): Builder = apply {
      this.device_id = device_id
    }

    public override fun build(): RebootRequest = RebootRequest(
      device_id = device_id,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RebootRequest> = object : ProtoAdapter<RebootRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      RebootRequest::class, 
      "type.googleapis.com/com.stripe.iot_relay.pub.api.RebootRequest", 
      PROTO_3, 
      null, 
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/remote_action_api_service.proto"
    ) {
      public override fun encodedSize(`value`: RebootRequest): Int {
        var size = value.unknownFields.size
        // This must agree byte for byte with encode: for device_id "abc" it adds 1 key byte, 1
        // length byte and 3 data bytes, 5 in all.
        if (value.device_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: RebootRequest) {
        if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the unknown bytes are written first
      // to land last, matching the order of the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: RebootRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
      }

      public override fun decode(reader: ProtoReader): RebootRequest {
        var device_id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value read wins.
            1 -> device_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RebootRequest(
          device_id = device_id,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; device_id is kept as it is.
      public override fun redact(`value`: RebootRequest): RebootRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(block: Builder.() -> Unit): RebootRequest = Builder().apply(block).build()
  }
}
