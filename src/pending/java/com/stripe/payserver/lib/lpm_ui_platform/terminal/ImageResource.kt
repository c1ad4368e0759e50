/*
 * Holds a protobuf (proto3) message with an optional image and a download URL string, and encodes
 * and decodes it with the Wire library through the shared ADAPTER. The Builder and copy both
 * create new instances, while the adapter turns instances into bytes and back. Tags that the
 * decoder does not recognise are kept as unknown fields, and encoding writes them back out. Fields
 * still at their default value (a null image or an empty URL) are left out of the encoded bytes.
 */
package com.stripe.payserver.lib.lpm_ui_platform.terminal

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import com.stripe.proto.terminal.terminal.pub.message.common.ImagePb
import okio.ByteString

class ImageResource(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.terminal.pub.message.common.ImagePb#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY
  )
  @JvmField
  val image: ImagePb? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "downloadUrl",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY
  )
  @JvmField
  val download_url: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ImageResource, ImageResource.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.image = image
    builder.download_url = download_url
    builder.addUnknownFields(unknownFields())
    return builder
  }

  fun copy(image: ImagePb? = this.image, download_url: String = this.download_url,
      unknownFields: ByteString = this.unknownFields()): ImageResource  = ImageResource(image,
      download_url, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageResource) return false
    // Unknown fields count toward equality, so two messages whose known fields match but whose
    // unrecognised bytes differ are not equal.
    if (unknownFields() != other.unknownFields()) return false
    if (image != other.image) return false
    if (download_url != other.download_url) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 means it has not been computed
    // yet.
    var result = hashCode
    if (result == 0) {
      result = unknownFields().hashCode()
      result = result * 37 + (image?.hashCode() ?: 0)
      result = result * 37 + download_url.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (image != null) result += """image=$image"""
    // The URL is always listed, even when empty, but the image is listed only when it is present.
    result += """download_url=${sanitize(download_url)}"""
    return result.joinToString(prefix = "ImageResource{", separator = ", ", postfix = "}")
  }

  class Builder : Message.Builder<ImageResource, Builder>() {
    @JvmField
    var image: ImagePb? = null

    @JvmField
    var download_url: String = ""

    fun image(image: ImagePb?): Builder {
      this.image = image
      return this
    }

    fun download_url(download_url: String): Builder {
      this.download_url = download_url
      return this
    }

    /**
     * Any unknown fields added through addUnknownFields, as newBuilder does, carry over into the
     * built message.
     */
    override fun build(): ImageResource = ImageResource(
      image = image,
      download_url = download_url,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ImageResource> = object : ProtoAdapter<ImageResource>(
      FieldEncoding.LENGTH_DELIMITED, 
      ImageResource::class, 
      "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.ImageResource",
      Syntax.PROTO_3, 
      null, 
      "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
    ) {
      // The size is the sum of the encoded fields plus the unknown bytes. For example, a
      // download_url of "ab" adds 4 bytes: one key byte for tag 2, one length byte and two content
      // bytes. An empty URL adds 0.
      override fun encodedSize(value: ImageResource): Int {
        var size = value.unknownFields().size
        size += if (value.image != null) ImagePb.ADAPTER.encodedSizeWithTag(1, value.image) else 0
        size += if (value.download_url != "") ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.download_url) else 0
        return size
      }

      override fun encode(writer: ProtoWriter, value: ImageResource) {
        if (value.image != null) ImagePb.ADAPTER.encodeWithTag(writer, 1, value.image)
        if (value.download_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.download_url)
        writer.writeBytes(value.unknownFields())
      }

      // A reverse writer builds its output from back to front, so the steps run in the opposite
      // order to the forward encode. The final bytes still come out as tag 1, then tag 2, then the
      // unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: ImageResource) {
        writer.writeBytes(value.unknownFields())
        if (value.download_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.download_url)
        if (value.image != null) ImagePb.ADAPTER.encodeWithTag(writer, 1, value.image)
      }

      override fun decode(reader: ProtoReader): ImageResource {
        var image: ImagePb? = null
        var download_url: String = ""
        // forEachTag returns the bytes of every tag that was passed to readUnknownField. If a tag
        // appears more than once, the last value read is the one kept.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> image = ImagePb.ADAPTER.decode(reader)
            2 -> download_url = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageResource(
          image = image,
          download_url = download_url,
          unknownFields = unknownFields
        )
      }

      // Only the image is redacted, through its own adapter. The download URL is copied as it is,
      // and the unknown fields are dropped.
      override fun redact(value: ImageResource): ImageResource = value.copy(
        image = value.image?.let(ImagePb.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the given block on a new Builder and then builds the message, for example build {
     * download_url = "x" }.
     */
    fun build(body: Builder.() -> Unit): ImageResource = Builder().apply(body).build()
  }
}
