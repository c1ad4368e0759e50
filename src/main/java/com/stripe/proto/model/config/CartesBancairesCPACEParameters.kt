/*
 * Defines an immutable protobuf message holding seven string settings, plus a builder and the
 * adapter that reads and writes it in the Wire binary format. Code can build values through the
 * constructor, `copy`, the mutable `Builder` or the `build { }` block, and every route ends in the
 * same constructor. `ADAPTER` turns a value into wire bytes and back. A field equal to "" is left
 * out of the output, and tags this version does not know are kept in `unknownFields` so they
 * survive a decode and re-encode. The hash is computed once and cached in the inherited `hashCode`
 * field.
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
 * Each constructor property is a proto3 string field with implicit presence (OMIT_IDENTITY), so ""
 * and an absent field cannot be told apart after decoding. The tag numbers must stay the same as
 * in the adapter below.
 */
public class CartesBancairesCPACEParameters(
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
) : Message<CartesBancairesCPACEParameters, CartesBancairesCPACEParameters.Builder>(ADAPTER, unknownFields) {
    // Returns a new instance in which every argument you leave out keeps its current value. For
    // example, `copy(tac_online = "x")` changes only that field and carries over the other six and
    // `unknownFields`.
    public fun copy(
        contactless_cvm_required_limit: String = this.contactless_cvm_required_limit,
        contactless_floor_limit: String = this.contactless_floor_limit,
        contactless_transaction_limit_no_on_device_cvm: String = this.contactless_transaction_limit_no_on_device_cvm,
        tac_default: String = this.tac_default,
        tac_denial: String = this.tac_denial,
        tac_online: String = this.tac_online,
        terminal_application_version_number: String = this.terminal_application_version_number,
        unknownFields: ByteString = this.unknownFields,
    ): CartesBancairesCPACEParameters = CartesBancairesCPACEParameters(
        contactless_cvm_required_limit = contactless_cvm_required_limit,
        contactless_floor_limit = contactless_floor_limit,
        contactless_transaction_limit_no_on_device_cvm = contactless_transaction_limit_no_on_device_cvm,
        tac_default = tac_default,
        tac_denial = tac_denial,
        tac_online = tac_online,
        terminal_application_version_number = terminal_application_version_number,
        unknownFields = unknownFields
    )

    // Copies all seven fields and the unknown-field bytes into a fresh builder, so calling
    // `newBuilder().build()` gives a value that `equals` the original.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.contactless_cvm_required_limit = contactless_cvm_required_limit
        builder.contactless_floor_limit = contactless_floor_limit
        builder.contactless_transaction_limit_no_on_device_cvm = contactless_transaction_limit_no_on_device_cvm
        builder.tac_default = tac_default
        builder.tac_denial = tac_denial
        builder.tac_online = tac_online
        builder.terminal_application_version_number = terminal_application_version_number
        // Without this step, tags that were kept from decoding would be lost when a value goes
        // through the builder.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Value equality over the unknown-field bytes and all seven strings. Two messages that match
    // on every named field but differ in unknown fields are not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CartesBancairesCPACEParameters) return false

        // This must compare the same members that `hashCode` mixes in, or equal values could hash
        // differently.
        return unknownFields == other.unknownFields &&
            contactless_cvm_required_limit == other.contactless_cvm_required_limit &&
            contactless_floor_limit == other.contactless_floor_limit &&
            contactless_transaction_limit_no_on_device_cvm == other.contactless_transaction_limit_no_on_device_cvm &&
            tac_default == other.tac_default &&
            tac_denial == other.tac_denial &&
            tac_online == other.tac_online &&
            terminal_application_version_number == other.terminal_application_version_number
    }

    // Folds the members in a fixed order with multiplier 37, starting from the unknown-field hash.
    // For example, with a running result r and a next field hash h, the new result is r*37 + h.
    override fun hashCode(): Int {
        var result = hashCode
        // Zero means "not computed yet". If the real combined hash happens to be 0, it is simply
        // recomputed on every call, and the result is still correct.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + contactless_cvm_required_limit.hashCode()
            result = result * 37 + contactless_floor_limit.hashCode()
            result = result * 37 + contactless_transaction_limit_no_on_device_cvm.hashCode()
            result = result * 37 + tac_default.hashCode()
            result = result * 37 + tac_denial.hashCode()
            result = result * 37 + tac_online.hashCode()
            result = result * 37 + terminal_application_version_number.hashCode()
            // Caching is safe here because every property is a `val` and the instance never
            // changes after construction.
            hashCode = result
        }
        return result
    }

    // Produces output such as `CartesBancairesCPACEParameters{tac_default=..., ...}` and lists all
    // seven fields even when they are "".
    override fun toString(): String {
        val result = mutableListOf<String>()
        // `sanitize` escapes characters in the value so that commas or braces inside a string are
        // not read as field boundaries in the joined output.
        result += """contactless_cvm_required_limit=${sanitize(contactless_cvm_required_limit)}"""
        result += """contactless_floor_limit=${sanitize(contactless_floor_limit)}"""
        result += """contactless_transaction_limit_no_on_device_cvm=${sanitize(contactless_transaction_limit_no_on_device_cvm)}"""
        result += """tac_default=${sanitize(tac_default)}"""
        result += """tac_denial=${sanitize(tac_denial)}"""
        result += """tac_online=${sanitize(tac_online)}"""
        result += """terminal_application_version_number=${sanitize(terminal_application_version_number)}"""
        return result.joinToString(prefix = "CartesBancairesCPACEParameters{", separator = ", ", postfix = "}")
    }

    // Mutable counterpart used by `newBuilder` and the `build { }` helper. Each field starts at
    // "", which matches the constructor defaults.
    public class Builder : Message.Builder<CartesBancairesCPACEParameters, Builder>() {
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
         * Each setter assigns one field and returns this same builder, so calls can be chained,
         * such as `Builder().tac_default(a).tac_denial(b).build()`.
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
         * Takes a snapshot of the current field values, so later changes to the builder do not
         * affect messages that were already built. `buildUnknownFields()` gathers whatever was
         * passed to `addUnknownFields`.
         */
        override fun build() = CartesBancairesCPACEParameters(
            contactless_cvm_required_limit = contactless_cvm_required_limit,
            contactless_floor_limit = contactless_floor_limit,
            contactless_transaction_limit_no_on_device_cvm = contactless_transaction_limit_no_on_device_cvm,
            tac_default = tac_default,
            tac_denial = tac_denial,
            tac_online = tac_online,
            terminal_application_version_number = terminal_application_version_number,
            unknownFields = buildUnknownFields()
        )
    }

    // Holds the binary adapter and helpers shared by all instances, and also serves as the
    // `ADAPTER` passed to the `Message` superclass.
    public companion object {
        /**
         * LENGTH_DELIMITED is used because this message is always embedded as a length-prefixed
         * byte run. The arguments also give the type URL, the proto3 syntax, no identity value for
         * the message itself, and the path of the schema source.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<CartesBancairesCPACEParameters> = object :
                ProtoAdapter<CartesBancairesCPACEParameters>(
            FieldEncoding.LENGTH_DELIMITED, 
            CartesBancairesCPACEParameters::class, 
            "type.googleapis.com/com.stripe.proto.model.config.CartesBancairesCPACEParameters", 
            Syntax.PROTO_3, 
            null, 
            "src/proto/com/stripe/terminal/terminal/pub/message/config/vector_config.proto"
        ) {
            // Must give exactly the byte count that `encode` writes, because callers use it to
            // size buffers and length prefixes. For example, tag 1 holding "abc" costs 1 key byte,
            // 1 length byte and 3 data bytes, which is 5.
            override fun encodedSize(value: CartesBancairesCPACEParameters): Int {
                var size = value.unknownFields.size
                // A field equal to "" adds nothing, which mirrors the skip in both `encode`
                // methods.
                if (value.contactless_cvm_required_limit != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.contactless_cvm_required_limit)
                if (value.contactless_floor_limit != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.contactless_floor_limit)
                if (value.contactless_transaction_limit_no_on_device_cvm != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.contactless_transaction_limit_no_on_device_cvm)
                if (value.tac_default != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.tac_default)
                if (value.tac_denial != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.tac_denial)
                if (value.tac_online != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.tac_online)
                if (value.terminal_application_version_number != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.terminal_application_version_number)
                return size
            }

            // Forward writer: fields are written in ascending tag order, then the kept unknown
            // bytes are appended at the end.
            override fun encode(writer: ProtoWriter, value: CartesBancairesCPACEParameters) {
                if (value.contactless_cvm_required_limit != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.contactless_cvm_required_limit)
                if (value.contactless_floor_limit != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.contactless_floor_limit)
                if (value.contactless_transaction_limit_no_on_device_cvm != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.contactless_transaction_limit_no_on_device_cvm)
                if (value.tac_default != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.tac_default)
                if (value.tac_denial != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.tac_denial)
                if (value.tac_online != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.tac_online)
                if (value.terminal_application_version_number != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.terminal_application_version_number)
                // Re-emits the unknown fields unchanged, so data from a newer schema passes
                // through this version intact.
                writer.writeBytes(value.unknownFields)
            }

            // A `ReverseProtoWriter` fills its buffer from the end toward the front. Writing the
            // unknown bytes first and the tags from 7 down to 1 therefore yields the same byte
            // order as the forward writer.
            override fun encode(writer: ReverseProtoWriter, value: CartesBancairesCPACEParameters) {
                // This is written first here because, once the buffer is reversed, these bytes
                // come out last.
                writer.writeBytes(value.unknownFields)
                if (value.terminal_application_version_number != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.terminal_application_version_number)
                if (value.tac_online != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.tac_online)
                if (value.tac_denial != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.tac_denial)
                if (value.tac_default != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.tac_default)
                if (value.contactless_transaction_limit_no_on_device_cvm != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.contactless_transaction_limit_no_on_device_cvm)
                if (value.contactless_floor_limit != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.contactless_floor_limit)
                if (value.contactless_cvm_required_limit != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.contactless_cvm_required_limit)
            }

            // Every local starts at "", so a tag that is missing from the input leaves its field
            // as "", the same as if it had been sent empty.
            override fun decode(reader: ProtoReader): CartesBancairesCPACEParameters {
                var contactless_cvm_required_limit: String = ""
                var contactless_floor_limit: String = ""
                var contactless_transaction_limit_no_on_device_cvm: String = ""
                var tac_default: String = ""
                var tac_denial: String = ""
                var tac_online: String = ""
                var terminal_application_version_number: String = ""
                // `forEachTag` reads the tags one at a time until this message's bytes run out and
                // returns the skipped bytes of any unknown tags. If a tag repeats, the later value
                // overwrites the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Only the string adapter is used. The `else` branch below keeps
                        // unrecognised tags, so a wire-format mismatch on a known tag is not
                        // silently dropped.
                        1 -> contactless_cvm_required_limit = ProtoAdapter.STRING.decode(reader)
                        2 -> contactless_floor_limit = ProtoAdapter.STRING.decode(reader)
                        3 -> contactless_transaction_limit_no_on_device_cvm = ProtoAdapter.STRING.decode(reader)
                        4 -> tac_default = ProtoAdapter.STRING.decode(reader)
                        5 -> tac_denial = ProtoAdapter.STRING.decode(reader)
                        6 -> tac_online = ProtoAdapter.STRING.decode(reader)
                        7 -> terminal_application_version_number = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The decoded value goes through the normal constructor, so it behaves exactly
                // like one built in code.
                return CartesBancairesCPACEParameters(
                    contactless_cvm_required_limit = contactless_cvm_required_limit,
                    contactless_floor_limit = contactless_floor_limit,
                    contactless_transaction_limit_no_on_device_cvm = contactless_transaction_limit_no_on_device_cvm,
                    tac_default = tac_default,
                    tac_denial = tac_denial,
                    tac_online = tac_online,
                    terminal_application_version_number = terminal_application_version_number,
                    unknownFields = unknownFields
                )
            }

            // Since no field here is marked for redaction, all seven strings are kept and only the
            // unknown-field bytes are cleared.
            override fun redact(value: CartesBancairesCPACEParameters): CartesBancairesCPACEParameters = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed version id for Java serialization of these messages.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Kotlin builder block. For example, `build { tac_default = "x" }` applies the block to a
         * new `Builder` and then calls `build()`, which leaves the other fields at "".
         */
        public inline fun build(block: Builder.() -> Unit): CartesBancairesCPACEParameters =
            Builder().apply(block).build()
    }
}
