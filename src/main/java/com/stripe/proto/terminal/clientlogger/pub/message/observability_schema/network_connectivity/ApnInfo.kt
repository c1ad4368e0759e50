/*
 * Holds five scalar fields (three strings and two 32-bit integers) as an immutable protobuf
 * message and converts it to and from bytes with the Wire library. Changes go through newBuilder
 * or copy, and both carry the unknownFields bytes along, so tags this schema does not define
 * survive a decode, modify and encode round trip. The companion ADAPTER does all wire work. Its
 * encodedSize and both encode overloads skip any field still at its default of empty string or
 * zero. Its decode fills tags that are absent with those same defaults.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity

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
 * OMIT_IDENTITY means a field equal to its default is treated as absent. A message built with
 * apn_name "" and one that never set it encode to the same bytes.
 */
class ApnInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "apnName",
        schemaIndex = 0,
    )
    @JvmField
    val apn_name: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    @JvmField
    val mcc: Int = 0,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    @JvmField
    val mnc: Int = 0,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    @JvmField
    val apn: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    @JvmField
    val type: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ApnInfo, ApnInfo.Builder>(ADAPTER, unknownFields) {

    /**
     * Copies every field plus unknownFields into a fresh Builder, so newBuilder().build() gives an
     * instance equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.apn_name = apn_name
        builder.mcc = mcc
        builder.mnc = mnc
        builder.apn = apn
        builder.type = type
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes take part in equality. Two messages with the same five known values but
     * different unrecognized tags compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ApnInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (apn_name != other.apn_name) return false
        if (mcc != other.mcc) return false
        if (mnc != other.mnc) return false
        if (apn != other.apn) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        // Reuses the hash cached in the base class's hashCode field. Because 0 also means "not yet
        // computed", a message whose hash works out to 0 is recomputed on every call.
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        // Each step multiplies the running value by 37 before adding the next field's hash, so the
        // order of fields changes the result.
        result = result * 37 + apn_name.hashCode()
        result = result * 37 + mcc.hashCode()
        result = result * 37 + mnc.hashCode()
        result = result * 37 + apn.hashCode()
        result = result * 37 + type.hashCode()
        hashCode = result
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Strings pass through sanitize before being embedded, while the two integers print as
        // they are, giving output such as ApnInfo{apn_name=..., mcc=310, mnc=0, ...}.
        result += """apn_name=${sanitize(apn_name)}"""
        result += """mcc=$mcc"""
        result += """mnc=$mnc"""
        result += """apn=${sanitize(apn)}"""
        result += """type=${sanitize(type)}"""
        return result.joinToString(prefix = "ApnInfo{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this instance's value. Passing unknownFields = ByteString.EMPTY
     * is how redact drops unrecognized tags.
     */
    fun copy(
        apn_name: String = this.apn_name,
        mcc: Int = this.mcc,
        mnc: Int = this.mnc,
        apn: String = this.apn,
        type: String = this.type,
        unknownFields: ByteString = this.unknownFields,
    ): ApnInfo = ApnInfo(apn_name, mcc, mnc, apn, type, unknownFields)

    /**
     * Mutable counterpart that starts at the same defaults as the constructor. Setters return this
     * for chaining, and build() takes a snapshot of the current values plus any bytes added
     * through addUnknownFields.
     */
    class Builder : Message.Builder<ApnInfo, Builder>() {
        @JvmField
        var apn_name: String = ""

        @JvmField
        var mcc: Int = 0

        @JvmField
        var mnc: Int = 0

        @JvmField
        var apn: String = ""

        @JvmField
        var type: String = ""

        /**
         * APN's name field.
         */
        fun apn_name(apn_name: String): Builder {
            this.apn_name = apn_name
            return this
        }

        /**
         * Mobile Country Code.
         */
        fun mcc(mcc: Int): Builder {
            this.mcc = mcc
            return this
        }

        /**
         * Mobile Network Code.
         */
        fun mnc(mnc: Int): Builder {
            this.mnc = mnc
            return this
        }

        /** APN name field. */
        fun apn(apn: String): Builder {
            this.apn = apn
            return this
        }

        /**
         * APN type field.
         */
        fun type(type: String): Builder {
            this.type = type
            return this
        }

        // Creates a new immutable ApnInfo on each call, so reusing the builder afterwards does not
        // alter instances already built.
        override fun build(): ApnInfo =
            ApnInfo(apn_name, mcc, mnc, apn, type, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ApnInfo> = object : ProtoAdapter<ApnInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            ApnInfo::class,
            "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.network_connectivity.ApnInfo",
            Syntax.PROTO_3,
            null,
            "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/network_connectivity/network_connectivity_model.proto"
        ) {
            // Must agree byte for byte with encode. Size starts with the raw unknown bytes and
            // adds tag-plus-value length only for fields that are not at their default. For mcc =
            // 310, the key for tag 2 takes one byte and the varint 310 takes two, adding 3. For
            // mcc = 0, nothing is added.
            override fun encodedSize(value: ApnInfo): Int {
                var size = value.unknownFields.size
                if (value.apn_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.apn_name)
                if (value.mcc != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.mcc)
                if (value.mnc != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.mnc)
                if (value.apn != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.apn)
                if (value.type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.type)
                return size
            }

            // Writes known fields in ascending tag order, then appends unknownFields unchanged, so
            // re-encoding a decoded message puts foreign tags after the known ones.
            override fun encode(writer: ProtoWriter, value: ApnInfo) {
                if (value.apn_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.apn_name)
                if (value.mcc != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.mcc)
                if (value.mnc != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.mnc)
                if (value.apn != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.apn)
                if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.type)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its output from the end backwards, so the steps run in the
            // opposite order: unknownFields first, then tag 5 down to tag 1. This yields the same
            // byte layout as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: ApnInfo) {
                writer.writeBytes(value.unknownFields)
                if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.type)
                if (value.apn != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.apn)
                if (value.mnc != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.mnc)
                if (value.mcc != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.mcc)
                if (value.apn_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.apn_name)
            }

            // Locals start at the proto3 defaults, so a tag missing from the input leaves its
            // field at "" or 0. If a tag appears more than once, the later value overwrites the
            // earlier one.
            override fun decode(reader: ProtoReader): ApnInfo {
                var apn_name = ""
                var mcc = 0
                var mnc = 0
                var apn = ""
                var type = ""
                // Tags outside 1 to 5 go to readUnknownField. forEachTag returns the bytes it
                // collected that way, and those become the new message's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> apn_name = ProtoAdapter.STRING.decode(reader)
                        2 -> mcc = ProtoAdapter.INT32.decode(reader)
                        3 -> mnc = ProtoAdapter.INT32.decode(reader)
                        4 -> apn = ProtoAdapter.STRING.decode(reader)
                        5 -> type = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ApnInfo(apn_name, mcc, mnc, apn, type, unknownFields)
            }

            // Returns a copy with unknownFields emptied. All five known fields, including the
            // strings, are kept as they are.
            override fun redact(value: ApnInfo): ApnInfo = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Lets callers write ApnInfo.build { mcc = 310 }. Any field not assigned inside the lambda
         * stays at its default.
         */
        fun build(body: Builder.() -> Unit): ApnInfo = Builder().apply(body).build()
    }
}
