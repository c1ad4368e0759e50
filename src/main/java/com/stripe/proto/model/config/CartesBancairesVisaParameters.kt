/*
 * Holds seven string settings as an immutable proto3 message on the Wire library, and converts
 * them to and from the protobuf wire format. Values come in through the constructor, the Builder,
 * copy or ADAPTER.decode, and go out through ADAPTER's two encode methods. newBuilder, copy and
 * decode all carry unknownFields, so bytes under tags this class does not know survive a decode,
 * edit and encode round trip. The empty string is every field's default and is never written, so
 * after decoding an empty value cannot be told apart from an absent one.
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Each field is labeled OMIT_IDENTITY, so the adapter skips it when it holds its default;
 * unknownFields is handed to the Message base class along with ADAPTER.
 */
class CartesBancairesVisaParameters(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "contactlessCvmRequiredLimit",
    schemaIndex = 0,
  )
  @JvmField
  val contactless_cvm_required_limit: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "contactlessFloorLimit",
    schemaIndex = 1,
  )
  @JvmField
  val contactless_floor_limit: String = "",
  /**
   * contactless transaction limit for on device cvm not supported
   **/
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "contactlessTransactionLimitNoOnDeviceCvm",
    schemaIndex = 2,
  )
  @JvmField
  val contactless_transaction_limit_no_on_device_cvm: String = "",
  /**
   * Parameters for the different types of Terminal Action Code.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "tacDefault",
    schemaIndex = 3,
  )
  @JvmField
  val tac_default: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "tacDenial",
    schemaIndex = 4,
  )
  @JvmField
  val tac_denial: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "tacOnline",
    schemaIndex = 5,
  )
  @JvmField
  val tac_online: String = "",
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "terminalApplicationVersionNumber",
    schemaIndex = 6,
  )
  @JvmField
  val terminal_application_version_number: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CartesBancairesVisaParameters, CartesBancairesVisaParameters.Builder>(ADAPTER,
    unknownFields) {
  // Copies all seven fields into a fresh Builder and then appends unknownFields, so calling
  // build() on the result without changes gives a message equal to this one.
  override fun newBuilder(): Builder = Builder().apply {
        contactless_cvm_required_limit  = this@CartesBancairesVisaParameters.contactless_cvm_required_limit
        contactless_floor_limit  = this@CartesBancairesVisaParameters.contactless_floor_limit
        contactless_transaction_limit_no_on_device_cvm  = this@CartesBancairesVisaParameters.contactless_transaction_limit_no_on_device_cvm
        tac_default  = this@CartesBancairesVisaParameters.tac_default
        tac_denial  = this@CartesBancairesVisaParameters.tac_denial
        tac_online  = this@CartesBancairesVisaParameters.tac_online
        terminal_application_version_number  = this@CartesBancairesVisaParameters.terminal_application_version_number
    addUnknownFields(unknownFields)
  }

  // unknownFields is part of equality, so two messages with the same seven strings but different
  // unrecognized tags compare unequal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CartesBancairesVisaParameters) return false
    return unknownFields == other.unknownFields
        && contactless_cvm_required_limit == other.contactless_cvm_required_limit
        && contactless_floor_limit == other.contactless_floor_limit
        && contactless_transaction_limit_no_on_device_cvm == other.contactless_transaction_limit_no_on_device_cvm
        && tac_default == other.tac_default
        && tac_denial == other.tac_denial
        && tac_online == other.tac_online
        && terminal_application_version_number == other.terminal_application_version_number
  }

  // Mixes unknownFields' hash first, then each field in declaration order, multiplying the running
  // value by 37 before each addition, so field order changes the result.
  override fun hashCode(): Int {
    // Cached in the message's hashCode field; 0 means not yet computed
    var result = super.hashCode
    // A message whose real hash works out to 0 is never cached and is recomputed on every call;
    // the returned value is still correct.
    if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + contactless_cvm_required_limit.hashCode()
        result = result * 37 + contactless_floor_limit.hashCode()
        result = result * 37 + contactless_transaction_limit_no_on_device_cvm.hashCode()
        result = result * 37 + tac_default.hashCode()
        result = result * 37 + tac_denial.hashCode()
        result = result * 37 + tac_online.hashCode()
        result = result * 37 + terminal_application_version_number.hashCode()
        super.hashCode = result
    }
    return result
  }

  // Every field is listed, including empty ones, and each value goes through sanitize first;
  // unknownFields is left out of the text.
  override fun toString(): String {
      val result = mutableListOf<String>()
      result += """contactless_cvm_required_limit=${sanitize(contactless_cvm_required_limit)}"""
      result += """contactless_floor_limit=${sanitize(contactless_floor_limit)}"""
      result += """contactless_transaction_limit_no_on_device_cvm=${sanitize(contactless_transaction_limit_no_on_device_cvm)}"""
      result += """tac_default=${sanitize(tac_default)}"""
      result += """tac_denial=${sanitize(tac_denial)}"""
      result += """tac_online=${sanitize(tac_online)}"""
      result += """terminal_application_version_number=${sanitize(terminal_application_version_number)}"""
    return result.joinToString(prefix = "CartesBancairesVisaParameters{", separator = ", ", postfix =
        "}")
  }

  // Any argument not passed keeps this message's current value, including unknownFields; redact
  // relies on this by overriding only unknownFields.
  fun copy(
    contactless_cvm_required_limit: String = this.contactless_cvm_required_limit,
    contactless_floor_limit: String = this.contactless_floor_limit,
    contactless_transaction_limit_no_on_device_cvm: String =
        this.contactless_transaction_limit_no_on_device_cvm,
    tac_default: String = this.tac_default,
    tac_denial: String = this.tac_denial,
    tac_online: String = this.tac_online,
    terminal_application_version_number: String = this.terminal_application_version_number,
    unknownFields: ByteString = this.unknownFields,
  ): CartesBancairesVisaParameters = CartesBancairesVisaParameters(contactless_cvm_required_limit,
      contactless_floor_limit, contactless_transaction_limit_no_on_device_cvm, tac_default,
      tac_denial, tac_online, terminal_application_version_number, unknownFields)

  // Mutable counterpart of the message; its fields start at the same empty defaults as the
  // constructor, and each setter returns this same Builder so calls can be chained.
  class Builder : Message.Builder<CartesBancairesVisaParameters, Builder>() {
    @JvmField
    var contactless_cvm_required_limit: String = ""

    @JvmField
    var contactless_floor_limit: String = ""

    @JvmField
    var contactless_transaction_limit_no_on_device_cvm: String = ""

    @JvmField
    var tac_default: String = ""

    @JvmField
    var tac_denial: String = ""

    @JvmField
    var tac_online: String = ""

    @JvmField
    var terminal_application_version_number: String = ""

    // buildUnknownFields returns the bytes gathered through addUnknownFields, such as those
    // newBuilder copies in, so they pass into the new message.
    override fun build(): CartesBancairesVisaParameters = CartesBancairesVisaParameters(
      contactless_cvm_required_limit,
      contactless_floor_limit,
      contactless_transaction_limit_no_on_device_cvm,
      tac_default,
      tac_denial,
      tac_online,
      terminal_application_version_number,
      buildUnknownFields(),
    )

    // Same effect as assigning the public field directly; the method form only allows chaining.
    fun contactless_cvm_required_limit(contactless_cvm_required_limit: String): Builder =
        apply {
      this.contactless_cvm_required_limit = contactless_cvm_required_limit
    }

    fun contactless_floor_limit(contactless_floor_limit: String): Builder = apply {
      this.contactless_floor_limit = contactless_floor_limit
    }

    /**
     * contactless transaction limit for on device cvm not supported
     **/
    fun contactless_transaction_limit_no_on_device_cvm(contactless_transaction_limit_no_on_device_cvm: String): Builder = apply {
      // Assigns the argument to the property through this, because inside apply the bare name
      // refers to the parameter, which shadows the property.
      this.contactless_transaction_limit_no_on_device_cvm =
          contactless_transaction_limit_no_on_device_cvm
    }

    /**
     * Parameters for the different types of Terminal Action Code.
     */
    fun tac_default(tac_default: String): Builder = apply {
      this.tac_default = tac_default
    }

    fun tac_denial(tac_denial: String): Builder = apply {
      this.tac_denial = tac_denial
    }

    fun tac_online(tac_online: String): Builder = apply {
      this.tac_online = tac_online
    }

    fun terminal_application_version_number(terminal_application_version_number: String): Builder =
        apply {
      this.terminal_application_version_number = terminal_application_version_number
    }
  }

  // Holds the shared ADAPTER that the constructor passes to Message, plus a builder shortcut.
  companion object {
    /**
     * LENGTH_DELIMITED because a message nested inside another is written as a length-prefixed run
     * of bytes; the type URL and the proto file path identify the schema this class was built
     * from.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CartesBancairesVisaParameters> =
        object : ProtoAdapter<CartesBancairesVisaParameters>(
      FieldEncoding.LENGTH_DELIMITED, 
      CartesBancairesVisaParameters::class, 
      "type.googleapis.com/com.stripe.proto.model.config.CartesBancairesVisaParameters", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/message/config/vector_config.proto"
    ) {
      // Must skip exactly the same fields as both encode methods, or length prefixes written by an
      // enclosing message will not match the bytes that follow. Example: tac_default "AB" alone
      // costs 1 key byte for tag 4, 1 length byte and 2 data bytes, so 4 plus the size of
      // unknownFields.
      override fun encodedSize(value: CartesBancairesVisaParameters): Int {
        var size = value.unknownFields.size
        if (value.contactless_cvm_required_limit != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.contactless_cvm_required_limit)
        if (value.contactless_floor_limit != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.contactless_floor_limit)
        if (value.contactless_transaction_limit_no_on_device_cvm != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.contactless_transaction_limit_no_on_device_cvm)
        if (value.tac_default != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.tac_default)
        if (value.tac_denial != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.tac_denial)
        if (value.tac_online != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.tac_online)
        if (value.terminal_application_version_number != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.terminal_application_version_number)
        return size
      }

      // Writes the fields in ascending tag order and then appends the raw unknownFields bytes
      // unchanged, so unrecognized data ends up after the known fields.
      override fun encode(writer: ProtoWriter, value: CartesBancairesVisaParameters) {
        if (value.contactless_cvm_required_limit != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.contactless_cvm_required_limit)
        if (value.contactless_floor_limit != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.contactless_floor_limit)
        if (value.contactless_transaction_limit_no_on_device_cvm != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.contactless_transaction_limit_no_on_device_cvm)
        if (value.tac_default != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.tac_default)
        if (value.tac_denial != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.tac_denial)
        if (value.tac_online != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.tac_online)
        if (value.terminal_application_version_number != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.terminal_application_version_number)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end backward, so the steps run in the
      // reverse order of the forward encode: unknownFields first, then tags 7 down to 1. The
      // finished bytes come out in the same order as the forward version.
      override fun encode(writer: ReverseProtoWriter, value: CartesBancairesVisaParameters) {
        writer.writeBytes(value.unknownFields)
        if (value.terminal_application_version_number != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.terminal_application_version_number)
        if (value.tac_online != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.tac_online)
        if (value.tac_denial != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.tac_denial)
        if (value.tac_default != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.tac_default)
        if (value.contactless_transaction_limit_no_on_device_cvm != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.contactless_transaction_limit_no_on_device_cvm)
        if (value.contactless_floor_limit != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.contactless_floor_limit)
        if (value.contactless_cvm_required_limit != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.contactless_cvm_required_limit)
      }

      // Each local starts at the proto3 default, so a tag missing from the input leaves its field
      // empty.
      override fun decode(reader: ProtoReader): CartesBancairesVisaParameters {
        var contactless_cvm_required_limit: String = ""
        var contactless_floor_limit: String = ""
        var contactless_transaction_limit_no_on_device_cvm: String = ""
        var tac_default: String = ""
        var tac_denial: String = ""
        var tac_online: String = ""
        var terminal_application_version_number: String = ""
        // forEachTag calls the lambda once per tag read and returns the bytes of every field
        // routed to readUnknownField, which become the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If the same tag appears more than once, each decode overwrites the previous value,
            // so the last occurrence wins.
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
        // Named arguments keep each local bound to its own field, since all seven share the type
        // String and a positional mix-up would not fail to compile.
        return CartesBancairesVisaParameters(
          contactless_cvm_required_limit = contactless_cvm_required_limit,
          contactless_floor_limit = contactless_floor_limit,
          contactless_transaction_limit_no_on_device_cvm =
              contactless_transaction_limit_no_on_device_cvm,
          tac_default = tac_default,
          tac_denial = tac_denial,
          tac_online = tac_online,
          terminal_application_version_number = terminal_application_version_number,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is dropped; all seven strings are kept as they are, because none of the
      // fields is marked for redaction.
      override fun redact(value: CartesBancairesVisaParameters): CartesBancairesVisaParameters =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serial version for Java serialization of this class.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Runs body on a fresh Builder and builds the result; for example build { tac_default = "X" }
     * sets only tac_default and leaves the other six fields empty.
     */
    inline fun build(body: Builder.() -> Unit) = Builder().apply(body).build()
  }
}
