/*
 * Holds a protobuf response with a SIM swap status and an activation code, and converts it to and
 * from the Wire binary format. Instances are immutable. Changes go through newBuilder or copy, and
 * build produces a new instance. The companion ADAPTER does all wire work: it sizes, writes and
 * reads the two fields, and keeps any unrecognised tags as unknownFields. Those bytes survive a
 * decode then encode round trip, and they take part in equality and hashing.
 */
package com.stripe.proto.api.armada

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Both fields use proto3 identity defaults, UNSPECIFIED and the empty string. A field holding its
 * default is left out of the encoding, so a default value and an absent field decode to the same
 * instance.
 */
class CheckSimStatusResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.api.armada.CheckSimStatusResponse${'$'}SimSwapStatus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "simSwapStatus",
        schemaIndex = 0,
    )
    @JvmField
    val sim_swap_status: CheckSimStatusResponse.SimSwapStatus = SimSwapStatus.SIM_SWAP_STATUS_UNSPECIFIED,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "activationCode",
        schemaIndex = 1,
    )
    @JvmField
    val activation_code: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CheckSimStatusResponse, CheckSimStatusResponse.Builder>(ADAPTER, unknownFields) {
    /**
     * Carries unknownFields into the builder so that build reproduces them, and an edited message
     * keeps tags this type does not model.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.sim_swap_status = sim_swap_status
        builder.activation_code = activation_code
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Compares unknownFields as well, so two messages with equal known fields but different
     * retained bytes are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CheckSimStatusResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (sim_swap_status != other.sim_swap_status) return false
        if (activation_code != other.activation_code) return false
        return true
    }

    /**
     * Caches the result in the inherited hashCode field and uses 0 to mean not yet computed. A
     * hash that really comes out as 0 is recomputed on every call, with the same result.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + sim_swap_status.hashCode()
            result = result * 37 + activation_code.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * The activation code passes through sanitize, and the enum prints by its constant name.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """sim_swap_status=$sim_swap_status"""
        result += """activation_code=${sanitize(activation_code)}"""
        return result.joinToString(prefix = "CheckSimStatusResponse{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps the current value, including the retained unknown bytes.
     */
    fun copy(
        sim_swap_status: CheckSimStatusResponse.SimSwapStatus = this.sim_swap_status,
        activation_code: String = this.activation_code,
        unknownFields: ByteString = this.unknownFields,
    ): CheckSimStatusResponse = CheckSimStatusResponse(sim_swap_status, activation_code, unknownFields)

    /**
     * Each constant carries the integer used on the wire, and decoding matches on that number
     * rather than on the constant's position.
     */
    enum class SimSwapStatus(
        override val value: Int,
    ) : WireEnum {
        SIM_SWAP_STATUS_UNSPECIFIED(0),
        SIM_SWAP_REQUIRED(1),
        SIM_SWAP_NOT_REQUIRED(2),
        ;

        companion object {
            /**
             * UNSPECIFIED is given as the identity value, which matches the skip checks in the
             * message adapter.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<SimSwapStatus> = object : EnumAdapter<SimSwapStatus>(
                SimSwapStatus::class,
                Syntax.PROTO_3,
                SIM_SWAP_STATUS_UNSPECIFIED
            ) {
                override fun fromValue(`value`: Int): SimSwapStatus? = SimSwapStatus.fromValue(value)
            }

            /**
             * Returns null for any number not listed, for example 5. The decode below catches that
             * case, so a newer status survives as an unknown field.
             */
            @JvmStatic
            fun fromValue(`value`: Int): SimSwapStatus? = when (value) {
                0 -> SIM_SWAP_STATUS_UNSPECIFIED
                1 -> SIM_SWAP_REQUIRED
                2 -> SIM_SWAP_NOT_REQUIRED
                else -> null
            }
        }
    }

    /**
     * The mutable fields start at the same defaults as the constructor, so building without
     * setting anything gives an empty message.
     */
    class Builder : Message.Builder<CheckSimStatusResponse, Builder>() {
        @JvmField
        var sim_swap_status: CheckSimStatusResponse.SimSwapStatus = SimSwapStatus.SIM_SWAP_STATUS_UNSPECIFIED

        @JvmField
        var activation_code: String = ""

        fun sim_swap_status(sim_swap_status: CheckSimStatusResponse.SimSwapStatus) = apply { this.sim_swap_status = sim_swap_status }

        fun activation_code(activation_code: String) = apply { this.activation_code = activation_code }

        /**
         * buildUnknownFields returns the bytes collected through addUnknownFields, such as those
         * copied in by newBuilder.
         */
        override fun build(): CheckSimStatusResponse = CheckSimStatusResponse(sim_swap_status, activation_code, buildUnknownFields())
    }

    companion object {
        /**
         * The type URL and source path identify the message for the library, for example when it
         * is packed in an Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<CheckSimStatusResponse> = object : ProtoAdapter<CheckSimStatusResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            CheckSimStatusResponse::class,
            "type.googleapis.com/com.stripe.proto.api.armada.CheckSimStatusResponse",
            Syntax.PROTO_3,
            null,
            "src/proto/com/stripe/terminal/terminal/pub/api/armada/armada_service.proto"
        ) {
            // Counts only fields that encode will write. For example, SIM_SWAP_REQUIRED takes 2
            // bytes (key and varint), and an activation code "AB" takes 4 (key, length, two
            // bytes), for 6 plus the unknown bytes.
            override fun encodedSize(`value`: CheckSimStatusResponse): Int {
                var size = value.unknownFields.size
                if (value.sim_swap_status != SimSwapStatus.SIM_SWAP_STATUS_UNSPECIFIED) {
                    size += CheckSimStatusResponse.SimSwapStatus.ADAPTER.encodedSizeWithTag(1, value.sim_swap_status)
                }
                if (value.activation_code != "") {
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.activation_code)
                }
                return size
            }

            // Writes fields in tag order and appends the retained unknown bytes last.
            override fun encode(writer: ProtoWriter, `value`: CheckSimStatusResponse) {
                if (value.sim_swap_status != SimSwapStatus.SIM_SWAP_STATUS_UNSPECIFIED) {
                    CheckSimStatusResponse.SimSwapStatus.ADAPTER.encodeWithTag(writer, 1, value.sim_swap_status)
                }
                if (value.activation_code != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.activation_code)
                }
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills from the end, so steps run in the opposite order. The
            // output is the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: CheckSimStatusResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.activation_code != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.activation_code)
                }
                if (value.sim_swap_status != SimSwapStatus.SIM_SWAP_STATUS_UNSPECIFIED) {
                    CheckSimStatusResponse.SimSwapStatus.ADAPTER.encodeWithTag(writer, 1, value.sim_swap_status)
                }
            }

            // Locals start at the defaults so that an omitted field decodes to its identity value.
            // If a tag repeats, the last occurrence wins.
            override fun decode(reader: ProtoReader): CheckSimStatusResponse {
                var sim_swap_status: CheckSimStatusResponse.SimSwapStatus = SimSwapStatus.SIM_SWAP_STATUS_UNSPECIFIED
                var activation_code = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An unmapped enum number leaves the status UNSPECIFIED, and its raw
                        // varint is stored with tag 1 so that re-encoding emits it unchanged.
                        1 -> try {
                            sim_swap_status = CheckSimStatusResponse.SimSwapStatus.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> activation_code = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CheckSimStatusResponse(
                    sim_swap_status = sim_swap_status,
                    activation_code = activation_code,
                    unknownFields = unknownFields
                )
            }

            // Only the retained unknown bytes are dropped, and both known fields are copied as
            // they are.
            override fun redact(`value`: CheckSimStatusResponse): CheckSimStatusResponse {
                return value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Lets callers configure a Builder in a lambda and get the built message in one
         * expression.
         */
        inline fun build(body: Builder.() -> Unit): CheckSimStatusResponse = Builder().apply(body).build()
    }
}
