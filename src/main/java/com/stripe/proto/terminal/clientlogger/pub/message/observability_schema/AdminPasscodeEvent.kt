/*
 * AdminPasscodeEvent is a Wire proto3 message whose "event" oneof holds either a Received or a
 * Stored sub-message, and each sub-message carries a single boolean flag. Values are made through
 * the constructors, through the Builder classes, or through the inline build DSL, and every path
 * ends in a constructor. The outer constructor's init block rejects an event with both branches
 * set. Each class's ADAPTER turns instances into protobuf bytes and back, and keeps tags it does
 * not know in unknownFields so they survive a round trip. redact removes those unknown bytes at
 * every level but keeps the boolean flags.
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
import com.squareup.wire.internal.countNonNull
import okio.ByteString

/**
 * Both branch properties default to null, so an event with neither branch set is valid and encodes
 * to nothing but its unknown fields.
 */
public class AdminPasscodeEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.AdminPasscodeEvent${'$'}Received#ADAPTER",
    oneofName = "event",
    schemaIndex = 0,
  )
  @JvmField
  public val received: Received? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.AdminPasscodeEvent${'$'}Stored#ADAPTER",
    oneofName = "event",
    schemaIndex = 1,
  )
  @JvmField
  public val stored: Stored? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AdminPasscodeEvent, AdminPasscodeEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Constructing with both branches set, for example AdminPasscodeEvent(Received(), Stored()),
   * fails this require with an IllegalArgumentException, and so does any copy or build that would
   * produce that state.
   */
  init {
    require(countNonNull(received, stored) <= 1) {
      "At most one of received, stored may be non-null"
    }
  }

  /**
   * Both properties are assigned directly instead of through the builder's setter methods, because
   * each setter nulls the other branch; the init check has already ensured at most one is
   * non-null.
   */
  public override fun newBuilder(): Builder = Builder().apply {
    received = this@AdminPasscodeEvent.received
    stored = this@AdminPasscodeEvent.stored
    addUnknownFields(unknownFields)
  }

  /**
   * Unknown fields take part in equality, so two events with the same branch but different unknown
   * bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AdminPasscodeEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (received != other.received) return false
    if (stored != other.stored) return false
    return true
  }

  public override fun hashCode(): Int {
    // The inherited hashCode field caches the result, with 0 meaning "not yet computed"; a hash
    // that really comes out as 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null branch contributes 0 before the next multiply-by-37 step, so the order of the two
      // branches affects the final hash.
      result = result * 37 + (received?.hashCode() ?: 0)
      result = result * 37 + (stored?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null branches are left out, so an event with neither branch set prints as
   * "AdminPasscodeEvent{}".
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (received != null) result += """received=$received"""
    if (stored != null) result += """stored=$stored"""
    return result.joinToString(prefix = "AdminPasscodeEvent{", separator = ", ", postfix = "}")
  }

  /**
   * copy goes back through the constructor, so copying a Received event with a non-null stored
   * argument and the default received throws.
   */
  public fun copy(
    received: Received? = this.received,
    stored: Stored? = this.stored,
    unknownFields: ByteString = this.unknownFields,
  ): AdminPasscodeEvent = AdminPasscodeEvent(received, stored, unknownFields)

  /**
   * OMIT_IDENTITY means a false is_null is never written to the wire, and on decode an absent
   * field reads as false.
   */
  public class Received(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "isNull",
      schemaIndex = 0,
    )
    @JvmField
    public val is_null: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Received, Received.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder = Builder().apply {
      is_null = this@Received.is_null
      addUnknownFields(unknownFields)
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Received) return false
      if (unknownFields != other.unknownFields) return false
      if (is_null != other.is_null) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + is_null.hashCode()
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // Unlike the outer message, the flag is always printed, including when it is false.
      result += """is_null=$is_null"""
      return result.joinToString(prefix = "Received{", separator = ", ", postfix = "}")
    }

    public fun copy(is_null: Boolean = this.is_null, unknownFields: ByteString =
        this.unknownFields): Received = Received(is_null, unknownFields)

    public class Builder : Message.Builder<Received, Builder>() {
      @JvmField
      public var is_null: Boolean = false

      public fun is_null(is_null: Boolean): Builder = apply {
        this.is_null = is_null
      }

      // Unknown fields collected on this builder, for example those copied in by newBuilder, are
      // carried into the new instance.
      public override fun build(): Received = Received(
        is_null = is_null,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Received> = object : ProtoAdapter<Received>(
        FieldEncoding.LENGTH_DELIMITED, 
        Received::class, 
        "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.AdminPasscodeEvent.Received",
        PROTO_3, 
        null, 
        "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/event_data.proto"
      ) {
        // A false flag adds nothing, while true adds a one-byte key for tag 1 plus a one-byte
        // varint, so Received(true) with no unknown fields sizes to 2 bytes.
        public override fun encodedSize(`value`: Received): Int {
          var size = value.unknownFields.size
          if (value.is_null != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_null)
          return size
        }

        // The forward writer emits the known field first and the preserved unknown bytes after it.
        public override fun encode(writer: ProtoWriter, `value`: Received) {
          if (value.is_null != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_null)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer builds output from the end backwards, so the unknown bytes are
        // written first here in order to land last, matching the forward encode's byte order.
        public override fun encode(writer: ReverseProtoWriter, `value`: Received) {
          writer.writeBytes(value.unknownFields)
          if (value.is_null != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_null)
        }

        // is_null starts at false so that a missing tag 1 yields the proto3 default, and if tag 1
        // appears more than once the last value read wins.
        public override fun decode(reader: ProtoReader): Received {
          var is_null: Boolean = false
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Any other tag is copied into the unknownFields that forEachTag returns, rather
              // than being dropped.
              1 -> is_null = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Received(
            is_null = is_null,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are removed, and the boolean flag is kept as it is.
        public override fun redact(`value`: Received): Received = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmSynthetic
      public inline fun build(body: Builder.() -> Unit): Received = Builder().apply(body).build()

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Stored has the same layout as Received, with its single flag on tag 1 under the JSON name
   * isNewPasscodeDifferentFromOld.
   */
  public class Stored(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "isNewPasscodeDifferentFromOld",
      schemaIndex = 0,
    )
    @JvmField
    public val is_new_passcode_different_from_old: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Stored, Stored.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder = Builder().apply {
      is_new_passcode_different_from_old = this@Stored.is_new_passcode_different_from_old
      addUnknownFields(unknownFields)
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Stored) return false
      if (unknownFields != other.unknownFields) return false
      if (is_new_passcode_different_from_old != other.is_new_passcode_different_from_old) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + is_new_passcode_different_from_old.hashCode()
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // The flag is always printed, including when it is false.
      result += """is_new_passcode_different_from_old=$is_new_passcode_different_from_old"""
      return result.joinToString(prefix = "Stored{", separator = ", ", postfix = "}")
    }

    public fun copy(
      is_new_passcode_different_from_old: Boolean = this.is_new_passcode_different_from_old,
      unknownFields: ByteString = this.unknownFields,
    ): Stored = Stored(is_new_passcode_different_from_old, unknownFields)

    public class Builder : Message.Builder<Stored, Builder>() {
      @JvmField
      public var is_new_passcode_different_from_old: Boolean = false

      public fun is_new_passcode_different_from_old(is_new_passcode_different_from_old: Boolean):
          Builder = apply {
        this.is_new_passcode_different_from_old = is_new_passcode_different_from_old
      }

      public override fun build(): Stored = Stored(
        is_new_passcode_different_from_old = is_new_passcode_different_from_old,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Stored> = object : ProtoAdapter<Stored>(
        FieldEncoding.LENGTH_DELIMITED, 
        Stored::class, 
        "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.AdminPasscodeEvent.Stored",
        PROTO_3, 
        null, 
        "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/event_data.proto"
      ) {
        // The size is the unknown bytes plus 2 when the flag is true (key byte and value byte), or
        // plus nothing when it is false.
        public override fun encodedSize(`value`: Stored): Int {
          var size = value.unknownFields.size
          if (value.is_new_passcode_different_from_old != false) size +=
              ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_new_passcode_different_from_old)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: Stored) {
          if (value.is_new_passcode_different_from_old != false) ProtoAdapter.BOOL.encodeWithTag(
              writer, 1, value.is_new_passcode_different_from_old)
          writer.writeBytes(value.unknownFields)
        }

        // Unknown bytes are written first for the same back-to-front reason as in Received's
        // reverse encode.
        public override fun encode(writer: ReverseProtoWriter, `value`: Stored) {
          writer.writeBytes(value.unknownFields)
          if (value.is_new_passcode_different_from_old != false)
              ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_new_passcode_different_from_old)
        }

        // A missing tag 1 leaves the flag false, a repeated tag 1 keeps the last value, and all
        // other tags go to unknownFields.
        public override fun decode(reader: ProtoReader): Stored {
          var is_new_passcode_different_from_old: Boolean = false
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> is_new_passcode_different_from_old = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Stored(
            is_new_passcode_different_from_old = is_new_passcode_different_from_old,
            unknownFields = unknownFields
          )
        }

        // Only the unknown fields are dropped, and the flag is preserved.
        public override fun redact(`value`: Stored): Stored = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmSynthetic
      public inline fun build(body: Builder.() -> Unit): Stored = Builder().apply(body).build()

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AdminPasscodeEvent> = object :
        ProtoAdapter<AdminPasscodeEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      AdminPasscodeEvent::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.AdminPasscodeEvent",
      PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/event_data.proto"
    ) {
      // Each encodedSizeWithTag call adds 0 for a null branch; a set Received(true) adds a key
      // byte, a length byte and its own 2 bytes, 4 in total.
      public override fun encodedSize(`value`: AdminPasscodeEvent): Int {
        var size = value.unknownFields.size
        size += Received.ADAPTER.encodedSizeWithTag(1, value.received)
        size += Stored.ADAPTER.encodedSizeWithTag(2, value.stored)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: AdminPasscodeEvent) {
        Received.ADAPTER.encodeWithTag(writer, 1, value.received)
        Stored.ADAPTER.encodeWithTag(writer, 2, value.stored)
        writer.writeBytes(value.unknownFields)
      }

      // The order is the exact reverse of the forward encode (unknown bytes, then tag 2, then tag
      // 1), so both writers produce identical output.
      public override fun encode(writer: ReverseProtoWriter, `value`: AdminPasscodeEvent) {
        writer.writeBytes(value.unknownFields)
        Stored.ADAPTER.encodeWithTag(writer, 2, value.stored)
        Received.ADAPTER.encodeWithTag(writer, 1, value.received)
      }

      // Each branch is replaced rather than merged when its tag repeats. If the input holds both
      // tag 1 and tag 2, both variables end up set and the constructor's require throws.
      public override fun decode(reader: ProtoReader): AdminPasscodeEvent {
        var received: Received? = null
        var stored: Stored? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> received = Received.ADAPTER.decode(reader)
            2 -> stored = Stored.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AdminPasscodeEvent(
          received = received,
          stored = stored,
          unknownFields = unknownFields
        )
      }

      // The set branch is redacted through its own adapter, so unknown fields are stripped at both
      // levels.
      public override fun redact(`value`: AdminPasscodeEvent): AdminPasscodeEvent = value.copy(
        received = value.received?.let(Received.ADAPTER::redact),
        stored = value.stored?.let(Stored.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * This is a Kotlin-only DSL entry point, for example AdminPasscodeEvent.build {
     * stored(Stored(true)) }.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): AdminPasscodeEvent = Builder().apply(body).build()

    private const val serialVersionUID: Long = 0L
  }

  public class Builder : Message.Builder<AdminPasscodeEvent, Builder>() {
    @JvmField
    public var received: Received? = null

    @JvmField
    public var stored: Stored? = null

    /**
     * Passing null clears both branches, which leaves an event with no branch set.
     */
    public fun received(received: Received?): Builder = apply {
      this.received = received
      this.stored = null
    }

    public fun stored(stored: Stored?): Builder = apply {
      this.stored = stored
      this.received = null
    }

    /**
     * The branches are passed through unchanged, so the constructor's require is the final check
     * on the oneof rule.
     */
    public override fun build(): AdminPasscodeEvent = AdminPasscodeEvent(
      received = received,
      stored = stored,
      unknownFields = buildUnknownFields()
    )
  }
}
