/*
 * Holds seven string settings as an immutable proto3 message, converting between them and the
 * protobuf wire format through the companion ADAPTER. Instances are built three ways: by the
 * constructor, by the mutable Builder (from newBuilder or the build DSL), or by copy. Any
 * unrecognized wire fields are kept in unknownFields, so a decode and re-encode round trip keeps
 * them. Encoding, size calculation and decoding all use the same fixed tag numbers, 1 to 7.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field defaults to the empty string, which is the proto3 default. OMIT_IDENTITY means an
 * empty value is never written to the wire, so empty and absent look the same to a reader.
 * unknownFields carries the raw bytes of tags that decode did not recognize.
 */
public class CartesBancairesMastercardParameters(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "contactlessCvmRequiredLimit",
      schemaIndex = 0,
  )
  public val contactless_cvm_required_limit: String = "",
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "contactlessFloorLimit",
      schemaIndex = 1,
  )
  public val contactless_floor_limit: String = "",
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "contactlessTransactionLimitNoOnDeviceCvm",
      schemaIndex = 2,
  )
  public val contactless_transaction_limit_no_on_device_cvm: String = "",
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "tacDefault",
      schemaIndex = 3,
  )
  public val tac_default: String = "",
  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "tacDenial",
      schemaIndex = 4,
  )
  public val tac_denial: String = "",
  @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "tacOnline",
      schemaIndex = 5,
  )
  public val tac_online: String = "",
  @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "terminalApplicationVersionNumber",
      schemaIndex = 6,
  )
  public val terminal_application_version_number: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CartesBancairesMastercardParameters,
    CartesBancairesMastercardParameters.Builder>(ADAPTER, unknownFields) {
  // Loads a fresh Builder with all seven current values plus the unknown field bytes. Changing the
  // builder afterwards leaves this instance untouched, because the fields are immutable Strings.
  @Suppress("DEPRECATION")
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.contactless_cvm_required_limit = contactless_cvm_required_limit
    builder.contactless_floor_limit = contactless_floor_limit
    builder.contactless_transaction_limit_no_on_device_cvm =
            contactless_transaction_limit_no_on_device_cvm
    builder.tac_default = tac_default
    builder.tac_denial = tac_denial
    builder.tac_online = tac_online
    builder.terminal_application_version_number = terminal_application_version_number
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Each parameter defaults to the current value, so copy(tac_online = "x") yields a new message
  // in which only tac_online differs. The other six strings and unknownFields stay the same.
  public fun copy(contactless_cvm_required_limit: String = this.contactless_cvm_required_limit,
      contactless_floor_limit: String = this.contactless_floor_limit,
      contactless_transaction_limit_no_on_device_cvm: String =
          this.contactless_transaction_limit_no_on_device_cvm, tac_default: String =
          this.tac_default, tac_denial: String = this.tac_denial, tac_online: String =
          this.tac_online, terminal_application_version_number: String =
          this.terminal_application_version_number, unknownFields: ByteString = this.unknownFields):
          CartesBancairesMastercardParameters = CartesBancairesMastercardParameters(contactless_cvm_required_limit, contactless_floor_limit, contactless_transaction_limit_no_on_device_cvm, tac_default, tac_denial, tac_online, terminal_application_version_number, unknownFields)

  // unknownFields take part in equality. Two messages with identical known fields but different
  // unrecognized bytes compare as unequal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CartesBancairesMastercardParameters) return false
    if (unknownFields != other.unknownFields) return false
    if (contactless_cvm_required_limit != other.contactless_cvm_required_limit) return false
    if (contactless_floor_limit != other.contactless_floor_limit) return false
    if (contactless_transaction_limit_no_on_device_cvm !=
        other.contactless_transaction_limit_no_on_device_cvm) return false
    if (tac_default != other.tac_default) return false
    if (tac_denial != other.tac_denial) return false
    if (tac_online != other.tac_online) return false
    if (terminal_application_version_number != other.terminal_application_version_number) return false
    return true
  }

  // Caches the result in the hashCode property inherited from Message, where 0 means not yet
  // computed. The combination is unknownFields first, then each field in tag order as result =
  // result * 37 + field.hashCode(). If the mix itself comes out as 0, it is simply recomputed on
  // every call, which is still correct.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + contactless_cvm_required_limit.hashCode()
      result = result * 37 + contactless_floor_limit.hashCode()
      result = result * 37 + contactless_transaction_limit_no_on_device_cvm.hashCode()
      result = result * 37 + tac_default.hashCode()
      result = result * 37 + tac_denial.hashCode()
      result = result * 37 + tac_online.hashCode()
      result = result * 37 + terminal_application_version_number.hashCode()
      hashCode = result
    }
    return result
  }

  // Lists all seven fields, including empty ones, as name=value joined by ", " inside
  // "CartesBancairesMastercardParameters{...}". Each value goes through sanitize, and
  // unknownFields are not shown.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result +=
            """contactless_cvm_required_limit=${sanitize(contactless_cvm_required_limit)}"""
    result += """contactless_floor_limit=${sanitize(contactless_floor_limit)}"""
    result +=
            """contactless_transaction_limit_no_on_device_cvm=${sanitize(contactless_transaction_limit_no_on_device_cvm)}"""
    result += """tac_default=${sanitize(tac_default)}"""
    result += """tac_denial=${sanitize(tac_denial)}"""
    result += """tac_online=${sanitize(tac_online)}"""
    result +=
            """terminal_application_version_number=${sanitize(terminal_application_version_number)}"""
    return result.joinToString(prefix = "CartesBancairesMastercardParameters{", separator = ", ",
        postfix = "}")
  }

  // Mutable counterpart of the message, with chainable setters. The fields are @JvmField, so Java
  // callers can also assign them directly.
  public class Builder :
      com.squareup.wire.Message.Builder<CartesBancairesMastercardParameters, Builder>() {
    /**
     * The empty-string defaults match the message defaults, so an untouched Builder builds a
     * message equal to one made with no arguments.
     */
    @JvmField
    public var contactless_cvm_required_limit: String = ""

    @JvmField
    public var contactless_floor_limit: String = ""

    @JvmField
    public var contactless_transaction_limit_no_on_device_cvm: String = ""

    @JvmField
    public var tac_default: String = ""

    @JvmField
    public var tac_denial: String = ""

    @JvmField
    public var tac_online: String = ""

    @JvmField
    public var terminal_application_version_number: String = ""

    /**
     * Each setter stores its argument and returns the same Builder so calls can be chained. None
     * of them validates or trims the value.
     */
    public fun contactless_cvm_required_limit(contactless_cvm_required_limit: String): Builder {
      this.contactless_cvm_required_limit = contactless_cvm_required_limit
      return this
    }

    public fun contactless_floor_limit(contactless_floor_limit: String): Builder {
      this.contactless_floor_limit = contactless_floor_limit
      return this
    }

    public fun contactless_transaction_limit_no_on_device_cvm(contactless_transaction_limit_no_on_device_cvm: String): Builder {
      this.contactless_transaction_limit_no_on_device_cvm =
              contactless_transaction_limit_no_on_device_cvm
      return this
    }

    public fun tac_default(tac_default: String): Builder {
      this.tac_default = tac_default
      return this
    }

    public fun tac_denial(tac_denial: String): Builder {
      this.tac_denial = tac_denial
      return this
    }

    public fun tac_online(tac_online: String): Builder {
      this.tac_online = tac_online
      return this
    }

    public fun terminal_application_version_number(terminal_application_version_number: String): Builder {
      this.terminal_application_version_number = terminal_application_version_number
      return this
    }

    /**
     * buildUnknownFields returns whatever was added through addUnknownFields, for example the
     * bytes carried over by newBuilder.
     */
    public override fun build(): CartesBancairesMastercardParameters =
            CartesBancairesMastercardParameters(contactless_cvm_required_limit, contactless_floor_limit, contactless_transaction_limit_no_on_device_cvm, tac_default, tac_denial, tac_online, terminal_application_version_number, buildUnknownFields())
  }

  public companion object {
    /**
     * Fixed serialization id for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * The LENGTH_DELIMITED encoding means the message travels as a byte block when nested in
     * another message. The type URL and PROTO_3 syntax identify it to the Wire runtime.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<CartesBancairesMastercardParameters> =
            object : ProtoAdapter<CartesBancairesMastercardParameters>(
        FieldEncoding.LENGTH_DELIMITED, CartesBancairesMastercardParameters::class,
        "type.googleapis.com/com.stripe.proto.model.config.CartesBancairesMastercardParameters",
        Syntax.PROTO_3, null, "src/proto/com/stripe/terminal/terminal/pub/message/config/vector_config.proto"
    ) {
      // Must skip exactly the same empty fields as encode, or the size would disagree with the
      // bytes written. Example: tac_online = "AB" adds 4 bytes here: one key byte for tag 6 with
      // length-delimited wire type ((6 shl 3) or 2 = 50), one length byte (2), and the two
      // characters.
      public override fun encodedSize(value: CartesBancairesMastercardParameters): Int {
        var size = value.unknownFields.size
        // An empty string adds nothing, matching the OMIT_IDENTITY rule.
        if (value.contactless_cvm_required_limit != "") size +=
                ProtoAdapter.STRING.encodedSizeWithTag(1, value.contactless_cvm_required_limit)
        if (value.contactless_floor_limit != "") size +=
                ProtoAdapter.STRING.encodedSizeWithTag(2, value.contactless_floor_limit)
        if (value.contactless_transaction_limit_no_on_device_cvm != "") size +=
                ProtoAdapter.STRING.encodedSizeWithTag(3,
                value.contactless_transaction_limit_no_on_device_cvm)
        if (value.tac_default != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
                value.tac_default)
        if (value.tac_denial != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
                value.tac_denial)
        if (value.tac_online != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6,
                value.tac_online)
        if (value.terminal_application_version_number != "") size +=
                ProtoAdapter.STRING.encodedSizeWithTag(7,
                value.terminal_application_version_number)
        return size
      }

      // Writes the non-empty fields in ascending tag order, then appends the preserved unknown
      // bytes last.
      public override fun encode(writer: ProtoWriter, value: CartesBancairesMastercardParameters) {
        if (value.contactless_cvm_required_limit != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                value.contactless_cvm_required_limit)
        if (value.contactless_floor_limit != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                value.contactless_floor_limit)
        if (value.contactless_transaction_limit_no_on_device_cvm != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 3,
                value.contactless_transaction_limit_no_on_device_cvm)
        if (value.tac_default != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.tac_default)
        if (value.tac_denial != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.tac_denial)
        if (value.tac_online != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.tac_online)
        if (value.terminal_application_version_number != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 7,
                value.terminal_application_version_number)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end, so the steps run in the opposite order
      // to the forward encode. Unknown bytes go first, then tags 7 down to 1, and the finished
      // output reads tag 1 first with the unknown bytes at the end, the same as the forward
      // encoder.
      public override fun encode(writer: ReverseProtoWriter,
          value: CartesBancairesMastercardParameters) {
        writer.writeBytes(value.unknownFields)
        if (value.terminal_application_version_number != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 7,
                value.terminal_application_version_number)
        if (value.tac_online != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.tac_online)
        if (value.tac_denial != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.tac_denial)
        if (value.tac_default != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.tac_default)
        if (value.contactless_transaction_limit_no_on_device_cvm != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 3,
                value.contactless_transaction_limit_no_on_device_cvm)
        if (value.contactless_floor_limit != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                value.contactless_floor_limit)
        if (value.contactless_cvm_required_limit != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                value.contactless_cvm_required_limit)
      }

      // Starting every local at "" means a field missing from the input decodes as empty. If a tag
      // appears more than once, each assignment overwrites the last, so the final occurrence wins.
      public override fun decode(reader: ProtoReader): CartesBancairesMastercardParameters {
        var contactless_cvm_required_limit: String = ""
        var contactless_floor_limit: String = ""
        var contactless_transaction_limit_no_on_device_cvm: String = ""
        var tac_default: String = ""
        var tac_denial: String = ""
        var tac_online: String = ""
        var terminal_application_version_number: String = ""
        // forEachTag reads tags until the message ends, and its result is the bytes gathered by
        // readUnknownField for any tag outside 1 to 7.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> contactless_cvm_required_limit = ProtoAdapter.STRING.decode(reader)
            2 -> contactless_floor_limit = ProtoAdapter.STRING.decode(reader)
            3 -> contactless_transaction_limit_no_on_device_cvm =
                    ProtoAdapter.STRING.decode(reader)
            4 -> tac_default = ProtoAdapter.STRING.decode(reader)
            5 -> tac_denial = ProtoAdapter.STRING.decode(reader)
            6 -> tac_online = ProtoAdapter.STRING.decode(reader)
            7 -> terminal_application_version_number = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds through the constructor, so the decoded message is immutable like any other
        // instance.
        return CartesBancairesMastercardParameters(contactless_cvm_required_limit, contactless_floor_limit, contactless_transaction_limit_no_on_device_cvm, tac_default, tac_denial, tac_online, terminal_application_version_number, unknownFields)
      }

      // Only unknownFields are cleared. None of the seven strings is marked as redacted, so all
      // are returned unchanged.
      public override fun redact(value: CartesBancairesMastercardParameters):
              CartesBancairesMastercardParameters = value.copy(unknownFields = ByteString.EMPTY)
    }

    /**
     * Example: CartesBancairesMastercardParameters.build { tac_online = "x" } runs the block
     * against a new Builder, then calls build(). Fields the block leaves unset stay empty.
     */
    public inline fun build(body: Builder.() -> Unit): CartesBancairesMastercardParameters = Builder().apply(body).build()
  }
}
