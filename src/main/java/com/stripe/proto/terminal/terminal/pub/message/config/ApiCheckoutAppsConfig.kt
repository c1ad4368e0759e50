/*
 * Models checkout-app configuration as a Wire proto3 message whose only field is an optional
 * nested Donations message, which holds an enabled flag and a string configuration_payload marked
 * redacted. Each message class pairs immutable fields with a mutable Builder and a companion
 * ADAPTER, and the outer ADAPTER delegates to Donations.ADAPTER for sizing, encoding, decoding and
 * redacting tag 1. Unknown fields are kept at each level and written after the known fields.
 * configuration_payload is masked in toString and cleared by redact, so logged or redacted copies
 * do not carry it.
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
import okio.ByteString

/**
 * donations is null when tag 1 was absent; there is no default instance, so callers must
 * null-check before reading its fields.
 */
class ApiCheckoutAppsConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiCheckoutAppsConfig${'$'}Donations#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val `donations`: Donations? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ApiCheckoutAppsConfig, ApiCheckoutAppsConfig.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.donations = donations
    builder.addUnknownFields(unknownFields)
    return builder
  }

  fun copy(donations: Donations? = this.donations, unknownFields: ByteString = this.unknownFields):
      ApiCheckoutAppsConfig = ApiCheckoutAppsConfig(donations, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApiCheckoutAppsConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (donations != other.donations) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null donations adds 0 to the hash, consistent with equals treating two null donations as
      // equal.
      result = result * 37 + (donations?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null donations is left out of the string, so an empty message prints as
    // ApiCheckoutAppsConfig{}.
    if (donations != null) result += """donations=$donations"""
    return result.joinToString(prefix = "ApiCheckoutAppsConfig{", separator = ", ", postfix = "}")
  }

  class Builder : Message.Builder<ApiCheckoutAppsConfig, Builder>() {
    @JvmField
    var donations: Donations? = null

    fun donations(donations: Donations?): Builder {
      this.donations = donations
      return this
    }

    override fun build(): ApiCheckoutAppsConfig = ApiCheckoutAppsConfig(
      donations = donations,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Both fields default to their identity values, false and empty string, which are never written
   * on the wire.
   */
  class Donations(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val `enabled`: Boolean = false,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      jsonName = "configurationPayload",
      label = WireField.Label.OMIT_IDENTITY,
      redacted = true,
      schemaIndex = 1,
    )
    val `configuration_payload`: String = "",
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Donations, Donations.Builder>(ADAPTER, unknownFields) {
    /**
     * The Builder starts from this message's values and unknown fields, so newBuilder().build()
     * yields an equal message.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.enabled = enabled
      builder.configuration_payload = configuration_payload
      builder.addUnknownFields(unknownFields)
      return builder
    }

    fun copy(
      enabled: Boolean = this.enabled,
      configuration_payload: String = this.configuration_payload,
      unknownFields: ByteString = this.unknownFields
    ): Donations = Donations(enabled, configuration_payload, unknownFields)

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Donations) return false
      if (unknownFields != other.unknownFields) return false
      if (enabled != other.enabled) return false
      if (configuration_payload != other.configuration_payload) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + enabled.hashCode()
        result = result * 37 + configuration_payload.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """enabled=$enabled"""
      // The payload is never printed because its field is redacted; the same mask appears whatever
      // the content, even when empty.
      result += """configuration_payload=██"""
      return result.joinToString(prefix = "Donations{", separator = ", ", postfix = "}")
    }

    class Builder : Message.Builder<Donations, Builder>() {
      @JvmField
      var enabled: Boolean = false

      @JvmField
      var configuration_payload: String = ""

      fun enabled(enabled: Boolean): Builder {
        this.enabled = enabled
        return this
      }

      fun configuration_payload(configuration_payload: String): Builder {
        this.configuration_payload = configuration_payload
        return this
      }

      override fun build(): Donations = Donations(
        enabled = enabled,
        configuration_payload = configuration_payload,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Donations> = object : ProtoAdapter<Donations>(
        FieldEncoding.LENGTH_DELIMITED,
        Donations::class,
        "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ApiCheckoutAppsConfig.Donations",
        Syntax.PROTO_3,
        null,
        "src/proto/com/stripe/terminal/terminal/pub/message/config/checkout_apps_config.proto"
      ) {
        override fun encodedSize(value: Donations): Int {
          var size = value.unknownFields.size
          if (value.enabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enabled)
          // Payload size example: "abc" costs 1 key byte, 1 length byte and 3 content bytes, 5 in
          // all; with enabled true the whole Donations body is 7 bytes.
          if (value.configuration_payload != "")
              size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.configuration_payload)
          return size
        }

        override fun encode(writer: ProtoWriter, value: Donations) {
          if (value.enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled)
          if (value.configuration_payload != "")
              ProtoAdapter.STRING.encodeWithTag(writer, 2, value.configuration_payload)
          writer.writeBytes(value.unknownFields)
        }

        // Mirror of the forward encode: unknown fields, then tag 2, then tag 1, so the reverse
        // writer ends with the order tag 1, tag 2, unknown fields.
        override fun encode(writer: ReverseProtoWriter, value: Donations) {
          writer.writeBytes(value.unknownFields)
          if (value.configuration_payload != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
              value.configuration_payload)
          if (value.enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled)
        }

        override fun decode(reader: ProtoReader): Donations {
          var enabled: Boolean = false
          var configuration_payload: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> enabled = ProtoAdapter.BOOL.decode(reader)
              // A later occurrence of a tag replaces the earlier value; every tag other than 1 and
              // 2 is collected into unknownFields by forEachTag.
              2 -> configuration_payload = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Donations(
            enabled = enabled,
            configuration_payload = configuration_payload,
            unknownFields = unknownFields
          )
        }

        // Clears the redacted payload to empty and drops unknown fields, keeping enabled.
        override fun redact(value: Donations): Donations = value.copy(
          configuration_payload = "",
          unknownFields = ByteString.EMPTY
        )
      }

      fun build(body: Builder.() -> Unit): Donations {
        val builder = Builder()
        builder.body()
        return builder.build()
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ApiCheckoutAppsConfig> = object : ProtoAdapter<ApiCheckoutAppsConfig>(
      FieldEncoding.LENGTH_DELIMITED,
      ApiCheckoutAppsConfig::class,
      "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ApiCheckoutAppsConfig",
      Syntax.PROTO_3,
      null,
      "src/proto/com/stripe/terminal/terminal/pub/message/config/checkout_apps_config.proto"
    ) {
      override fun encodedSize(value: ApiCheckoutAppsConfig): Int {
        var size = value.unknownFields.size
        if (value.donations != null)
            // A present donations is written as length-delimited tag 1: the 7-byte Donations body
            // from the example above becomes 9 bytes with its key and length byte.
            size += Donations.ADAPTER.encodedSizeWithTag(1, value.donations)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ApiCheckoutAppsConfig) {
        if (value.donations != null) Donations.ADAPTER.encodeWithTag(writer, 1, value.donations)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ApiCheckoutAppsConfig) {
        writer.writeBytes(value.unknownFields)
        if (value.donations != null) Donations.ADAPTER.encodeWithTag(writer, 1, value.donations)
      }

      override fun decode(reader: ProtoReader): ApiCheckoutAppsConfig {
        var donations: Donations? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A second tag 1 replaces the first Donations instead of combining with it.
            1 -> donations = Donations.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ApiCheckoutAppsConfig(
          donations = donations,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested message through Donations.ADAPTER so its payload is cleared too; a null
      // donations stays null.
      override fun redact(value: ApiCheckoutAppsConfig): ApiCheckoutAppsConfig = value.copy(
        donations = value.donations?.let(Donations.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Builder-lambda entry point, for example build { donations = Donations(enabled = true) }.
     */
    fun build(body: Builder.() -> Unit): ApiCheckoutAppsConfig {
      val builder = Builder()
      builder.body()
      return builder.build()
    }

    private const val serialVersionUID: Long = 0L
  }
}
