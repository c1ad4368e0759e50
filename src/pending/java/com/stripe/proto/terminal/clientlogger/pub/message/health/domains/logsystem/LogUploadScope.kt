/*
 * Models a protobuf message whose single-member oneof "event" holds an optional Timer under tag 1,
 * plus any unknown fields, using the Wire runtime. Values are immutable and change through copy or
 * newBuilder. The Builder's setter only stores the Timer, and the companion ADAPTER encodes,
 * decodes and redacts the message. LogSystemDomain carries it as its tag-2 scope.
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
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * The oneof has a single member, so there is no at-most-one check and every combination of
 * arguments constructs.
 */
class LogUploadScope(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer#ADAPTER",
    jsonName = "logUpload",
    oneofName = "event",
    schemaIndex = 0
  )
  @JvmField
  val log_upload: Timer? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<LogUploadScope, LogUploadScope.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.log_upload = log_upload
    // Carries unknownFields into the builder so a message rebuilt from it still re-encodes the
    // unrecognized bytes.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  fun copy(log_upload: Timer? = this.log_upload, unknownFields: ByteString = this.unknownFields):
      LogUploadScope = LogUploadScope(log_upload, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LogUploadScope) return false
    // Unknown bytes count toward equality, so two instances with equal log_upload still differ if
    // their retained unknown fields differ.
    if (unknownFields != other.unknownFields) return false
    if (log_upload != other.log_upload) return false
    return true
  }

  override fun hashCode(): Int {
    // Uses Message's cached hashCode, where 0 means not computed. For example, unknownFields hash
    // 2 and log_upload hash 3 give 2*37+3 = 77, which is stored for later calls.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (log_upload?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null timer prints as LogUploadScope{}.
    if (log_upload != null) result += """log_upload=$log_upload"""
    return result.joinToString(prefix = "LogUploadScope{", separator = ", ", postfix = "}")
  }

  class Builder : Message.Builder<LogUploadScope, Builder>() {
    @JvmField
    var log_upload: Timer? = null

    /**
     * No sibling needs clearing here, unlike the scope setters of LogSystemDomain, because the
     * oneof has only this member.
     */
    fun log_upload(log_upload: Timer?): Builder {
      this.log_upload = log_upload
      return this
    }

    override fun build(): LogUploadScope = LogUploadScope(
      log_upload = log_upload,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LogUploadScope> = object : ProtoAdapter<LogUploadScope>(
      FieldEncoding.LENGTH_DELIMITED, 
      LogUploadScope::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.logsystem.LogUploadScope", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/logsystem/logsystem_health.proto"
    ) {
      override fun encodedSize(value: LogUploadScope): Int {
        var size = value.unknownFields.size
        // Adds 0 when log_upload is null; otherwise adds the tag, the length prefix and the
        // Timer's own encoded size.
        size += Timer.ADAPTER.encodedSizeWithTag(1, value.log_upload)
        return size
      }

      override fun encode(writer: ProtoWriter, value: LogUploadScope) {
        Timer.ADAPTER.encodeWithTag(writer, 1, value.log_upload)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: LogUploadScope) {
        // Unknown fields go in first so that, since the reverse writer fills from the end, they
        // land after tag 1, matching the forward encode.
        writer.writeBytes(value.unknownFields)
        Timer.ADAPTER.encodeWithTag(writer, 1, value.log_upload)
      }

      override fun decode(reader: ProtoReader): LogUploadScope {
        var log_upload: Timer? = null
        // A repeated tag 1 overwrites the earlier timer; any other tag is kept as unknown bytes,
        // which forEachTag returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> log_upload = Timer.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LogUploadScope(
          log_upload = log_upload,
          unknownFields = unknownFields
        )
      }

      // Redacts the timer through Timer's adapter and clears the unknown fields.
      override fun redact(value: LogUploadScope): LogUploadScope = value.copy(
        log_upload = value.log_upload?.let(Timer.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Applies body to a fresh Builder and builds the result.
     */
    fun build(body: Builder.() -> Unit): LogUploadScope = Builder().apply(body).build()
  }
}
