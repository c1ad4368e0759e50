/*
 * Defines a proto3 message with one enum field for the device's thermal level, plus the Wire
 * adapters that size, encode, decode and redact it. A field holding THERMAL_STATUS_INVALID, the
 * zero value, is left off the wire, so it reads back as that same default. Bytes from tags this
 * type does not know, and enum numbers outside 0..6, are kept in unknownFields. Those bytes are
 * written back out on encode, so data from a newer schema survives a decode and re-encode.
 * Builder, copy and newBuilder all carry both the field and those unknown bytes.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema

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
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Thermal status of the device.
 */
class SPOSThermalStatusEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.SPOSThermalStatusEvent${'$'}ThermalStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "thermalStatus",
    schemaIndex = 0
  )
  @JvmField
  val thermal_status: ThermalStatus = ThermalStatus.THERMAL_STATUS_INVALID,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SPOSThermalStatusEvent, SPOSThermalStatusEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * The unknown bytes are copied along with the field, so an instance rebuilt from this builder
   * encodes the same bytes as this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.thermal_status = thermal_status
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SPOSThermalStatusEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (thermal_status != other.thermal_status) return false
    return true
  }

  /**
   * The hash is computed once and cached in the inherited hashCode field, with 0 meaning not yet
   * computed; a hash that really comes out as 0 is therefore recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + thermal_status.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """thermal_status=$thermal_status"""
    return result.joinToString(prefix = "SPOSThermalStatusEvent{", separator = ", ", postfix = "}")
  }

  fun copy(
    thermal_status: ThermalStatus = this.thermal_status,
    unknownFields: ByteString = this.unknownFields
  ): SPOSThermalStatusEvent = SPOSThermalStatusEvent(thermal_status, unknownFields)

  class Builder : Message.Builder<SPOSThermalStatusEvent, Builder>() {
    @JvmField
    var thermal_status: ThermalStatus = ThermalStatus.THERMAL_STATUS_INVALID

    fun thermal_status(thermal_status: ThermalStatus): Builder {
      this.thermal_status = thermal_status
      return this
    }

    override fun build(): SPOSThermalStatusEvent = SPOSThermalStatusEvent(
	  thermal_status = thermal_status,
	  unknownFields = buildUnknownFields()
	)
  }

  /**
   * Each constant's value is its protobuf wire number, and it is also the key that fromValue
   * matches on.
   */
  enum class ThermalStatus(
    override val value: Int
  ) : WireEnum {
    THERMAL_STATUS_INVALID(0),
    THERMAL_STATUS_LIGHT(1),
    THERMAL_STATUS_MODERATE(2),
    THERMAL_STATUS_SEVERE(3),
    THERMAL_STATUS_CRITICAL(4),
    THERMAL_STATUS_EMERGENCY(5),
    THERMAL_STATUS_SHUTDOWN(6),
    ;

    companion object {
      /**
       * THERMAL_STATUS_INVALID is passed as the identity value, so proto3 decoding yields it for
       * an absent field.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ThermalStatus> = object : EnumAdapter<ThermalStatus>(
          ThermalStatus::class,
          Syntax.PROTO_3,
          THERMAL_STATUS_INVALID
      ) {
        override fun fromValue(value: Int): ThermalStatus? = ThermalStatus.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): ThermalStatus? = when (value) {
        0 -> THERMAL_STATUS_INVALID
        1 -> THERMAL_STATUS_LIGHT
        2 -> THERMAL_STATUS_MODERATE
        3 -> THERMAL_STATUS_SEVERE
        4 -> THERMAL_STATUS_CRITICAL
        5 -> THERMAL_STATUS_EMERGENCY
        6 -> THERMAL_STATUS_SHUTDOWN
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SPOSThermalStatusEvent> = object : ProtoAdapter<SPOSThermalStatusEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      SPOSThermalStatusEvent::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.SPOSThermalStatusEvent",
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/event_data.proto"
    ) {
      // The size must match what encode writes; the INVALID default adds nothing, so an event with
      // no unknown fields has size 0.
      override fun encodedSize(value: SPOSThermalStatusEvent): Int {
        var size = value.unknownFields.size
        if (value.thermal_status != ThermalStatus.THERMAL_STATUS_INVALID) size += ThermalStatus.ADAPTER.encodedSizeWithTag(1, value.thermal_status)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SPOSThermalStatusEvent) {
        if (value.thermal_status != ThermalStatus.THERMAL_STATUS_INVALID) ThermalStatus.ADAPTER.encodeWithTag(writer, 1, value.thermal_status)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills from the end backwards, so writing unknownFields first puts them
      // after field 1 in the output, the same order as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: SPOSThermalStatusEvent) {
        writer.writeBytes(value.unknownFields)
        if (value.thermal_status != ThermalStatus.THERMAL_STATUS_INVALID) ThermalStatus.ADAPTER.encodeWithTag(writer, 1, value.thermal_status)
      }

      // If tag 1 appears more than once, the last readable value wins.
      override fun decode(reader: ProtoReader): SPOSThermalStatusEvent {
        var thermal_status: ThermalStatus = ThermalStatus.THERMAL_STATUS_INVALID
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              thermal_status = ThermalStatus.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              // An unrecognised enum number is kept as a varint unknown field instead of failing
              // the decode, and thermal_status stays at its previous value.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return SPOSThermalStatusEvent(
          thermal_status = thermal_status,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed; the thermal status is kept as is.
      override fun redact(value: SPOSThermalStatusEvent): SPOSThermalStatusEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the given block on a fresh Builder and builds the event, e.g. build { thermal_status =
     * ThermalStatus.THERMAL_STATUS_SEVERE }.
     */
    fun build(body: Builder.() -> Unit): SPOSThermalStatusEvent = Builder().apply(body).build()
  }
}
