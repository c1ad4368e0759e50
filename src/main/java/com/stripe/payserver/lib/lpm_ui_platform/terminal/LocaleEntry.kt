/*
 * Holds one locale string and an optional LocalizedMessages as an immutable proto3 message, with a
 * Builder for stepwise construction and a companion ADAPTER that sizes, encodes, decodes and
 * redacts it. An empty locale and a null messages value are left out of the bytes. Tags the
 * adapter does not know are kept in unknownFields and written back on encode, so a decode followed
 * by an encode keeps them.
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
import okio.ByteString
import kotlin.jvm.JvmField

//*
// Pairs a locale string with its LocalizedMessages.
//
class LocaleEntry(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    @JvmField
    val locale: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.LocalizedMessages#ADAPTER",
        jsonName = "localizedMessages",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    @JvmField
    val localized_messages: LocalizedMessages? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<LocaleEntry, LocaleEntry.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.locale = locale
        builder.localized_messages = localized_messages
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields count toward equality, so two entries with the same locale and messages but
     * different unrecognized bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LocaleEntry) return false
        if (unknownFields != other.unknownFields) return false
        if (locale != other.locale) return false
        if (localized_messages != other.localized_messages) return false
        return true
    }

    /**
     * Caches the hash in the inherited hashCode field, where 0 means not yet computed; the value
     * is ((unknown*37)+locale)*37+messages, with null messages counting as 0. A hash that truly
     * comes out 0 is recomputed on each call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + locale.hashCode()
            result = result * 37 + (localized_messages?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The locale is always listed, passed through sanitize, while the messages part is left
        // out when null.
        result += """locale=${sanitize(locale)}"""
        if (localized_messages != null) result += """localized_messages=$localized_messages"""
        return result.joinToString(prefix = "LocaleEntry{", separator = ", ", postfix = "}")
    }

    fun copy(
        locale: String = this.locale,
        localized_messages: LocalizedMessages? = this.localized_messages,
        unknownFields: ByteString = this.unknownFields
    ): LocaleEntry = LocaleEntry(locale, localized_messages, unknownFields)

    /**
     * Mutable counterpart of the message; its defaults match the constructor's, so building an
     * untouched builder gives the empty entry.
     */
    class Builder : Message.Builder<LocaleEntry, Builder>() {
        @JvmField
        var localized_messages: LocalizedMessages? = null

        @JvmField
        var locale: String = ""

        override fun build(): LocaleEntry {
            return LocaleEntry(locale, localized_messages, buildUnknownFields())
        }

        fun locale(locale: String) = apply { this.locale = locale }
        fun localized_messages(localized_messages: LocalizedMessages?) =
            apply { this.localized_messages = localized_messages }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LocaleEntry> = object :
            ProtoAdapter<LocaleEntry>(
                FieldEncoding.LENGTH_DELIMITED,
                LocaleEntry::class,
                "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.LocaleEntry",
                Syntax.PROTO_3,
                null,
                "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
            ) {
            // Adds the kept unknown bytes to each present field's key, length and content. For
            // locale "en" with no messages this is 1 key byte, 1 length byte and 2 text bytes, 4
            // in all. It must agree with encode, since an enclosing message writes this number as
            // the length prefix of an embedded entry.
            override fun encodedSize(value: LocaleEntry): Int {
                var size = value.unknownFields.size
                if (value.locale != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.locale)
                // No null check is needed here because encodedSizeWithTag counts 0 for a null
                // value, just as encodeWithTag writes nothing for it.
                size += LocalizedMessages.ADAPTER.encodedSizeWithTag(2, value.localized_messages)
                return size
            }

            override fun encode(writer: ProtoWriter, value: LocaleEntry) {
                if (value.locale != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale)
                LocalizedMessages.ADAPTER.encodeWithTag(writer, 2, value.localized_messages)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so fields go in backwards (unknown
            // bytes, tag 2, tag 1) to come out in the same order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: LocaleEntry) {
                writer.writeBytes(value.unknownFields)
                LocalizedMessages.ADAPTER.encodeWithTag(writer, 2, value.localized_messages)
                if (value.locale != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale)
            }

            // Starts from the proto3 defaults, so a missing field stays empty or null. A tag seen
            // more than once keeps the last value read, and any other tag is copied into the
            // unknown fields that forEachTag returns.
            override fun decode(reader: ProtoReader): LocaleEntry {
                var locale: String = ""
                var localizedMessages: LocalizedMessages? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> locale = ProtoAdapter.STRING.decode(reader)
                        2 -> localizedMessages = LocalizedMessages.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return LocaleEntry(locale, localizedMessages, unknownFields)
            }

            // Keeps the locale, redacts the nested messages through their own adapter when
            // present, and drops the unknown fields, whose contents cannot be inspected.
            override fun redact(value: LocaleEntry): LocaleEntry = value.copy(
                localized_messages = value.localized_messages?.let(LocalizedMessages.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        };

        private const val serialVersionUID: Long = 0L

        inline fun build(body: Builder.() -> Unit): LocaleEntry =
            Builder().apply(body).build()
    }
}
