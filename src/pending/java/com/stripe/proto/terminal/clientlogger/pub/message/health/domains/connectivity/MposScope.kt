/*
 * Holds one connectivity health event for an mPOS device as a proto3 message whose three fields
 * form a oneof named event, so at most one of a Counter reset, a Timer reconnection attempt or a
 * Counter unexpected disconnect is set. Instances are read-only; changes go through newBuilder or
 * copy, and the Builder's setter methods clear the other two fields before build runs the
 * constructor check again. The companion ADAPTER converts instances to and from protobuf bytes,
 * handing each field to the Counter or Timer adapter by its tag and carrying unrecognized tags
 * along in unknownFields.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer
import kotlin.jvm.JvmField
import okio.ByteString

class MposScope(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "mposDeviceReset",
    schemaIndex = 0,
    oneofName = "event",
  )
  @JvmField
  val mpos_device_reset: Counter? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer#ADAPTER",
    jsonName = "reconnectionAttempt",
    schemaIndex = 1,
    oneofName = "event",
  )
  @JvmField
  val reconnection_attempt: Timer? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "unexpectedDisconnect",
    schemaIndex = 2,
    oneofName = "event",
  )
  @JvmField
  val unexpected_disconnect: Counter? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MposScope, MposScope.Builder>(ADAPTER, unknownFields) {
  /**
   * Enforces the oneof: passing both a Counter for tag 1 and a Timer for tag 2 makes require throw
   * IllegalArgumentException, while all three null is allowed.
   */
  init {
    require(countNonNull(mpos_device_reset, reconnection_attempt, unexpected_disconnect)
        <= 1) {
      "At most one of mpos_device_reset, reconnection_attempt, unexpected_disconnect may be non-null"
    }
  }

  /**
   * Assigns the Builder's fields directly rather than through its setter methods, so none of the
   * three is cleared along the way.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.mpos_device_reset = mpos_device_reset
    builder.reconnection_attempt = reconnection_attempt
    builder.unexpected_disconnect = unexpected_disconnect
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Defaults keep the current values, so supplying a second non-null event without also passing
   * null for the existing one fails the init check.
   */
  fun copy(
    mpos_device_reset: Counter? = this.mpos_device_reset,
    reconnection_attempt: Timer? = this.reconnection_attempt,
    unexpected_disconnect: Counter? = this.unexpected_disconnect,
    unknownFields: ByteString = this.unknownFields,
  ): MposScope = MposScope(mpos_device_reset, reconnection_attempt, unexpected_disconnect,
      unknownFields)

  /**
   * Unknown fields take part, so two messages with the same events but different unrecognized
   * bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MposScope) return false
    if (unknownFields != other.unknownFields) return false
    if (mpos_device_reset != other.mpos_device_reset) return false
    if (reconnection_attempt != other.reconnection_attempt) return false
    if (unexpected_disconnect != other.unexpected_disconnect) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field with 0 meaning not yet computed, so a hash
   * that truly comes out as 0 is recomputed on every call; each null field contributes 0 before
   * the multiply by 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (mpos_device_reset?.hashCode() ?: 0)
      result = result * 37 + (reconnection_attempt?.hashCode() ?: 0)
      result = result * 37 + (unexpected_disconnect?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so a message with no event prints MposScope{}, and unknown
   * fields are never shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (mpos_device_reset != null) result += """mpos_device_reset=$mpos_device_reset"""
    if (reconnection_attempt != null) result += """reconnection_attempt=$reconnection_attempt"""
    if (unexpected_disconnect != null) result +=
        """unexpected_disconnect=$unexpected_disconnect"""
    return result.joinToString(prefix = "MposScope{", separator = ", ", postfix = "}")
  }

  /**
   * Its public fields can also be assigned directly, which skips the clearing the setter methods
   * do; build then throws if more than one is non-null.
   */
  class Builder : Message.Builder<MposScope, Builder>() {
    @JvmField
    var mpos_device_reset: Counter? = null

    @JvmField
    var reconnection_attempt: Timer? = null

    @JvmField
    var unexpected_disconnect: Counter? = null

    /**
     * The last setter called wins because it nulls the other two members; passing null leaves all
     * three null.
     */
    fun mpos_device_reset(mpos_device_reset: Counter?): Builder {
      this.mpos_device_reset = mpos_device_reset
      this.reconnection_attempt = null
      this.unexpected_disconnect = null
      return this
    }

    fun reconnection_attempt(reconnection_attempt: Timer?): Builder {
      this.mpos_device_reset = null
      this.reconnection_attempt = reconnection_attempt
      this.unexpected_disconnect = null
      return this
    }

    fun unexpected_disconnect(unexpected_disconnect: Counter?): Builder {
      this.mpos_device_reset = null
      this.reconnection_attempt = null
      this.unexpected_disconnect = unexpected_disconnect
      return this
    }

    /**
     * Goes through the constructor, so the oneof check runs here, and attaches the bytes gathered
     * by addUnknownFields.
     */
    override fun build(): MposScope = MposScope(
      mpos_device_reset = mpos_device_reset,
      reconnection_attempt = reconnection_attempt,
      unexpected_disconnect = unexpected_disconnect,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Length-delimited proto3 adapter; the type URL and .proto path identify which schema it
     * serves.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<MposScope> = object : ProtoAdapter<MposScope>(
      FieldEncoding.LENGTH_DELIMITED, 
      MposScope::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.connectivity.MposScope",
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/connectivity/connectivity_health.proto"
    ) {
      // encodedSizeWithTag returns 0 for a null value, so only the set event adds its tag, length
      // prefix and body, plus the kept unknown bytes.
      override fun encodedSize(`value`: MposScope): Int {
        var size = value.unknownFields.size
        size += Counter.ADAPTER.encodedSizeWithTag(1, value.mpos_device_reset)
        size += Timer.ADAPTER.encodedSizeWithTag(2, value.reconnection_attempt)
        size += Counter.ADAPTER.encodedSizeWithTag(3, value.unexpected_disconnect)
        return size
      }

      // Writes tags 1, 2, 3 in order and then the unknown bytes; a null field writes nothing.
      override fun encode(writer: ProtoWriter, `value`: MposScope) {
        Counter.ADAPTER.encodeWithTag(writer, 1, value.mpos_device_reset)
        Timer.ADAPTER.encodeWithTag(writer, 2, value.reconnection_attempt)
        Counter.ADAPTER.encodeWithTag(writer, 3, value.unexpected_disconnect)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the back, so the steps run in reverse to give the
      // same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: MposScope) {
        writer.writeBytes(value.unknownFields)
        Counter.ADAPTER.encodeWithTag(writer, 3, value.unexpected_disconnect)
        Timer.ADAPTER.encodeWithTag(writer, 2, value.reconnection_attempt)
        Counter.ADAPTER.encodeWithTag(writer, 1, value.mpos_device_reset)
      }

      // Each tag only stores its own value without clearing the others, so input carrying two
      // event tags leaves two non-null locals and the constructor throws, while a repeated tag
      // keeps the last value read.
      override fun decode(reader: ProtoReader): MposScope {
        var mpos_device_reset: Counter? = null
        var reconnection_attempt: Timer? = null
        var unexpected_disconnect: Counter? = null
        // forEachTag visits every field and returns the bytes that readUnknownField kept for tags
        // other than 1 to 3.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> mpos_device_reset = Counter.ADAPTER.decode(reader)
            2 -> reconnection_attempt = Timer.ADAPTER.decode(reader)
            3 -> unexpected_disconnect = Counter.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MposScope(
          mpos_device_reset = mpos_device_reset,
          reconnection_attempt = reconnection_attempt,
          unexpected_disconnect = unexpected_disconnect,
          unknownFields = unknownFields
        )
      }

      // Redacts whichever nested value is set through its own adapter and drops the unknown bytes
      // entirely.
      override fun redact(`value`: MposScope): MposScope = value.copy(
        mpos_device_reset = value.mpos_device_reset?.let(Counter.ADAPTER::redact),
        reconnection_attempt = value.reconnection_attempt?.let(Timer.ADAPTER::redact),
        unexpected_disconnect = value.unexpected_disconnect?.let(Counter.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Applies the lambda to a fresh Builder and builds once, so the oneof check runs only after
     * all of body's assignments.
     */
    fun build(body: Builder.() -> Unit): MposScope = Builder().apply(body).build()
  }
}
