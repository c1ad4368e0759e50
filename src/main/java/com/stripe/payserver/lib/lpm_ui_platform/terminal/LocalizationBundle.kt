/*
 * Wraps an ordered list of LocaleEntry values as an immutable proto3 message, with a Builder and a
 * companion ADAPTER that handles sizing, encoding, decoding and redaction. Each entry is written
 * as its own tag-1 record through LocaleEntry.ADAPTER. The bundle's wire form is those records
 * followed by any unknown fields kept from decoding. Nothing here merges or deduplicates entries,
 * and the list order is the wire order.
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
import okio.ByteString
import kotlin.jvm.JvmField

//*
// Localization bundle containing localizations for one or more locales.
// Each entry pairs a locale string with its localized messages.
//
class LocalizationBundle(
    locale_entries: List<LocaleEntry> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<LocalizationBundle, LocalizationBundle.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.LocaleEntry#ADAPTER",
        jsonName = "localeEntries",
        label = WireField.Label.REPEATED,
        schemaIndex = 0
    )
    /**
     * Stored through immutableCopyOf, so the message holds its own read-only list and later
     * changes to the list passed in do not reach it.
     */
    @JvmField
    val locale_entries: List<LocaleEntry> = immutableCopyOf("locale_entries", locale_entries)

    /**
     * Hands the builder the same read-only list; the builder's setter replaces the whole list
     * rather than changing it, so this message is never altered.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.locale_entries = locale_entries
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LocalizationBundle) return false
        if (unknownFields != other.unknownFields) return false
        if (locale_entries != other.locale_entries) return false
        return true
    }

    /**
     * Uses the same cached-hash scheme as LocaleEntry, where 0 means not yet computed; the list
     * hash depends on every entry's hash and on their order.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + locale_entries.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is omitted, so a bundle with no entries prints as LocalizationBundle{}.
        if (locale_entries.isNotEmpty()) result += """locale_entries=$locale_entries"""
        return result.joinToString(prefix = "LocalizationBundle{", separator = ", ", postfix = "}")
    }

    fun copy(
        locale_entries: List<LocaleEntry> = this.locale_entries,
        unknownFields: ByteString = this.unknownFields
    ): LocalizationBundle = LocalizationBundle(locale_entries, unknownFields)

    class Builder : Message.Builder<LocalizationBundle, Builder>() {
        @JvmField
        var locale_entries: List<LocaleEntry> = emptyList()

        override fun build(): LocalizationBundle {
            return LocalizationBundle(locale_entries, buildUnknownFields())
        }

        fun locale_entries(locale_entries: List<LocaleEntry>) =
            apply {
                // Rejects a list holding null elements, which Java callers can pass in despite the
                // non-null Kotlin type.
                checkElementsNotNull(locale_entries)
                this.locale_entries = locale_entries
            }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LocalizationBundle> = object :
            ProtoAdapter<LocalizationBundle>(
                FieldEncoding.LENGTH_DELIMITED,
                LocalizationBundle::class,
                "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.LocalizationBundle",
                Syntax.PROTO_3,
                null,
                "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
            ) {
            override fun encodedSize(value: LocalizationBundle): Int {
                var size = value.unknownFields.size
                // The repeated adapter adds each entry's key, length prefix and encoded size; an
                // empty list adds 0, so an empty bundle with no unknown fields encodes to 0 bytes.
                size += LocaleEntry.ADAPTER.asRepeated().encodedSizeWithTag(1, value.locale_entries)
                return size
            }

            override fun encode(writer: ProtoWriter, value: LocalizationBundle) {
                LocaleEntry.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.locale_entries)
                writer.writeBytes(value.unknownFields)
            }

            // Unknown bytes go in first because the reverse writer builds from the end, so the
            // output matches the forward encode, with the entries first and the unknown bytes
            // last.
            override fun encode(writer: ReverseProtoWriter, value: LocalizationBundle) {
                writer.writeBytes(value.unknownFields)
                LocaleEntry.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.locale_entries)
            }

            // Entries are appended in the order their tag-1 records arrive, so two entries for the
            // same locale are both kept; every other tag goes to unknownFields.
            override fun decode(reader: ProtoReader): LocalizationBundle {
                val localeEntries = mutableListOf<LocaleEntry>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> localeEntries.add(LocaleEntry.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return LocalizationBundle(localeEntries, unknownFields)
            }

            // redactElements runs LocaleEntry's redaction on each entry, so each locale string
            // stays while nested messages are redacted; the bundle's own unknown fields are
            // dropped.
            override fun redact(value: LocalizationBundle): LocalizationBundle = value.copy(
                locale_entries = value.locale_entries.redactElements(LocaleEntry.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        };

        private const val serialVersionUID: Long = 0L

        inline fun build(body: Builder.() -> Unit): LocalizationBundle =
            Builder().apply(body).build()
    }
}
