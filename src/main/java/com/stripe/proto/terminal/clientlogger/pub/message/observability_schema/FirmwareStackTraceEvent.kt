/*
 * Defines an immutable protobuf message that describes a firmware crash: an id, a cfsr value, a
 * list of stack addresses and a firmware version. It also carries three deprecated 32-bit fields
 * at tags 1 to 3, kept beside the 64-bit ones at tags 5 to 7. Instances come from the constructor,
 * from copy, or from the mutable Builder whose build() feeds the constructor; newBuilder() goes
 * the other way. The companion ADAPTER turns events into bytes and back, so encodedSize, both
 * encode methods and decode must agree on tags and on which zero values they skip. Tags the code
 * does not know survive a decode and re-encode through unknownFields.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.squareup.wire.WireField.Label.PACKED
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException

/**
 * Every parameter defaults to its proto3 zero value, which matches what decode builds from an
 * input that holds no fields.
 */
class FirmwareStackTraceEvent(
    firmware_crash_id: Long = 0L,
    firmware_crash_cfsr: Long = 0L,
    firmware_crash_stack_trace_addresses: List<Long> = emptyList(),
    firmware_version: String = "",
    crash_id: Int = 0,
    cfsr: Int = 0,
    stack_trace_addresses: List<Int> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<FirmwareStackTraceEvent, FirmwareStackTraceEvent.Builder>(ADAPTER, unknownFields) {
    @field:JvmField
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        tag = 5,
        jsonName = "firmwareCrashId",
        label = OMIT_IDENTITY,
        schemaIndex = 0
    )
    /**
     * Tag 5 is read as UINT64 into a signed Long, so ids at or above 2^63 appear negative in
     * Kotlin but encode back to the same bytes. With OMIT_IDENTITY, a value of 0 is never written.
     */
    val firmware_crash_id: Long = firmware_crash_id

    @field:JvmField
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        tag = 6,
        jsonName = "firmwareCrashCfsr",
        label = OMIT_IDENTITY,
        schemaIndex = 1
    )
    /**
     * Tag 6 uses the same UINT64 encoding as firmware_crash_id, and the adapter treats 0 as
     * absent.
     */
    val firmware_crash_cfsr: Long = firmware_crash_cfsr

    @field:JvmField
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        tag = 7,
        jsonName = "firmwareCrashStackTraceAddresses",
        label = PACKED,
        schemaIndex = 2
    )
    /**
     * PACKED sends the addresses as one length-delimited run of varints under tag 7, not one tag
     * per element. Decode adds one list entry for each element the reader yields.
     */
    val firmware_crash_stack_trace_addresses: List<Long> =
            immutableCopyOf("firmware_crash_stack_trace_addresses",
            firmware_crash_stack_trace_addresses)

    @field:JvmField
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 4,
        jsonName = "firmwareVersion",
        label = OMIT_IDENTITY,
        schemaIndex = 3
    )
    /**
     * The empty string is the omitted default. schemaIndex, not the tag number, sets this field's
     * position in encoding order, which is why tag 4 is written after tags 5 to 7.
     */
    val firmware_version: String = firmware_version

    @Deprecated(message = "crash_id is deprecated")
    @field:JvmField
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        tag = 1,
        jsonName = "crashId",
        label = OMIT_IDENTITY,
        schemaIndex = 4
    )
    /**
     * This 32-bit field at tag 1 is independent of firmware_crash_id: setting one never fills the
     * other. Both take part in encoding, equality and hashing.
     */
    val crash_id: Int = crash_id

    @Deprecated(message = "cfsr is deprecated")
    @field:JvmField
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        tag = 2,
        label = OMIT_IDENTITY,
        schemaIndex = 5
    )
    /**
     * Tag 2 is a UINT32 held in an Int. Unlike its siblings, its annotation gives no jsonName.
     */
    val cfsr: Int = cfsr

    @Deprecated(message = "stack_trace_addresses is deprecated")
    @field:JvmField
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        tag = 3,
        jsonName = "stackTraceAddresses",
        label = PACKED,
        schemaIndex = 6
    )
    /**
     * Packed like tag 7, but its elements are UINT32 values held as Int.
     */
    val stack_trace_addresses: List<Int> = immutableCopyOf("stack_trace_addresses",
            stack_trace_addresses)

    /**
     * Lists are handed to the Builder by reference. Copying unknownFields means that rebuilding
     * from this builder keeps the tags the code did not recognise.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.firmware_crash_id = firmware_crash_id
        builder.firmware_crash_cfsr = firmware_crash_cfsr
        builder.firmware_crash_stack_trace_addresses =
                firmware_crash_stack_trace_addresses
        builder.firmware_version = firmware_version
        builder.crash_id = crash_id
        builder.cfsr = cfsr
        builder.stack_trace_addresses = stack_trace_addresses
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * unknownFields count toward equality, so two events with the same known fields but different
     * unrecognised bytes are unequal. The lists are compared element by element through
     * List.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FirmwareStackTraceEvent) return false
        if (unknownFields != other.unknownFields) return false
        if (firmware_crash_id != other.firmware_crash_id) return false
        if (firmware_crash_cfsr != other.firmware_crash_cfsr) return false
        if (firmware_crash_stack_trace_addresses !=
                other.firmware_crash_stack_trace_addresses) return false
        if (firmware_version != other.firmware_version) return false
        if (crash_id != other.crash_id) return false
        if (cfsr != other.cfsr) return false
        if (stack_trace_addresses != other.stack_trace_addresses) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode is a cached field from Message, and 0 means not yet computed. An event whose
        // real hash is 0 is therefore recomputed on every call.
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        // Each step multiplies the running value by 37 and adds the next hash. For example, a
        // running 1 followed by firmware_crash_id 2 gives 1*37 + 2 = 39.
        result = result * 37 + firmware_crash_id.hashCode()
        result = result * 37 + firmware_crash_cfsr.hashCode()
        result = result * 37 + firmware_crash_stack_trace_addresses.hashCode()
        result = result * 37 + firmware_version.hashCode()
        result = result * 37 + crash_id.hashCode()
        result = result * 37 + cfsr.hashCode()
        result = result * 37 + stack_trace_addresses.hashCode()
        // Stored so that later calls return at the early check above.
        hashCode = result
        return result
    }

    /**
     * Scalars are always printed, even when 0, while each list appears only when non-empty. For
     * example, id 7 with addresses [16, 32] starts FirmwareStackTraceEvent{firmware_crash_id=7,
     * firmware_crash_cfsr=0, firmware_crash_stack_trace_addresses=[16, 32], and so on.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """firmware_crash_id=$firmware_crash_id"""
        result += """firmware_crash_cfsr=$firmware_crash_cfsr"""
        if (firmware_crash_stack_trace_addresses.isNotEmpty())
            result +=
                    """firmware_crash_stack_trace_addresses=$firmware_crash_stack_trace_addresses"""
        // The version is free text and may contain the same punctuation used to join entries, so
        // it goes through Wire's sanitize first.
        result += """firmware_version=${sanitize(firmware_version)}"""
        result += """crash_id=$crash_id"""
        result += """cfsr=$cfsr"""
        if (stack_trace_addresses.isNotEmpty())
            result += """stack_trace_addresses=$stack_trace_addresses"""
        return result.joinToString(prefix = "FirmwareStackTraceEvent{", separator = ", ", postfix =
                "}")
    }

    /**
     * Each argument defaults to the current value, so copy(firmware_version = "x") changes only
     * that field and keeps unknownFields. The result still passes through the primary constructor.
     */
    fun copy(
        firmware_crash_id: Long = this.firmware_crash_id,
        firmware_crash_cfsr: Long = this.firmware_crash_cfsr,
        firmware_crash_stack_trace_addresses: List<Long> =
                this.firmware_crash_stack_trace_addresses,
        firmware_version: String = this.firmware_version,
        crash_id: Int = this.crash_id,
        cfsr: Int = this.cfsr,
        stack_trace_addresses: List<Int> = this.stack_trace_addresses,
        unknownFields: ByteString = this.unknownFields
    ): FirmwareStackTraceEvent = FirmwareStackTraceEvent(
        firmware_crash_id = firmware_crash_id,
        firmware_crash_cfsr = firmware_crash_cfsr,
        firmware_crash_stack_trace_addresses =
                firmware_crash_stack_trace_addresses,
        firmware_version = firmware_version,
        crash_id = crash_id,
        cfsr = cfsr,
        stack_trace_addresses = stack_trace_addresses,
        unknownFields = unknownFields
    )

    /**
     * A mutable accumulator with the message's defaults. Its setters return this for chaining, and
     * the only checks are the null-element checks in the two list setters.
     */
    class Builder : Message.Builder<FirmwareStackTraceEvent, Builder>() {
        @JvmField
        var firmware_crash_id: Long = 0L

        @JvmField
        var firmware_crash_cfsr: Long = 0L

        @JvmField
        var firmware_crash_stack_trace_addresses: List<Long> = emptyList()

        @JvmField
        var firmware_version: String = ""

        @Deprecated(message = "crash_id is deprecated")
        @JvmField
        var crash_id: Int = 0

        @Deprecated(message = "cfsr is deprecated")
        @JvmField
        var cfsr: Int = 0

        @Deprecated(message = "stack_trace_addresses is deprecated")
        @JvmField
        var stack_trace_addresses: List<Int> = emptyList()

        fun firmware_crash_id(firmware_crash_id: Long): Builder {
            this.firmware_crash_id = firmware_crash_id
            return this
        }

        fun firmware_crash_cfsr(firmware_crash_cfsr: Long): Builder {
            this.firmware_crash_cfsr = firmware_crash_cfsr
            return this
        }

        fun firmware_crash_stack_trace_addresses(
            firmware_crash_stack_trace_addresses: List<Long>
        ): Builder {
            // Rejects a list that holds null entries, which a Java caller can pass despite the
            // Kotlin element type.
            checkElementsNotNull(firmware_crash_stack_trace_addresses)
            this.firmware_crash_stack_trace_addresses =
                    firmware_crash_stack_trace_addresses
            return this
        }

        fun firmware_version(firmware_version: String): Builder {
            this.firmware_version = firmware_version
            return this
        }

        @Deprecated(message = "crash_id is deprecated")
        fun crash_id(crash_id: Int): Builder {
            this.crash_id = crash_id
            return this
        }

        @Deprecated(message = "cfsr is deprecated")
        fun cfsr(cfsr: Int): Builder {
            this.cfsr = cfsr
            return this
        }

        @Deprecated(message = "stack_trace_addresses is deprecated")
        fun stack_trace_addresses(stack_trace_addresses: List<Int>): Builder {
            checkElementsNotNull(stack_trace_addresses)
            this.stack_trace_addresses = stack_trace_addresses
            return this
        }

        // buildUnknownFields() returns whatever addUnknownFields gathered, for example from
        // newBuilder(), so unrecognised tags survive a builder round trip.
        override fun build(): FirmwareStackTraceEvent = FirmwareStackTraceEvent(
            firmware_crash_id = firmware_crash_id,
            firmware_crash_cfsr = firmware_crash_cfsr,
            firmware_crash_stack_trace_addresses =
                    firmware_crash_stack_trace_addresses,
            firmware_version = firmware_version,
            crash_id = crash_id,
            cfsr = cfsr,
            stack_trace_addresses = stack_trace_addresses,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * One adapter serves all encoding and decoding of this type. LENGTH_DELIMITED is how an
         * event is framed when nested inside another message, and the null argument is the
         * identity value, so no instance is treated as an omittable default.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<FirmwareStackTraceEvent> = object :
                ProtoAdapter<FirmwareStackTraceEvent>(
            FieldEncoding.LENGTH_DELIMITED, 
            FirmwareStackTraceEvent::class, 
            "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.FirmwareStackTraceEvent", 
            PROTO_3, 
            null, 
            "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/event_data.proto"
        ) {
            override fun encodedSize(value: FirmwareStackTraceEvent): Int {
                // The count starts from the raw unknown bytes because encode appends them
                // unchanged. Every condition below must mirror encode, or the length prefix
                // written for a nested event would not match the bytes that follow.
                var size = value.unknownFields.size
                if (value.firmware_crash_id != 0L)
                    size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.firmware_crash_id)
                if (value.firmware_crash_cfsr != 0L)
                    size +=
                            ProtoAdapter.UINT64.encodedSizeWithTag(6,
                            value.firmware_crash_cfsr)
                // The lists are always passed; for an empty list the packed adapter adds nothing.
                size +=
                        ProtoAdapter.UINT64.asPacked().encodedSizeWithTag(7,
                        value.firmware_crash_stack_trace_addresses)
                if (value.firmware_version != "")
                    size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.firmware_version)
                if (value.crash_id != 0)
                    size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.crash_id)
                if (value.cfsr != 0)
                    size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.cfsr)
                size +=
                        ProtoAdapter.UINT32.asPacked().encodedSizeWithTag(3,
                        value.stack_trace_addresses)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: FirmwareStackTraceEvent) {
                if (value.firmware_crash_id != 0L)
                    ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.firmware_crash_id)
                if (value.firmware_crash_cfsr != 0L)
                    ProtoAdapter.UINT64.encodeWithTag(writer, 6,
                            value.firmware_crash_cfsr)
                ProtoAdapter.UINT64.asPacked().encodeWithTag(writer, 7,
                        value.firmware_crash_stack_trace_addresses)
                if (value.firmware_version != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.firmware_version)
                if (value.crash_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1,
                        value.crash_id)
                if (value.cfsr != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.cfsr)
                ProtoAdapter.UINT32.asPacked().encodeWithTag(writer, 3,
                        value.stack_trace_addresses)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun encode(writer: ReverseProtoWriter, value: FirmwareStackTraceEvent) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.UINT32.asPacked().encodeWithTag(writer, 3,
                        value.stack_trace_addresses)
                if (value.cfsr != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.cfsr)
                if (value.crash_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1,
                        value.crash_id)
                if (value.firmware_version != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.firmware_version)
                ProtoAdapter.UINT64.asPacked().encodeWithTag(writer, 7,
                        value.firmware_crash_stack_trace_addresses)
                if (value.firmware_crash_cfsr != 0L)
                    ProtoAdapter.UINT64.encodeWithTag(writer, 6,
                            value.firmware_crash_cfsr)
                if (value.firmware_crash_id != 0L)
                    ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.firmware_crash_id)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): FirmwareStackTraceEvent {
                var firmware_crash_id: Long = 0L
                var firmware_crash_cfsr: Long = 0L
                var firmware_crash_stack_trace_addresses: MutableList<Long>? = null
                var firmware_version: String = ""
                var crash_id: Int = 0
                var cfsr: Int = 0
                var stack_trace_addresses: MutableList<Int>? = null
                // forEachTag loops until the message ends and returns the bytes that
                // readUnknownField gathered for tags other than 1 to 7.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> crash_id = ProtoAdapter.UINT32.decode(reader)
                        2 -> cfsr = ProtoAdapter.UINT32.decode(reader)
                        3 -> {
                            // Lists are created lazily, pre-sized from the field's minimum encoded length.
                            if (stack_trace_addresses == null) {
                                // Each varint takes at least one byte, so the length divided by 1
                                // is an upper bound on the element count. Coercing before toInt
                                // stops a length above Int.MAX_VALUE from wrapping to a negative
                                // capacity.
                                val initialCapacity = (reader.nextFieldMinLengthInBytes() / 1)
                                        .coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
                                stack_trace_addresses = ArrayList(initialCapacity)
                            }
                            // The !! holds because the branch above created the list whenever it
                            // was still null.
                            stack_trace_addresses!!.add(ProtoAdapter.UINT32.decode(reader))
                        }
                        4 -> firmware_version = ProtoAdapter.STRING.decode(reader)
                        5 -> firmware_crash_id = ProtoAdapter.UINT64.decode(reader)
                        6 -> firmware_crash_cfsr = ProtoAdapter.UINT64.decode(reader)
                        7 -> {
                            if (firmware_crash_stack_trace_addresses == null) {
                                val initialCapacity = (reader.nextFieldMinLengthInBytes() / 1)
                                        .coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
                                firmware_crash_stack_trace_addresses = ArrayList(initialCapacity)
                            }
                            firmware_crash_stack_trace_addresses!!.add(ProtoAdapter.UINT64.decode(reader))
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Lists that never appeared become emptyList() rather than null, which matches the
                // constructor defaults.
                return FirmwareStackTraceEvent(
                    firmware_crash_id = firmware_crash_id,
                    firmware_crash_cfsr = firmware_crash_cfsr,
                    firmware_crash_stack_trace_addresses =
                            firmware_crash_stack_trace_addresses ?: emptyList(),
                    firmware_version = firmware_version,
                    crash_id = crash_id,
                    cfsr = cfsr,
                    stack_trace_addresses = stack_trace_addresses ?: emptyList(),
                    unknownFields = unknownFields
                )
            }

            // Returns the event with unknownFields cleared. Every known field, including the lists
            // and firmware_version passed here, keeps its value.
            override fun redact(value: FirmwareStackTraceEvent): FirmwareStackTraceEvent =
                    value.copy(
                firmware_crash_stack_trace_addresses =
                        value.firmware_crash_stack_trace_addresses,
                firmware_version = value.firmware_version,
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * A lambda form of construction that sets Builder vars or calls its setters. For example,
         * build { firmware_crash_id = 42L } yields an event with only that field non-default.
         */
        fun build(body: Builder.() -> Unit): FirmwareStackTraceEvent {
            val builder = Builder()
            builder.body()
            return builder.build()
        }

        /**
         * A fixed id for Java serialization of instances; changing it stops previously serialized
         * events from being read back.
         */
        private const val serialVersionUID: Long = 0L
    }
}
