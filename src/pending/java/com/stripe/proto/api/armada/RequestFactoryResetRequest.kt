/*
 * Models a request message with two optional nested messages, device_info under tag 1 and
 * version_info under tag 2, plus any unknown fields. ADAPTER converts between instances and
 * protobuf bytes: encodedSize and encode handle each field through the nested type's own adapter,
 * and decode reads tags until the message ends. Builder holds mutable copies of both fields;
 * newBuilder fills it from an instance and build freezes it into a new one. Unknown bytes travel
 * with each step, so fields outside this schema are kept through decode, copy and re-encode.
 * redact delegates to the nested adapters and drops the unknown bytes.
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
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.model.common.VersionInfoPb
import kotlin.jvm.JvmField
import okio.ByteString

class RequestFactoryResetRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.model.common.DeviceInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "deviceInfo",
    schemaIndex = 0
  )
  @JvmField
  val device_info: DeviceInfo? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.model.common.VersionInfoPb#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "versionInfo",
    schemaIndex = 1
  )
  @JvmField
  val version_info: VersionInfoPb? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RequestFactoryResetRequest, RequestFactoryResetRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copying both fields and the unknown bytes makes newBuilder().build() equal to the source
   * instance.
   */
  override fun newBuilder(): Builder = Builder().also {
    it.device_info = this.device_info
    it.version_info = this.version_info
    it.addUnknownFields(unknownFields())
  }

  fun copy(
    device_info: DeviceInfo? = this.device_info,
    version_info: VersionInfoPb? = this.version_info,
    unknownFields: ByteString = unknownFields(),
  ): RequestFactoryResetRequest =
      RequestFactoryResetRequest(device_info, version_info, unknownFields)

  /**
   * Unknown bytes are compared first, then each nested message by its own equals, so a difference
   * in any of the three makes the instances unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RequestFactoryResetRequest) return false
    if (unknownFields() != other.unknownFields()) return false
    if (device_info != other.device_info) return false
    if (version_info != other.version_info) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed. For
   * example, with unknown bytes hashing to 2 and both fields null, the result is (2*37+0)*37+0 =
   * 2738. If the computed value happens to be 0, it is recalculated on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields().hashCode()
      result = result * 37 + (device_info?.hashCode() ?: 0)
      result = result * 37 + (version_info?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so an instance with both fields null prints as
   * RequestFactoryResetRequest{}. The unknown bytes are never shown.
   */
  override fun toString(): String =
      buildList(2) {
        if (device_info != null) this += "device_info=$device_info"
        if (version_info != null) this += "version_info=$version_info"
      }.joinToString(prefix = "RequestFactoryResetRequest{", separator = ", ", postfix = "}")

  class Builder : Message.Builder<RequestFactoryResetRequest, Builder>() {
    @JvmField
    var device_info: DeviceInfo? = null

    @JvmField
    var version_info: VersionInfoPb? = null

    // Each setter assigns its field and returns the same builder, so calls can be chained; passing
    // null clears the field.
    fun device_info(device_info: DeviceInfo?): Builder {
      this.device_info = device_info
      return this
    }

    fun version_info(version_info: VersionInfoPb?): Builder {
      this.version_info = version_info
      return this
    }

    override fun build(): RequestFactoryResetRequest =
        RequestFactoryResetRequest(device_info, version_info, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RequestFactoryResetRequest> = object :
        ProtoAdapter<RequestFactoryResetRequest>(
          FieldEncoding.LENGTH_DELIMITED,
          RequestFactoryResetRequest::class,
          "type.googleapis.com/com.stripe.proto.api.armada.RequestFactoryResetRequest",
          Syntax.PROTO_3,
          null,
          "src/proto/com/stripe/terminal/terminal/pub/api/armada/armada_service.proto"
        ) {
      // Each field adds the size of its tag, length prefix and body, and a null field adds
      // nothing. The unknown bytes count at their raw length.
      override fun encodedSize(value: RequestFactoryResetRequest): Int {
        var size = value.unknownFields().size
        size += DeviceInfo.ADAPTER.encodedSizeWithTag(1, value.device_info)
        size += VersionInfoPb.ADAPTER.encodedSizeWithTag(2, value.version_info)
        return size
      }

      override fun encode(writer: ProtoWriter, value: RequestFactoryResetRequest) {
        DeviceInfo.ADAPTER.encodeWithTag(writer, 1, value.device_info)
        VersionInfoPb.ADAPTER.encodeWithTag(writer, 2, value.version_info)
        writer.writeBytes(value.unknownFields())
      }

      // A reverse writer fills its output from the end, so the fields are written in the opposite
      // order. The resulting bytes match the forward encode: field 1, then field 2, then the
      // unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: RequestFactoryResetRequest) {
        writer.writeBytes(value.unknownFields())
        VersionInfoPb.ADAPTER.encodeWithTag(writer, 2, value.version_info)
        DeviceInfo.ADAPTER.encodeWithTag(writer, 1, value.device_info)
      }

      // forEachTag handles the message boundaries and returns the collected unknown bytes. If a
      // tag appears more than once, the later value replaces the earlier one here, and missing
      // tags leave their field null.
      override fun decode(reader: ProtoReader): RequestFactoryResetRequest {
        var device_info: DeviceInfo? = null
        var version_info: VersionInfoPb? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> device_info = DeviceInfo.ADAPTER.decode(reader)
            2 -> version_info = VersionInfoPb.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RequestFactoryResetRequest(
          device_info = device_info,
          version_info = version_info,
          unknownFields = unknownFields
        )
      }

      // Each nested value is redacted by its own adapter while nulls stay null, and the unknown
      // bytes are discarded.
      override fun redact(value: RequestFactoryResetRequest): RequestFactoryResetRequest = value.copy(
        device_info = value.device_info?.let(DeviceInfo.ADAPTER::redact),
        version_info = value.version_info?.let(VersionInfoPb.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    fun build(body: Builder.() -> Unit): RequestFactoryResetRequest = Builder().apply(body).build()
  }
}
