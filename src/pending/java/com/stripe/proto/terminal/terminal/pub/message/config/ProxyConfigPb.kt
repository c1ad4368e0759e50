/*
 * Holds a proxy configuration as protobuf messages and converts it to and from the wire format.
 * ProxyConfigPb has one oneof field, "config", whose only variant is a nested ProxyPacFileConfig
 * that carries a URL, a file name and a checksum. Both classes are immutable; each has a Builder
 * for step-by-step construction, and newBuilder or copy give edited versions. Each class has a
 * companion ADAPTER that sizes, encodes, decodes and redacts it, and the outer adapter calls the
 * nested adapter for tag 1. Unrecognised tags are kept as unknownFields and written back out when
 * the message is encoded.
 */
package com.stripe.proto.terminal.terminal.pub.message.config

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import com.stripe.proto.model.common.UrlPb
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * pac_file_config is the only member of the "config" oneof, so null means that no variant is set.
 */
class ProxyConfigPb(
    @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ProxyConfigPb${'$'}ProxyPacFileConfig#ADAPTER",
        oneofName = "config",
        jsonName = "pacFileConfig",
        schemaIndex = 0,
    )
    val pac_file_config: ProxyPacFileConfig? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ProxyConfigPb, ProxyConfigPb.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies the field and the preserved unknown bytes into a new Builder, so later edits to the
     * builder leave this instance unchanged.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.pac_file_config = pac_file_config
        builder.addUnknownFields(unknownFields)
        return builder
    }

    fun copy(pac_file_config: ProxyPacFileConfig?=this.pac_file_config, unknownFields: ByteString =
            this.unknownFields): ProxyConfigPb = ProxyConfigPb(pac_file_config, unknownFields)

    /**
     * Unknown fields take part in equality, so two messages with the same config but different
     * preserved bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProxyConfigPb) return false
        if (unknownFields != other.unknownFields) return false
        if (pac_file_config != other.pac_file_config) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means "not computed yet"; a
     * message whose hash works out to 0 is recomputed on every call. With unknown-field hash u and
     * config hash c, the result is u*37 + c.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (pac_file_config?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * A null config is left out entirely, so an empty message prints as "ProxyConfigPb{}".
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (pac_file_config != null) result += """pac_file_config=$pac_file_config"""
        return result.joinToString(prefix = "ProxyConfigPb{", separator = ", ", postfix = "}")
    }

    /**
     * Mutable builder; build() collects any bytes added through addUnknownFields into the new
     * message.
     */
    class Builder : Message.Builder<ProxyConfigPb, Builder>() {
        @JvmField
        var pac_file_config: ProxyPacFileConfig? = null

        override fun build(): ProxyConfigPb = ProxyConfigPb(
            pac_file_config = pac_file_config,
            unknownFields = buildUnknownFields()
        )

        fun pac_file_config(pac_file_config: ProxyPacFileConfig?): Builder {
            this.pac_file_config = pac_file_config
            return this
        }
    }

    /**
     * The OMIT_IDENTITY labels mean proto3 defaults (a null URL or empty strings) are not written
     * on the wire, so "unset" and "set to default" read back the same.
     */
    class ProxyPacFileConfig(
        @field:WireField(
            tag = 1,
            adapter = "com.stripe.proto.model.common.UrlPb#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "presignedS3Url",
            schemaIndex = 0,
        )
        val presigned_s3_url: UrlPb? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            redacted = true,
            jsonName = "originalFileName",
            schemaIndex = 1,
        )
        val original_file_name: String = "",
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "sha256Checksum",
            schemaIndex = 2,
        )
        val sha256_checksum: String = "",
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<ProxyPacFileConfig, ProxyPacFileConfig.Builder>(ADAPTER, unknownFields) {
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.presigned_s3_url = presigned_s3_url
            builder.original_file_name = original_file_name
            builder.sha256_checksum = sha256_checksum
            builder.addUnknownFields(unknownFields)
            return builder
        }

        fun copy(
            presigned_s3_url: UrlPb? = this.presigned_s3_url,
            original_file_name: String = this.original_file_name,
            sha256_checksum: String = this.sha256_checksum,
            unknownFields: ByteString = this.unknownFields,
        ): ProxyPacFileConfig = ProxyPacFileConfig(presigned_s3_url, original_file_name,
                sha256_checksum, unknownFields)

        /**
         * Fields are compared in declaration order after the unknown bytes, and any difference
         * returns false.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is ProxyPacFileConfig) return false
            if (unknownFields != other.unknownFields) return false
            if (presigned_s3_url != other.presigned_s3_url) return false
            if (original_file_name != other.original_file_name) return false
            if (sha256_checksum != other.sha256_checksum) return false
            return true
        }

        /**
         * Folds four hashes with multiplier 37: ((u*37 + url)*37 + name)*37 + sha, where a null
         * URL counts as 0.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (presigned_s3_url?.hashCode() ?: 0)
                result = result * 37 + original_file_name.hashCode()
                result = result * 37 + sha256_checksum.hashCode()
                hashCode = result
            }
            return result
        }

        /**
         * original_file_name is marked redacted in its annotation, so it always prints as a fixed
         * mask and never as its value. The checksum is passed through sanitize, and the URL is
         * printed only when it is non-null.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (presigned_s3_url != null) result += """presigned_s3_url=$presigned_s3_url"""
            result += """original_file_name=██"""
            result += """sha256_checksum=${sha256_checksum.sanitize()}"""
            return result.joinToString(prefix = "ProxyPacFileConfig{", separator = ", ", postfix =
                    "}")
        }

        /**
         * Fields start at the same proto3 defaults as the constructor, so calling build() on an
         * untouched builder gives an empty config.
         */
        class Builder : Message.Builder<ProxyPacFileConfig, Builder>() {
            @JvmField
            var presigned_s3_url: UrlPb? = null

            @JvmField
            var original_file_name: String = ""

            @JvmField
            var sha256_checksum: String = ""

            override fun build(): ProxyPacFileConfig = ProxyPacFileConfig(
                presigned_s3_url = presigned_s3_url,
                original_file_name = original_file_name,
                sha256_checksum = sha256_checksum,
                unknownFields = buildUnknownFields()
            )

            fun presigned_s3_url(presigned_s3_url: UrlPb?): Builder {
                this.presigned_s3_url = presigned_s3_url
                return this
            }

            fun original_file_name(original_file_name: String): Builder {
                this.original_file_name = original_file_name
                return this
            }

            fun sha256_checksum(sha256_checksum: String): Builder {
                this.sha256_checksum = sha256_checksum
                return this
            }
        }

        companion object {
            /**
             * Encoded as a length-delimited proto3 message and registered under the type URL
             * shown, which other code can use to identify packed values.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<ProxyPacFileConfig> = object : ProtoAdapter<ProxyPacFileConfig>
                    (
                FieldEncoding.LENGTH_DELIMITED, 
                ProxyPacFileConfig::class, 
                "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ProxyConfigPb.ProxyPacFileConfig", 
                Syntax.PROTO_3, 
                null, 
                "src/proto/com/stripe/terminal/terminal/pub/message/config/proxy_config.proto"
            ) {
                // Must skip the same fields that encode skips, or the size prefix would not match
                // the bytes written. A null URL adds 0. Each empty string is skipped, so a config
                // with only a 64-character checksum adds 1 tag byte, 1 length byte and 64 data
                // bytes, plus any unknown bytes.
                override fun encodedSize(value: ProxyPacFileConfig): Int {
                    var size = value.unknownFields.size
                    size += UrlPb.ADAPTER.encodedSizeWithTag(1, value.presigned_s3_url)
                    if (value.original_file_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.original_file_name)
                    if (value.sha256_checksum != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.sha256_checksum)
                    return size
                }

                // Writes tags 1, 2 and 3 in ascending order and then appends the preserved unknown
                // bytes last.
                override fun encode(writer: ProtoWriter, value: ProxyPacFileConfig) {
                    UrlPb.ADAPTER.encodeWithTag(writer, 1, value.presigned_s3_url)
                    if (value.original_file_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                            value.original_file_name)
                    if (value.sha256_checksum != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                            value.sha256_checksum)
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its buffer from the end, so the calls run in the
                // opposite order to the forward encode and the resulting byte layout is the same.
                override fun encode(writer: ReverseProtoWriter, value: ProxyPacFileConfig) {
                    writer.writeBytes(value.unknownFields)
                    if (value.sha256_checksum != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                            value.sha256_checksum)
                    if (value.original_file_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                            value.original_file_name)
                    UrlPb.ADAPTER.encodeWithTag(writer, 1, value.presigned_s3_url)
                }

                // Locals start at proto3 defaults, so absent tags keep null or "". If a tag
                // appears more than once, each assignment replaces the earlier value, so the last
                // occurrence wins. Unrecognised tags are read by readUnknownField and returned by
                // forEachTag as the unknownFields bytes.
                override fun decode(reader: ProtoReader): ProxyPacFileConfig {
                    var presigned_s3_url: UrlPb? = null
                    var original_file_name: String = ""
                    var sha256_checksum: String = ""
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> presigned_s3_url = UrlPb.ADAPTER.decode(reader)
                            2 -> original_file_name = ProtoAdapter.STRING.decode(reader)
                            3 -> sha256_checksum = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return ProxyPacFileConfig(
                        presigned_s3_url = presigned_s3_url,
                        original_file_name = original_file_name,
                        sha256_checksum = sha256_checksum,
                        unknownFields = unknownFields
                    )
                }

                // Redacts the URL through its own adapter, clears the file name to "", keeps the
                // checksum as it is and drops all unknown bytes.
                override fun redact(value: ProxyPacFileConfig): ProxyPacFileConfig =
                        value.copy(presigned_s3_url = value.presigned_s3_url?.let(UrlPb.ADAPTER::redact),
                                original_file_name = "", sha256_checksum = value.sha256_checksum,
                        unknownFields = ByteString.EMPTY)
            }

            private const val serialVersionUID: Long = 0L

            /**
             * Lets callers configure a new Builder in a lambda and get the built message in one
             * expression.
             */
            inline fun build(body: ProxyPacFileConfig.Builder.() -> Unit): ProxyPacFileConfig =
                    ProxyPacFileConfig.Builder().apply(body).build()
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ProxyConfigPb> = object : ProtoAdapter<ProxyConfigPb>(
            FieldEncoding.LENGTH_DELIMITED, 
            ProxyConfigPb::class, 
            "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ProxyConfigPb", 
            Syntax.PROTO_3, 
            null, 
            "src/proto/com/stripe/terminal/terminal/pub/message/config/proxy_config.proto"
        ) {
            // The config is not checked against a default value. A non-null config with all fields
            // empty is still counted as tag 1 with a zero-length body, because its presence
            // selects the oneof variant.
            override fun encodedSize(value: ProxyConfigPb): Int {
                var size = value.unknownFields.size
                size += ProxyPacFileConfig.ADAPTER.encodedSizeWithTag(1, value.pac_file_config)
                return size
            }

            // Tag 1 is skipped only when the config is null, and the unknown bytes follow it.
            override fun encode(writer: ProtoWriter, value: ProxyConfigPb) {
                ProxyPacFileConfig.ADAPTER.encodeWithTag(writer, 1, value.pac_file_config)
                writer.writeBytes(value.unknownFields)
            }

            // Runs in reverse order because the reverse writer builds the output from the end.
            override fun encode(writer: ReverseProtoWriter, value: ProxyConfigPb) {
                writer.writeBytes(value.unknownFields)
                ProxyPacFileConfig.ADAPTER.encodeWithTag(writer, 1, value.pac_file_config)
            }

            // Only tag 1 is recognised; every other tag is kept in unknownFields. A missing tag
            // leaves pac_file_config null, meaning no variant is set.
            override fun decode(reader: ProtoReader): ProxyConfigPb {
                var pac_file_config: ProxyPacFileConfig? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> pac_file_config = ProxyPacFileConfig.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ProxyConfigPb(
                    pac_file_config = pac_file_config,
                    unknownFields = unknownFields
                )
            }

            // Passes the nested config to its adapter's redact, which masks the file name, and
            // drops the outer unknown bytes; a null config stays null.
            override fun redact(value: ProxyConfigPb): ProxyConfigPb =
                    value.copy(pac_file_config = value.pac_file_config?.let(ProxyPacFileConfig.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Builder DSL for the outer message; for example, build { pac_file_config = cfg } gives a
         * message with the PAC variant set.
         */
        inline fun build(body: Builder.() -> Unit): ProxyConfigPb = Builder().apply(body).build()
    }
}
