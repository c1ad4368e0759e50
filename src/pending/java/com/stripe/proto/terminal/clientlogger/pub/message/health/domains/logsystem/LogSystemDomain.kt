/*
 * Models a protobuf message whose "scope" oneof holds at most one of three nested scope messages,
 * using the Wire runtime. Instances are immutable: changes go through copy or newBuilder, and the
 * Builder's setters clear the sibling scopes so build keeps the oneof rule. The companion ADAPTER
 * writes the fields by tag 1 to 3 and then the unknown fields. Its decode rebuilds an instance
 * through the same constructor, so the init check also runs on parsed data, and redact recurses
 * into whichever scope is set.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.logsystem

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Bytes for tags the decoder did not recognize travel in unknownFields so that re-encoding keeps
 * them; they also take part in equals and hashCode.
 */
class LogSystemDomain(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.logsystem.DroppedLogsScope#ADAPTER",
    jsonName = "droppedLogsScope",
    oneofName = "scope",
    schemaIndex = 0
  )
  @JvmField
  val dropped_logs_scope: DroppedLogsScope? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.logsystem.LogUploadScope#ADAPTER",
    jsonName = "logUploadScope",
    oneofName = "scope",
    schemaIndex = 1
  )
  @JvmField
  val log_upload_scope: LogUploadScope? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.logsystem.DiskScope#ADAPTER",
    jsonName = "diskScope",
    oneofName = "scope",
    schemaIndex = 2
  )
  @JvmField
  val disk_scope: DiskScope? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<LogSystemDomain, LogSystemDomain.Builder>(ADAPTER, unknownFields) {
  init {
    // Runs on every construction path, including build, copy and decode, so any mix with two or
    // more scopes set throws IllegalArgumentException; all three null is allowed.
    require(countNonNull(dropped_logs_scope, log_upload_scope, disk_scope) <= 1) {
      "At most one of dropped_logs_scope, log_upload_scope, disk_scope may be non-null"
    }
  }

  override fun newBuilder(): Builder {
    // Fills the builder's properties directly rather than calling its setters, because each setter
    // would null the other scopes; the source instance already passed the oneof check.
    val builder = Builder()
    builder.dropped_logs_scope = dropped_logs_scope
    builder.log_upload_scope = log_upload_scope
    builder.disk_scope = disk_scope
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Passing a non-null value for one scope while another stays non-null from this instance fails
   * the init check; to switch scope, pass null for the old one in the same call.
   */
  fun copy(
    dropped_logs_scope: DroppedLogsScope? = this.dropped_logs_scope,
    log_upload_scope: LogUploadScope? = this.log_upload_scope,
    disk_scope: DiskScope? = this.disk_scope,
    unknownFields: ByteString = this.unknownFields
  ): LogSystemDomain = LogSystemDomain(dropped_logs_scope, log_upload_scope, disk_scope, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LogSystemDomain) return false
    // Unknown fields are compared first, so two messages with the same scope but different
    // retained unknown bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (dropped_logs_scope != other.dropped_logs_scope) return false
    if (log_upload_scope != other.log_upload_scope) return false
    if (disk_scope != other.disk_scope) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is the field cached by Message, where 0 means not yet computed, so a value that
    // truly hashes to 0 is recomputed on every call. Each step multiplies by 37 and adds the next
    // field's hash, with null counting as 0. For example, unknownFields hash 1 with only
    // disk_scope set at hash 5 gives ((1*37+0)*37+0)*37+5 = 50658.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (dropped_logs_scope?.hashCode() ?: 0)
      result = result * 37 + (log_upload_scope?.hashCode() ?: 0)
      result = result * 37 + (disk_scope?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (dropped_logs_scope != null) result += """dropped_logs_scope=$dropped_logs_scope"""
    if (log_upload_scope != null) result += """log_upload_scope=$log_upload_scope"""
    if (disk_scope != null) result += """disk_scope=$disk_scope"""
    // Only non-null scopes are listed, so a message with no scope prints as LogSystemDomain{}.
    return result.joinToString(prefix = "LogSystemDomain{", separator = ", ", postfix = "}")
  }

  class Builder : Message.Builder<LogSystemDomain, Builder>() {
    /**
     * Assigning these properties directly skips the clearing done by the setters below, so setting
     * two of them this way makes build throw.
     */
    @JvmField
    var dropped_logs_scope: DroppedLogsScope? = null

    @JvmField
    var log_upload_scope: LogUploadScope? = null

    @JvmField
    var disk_scope: DiskScope? = null

    // The scope fields form a oneof, so setting one clears the others.
    fun dropped_logs_scope(dropped_logs_scope: DroppedLogsScope?): Builder {
      this.dropped_logs_scope = dropped_logs_scope
      this.log_upload_scope = null
      this.disk_scope = null
      return this
    }

    fun log_upload_scope(log_upload_scope: LogUploadScope?): Builder {
      this.log_upload_scope = log_upload_scope
      this.dropped_logs_scope = null
      this.disk_scope = null
      return this
    }

    fun disk_scope(disk_scope: DiskScope?): Builder {
      this.disk_scope = disk_scope
      this.dropped_logs_scope = null
      this.log_upload_scope = null
      return this
    }

    override fun build(): LogSystemDomain = LogSystemDomain(
      dropped_logs_scope = dropped_logs_scope,
      log_upload_scope = log_upload_scope,
      disk_scope = disk_scope,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LogSystemDomain> = object : ProtoAdapter<LogSystemDomain>(
      FieldEncoding.LENGTH_DELIMITED, 
      LogSystemDomain::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.logsystem.LogSystemDomain", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/logsystem/logsystem_health.proto"
    ) {
      override fun encodedSize(value: LogSystemDomain): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag counts 0 for a null value, so only the one set scope adds its tag,
        // length prefix and body.
        size += DroppedLogsScope.ADAPTER.encodedSizeWithTag(1, value.dropped_logs_scope)
        size += LogUploadScope.ADAPTER.encodedSizeWithTag(2, value.log_upload_scope)
        size += DiskScope.ADAPTER.encodedSizeWithTag(3, value.disk_scope)
        return size
      }

      override fun encode(writer: ProtoWriter, value: LogSystemDomain) {
        DroppedLogsScope.ADAPTER.encodeWithTag(writer, 1, value.dropped_logs_scope)
        LogUploadScope.ADAPTER.encodeWithTag(writer, 2, value.log_upload_scope)
        DiskScope.ADAPTER.encodeWithTag(writer, 3, value.disk_scope)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: LogSystemDomain) {
        // ReverseProtoWriter fills its buffer from the end, so the fields are written in reverse:
        // unknown fields first, then tag 3 down to 1. This yields the same byte order as the
        // forward encode.
        writer.writeBytes(value.unknownFields)
        DiskScope.ADAPTER.encodeWithTag(writer, 3, value.disk_scope)
        LogUploadScope.ADAPTER.encodeWithTag(writer, 2, value.log_upload_scope)
        DroppedLogsScope.ADAPTER.encodeWithTag(writer, 1, value.dropped_logs_scope)
      }

      override fun decode(reader: ProtoReader): LogSystemDomain {
        var dropped_logs_scope: DroppedLogsScope? = null
        var log_upload_scope: LogUploadScope? = null
        var disk_scope: DiskScope? = null
        // forEachTag loops to the end of the message and returns the bytes gathered by
        // readUnknownField. A repeated tag overwrites its earlier value, and two different scope
        // tags both stay set, so the constructor below throws.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> dropped_logs_scope = DroppedLogsScope.ADAPTER.decode(reader)
            2 -> log_upload_scope = LogUploadScope.ADAPTER.decode(reader)
            3 -> disk_scope = DiskScope.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LogSystemDomain(
          dropped_logs_scope = dropped_logs_scope,
          log_upload_scope = log_upload_scope,
          disk_scope = disk_scope,
          unknownFields = unknownFields
        )
      }

      // Redacts the set scope with its own adapter and drops the unknown fields, so no unparsed
      // bytes survive redaction.
      override fun redact(value: LogSystemDomain): LogSystemDomain = value.copy(
        dropped_logs_scope = value.dropped_logs_scope?.let(DroppedLogsScope.ADAPTER::redact),
        log_upload_scope = value.log_upload_scope?.let(LogUploadScope.ADAPTER::redact),
        disk_scope = value.disk_scope?.let(DiskScope.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body against a fresh Builder and then builds, so the oneof check applies to the result.
     */
    fun build(body: Builder.() -> Unit): LogSystemDomain = Builder().apply(body).build()
  }
}
