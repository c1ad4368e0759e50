/*
 * Holds a proto3 request message with an optional device_info submessage and an active_iccid
 * string, plus any unrecognized wire bytes kept as unknownFields. Instances are made directly,
 * through copy, or through the mutable Builder, whose build call attaches the unknown bytes it has
 * collected. The companion ADAPTER moves instances to and from wire bytes: it computes sizes,
 * writes in forward or reverse order, reads tag by tag, and redacts. An empty string and a null
 * submessage are left off the wire, and decoding restores them as the defaults.
 */
package com.stripe.proto.api.armada

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import com.stripe.proto.model.common.DeviceInfo
import okio.ByteString

class CheckSimStatusRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.model.common.DeviceInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "deviceInfo",
    schemaIndex = 0,
  )
  @JvmField
  val device_info: DeviceInfo? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "activeIccid",
    schemaIndex = 1,
  )
  @JvmField
  val active_iccid: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CheckSimStatusRequest, CheckSimStatusRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Each field and the unknown bytes are copied, so building the returned builder unchanged yields
   * an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.device_info = device_info
    builder.active_iccid = active_iccid
    builder.addUnknownFields(unknownFields)
    return builder
  }

  fun copy(
    device_info: DeviceInfo? = this.device_info,
    active_iccid: String = this.active_iccid,
    unknownFields: ByteString = this.unknownFields,
  ): CheckSimStatusRequest = CheckSimStatusRequest(device_info, active_iccid, unknownFields)

  /**
   * unknownFields take part in equality, so two messages with the same known fields but different
   * preserved bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CheckSimStatusRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (device_info != other.device_info) return false
    if (active_iccid != other.active_iccid) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
   * message whose hash is really 0 is recomputed on each call. Fields are folded with multiplier
   * 37; with empty unknown bytes and a null device_info, the result is (0*37+0)*37 plus the
   * string's hash.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (device_info?.hashCode() ?: 0)
      result = result * 37 + active_iccid.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * device_info appears only when set, while active_iccid is always shown after passing through
   * sanitize.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (device_info != null) result += """device_info=$device_info"""
    result += """active_iccid=${sanitize(active_iccid)}"""
    return result.joinToString(prefix = "CheckSimStatusRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Fields start at the same defaults as the constructor, and each setter returns the builder for
   * chaining.
   */
  class Builder : Message.Builder<CheckSimStatusRequest, Builder>() {
    @JvmField
    var device_info: DeviceInfo? = null

    @JvmField
    var active_iccid: String = ""

    fun device_info(device_info: DeviceInfo?) = apply {
      this.device_info = device_info
    }

    fun active_iccid(active_iccid: String) = apply {
      this.active_iccid = active_iccid
    }

    override fun build(): CheckSimStatusRequest = CheckSimStatusRequest(
      device_info = device_info,
      active_iccid = active_iccid,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CheckSimStatusRequest> = object :
        ProtoAdapter<CheckSimStatusRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CheckSimStatusRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.armada.CheckSimStatusRequest", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/api/armada/armada_service.proto"
    ) {
      // The size has to match what encode writes: a null device_info adds nothing, and an empty
      // active_iccid is skipped exactly as encode skips it.
      override fun encodedSize(`value`: CheckSimStatusRequest): Int {
        var size = value.unknownFields.size
        size += DeviceInfo.ADAPTER.encodedSizeWithTag(1, value.device_info)
        if (value.active_iccid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.active_iccid)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CheckSimStatusRequest) {
        DeviceInfo.ADAPTER.encodeWithTag(writer, 1, value.device_info)
        if (value.active_iccid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.active_iccid)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so fields go in the opposite order to the forward
      // encode to give the same byte layout.
      override fun encode(writer: ReverseProtoWriter, `value`: CheckSimStatusRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.active_iccid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.active_iccid)
        DeviceInfo.ADAPTER.encodeWithTag(writer, 1, value.device_info)
      }

      // Fields absent from the input keep their defaults of null and empty string. If a tag
      // repeats, the last value read replaces earlier ones. Any other tag is preserved in
      // unknownFields.
      override fun decode(reader: ProtoReader): CheckSimStatusRequest {
        var device_info: DeviceInfo? = null
        var active_iccid: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> device_info = DeviceInfo.ADAPTER.decode(reader)
            2 -> active_iccid = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CheckSimStatusRequest(
          device_info = device_info,
          active_iccid = active_iccid,
          unknownFields = unknownFields
        )
      }

      // Clears the unknown bytes and redacts device_info through its own adapter, but leaves
      // active_iccid unchanged.
      override fun redact(`value`: CheckSimStatusRequest): CheckSimStatusRequest = value.copy(
        device_info = value.device_info?.let(DeviceInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the block on a fresh Builder and then builds, so fields the block does not set keep
     * their defaults.
     */
    fun build(body: Builder.() -> Unit): CheckSimStatusRequest = Builder().apply(body).build()
  }
}
