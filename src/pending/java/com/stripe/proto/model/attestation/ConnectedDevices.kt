/*
 * Holds lists of UsbDevice and UsbHost entries as an immutable protobuf message, with a mutable
 * Builder and a ProtoAdapter that sizes, encodes, decodes and redacts it. The constructor copies
 * both lists into immutable lists, and newBuilder and copy carry both lists and the unknown fields
 * across. Decoding appends tag 1 and tag 2 entries in the order they arrive. Unrecognized tags are
 * kept as unknown fields, and encoding writes them back, so they survive a round trip.
 */
package com.stripe.proto.model.attestation

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements

import okio.ByteString

import kotlin.jvm.JvmField

class ConnectedDevices(
  usb_devices: List<UsbDevice> = emptyList(),
  usb_hosts: List<UsbHost> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ConnectedDevices, ConnectedDevices.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.model.attestation.UsbDevice#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "usbDevices",
    schemaIndex = 0
  )
  @JvmField
  val usb_devices: List<UsbDevice> = immutableCopyOf("usb_devices", usb_devices)

  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.model.attestation.UsbHost#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "usbHosts",
    schemaIndex = 1
  )
  @JvmField
  val usb_hosts: List<UsbHost> = immutableCopyOf("usb_hosts", usb_hosts)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.usb_devices = usb_devices
    builder.usb_hosts = usb_hosts
    builder.addUnknownFields(unknownFields())
    return builder
  }

  fun copy(
    usb_devices: List<UsbDevice> = this.usb_devices,
    usb_hosts: List<UsbHost> = this.usb_hosts,
    unknownFields: ByteString = this.unknownFields(),
  ): ConnectedDevices = ConnectedDevices(usb_devices, usb_hosts, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConnectedDevices) return false
    // Unknown fields count toward equality, so two messages with the same lists but different
    // unknown bytes are not equal.
    if (unknownFields() != other.unknownFields()) return false
    if (usb_devices != other.usb_devices) return false
    if (usb_hosts != other.usb_hosts) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed. A message
    // whose hash really is 0 is therefore recomputed on every call. The value is built as
    // ((unknown * 37) + devices) * 37 + hosts.
    var result = hashCode
    if (result == 0) {
      result = unknownFields().hashCode()
      result = result * 37 + usb_devices.hashCode()
      result = result * 37 + usb_hosts.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists are left out, so a message with no entries prints as ConnectedDevices{}.
    if (usb_devices.isNotEmpty()) result += """usb_devices=$usb_devices"""
    if (usb_hosts.isNotEmpty()) result += """usb_hosts=$usb_hosts"""
    return result.joinToString(prefix = "ConnectedDevices{", separator = ", ", postfix = "}")
  }

  class Builder : Message.Builder<ConnectedDevices, Builder>() {
    @JvmField
    var usb_devices: List<UsbDevice> = emptyList()

    @JvmField
    var usb_hosts: List<UsbHost> = emptyList()

    fun usb_devices(usb_devices: List<UsbDevice>): Builder {
      // Null elements are rejected here, but the list itself is stored as given. The copy is only
      // made when build passes it to the constructor.
      checkElementsNotNull(usb_devices)
      this.usb_devices = usb_devices
      return this
    }

    fun usb_hosts(usb_hosts: List<UsbHost>): Builder {
      checkElementsNotNull(usb_hosts)
      this.usb_hosts = usb_hosts
      return this
    }

    override fun build(): ConnectedDevices = ConnectedDevices(
      usb_devices = usb_devices,
      usb_hosts = usb_hosts,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ConnectedDevices> = object :
        ProtoAdapter<ConnectedDevices>(
      FieldEncoding.LENGTH_DELIMITED, 
      ConnectedDevices::class, 
      "type.googleapis.com/com.stripe.proto.model.attestation.ConnectedDevices", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/model/attestation/attestation_model.proto"
    ) {
      override fun encodedSize(value: ConnectedDevices): Int {
        var size = value.unknownFields().size
        // Each list element is sized with its own tag and length, so an empty list adds nothing.
        size += UsbDevice.ADAPTER.asRepeated().encodedSizeWithTag(1, value.usb_devices)
        size += UsbHost.ADAPTER.asRepeated().encodedSizeWithTag(2, value.usb_hosts)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ConnectedDevices) {
        UsbDevice.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.usb_devices)
        UsbHost.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.usb_hosts)
        writer.writeBytes(value.unknownFields())
      }

      // The reverse writer fills its buffer from the end, so the fields go in opposite order. The
      // bytes then read tag 1, tag 2, then unknown fields, the same as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: ConnectedDevices) {
        writer.writeBytes(value.unknownFields())
        UsbHost.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.usb_hosts)
        UsbDevice.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.usb_devices)
      }

      override fun decode(reader: ProtoReader): ConnectedDevices {
        var usb_devices: MutableList<UsbDevice>? = null
        var usb_hosts: MutableList<UsbHost>? = null
        // forEachTag returns the bytes that readUnknownField collected for tags other than 1 and
        // 2.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> {
              // The list is created only when the first tag 1 entry appears. If tag 1 never
              // appears, orEmpty in the return supplies an empty list. Entries that are spread
              // through the input are still joined into one list in arrival order.
              if (usb_devices == null) {
                usb_devices = mutableListOf<UsbDevice>()
              }

              usb_devices!!.add(UsbDevice.ADAPTER.decode(reader))
            }
            2 -> {
              if (usb_hosts == null) {
                usb_hosts = mutableListOf<UsbHost>()
              }

              usb_hosts!!.add(UsbHost.ADAPTER.decode(reader))
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return ConnectedDevices(
          usb_devices = usb_devices.orEmpty(),
          usb_hosts = usb_hosts.orEmpty(),
          unknownFields = unknownFields
        )
      }

      // Each element is redacted by its own adapter, and unknown fields are dropped, since their
      // content cannot be checked.
      override fun redact(value: ConnectedDevices): ConnectedDevices = value.copy(
        usb_devices = value.usb_devices.redactElements(UsbDevice.ADAPTER),
        usb_hosts = value.usb_hosts.redactElements(UsbHost.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Syntactic sugar: configures a new [Builder] with [block] and builds the message.
     */
    inline fun build(block: Builder.() -> Unit): ConnectedDevices = Builder().apply(block).build()
  }
}
