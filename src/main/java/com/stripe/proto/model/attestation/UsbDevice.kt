/*
 * Models a USB device record (manufacturer and product names, a version string, vendor and product
 * ids, and three lists of integers) as an immutable Wire protobuf message. Instances are made by
 * the constructor, by the Builder, or by the copy and newBuilder round trip. The companion ADAPTER
 * turns the protobuf byte form into messages and back: encodedSize and both encode methods skip
 * default scalars, and decode gathers tags into locals before calling the constructor. Tags it
 * does not recognise are kept in unknownFields, written out again on encode, and counted by equals
 * and hashCode.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * The scalar defaults ("" and 0) are the proto3 identity values, and OMIT_IDENTITY marks them as
 * not written. A field missing from the input therefore decodes back to the same default it was
 * encoded from.
 */
public class UsbDevice(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "manufacturerName",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  public val manufacturer_name: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "productName",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @JvmField
  public val product_name: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  @JvmField
  public val version: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "vendorId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  @JvmField
  public val vendor_id: Int = 0,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "productId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  @JvmField
  public val product_id: Int = 0,
  device_classes: List<Int> = emptyList(),
  device_subclasses: List<Int> = emptyList(),
  device_protocols: List<Int> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UsbDevice, UsbDevice.Builder>(ADAPTER, unknownFields) {
  /**
   * PACKED means protobuf writes all elements of this list together in one length-delimited record
   * under tag 6, not one record per element.
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "deviceClasses",
    label = WireField.Label.PACKED,
    schemaIndex = 5,
  )
  @JvmField
  public val device_classes: List<Int> = immutableCopyOf("device_classes", device_classes)

  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "deviceSubclasses",
    label = WireField.Label.PACKED,
    schemaIndex = 6,
  )
  @JvmField
  public val device_subclasses: List<Int> = immutableCopyOf("device_subclasses", device_subclasses)

  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "deviceProtocols",
    label = WireField.Label.PACKED,
    schemaIndex = 7,
  )
  @JvmField
  public val device_protocols: List<Int> = immutableCopyOf("device_protocols", device_protocols)

  /**
   * Every known field and the unknownFields bytes are carried over, so calling build() on the
   * builder without changes gives a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.manufacturer_name = manufacturer_name
    builder.product_name = product_name
    builder.version = version
    builder.vendor_id = vendor_id
    builder.product_id = product_id
    builder.device_classes = device_classes
    builder.device_subclasses = device_subclasses
    builder.device_protocols = device_protocols
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Goes through the primary constructor, so the list fields pass through immutableCopyOf again,
   * just as on direct construction.
   */
  public fun copy(
    manufacturer_name: String = this.manufacturer_name,
    product_name: String = this.product_name,
    version: String = this.version,
    vendor_id: Int = this.vendor_id,
    product_id: Int = this.product_id,
    device_classes: List<Int> = this.device_classes,
    device_subclasses: List<Int> = this.device_subclasses,
    device_protocols: List<Int> = this.device_protocols,
    unknownFields: ByteString = this.unknownFields,
  ): UsbDevice = UsbDevice(manufacturer_name, product_name, version, vendor_id, product_id,
      device_classes, device_subclasses, device_protocols, unknownFields)

  /**
   * unknownFields is compared first. Two messages with identical known fields but different
   * unrecognised bytes are therefore not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UsbDevice) return false
    if (unknownFields != other.unknownFields) return false
    if (manufacturer_name != other.manufacturer_name) return false
    if (product_name != other.product_name) return false
    if (version != other.version) return false
    if (vendor_id != other.vendor_id) return false
    if (product_id != other.product_id) return false
    if (device_classes != other.device_classes) return false
    if (device_subclasses != other.device_subclasses) return false
    if (device_protocols != other.device_protocols) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode serves as a cache, and 0 means not yet computed. If the combined value
    // happens to be 0, it is recomputed on each call, which gives the same answer.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field folds in as result * 37 + fieldHash. For example, a running result of 1
      // followed by a field hash of 5 gives 1 * 37 + 5 = 42.
      result = result * 37 + manufacturer_name.hashCode()
      result = result * 37 + product_name.hashCode()
      result = result * 37 + version.hashCode()
      result = result * 37 + vendor_id.hashCode()
      result = result * 37 + product_id.hashCode()
      result = result * 37 + device_classes.hashCode()
      result = result * 37 + device_subclasses.hashCode()
      result = result * 37 + device_protocols.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * String fields go through sanitize, and the two ints are always listed. A list appears only
   * when it is non-empty: device_classes = [3] prints as "device_classes=[3]", and empty lists are
   * left out.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """manufacturer_name=${sanitize(manufacturer_name)}"""
    result += """product_name=${sanitize(product_name)}"""
    result += """version=${sanitize(version)}"""
    result += """vendor_id=$vendor_id"""
    result += """product_id=$product_id"""
    if (device_classes.isNotEmpty()) result += """device_classes=$device_classes"""
    if (device_subclasses.isNotEmpty()) result += """device_subclasses=$device_subclasses"""
    if (device_protocols.isNotEmpty()) result += """device_protocols=$device_protocols"""
    return result.joinToString(prefix = "UsbDevice{", separator = ", ", postfix = "}")
  }

  public class Builder : Message.Builder<UsbDevice, Builder>() {
    @JvmField
    public var manufacturer_name: String = ""

    @JvmField
    public var product_name: String = ""

    @JvmField
    public var version: String = ""

    @JvmField
    public var vendor_id: Int = 0

    @JvmField
    public var product_id: Int = 0

    @JvmField
    public var device_classes: List<Int> = emptyList()

    @JvmField
    public var device_subclasses: List<Int> = emptyList()

    @JvmField
    public var device_protocols: List<Int> = emptyList()

    public fun manufacturer_name(manufacturer_name: String): Builder {
      this.manufacturer_name = manufacturer_name
      return this
    }

    public fun product_name(product_name: String): Builder {
      this.product_name = product_name
      return this
    }

    public fun version(version: String): Builder {
      this.version = version
      return this
    }

    public fun vendor_id(vendor_id: Int): Builder {
      this.vendor_id = vendor_id
      return this
    }

    public fun product_id(product_id: Int): Builder {
      this.product_id = product_id
      return this
    }

    public fun device_classes(device_classes: List<Int>): Builder {
      // The elements are checked before the list is stored. This matters because a Java caller can
      // pass a List<Int> that holds nulls, which Kotlin's type does not rule out.
      checkElementsNotNull(device_classes)
      this.device_classes = device_classes
      return this
    }

    public fun device_subclasses(device_subclasses: List<Int>): Builder {
      checkElementsNotNull(device_subclasses)
      this.device_subclasses = device_subclasses
      return this
    }

    public fun device_protocols(device_protocols: List<Int>): Builder {
      checkElementsNotNull(device_protocols)
      this.device_protocols = device_protocols
      return this
    }

    /**
     * buildUnknownFields supplies the bytes collected through addUnknownFields, for example those
     * copied in by newBuilder.
     */
    public override fun build(): UsbDevice = UsbDevice(manufacturer_name, product_name, version,
        vendor_id, product_id, device_classes, device_subclasses, device_protocols,
        buildUnknownFields())
  }

  public companion object {
    /**
     * LENGTH_DELIMITED is the encoding used when this message is nested inside another message as
     * a field. Syntax.PROTO_3 matches the omit-defaults rule applied in the encoders.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<UsbDevice> = object : ProtoAdapter<UsbDevice>(
      FieldEncoding.LENGTH_DELIMITED, 
      UsbDevice::class, 
      "type.googleapis.com/com.stripe.proto.model.attestation.UsbDevice", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/model/attestation/attestation_model.proto"
    ) {
      // This must return exactly the number of bytes encode writes, so it uses the same skip
      // conditions. For example, vendor_id = 1 adds 2 bytes: key (4 << 3) | 0 = 32 fits in one
      // varint byte, and the value 1 takes one more. vendor_id = 0 adds nothing.
      public override fun encodedSize(`value`: UsbDevice): Int {
        var size = value.unknownFields.size
        if (value.manufacturer_name != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.manufacturer_name)
        }
        if (value.product_name != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.product_name)
        }
        if (value.version != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.version)
        }
        if (value.vendor_id != 0) {
          size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.vendor_id)
        }
        if (value.product_id != 0) {
          size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.product_id)
        }
        size += ProtoAdapter.INT32.asPacked().encodedSizeWithTag(6, value.device_classes)
        size += ProtoAdapter.INT32.asPacked().encodedSizeWithTag(7, value.device_subclasses)
        size += ProtoAdapter.INT32.asPacked().encodedSizeWithTag(8, value.device_protocols)
        return size
      }

      // Fields are written in ascending tag order, and the preserved unknownFields bytes come
      // last.
      public override fun encode(writer: ProtoWriter, `value`: UsbDevice) {
        if (value.manufacturer_name != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.manufacturer_name)
        }
        if (value.product_name != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.product_name)
        }
        if (value.version != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.version)
        }
        if (value.vendor_id != 0) {
          ProtoAdapter.INT32.encodeWithTag(writer, 4, value.vendor_id)
        }
        if (value.product_id != 0) {
          ProtoAdapter.INT32.encodeWithTag(writer, 5, value.product_id)
        }
        ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 6, value.device_classes)
        ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 7, value.device_subclasses)
        ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 8, value.device_protocols)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end backwards, so the steps here are the
      // exact reverse of the forward encode. Writing unknownFields first puts them last in the
      // final bytes.
      public override fun encode(writer: ReverseProtoWriter, `value`: UsbDevice) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 8, value.device_protocols)
        ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 7, value.device_subclasses)
        ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 6, value.device_classes)
        if (value.product_id != 0) {
          ProtoAdapter.INT32.encodeWithTag(writer, 5, value.product_id)
        }
        if (value.vendor_id != 0) {
          ProtoAdapter.INT32.encodeWithTag(writer, 4, value.vendor_id)
        }
        if (value.version != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.version)
        }
        if (value.product_name != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.product_name)
        }
        if (value.manufacturer_name != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.manufacturer_name)
        }
      }

      // The locals start at the same defaults as the constructor, so an absent tag leaves the
      // default in place. A scalar tag that appears more than once overwrites the earlier value,
      // so the last one wins.
      public override fun decode(reader: ProtoReader): UsbDevice {
        var manufacturer_name: String = ""
        var product_name: String = ""
        var version: String = ""
        var vendor_id: Int = 0
        var product_id: Int = 0
        val device_classes = mutableListOf<Int>()
        val device_subclasses = mutableListOf<Int>()
        val device_protocols = mutableListOf<Int>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> manufacturer_name = ProtoAdapter.STRING.decode(reader)
            2 -> product_name = ProtoAdapter.STRING.decode(reader)
            3 -> version = ProtoAdapter.STRING.decode(reader)
            4 -> vendor_id = ProtoAdapter.INT32.decode(reader)
            5 -> product_id = ProtoAdapter.INT32.decode(reader)
            // Each decode call appends one value rather than replacing the list, so elements from
            // every occurrence of tag 6 accumulate in order.
            6 -> device_classes.add(ProtoAdapter.INT32.decode(reader))
            7 -> device_subclasses.add(ProtoAdapter.INT32.decode(reader))
            8 -> device_protocols.add(ProtoAdapter.INT32.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return UsbDevice(
          manufacturer_name = manufacturer_name,
          product_name = product_name,
          version = version,
          vendor_id = vendor_id,
          product_id = product_id,
          device_classes = device_classes,
          device_subclasses = device_subclasses,
          device_protocols = device_protocols,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is dropped. None of the known fields carries a redaction marker, so all
      // of them come through unchanged.
      public override fun redact(`value`: UsbDevice): UsbDevice = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets Kotlin callers write UsbDevice.build { vendor_id = 1 }. The lambda runs against a fresh
     * Builder, and build() then turns the result into a message with every other field at its
     * default.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): UsbDevice = Builder().apply(body).build()
  }
}
