/*
 * Wraps reader health data for one domain: either a FirmwareScope or a PaymentsScope, never both.
 * Values are immutable; the mutable Builder's setters clear the other member so that build() keeps
 * the one-of rule. The companion ADAPTER delegates each member to that type's own ADAPTER. A
 * firmware ReaderDomain therefore encodes as a length-delimited tag-1 field containing a
 * FirmwareScope, which in turn contains a length-delimited Timer. decode and copy both go through
 * the constructor, so the init check runs on every instance however it is made.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import okio.ByteString

/**
 * Aggregated Reader health information, scoped to either the firmware or the payments domain.
 */
@SuppressWarnings("ProtoFieldNameDetector")
class ReaderDomain(
    @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.FirmwareScope#ADAPTER",
        oneofName = "scope",
        schemaIndex = 0
    )
    @JvmField
    val firmware: FirmwareScope? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.PaymentsScope#ADAPTER",
        oneofName = "scope",
        schemaIndex = 1
    )
    @JvmField
    val payments: PaymentsScope? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ReaderDomain, ReaderDomain.Builder>(ADAPTER, unknownFields) {
    /**
     * Throws IllegalArgumentException when both scopes are non-null. That includes decoded input
     * that carries both tag 1 and tag 2.
     */
    init {
        // firmware and payments share the "scope" oneof
        require(countNonNull(firmware, payments) <= 1) {
            "At most one of firmware, payments may be non-null"
        }
    }

    /**
     * The fields are copied without the one-of setters, so the builder mirrors this instance
     * exactly, unknown bytes included.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.firmware = firmware
        builder.payments = payments
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ReaderDomain) return false
        // Unrecognized bytes count toward equality, and nested scopes are compared with their own
        // equals.
        if (unknownFields != other.unknownFields) return false
        if (firmware != other.firmware) return false
        if (payments != other.payments) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is computed once and cached in the base class; a stored 0 means not yet
        // computed. The nested scopes contribute their own cached hashes, folded in with the
        // factor 37.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (firmware?.hashCode() ?: 0)
            result = result * 37 + (payments?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Nested scopes print through their own toString. A firmware value therefore looks like
        // ReaderDomain{firmware=FirmwareScope{...}}.
        if (firmware != null) result += "firmware=$firmware"
        if (payments != null) result += "payments=$payments"
        return result.joinToString(prefix = "ReaderDomain{", separator = ", ", postfix = "}")
    }

    /**
     * Because it passes through the constructor, giving both scopes non-null values makes copy
     * throw.
     */
    fun copy(
        firmware: FirmwareScope? = this.firmware,
        payments: PaymentsScope? = this.payments,
        unknownFields: ByteString = this.unknownFields
    ): ReaderDomain = ReaderDomain(firmware, payments, unknownFields)

    @SuppressWarnings("ProtoBuilderReturn")
    class Builder : Message.Builder<ReaderDomain, Builder>() {
        @JvmField
        var firmware: FirmwareScope? = null

        @JvmField
        var payments: PaymentsScope? = null

        // Assigning a scope drops the other one, so calling firmware(f) and then payments(p)
        // leaves only payments set.
        fun firmware(firmware: FirmwareScope?): Builder {
            this.firmware = firmware
            this.payments = null
            return this
        }

        fun payments(payments: PaymentsScope?): Builder {
            this.payments = payments
            this.firmware = null
            return this
        }

        // The result carries whatever unknown bytes were added to this builder.
        override fun build(): ReaderDomain {
            return ReaderDomain(
                firmware = firmware,
                payments = payments,
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ReaderDomain> = object : ProtoAdapter<ReaderDomain>(
            FieldEncoding.LENGTH_DELIMITED,
            ReaderDomain::class,
            "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.reader.ReaderDomain",
            Syntax.PROTO_3,
            null,
            "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/reader/reader_health.proto"
        ) {
            // Each null scope contributes zero bytes. The size of a set scope includes its tag,
            // its length prefix and its own encoded size.
            override fun encodedSize(value: ReaderDomain): Int {
                var size = value.unknownFields.size
                size += FirmwareScope.ADAPTER.encodedSizeWithTag(1, value.firmware)
                size += PaymentsScope.ADAPTER.encodedSizeWithTag(2, value.payments)
                return size
            }

            // Fields are written in ascending tag order, followed by the unknown bytes.
            override fun encode(writer: ProtoWriter, value: ReaderDomain) {
                FirmwareScope.ADAPTER.encodeWithTag(writer, 1, value.firmware)
                PaymentsScope.ADAPTER.encodeWithTag(writer, 2, value.payments)
                writer.writeBytes(value.unknownFields)
            }

            // The order is reversed for the back-to-front writer, so the final bytes match the
            // forward encode.
            override fun encode(writer: ReverseProtoWriter, value: ReaderDomain) {
                writer.writeBytes(value.unknownFields)
                PaymentsScope.ADAPTER.encodeWithTag(writer, 2, value.payments)
                FirmwareScope.ADAPTER.encodeWithTag(writer, 1, value.firmware)
            }

            override fun decode(reader: ProtoReader): ReaderDomain {
                var firmware: FirmwareScope? = null
                var payments: PaymentsScope? = null
                // Each tag-1 or tag-2 payload is decoded as a full nested message. Any other tag
                // is kept as an unknown field and returned by forEachTag.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> firmware = FirmwareScope.ADAPTER.decode(reader)
                        2 -> payments = PaymentsScope.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ReaderDomain(
                    firmware = firmware,
                    payments = payments,
                    unknownFields = unknownFields
                )
            }

            // Redaction recurses into whichever scope is set and clears the unknown bytes.
            override fun redact(value: ReaderDomain): ReaderDomain = value.copy(
                firmware = value.firmware?.let(FirmwareScope.ADAPTER::redact),
                payments = value.payments?.let(PaymentsScope.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Builds a message by applying the lambda to a new Builder. For example, build {
         * payments(p) } returns a ReaderDomain with only payments set.
         */
        fun build(body: Builder.() -> Unit): ReaderDomain {
            val builder = Builder()
            builder.body()
            return builder.build()
        }
    }
}
