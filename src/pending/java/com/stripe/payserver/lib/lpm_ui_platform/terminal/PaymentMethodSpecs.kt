/*
 * Defines the protobuf message that wraps an ordered list of PaymentMethodSpec entries under tag 1
 * and converts it to and from proto3 wire bytes through the Wire runtime. The constructor stores
 * an immutable copy of the list it is given. Builder and copy both produce new instances. ADAPTER
 * encodes each list entry through PaymentMethodSpec.ADAPTER and keeps any unrecognised tags in
 * unknownFields so they are written back unchanged. The companion build function offers a
 * lambda-style way to fill a Builder.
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
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import kotlin.jvm.JvmField
import okio.ByteString

class PaymentMethodSpecs(
  payment_method_specs: List<PaymentMethodSpec> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PaymentMethodSpecs, PaymentMethodSpecs.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpec#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "paymentMethodSpecs",
    schemaIndex = 0,
  )
  /**
   * immutableCopyOf takes a snapshot of the caller's list, so later changes to the caller's list
   * do not show up in this message.
   */
  @JvmField
  val payment_method_specs: List<PaymentMethodSpec> =
      immutableCopyOf("payment_method_specs", payment_method_specs)

  override fun newBuilder(): Builder {
    val builder = Builder()
    // The builder gets the already-immutable list, so appending to it means assigning a new list
    // rather than changing this one.
    builder.payment_method_specs = payment_method_specs
    builder.addUnknownFields(unknownFields)
    return builder
  }

  fun copy(payment_method_specs: List<PaymentMethodSpec> = this.payment_method_specs,
      unknownFields: ByteString = this.unknownFields): PaymentMethodSpecs =
      PaymentMethodSpecs(payment_method_specs, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentMethodSpecs) return false
    if (unknownFields != other.unknownFields) return false
    if (payment_method_specs != other.payment_method_specs) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + payment_method_specs.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The list is left out when empty, so a message with no specs prints as PaymentMethodSpecs{}.
    if (payment_method_specs.isNotEmpty()) result += """payment_method_specs=$payment_method_specs"""
    return result.joinToString(prefix = "PaymentMethodSpecs{", separator = ", ", postfix = "}")
  }

  class Builder : Message.Builder<PaymentMethodSpecs, Builder>() {
    @JvmField
    var payment_method_specs: List<PaymentMethodSpec> = emptyList()

    fun payment_method_specs(payment_method_specs: List<PaymentMethodSpec>): Builder {
      // A list with a null element is rejected here. Assigning the field directly skips this
      // check.
      checkElementsNotNull(payment_method_specs)
      this.payment_method_specs = payment_method_specs
      return this
    }

    override fun build(): PaymentMethodSpecs =
      PaymentMethodSpecs(payment_method_specs, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PaymentMethodSpecs> = object : ProtoAdapter<PaymentMethodSpecs>(
      FieldEncoding.LENGTH_DELIMITED, 
      PaymentMethodSpecs::class, 
      "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpecs",
      Syntax.PROTO_3, 
      null, 
      "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
    ) {
      override fun encodedSize(value: PaymentMethodSpecs): Int {
        var size = value.unknownFields.size
        // asRepeated adds, for each element, a one-byte tag-1 key, a length prefix and that
        // element's own encoded size. An empty list adds 0.
        size += PaymentMethodSpec.ADAPTER.asRepeated().encodedSizeWithTag(1, value.payment_method_specs)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PaymentMethodSpecs) {
        PaymentMethodSpec.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.payment_method_specs)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: PaymentMethodSpecs) {
        writer.writeBytes(value.unknownFields)
        // The reverse writer fills from the end, so the unknown bytes are written first to end up
        // after the list, matching the forward encoder.
        PaymentMethodSpec.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.payment_method_specs)
      }

      override fun decode(reader: ProtoReader): PaymentMethodSpecs {
        val payment_method_specs = mutableListOf<PaymentMethodSpec>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence adds one element, so entries keep the order in which they
            // appear in the bytes.
            1 -> payment_method_specs.add(PaymentMethodSpec.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return PaymentMethodSpecs(
          payment_method_specs = payment_method_specs,
          unknownFields = unknownFields
        )
      }

      // Each element goes through PaymentMethodSpec.ADAPTER's redact, and the unknown bytes are
      // dropped.
      override fun redact(value: PaymentMethodSpecs): PaymentMethodSpecs = value.copy(
        payment_method_specs = value.payment_method_specs.redactElements(PaymentMethodSpec.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body on a fresh Builder whose list starts empty, then calls build, which copies that
     * list into the new message.
     */
    fun build(body: Builder.() -> Unit): PaymentMethodSpecs {
      val builder = Builder()
      body(builder)
      return builder.build()
    }
  }
}
