/*
 * Holds a proto3 message with a list of session token entries, each with a token string, an
 * unsigned 64-bit expiration and an account id, and converts it to and from the protobuf wire
 * format through Wire. Each message class pairs read-only fields with a mutable Builder and a
 * companion ProtoAdapter that sizes, encodes, decodes and redacts it. The outer adapter hands
 * every list element to the inner adapter. A field holding its proto3 default is skipped on write
 * and comes back as that default on read, while unrecognised tags are kept as unknown-field bytes
 * and written back out.
 */
package com.stripe.proto.model.auth

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

class LocalSessionTokenDatabase(
  local_session_tokens: List<LocalSessionToken> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LocalSessionTokenDatabase, LocalSessionTokenDatabase.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.model.auth.LocalSessionTokenDatabase\$LocalSessionToken#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "localSessionTokens",
    schemaIndex = 0
  )
  /**
   * Entries keep wire order, because decode appends each tag-1 record as it reads it.
   */
  @JvmField
  val local_session_tokens: List<LocalSessionToken> = immutableCopyOf("local_session_tokens",
      local_session_tokens)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Hidden from Kotlin, where copy takes its place; it loads the current list and the
   * unknown-field bytes into a fresh Builder, so calling build() on it right away gives an equal
   * message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.local_session_tokens = local_session_tokens
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Each argument defaults to the current value, so copy(local_session_tokens = emptyList())
   * clears the list but keeps the preserved unknown fields.
   */
  fun copy(
    local_session_tokens: List<LocalSessionToken> = this.local_session_tokens,
    unknownFields: ByteString = this.unknownFields,
  ): LocalSessionTokenDatabase = LocalSessionTokenDatabase(local_session_tokens, unknownFields)

  /**
   * Unknown fields take part in equality, so two databases with the same tokens but different
   * preserved unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LocalSessionTokenDatabase) return false
    if (unknownFields != other.unknownFields) return false
    if (local_session_tokens != other.local_session_tokens) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning "not yet computed". A
   * message whose real hash is 0 is recomputed on every call, which costs time but gives the same
   * answer.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + local_session_tokens.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so an empty database prints as LocalSessionTokenDatabase{}.
    if (local_session_tokens.isNotEmpty()) result += """local_session_tokens=$local_session_tokens"""
    return result.joinToString(prefix = "LocalSessionTokenDatabase{", separator = ", ", postfix =
        "}")
  }

  class Builder : Message.Builder<LocalSessionTokenDatabase, Builder>() {
    @JvmField
    var local_session_tokens: List<LocalSessionToken> = emptyList()

    /**
     * Rejects null elements passed in from Java before storing the list; build() then hands this
     * list to the constructor.
     */
    fun local_session_tokens(local_session_tokens: List<LocalSessionToken>): Builder {
      checkElementsNotNull(local_session_tokens)
      this.local_session_tokens = local_session_tokens
      return this
    }

    override fun build(): LocalSessionTokenDatabase = LocalSessionTokenDatabase(local_session_tokens,
        buildUnknownFields())
  }

  /**
   * Equality, hashing and the adapter all cover exactly these three fields plus unknownFields; a
   * new field has to be added to each of them and to Builder and copy.
   */
  class LocalSessionToken(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "localSessionToken",
      redacted = true,
      schemaIndex = 0
    )
    @JvmField
    val local_session_token: String = "",
    @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1
    )
    @JvmField
    val expiration: Long = 0L,
    @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "accountId",
      schemaIndex = 2
    )
    @JvmField
    val account_id: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<LocalSessionToken,
      LocalSessionToken.Builder>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.local_session_token = local_session_token
      builder.expiration = expiration
      builder.account_id = account_id
      builder.addUnknownFields(unknownFields)
      return builder
    }

    fun copy(
      local_session_token: String = this.local_session_token,
      expiration: Long = this.expiration,
      account_id: String = this.account_id,
      unknownFields: ByteString = this.unknownFields,
    ): LocalSessionToken = LocalSessionToken(local_session_token, expiration, account_id,
        unknownFields)

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is LocalSessionToken) return false
      if (unknownFields != other.unknownFields) return false
      if (local_session_token != other.local_session_token) return false
      if (expiration != other.expiration) return false
      if (account_id != other.account_id) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + local_session_token.hashCode()
        result = result * 37 + expiration.hashCode()
        result = result * 37 + account_id.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The token is marked redacted, so it is never printed: a fixed mask appears whatever its
      // value, even when it is empty.
      result += """local_session_token=██"""
      result += """expiration=$expiration"""
      result += """account_id=${sanitize(account_id)}"""
      return result.joinToString(prefix = "LocalSessionToken{", separator = ", ", postfix = "}")
    }

    class Builder : Message.Builder<LocalSessionToken, Builder>() {
      @JvmField
      var local_session_token: String = ""

      @JvmField
      var expiration: Long = 0L

      @JvmField
      var account_id: String = ""

      fun local_session_token(local_session_token: String): Builder {
        this.local_session_token = local_session_token
        return this
      }

      fun expiration(expiration: Long): Builder {
        this.expiration = expiration
        return this
      }

      fun account_id(account_id: String): Builder {
        this.account_id = account_id
        return this
      }

      override fun build(): LocalSessionToken = LocalSessionToken(local_session_token, expiration,
          account_id, buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<LocalSessionToken> = object : ProtoAdapter<LocalSessionToken>(
        FieldEncoding.LENGTH_DELIMITED,
        LocalSessionToken::class,
        "type.googleapis.com/com.stripe.proto.model.auth.LocalSessionTokenDatabase.LocalSessionToken",
        PROTO_3,
        null,
        "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/model/auth/local_session_token_database.proto"
      ) {
        // Must follow the same skip rules as both encode methods or the length prefix will be
        // wrong; for example, a token with "", 0L and "" sizes to just unknownFields.size.
        override fun encodedSize(value: LocalSessionToken): Int {
          var size = value.unknownFields.size
          if (value.local_session_token != "")
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.local_session_token)
          if (value.expiration != 0L)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.expiration)
          if (value.account_id != "")
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.account_id)
          return size
        }

        // Writes tags in ascending order 1, 2, 3, then appends the preserved unknown bytes.
        override fun encode(writer: ProtoWriter, value: LocalSessionToken) {
          if (value.local_session_token != "")
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.local_session_token)
          if (value.expiration != 0L)
          ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.expiration)
          if (value.account_id != "")
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.account_id)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer builds output back to front, so fields go in the opposite order here;
        // the resulting bytes match the forward encoder, with unknown fields last.
        override fun encode(writer: ReverseProtoWriter, value: LocalSessionToken) {
          writer.writeBytes(value.unknownFields)
          if (value.account_id != "")
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.account_id)
          if (value.expiration != 0L)
          ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.expiration)
          if (value.local_session_token != "")
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.local_session_token)
        }

        // Starts from the proto3 defaults; if a tag appears more than once, the later value
        // overwrites the earlier one. forEachTag collects any bytes passed to readUnknownField and
        // returns them as unknownFields.
        override fun decode(reader: ProtoReader): LocalSessionToken {
          var local_session_token: String = ""
          var expiration: Long = 0L
          var account_id: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> local_session_token = ProtoAdapter.STRING.decode(reader)
              // A wire value above Long.MAX_VALUE arrives as a negative Long; encode's != 0L check
              // still treats it as non-default and writes it.
              2 -> expiration = ProtoAdapter.UINT64.decode(reader)
              3 -> account_id = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return LocalSessionToken(
            local_session_token = local_session_token,
            expiration = expiration,
            account_id = account_id,
            unknownFields = unknownFields
          )
        }

        // Blanks the token and drops unknown bytes but keeps expiration and account_id; since ""
        // is the default, the redacted token is not written at all when encoded.
        override fun redact(value: LocalSessionToken): LocalSessionToken = value.copy(
          local_session_token = "",
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Kotlin builder block; for example, LocalSessionToken.build { expiration = 5L } gives a
       * token and account id of "".
       */
      inline fun build(body: Builder.() -> Unit): LocalSessionToken = Builder().apply(body).build()

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LocalSessionTokenDatabase> = object :
        ProtoAdapter<LocalSessionTokenDatabase>(
      FieldEncoding.LENGTH_DELIMITED,
      LocalSessionTokenDatabase::class,
      "type.googleapis.com/com.stripe.proto.model.auth.LocalSessionTokenDatabase",
      PROTO_3,
      null,
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/model/auth/local_session_token_database.proto"
    ) {
      // asRepeated counts each entry as its own tag-1 length-delimited record (tag, length prefix,
      // body), so an empty list adds 0 bytes.
      override fun encodedSize(value: LocalSessionTokenDatabase): Int {
        var size = value.unknownFields.size
        size += LocalSessionToken.ADAPTER.asRepeated().encodedSizeWithTag(1,
            value.local_session_tokens)
        return size
      }

      override fun encode(writer: ProtoWriter, value: LocalSessionTokenDatabase) {
        // Entries are written in list order, one record each, before the unknown bytes.
        LocalSessionToken.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.local_session_tokens)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encoder: unknown bytes are queued first so that they end up after the
      // entries.
      override fun encode(writer: ReverseProtoWriter, value: LocalSessionTokenDatabase) {
        writer.writeBytes(value.unknownFields)
        LocalSessionToken.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.local_session_tokens)
      }

      override fun decode(reader: ProtoReader): LocalSessionTokenDatabase {
        val local_session_tokens = mutableListOf<LocalSessionToken>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record adds one entry rather than replacing the list, so records spread
            // through the stream all accumulate in the order read.
            1 -> local_session_tokens.add(LocalSessionToken.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return LocalSessionTokenDatabase(
          local_session_tokens = local_session_tokens,
          unknownFields = unknownFields
        )
      }

      // Redacts every entry through the inner adapter, which blanks its token, and drops top-level
      // unknown bytes; the number of entries stays the same.
      override fun redact(value: LocalSessionTokenDatabase): LocalSessionTokenDatabase =
          value.copy(local_session_tokens =
          value.local_session_tokens.redactElements(LocalSessionToken.ADAPTER),
          unknownFields = ByteString.EMPTY)
    }

    /**
     * Kotlin builder block for the database; assign local_session_tokens inside it, and it is
     * empty when left unset.
     */
    inline fun build(body: Builder.() -> Unit): LocalSessionTokenDatabase = Builder().apply(body).build()

    private const val serialVersionUID: Long = 0L
  }
}
