/*
 * Defines a proto3 message that carries up to three optional nested parameter messages, for CPACE,
 * Mastercard and Visa, under tags 1 to 3. Any fields it does not recognise are kept as raw bytes.
 * The message itself is immutable, so changes go through newBuilder or copy, and Builder.build
 * makes a new instance. The companion ADAPTER does the sizing, encoding, decoding and redaction,
 * handing each field to the nested type's own adapter. Unknown fields read by decode are written
 * back out by encode, so they survive a round trip, but redact drops them.
 */
package com.stripe.proto.model.config

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Each field is nullable and defaults to null, and with OMIT_IDENTITY a null field is left out of
 * the encoded bytes entirely, so an all-null message with no unknown fields encodes to zero bytes.
 */
class CartesBancairesParameters(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.model.config.CartesBancairesCPACEParameters#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "cpaceParameters",
    schemaIndex = 0
  )
  @JvmField
  val cpace_parameters: CartesBancairesCPACEParameters? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.model.config.CartesBancairesMastercardParameters#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "mastercardParameters",
    schemaIndex = 1
  )
  @JvmField
  val mastercard_parameters: CartesBancairesMastercardParameters? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.model.config.CartesBancairesVisaParameters#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "visaParameters",
    schemaIndex = 2
  )
  @JvmField
  val visa_parameters: CartesBancairesVisaParameters? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CartesBancairesParameters, CartesBancairesParameters.Builder>(ADAPTER, unknownFields) {
  /**
   * Both the known fields and the unknown bytes are carried over, so calling build() on an
   * untouched builder gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.cpace_parameters = cpace_parameters
    builder.mastercard_parameters = mastercard_parameters
    builder.visa_parameters = visa_parameters
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Each argument defaults to the current value, so only the named arguments change. For example,
   * copy(visa_parameters = null) keeps the other two fields and the unknown bytes.
   */
  fun copy(
    cpace_parameters: CartesBancairesCPACEParameters? = this.cpace_parameters,
    mastercard_parameters: CartesBancairesMastercardParameters? = this.mastercard_parameters,
    visa_parameters: CartesBancairesVisaParameters? = this.visa_parameters,
    unknownFields: ByteString = this.unknownFields
  ): CartesBancairesParameters = CartesBancairesParameters(cpace_parameters, mastercard_parameters,
      visa_parameters, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CartesBancairesParameters) return false
    // The unknown bytes are part of equality, so two messages with the same known fields but
    // different unrecognised data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (cpace_parameters != other.cpace_parameters) return false
    if (mastercard_parameters != other.mastercard_parameters) return false
    if (visa_parameters != other.visa_parameters) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // message whose hash really is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The fields are folded in as ((unknown*37 + cpace)*37 + mastercard)*37 + visa, with a null
      // field adding 0.
      result = result * 37 + (cpace_parameters?.hashCode() ?: 0)
      result = result * 37 + (mastercard_parameters?.hashCode() ?: 0)
      result = result * 37 + (visa_parameters?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Only non-null fields are listed and unknown fields are never printed, so an all-null message
    // prints as CartesBancairesParameters{}.
    val result = mutableListOf<String>()
    if (cpace_parameters != null) result += """cpace_parameters=$cpace_parameters"""
    if (mastercard_parameters != null) result += """mastercard_parameters=$mastercard_parameters"""
    if (visa_parameters != null) result += """visa_parameters=$visa_parameters"""
    return result.joinToString(prefix = "CartesBancairesParameters{", separator = ", ", postfix =
        "}")
  }

  /**
   * This is a mutable staging area for a message. The setters return the builder so calls can be
   * chained.
   */
  class Builder : Message.Builder<CartesBancairesParameters, Builder>() {
    @JvmField
    var cpace_parameters: CartesBancairesCPACEParameters? = null

    @JvmField
    var mastercard_parameters: CartesBancairesMastercardParameters? = null

    @JvmField
    var visa_parameters: CartesBancairesVisaParameters? = null

    fun cpace_parameters(cpace_parameters: CartesBancairesCPACEParameters?): Builder {
      this.cpace_parameters = cpace_parameters
      return this
    }

    fun mastercard_parameters(mastercard_parameters: CartesBancairesMastercardParameters?): Builder
        {
      this.mastercard_parameters = mastercard_parameters
      return this
    }

    fun visa_parameters(visa_parameters: CartesBancairesVisaParameters?): Builder {
      this.visa_parameters = visa_parameters
      return this
    }

    /**
     * buildUnknownFields gathers any bytes passed to addUnknownFields, such as those copied in by
     * newBuilder.
     */
    override fun build(): CartesBancairesParameters = CartesBancairesParameters(cpace_parameters,
        mastercard_parameters, visa_parameters, buildUnknownFields())
  }

  companion object {
    /**
     * Encodes as a length-delimited proto3 message under the given type URL. The last argument
     * names the proto source this type comes from.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CartesBancairesParameters> = object :
        ProtoAdapter<CartesBancairesParameters>(
      FieldEncoding.LENGTH_DELIMITED, 
      CartesBancairesParameters::class, 
      "type.googleapis.com/com.stripe.proto.model.config.CartesBancairesParameters", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/message/config/vector_config.proto"
    ) {
      override fun encodedSize(`value`: CartesBancairesParameters): Int {
        // This must agree byte for byte with encode. The total is the unknown bytes plus, for each
        // present field, its tag, length prefix and body, and a null field adds 0.
        var size = value.unknownFields.size
        size += CartesBancairesCPACEParameters.ADAPTER.encodedSizeWithTag(1, value.cpace_parameters)
        size += CartesBancairesMastercardParameters.ADAPTER.encodedSizeWithTag(2,
            value.mastercard_parameters)
        size += CartesBancairesVisaParameters.ADAPTER.encodedSizeWithTag(3, value.visa_parameters)
        return size
      }

      // Writes the fields in tag order 1, 2, 3 and then the raw unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: CartesBancairesParameters) {
        CartesBancairesCPACEParameters.ADAPTER.encodeWithTag(writer, 1, value.cpace_parameters)
        CartesBancairesMastercardParameters.ADAPTER.encodeWithTag(writer, 2,
            value.mastercard_parameters)
        CartesBancairesVisaParameters.ADAPTER.encodeWithTag(writer, 3, value.visa_parameters)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: CartesBancairesParameters) {
        // ReverseProtoWriter builds the output from the end backwards, so the calls run in the
        // opposite order. The finished bytes come out the same as in the forward encode.
        writer.writeBytes(value.unknownFields)
        CartesBancairesVisaParameters.ADAPTER.encodeWithTag(writer, 3, value.visa_parameters)
        CartesBancairesMastercardParameters.ADAPTER.encodeWithTag(writer, 2,
            value.mastercard_parameters)
        CartesBancairesCPACEParameters.ADAPTER.encodeWithTag(writer, 1, value.cpace_parameters)
      }

      // Any field missing from the input stays null.
      override fun decode(reader: ProtoReader): CartesBancairesParameters {
        var cpace_parameters: CartesBancairesCPACEParameters? = null
        var mastercard_parameters: CartesBancairesMastercardParameters? = null
        var visa_parameters: CartesBancairesVisaParameters? = null
        // forEachTag walks the tags and returns the bytes that readUnknownField collected. If a
        // tag appears more than once, the last occurrence overwrites the earlier ones.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> cpace_parameters =
                CartesBancairesCPACEParameters.ADAPTER.decode(reader)
            2 -> mastercard_parameters =
                CartesBancairesMastercardParameters.ADAPTER.decode(reader)
            3 -> visa_parameters =
                CartesBancairesVisaParameters.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CartesBancairesParameters(
          cpace_parameters = cpace_parameters,
          mastercard_parameters = mastercard_parameters,
          visa_parameters = visa_parameters,
          unknownFields = unknownFields
        )
      }

      // Each present nested message is redacted through its own adapter, null fields stay null,
      // and the unknown bytes are replaced with an empty ByteString.
      override fun redact(`value`: CartesBancairesParameters): CartesBancairesParameters = value.copy(
        cpace_parameters = value.cpace_parameters?.let(CartesBancairesCPACEParameters.ADAPTER::redact),
        mastercard_parameters = value.mastercard_parameters?.let(CartesBancairesMastercardParameters.ADAPTER::redact),
        visa_parameters = value.visa_parameters?.let(CartesBancairesVisaParameters.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Builder-lambda shortcut: build { visa_parameters = v } creates a Builder, applies the block
     * and builds the message.
     */
    fun build(body: Builder.() -> Unit): CartesBancairesParameters = Builder().apply(body).build()

    private const val serialVersionUID: Long = 0L
  }
}
