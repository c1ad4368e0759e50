/*
 * Holds health timing data for one reader firmware event: at most one of two Timer values
 * (sign_data, request_reader_info) may be set. Instances are immutable, and changes go through
 * copy, newBuilder or the mutable Builder, whose setters clear the other field so build() keeps
 * the one-of rule. The companion ADAPTER writes field 1 and then field 2 through Timer.ADAPTER,
 * and passes unrecognized bytes through. decode rebuilds the object through the constructor, so
 * the init check also applies to bytes read from the wire.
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
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer
import okio.ByteString

/**
 * Aggregated Reader health information scoped to the Reader Firmware Domain.
 */
@SuppressWarnings("ProtoFieldNameDetector")
class FirmwareScope(
    @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer#ADAPTER",
        jsonName = "signData",
        oneofName = "event",
        schemaIndex = 0
    )
    @JvmField
    val sign_data: Timer? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer#ADAPTER",
        jsonName = "requestReaderInfo",
        oneofName = "event",
        schemaIndex = 1
    )
    @JvmField
    val request_reader_info: Timer? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<FirmwareScope, FirmwareScope.Builder>(ADAPTER, unknownFields) {
    /**
     * countNonNull counts the non-null arguments, and require throws IllegalArgumentException when
     * both are set. This also happens in decode if the input bytes carry both tag 1 and tag 2.
     */
    init {
        // sign_data and request_reader_info share the "event" oneof
        require(countNonNull(sign_data, request_reader_info) <= 1) {
            "At most one of sign_data, request_reader_info may be non-null"
        }
    }

    /**
     * Fields are assigned directly rather than through the one-of setters, so the builder starts
     * in the same state as this message, including its unknown fields.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.sign_data = sign_data
        builder.request_reader_info = request_reader_info
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FirmwareScope) return false
        // Unknown fields take part in equality, so two messages with equal Timers but different
        // unrecognized bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (sign_data != other.sign_data) return false
        if (request_reader_info != other.request_reader_info) return false
        return true
    }

    override fun hashCode(): Int {
        // The base class caches the hash, with 0 meaning not yet computed. A hash that really
        // works out to 0 is therefore recomputed on every call, which is harmless because the
        // object is immutable.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (sign_data?.hashCode() ?: 0)
            result = result * 37 + (request_reader_info?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only non-null fields are listed, so an empty message prints as FirmwareScope{}.
        if (sign_data != null) result += "sign_data=$sign_data"
        if (request_reader_info != null) result += "request_reader_info=$request_reader_info"
        return result.joinToString(prefix = "FirmwareScope{", separator = ", ", postfix = "}")
    }

    /**
     * copy goes through the constructor, so supplying a non-null value for both fields fails the
     * init check.
     */
    fun copy(
        sign_data: Timer? = this.sign_data,
        request_reader_info: Timer? = this.request_reader_info,
        unknownFields: ByteString = this.unknownFields
    ): FirmwareScope = FirmwareScope(sign_data, request_reader_info, unknownFields)

    @SuppressWarnings("ProtoBuilderReturn")
    class Builder : Message.Builder<FirmwareScope, Builder>() {
        @JvmField
        var sign_data: Timer? = null

        @JvmField
        var request_reader_info: Timer? = null

        // Setting one oneof member clears the other. Passing null leaves both fields null.
        fun sign_data(sign_data: Timer?): Builder {
            this.sign_data = sign_data
            this.request_reader_info = null
            return this
        }

        fun request_reader_info(request_reader_info: Timer?): Builder {
            this.request_reader_info = request_reader_info
            this.sign_data = null
            return this
        }

        // buildUnknownFields returns the bytes gathered through addUnknownFields, such as those
        // copied in by newBuilder.
        override fun build(): FirmwareScope {
            return FirmwareScope(
                sign_data = sign_data,
                request_reader_info = request_reader_info,
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FirmwareScope> = object : ProtoAdapter<FirmwareScope>(
            FieldEncoding.LENGTH_DELIMITED,
            FirmwareScope::class,
            "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.reader.FirmwareScope",
            Syntax.PROTO_3,
            null,
            "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/reader/reader_health.proto"
        ) {
            // encodedSizeWithTag adds nothing for a null value, so the total matches exactly what
            // encode writes: only the set field plus the unknown bytes.
            override fun encodedSize(value: FirmwareScope): Int {
                var size = value.unknownFields.size
                size += Timer.ADAPTER.encodedSizeWithTag(1, value.sign_data)
                size += Timer.ADAPTER.encodedSizeWithTag(2, value.request_reader_info)
                return size
            }

            // Forward writing emits tags in ascending order and appends the unknown bytes last.
            override fun encode(writer: ProtoWriter, value: FirmwareScope) {
                Timer.ADAPTER.encodeWithTag(writer, 1, value.sign_data)
                Timer.ADAPTER.encodeWithTag(writer, 2, value.request_reader_info)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end backwards, so writing in reverse
            // order here yields the same byte layout as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: FirmwareScope) {
                writer.writeBytes(value.unknownFields)
                Timer.ADAPTER.encodeWithTag(writer, 2, value.request_reader_info)
                Timer.ADAPTER.encodeWithTag(writer, 1, value.sign_data)
            }

            override fun decode(reader: ProtoReader): FirmwareScope {
                var sign_data: Timer? = null
                var request_reader_info: Timer? = null
                // forEachTag reads every field until the message ends and returns the unknown
                // fields it collected. If a tag repeats, the later value overwrites the earlier
                // one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> sign_data = Timer.ADAPTER.decode(reader)
                        2 -> request_reader_info = Timer.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FirmwareScope(
                    sign_data = sign_data,
                    request_reader_info = request_reader_info,
                    unknownFields = unknownFields
                )
            }

            // The nested Timer is redacted through its own adapter, and unknown fields are dropped
            // because their contents cannot be inspected.
            override fun redact(value: FirmwareScope): FirmwareScope = value.copy(
                sign_data = value.sign_data?.let(Timer.ADAPTER::redact),
                request_reader_info = value.request_reader_info?.let(Timer.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Kotlin DSL entry point: it runs the lambda on a fresh Builder and then builds. For
         * example, build { sign_data(t) } yields a message with only sign_data set.
         */
        fun build(body: Builder.() -> Unit): FirmwareScope {
            val builder = Builder()
            builder.body()
            return builder.build()
        }
    }
}
