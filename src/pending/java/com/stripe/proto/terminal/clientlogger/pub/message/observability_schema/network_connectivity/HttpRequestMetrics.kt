/*
 * Holds the metrics of one HTTP request as an immutable proto3 message and converts it to and from
 * the protobuf wire format with Wire. The constructor copies both duration lists into immutable
 * lists, and the mutable Builder collects values before build() makes an instance. The ADAPTER
 * computes the encoded size, encodes forward or in reverse, decodes and redacts. Every field still
 * at its default (0, empty list, empty string, APPLICATION_EC_INVALID or null) is left off the
 * wire, and decoding fills it back in. Unknown fields and unrecognised status numbers are kept in
 * unknownFields, so re-encoding writes their bytes again.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity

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
import com.squareup.wire.internal.sanitize
import com.stripe.proto.net.rpc.base.ApplicationEC
import okio.ByteString

/**
 * Each constructor default equals the value the adapter omits when encoding and assumes when
 * decoding. An instance built with no arguments therefore encodes to just its unknownFields bytes,
 * which are empty by default.
 */
class HttpRequestMetrics(
  num_connect_attempts: Long = 0L,
  num_request_retries: Long = 0L,
  request_bytes: Long = 0L,
  response_bytes: Long = 0L,
  dns_duration_ms: List<Long> = emptyList(),
  tls_duration_ms: List<Long> = emptyList(),
  request_duration_ms: Long = 0L,
  status: ApplicationEC = ApplicationEC.APPLICATION_EC_INVALID,
  service: String = "",
  method: String = "",
  http_url: String? = null,
  context: Context? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<HttpRequestMetrics, HttpRequestMetrics.Builder>(ADAPTER, unknownFields) {
  /**
   * Number of connection attempts
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "numConnectAttempts",
  )
  /**
   * OMIT_IDENTITY means a value of 0 is not written. A receiver cannot tell an explicit 0 from an
   * absent field, and both decode to 0.
   */
  @JvmField
  val num_connect_attempts: Long = num_connect_attempts

  /**
   * Number of request retries
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "numRequestRetries",
  )
  @JvmField
  val num_request_retries: Long = num_request_retries

  /**
   * Number of request bytes sent
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "requestBytes",
  )
  @JvmField
  val request_bytes: Long = request_bytes

  /**
   * Number of response bytes received
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "responseBytes",
  )
  @JvmField
  val response_bytes: Long = response_bytes

  /**
   * DNS resolution durations, in milliseconds
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.PACKED,
    jsonName = "dnsDurationMs",
  )
  /**
   * The list is copied here, so later changes to the caller's list do not reach this message. The
   * same happens to lists passed through copy(), build() and decode().
   */
  @JvmField
  val dns_duration_ms: List<Long> = immutableCopyOf("dns_duration_ms", dns_duration_ms)

  /**
   * TLS handshake durations, in milliseconds
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.PACKED,
    jsonName = "tlsDurationMs",
  )
  @JvmField
  val tls_duration_ms: List<Long> = immutableCopyOf("tls_duration_ms", tls_duration_ms)

  /**
   * Duration of the request, in milliseconds
   */
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "requestDurationMs",
  )
  @JvmField
  val request_duration_ms: Long = request_duration_ms

  /**
   * Error code
   */
  @field:WireField(
    tag = 8,
    adapter = "com.stripe.proto.net.rpc.base.ApplicationEC#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  /**
   * APPLICATION_EC_INVALID is the identity value here, so a status left at the default is never
   * encoded.
   */
  @JvmField
  val status: ApplicationEC = status

  /**
   * The service name
   */
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  /**
   * An empty service name is the identity and is omitted on the wire, so "" and absent are the
   * same after decoding.
   */
  @JvmField
  val service: String = service

  /**
   * The method name
   */
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  val method: String = method

  /**
   * The request URL
   */
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "httpUrl",
  )
  /**
   * Unlike service and method, this uses the STRING_VALUE wrapper with no OMIT_IDENTITY label.
   * Only null is omitted, so an empty URL is still written and comes back as "" rather than null.
   */
  @JvmField
  val http_url: String? = http_url

  /**
   * A nullable nested message. It is written only when non-null and decodes to null when tag 12 is
   * absent.
   */
  @field:WireField(
    tag = 12,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity.Context#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  val context: Context? = context

  /**
   * Gives a Builder that starts from this message's values, including its unknown fields. Calling
   * build() on it without changes yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.num_connect_attempts = num_connect_attempts
    builder.num_request_retries = num_request_retries
    builder.request_bytes = request_bytes
    builder.response_bytes = response_bytes
    // The lists are shared, not copied. They are already immutable, and build() copies them again
    // through the constructor.
    builder.dns_duration_ms = dns_duration_ms
    builder.tls_duration_ms = tls_duration_ms
    builder.request_duration_ms = request_duration_ms
    builder.status = status
    builder.service = service
    builder.method = method
    builder.http_url = http_url
    builder.context = context
    // Carries the unknown bytes over so that they survive a newBuilder()/build() round trip.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Works like a data-class copy: any argument not given keeps this instance's value. The result
   * goes through the primary constructor, so list arguments are copied into immutable lists again.
   */
  fun copy(
    num_connect_attempts: Long = this.num_connect_attempts,
    num_request_retries: Long = this.num_request_retries,
    request_bytes: Long = this.request_bytes,
    response_bytes: Long = this.response_bytes,
    dns_duration_ms: List<Long> = this.dns_duration_ms,
    tls_duration_ms: List<Long> = this.tls_duration_ms,
    request_duration_ms: Long = this.request_duration_ms,
    status: ApplicationEC = this.status,
    service: String = this.service,
    method: String = this.method,
    http_url: String? = this.http_url,
    context: Context? = this.context,
    unknownFields: ByteString = this.unknownFields,
  ): HttpRequestMetrics = HttpRequestMetrics(num_connect_attempts, num_request_retries, request_bytes, response_bytes, dns_duration_ms, tls_duration_ms, request_duration_ms, status, service, method, http_url, context, unknownFields)

  /**
   * Compares unknownFields as well as the twelve declared fields. Two messages with the same known
   * values but different unknown bytes are therefore not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HttpRequestMetrics) return false
    if (unknownFields != other.unknownFields) return false
    if (num_connect_attempts != other.num_connect_attempts) return false
    if (num_request_retries != other.num_request_retries) return false
    if (request_bytes != other.request_bytes) return false
    if (response_bytes != other.response_bytes) return false
    if (dns_duration_ms != other.dns_duration_ms) return false
    if (tls_duration_ms != other.tls_duration_ms) return false
    if (request_duration_ms != other.request_duration_ms) return false
    if (status != other.status) return false
    if (service != other.service) return false
    if (method != other.method) return false
    if (http_url != other.http_url) return false
    if (context != other.context) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 marks "not yet computed". If the
   * combined value happens to be 0, it is computed again on every call. Each field is folded in as
   * result * 37 + fieldHash, starting from the unknown fields' hash; a null http_url or context
   * adds 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + num_connect_attempts.hashCode()
      result = result * 37 + num_request_retries.hashCode()
      result = result * 37 + request_bytes.hashCode()
      result = result * 37 + response_bytes.hashCode()
      result = result * 37 + dns_duration_ms.hashCode()
      result = result * 37 + tls_duration_ms.hashCode()
      result = result * 37 + request_duration_ms.hashCode()
      result = result * 37 + status.hashCode()
      result = result * 37 + service.hashCode()
      result = result * 37 + method.hashCode()
      result = result * 37 + (http_url?.hashCode() ?: 0)
      result = result * 37 + (context?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Numeric fields and status are always printed, even when 0 or default. Empty lists and null
   * http_url or context are left out, and service and method go through sanitize before being
   * added.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "num_connect_attempts=$num_connect_attempts"
    result += "num_request_retries=$num_request_retries"
    result += "request_bytes=$request_bytes"
    result += "response_bytes=$response_bytes"
    if (dns_duration_ms.isNotEmpty()) result += "dns_duration_ms=$dns_duration_ms"
    if (tls_duration_ms.isNotEmpty()) result += "tls_duration_ms=$tls_duration_ms"
    result += "request_duration_ms=$request_duration_ms"
    result += "status=$status"
    result += "service=${sanitize(service)}"
    result += "method=${sanitize(method)}"
    if (http_url != null) result += "http_url=$http_url"
    if (context != null) result += "context=$context"
    // For example, a message with only service set gives
    // "HttpRequestMetrics{num_connect_attempts=0, ..., service=..., method=...}". The "..." stands
    // for the remaining fields in declaration order, with the list and nullable entries skipped.
    return result.joinToString(prefix = "HttpRequestMetrics{", separator = ", ", postfix = "}")
  }

  /**
   * A mutable counterpart of the message. Its field defaults match the constructor defaults, so a
   * fresh Builder builds the default message.
   */
  class Builder : Message.Builder<HttpRequestMetrics, Builder>() {
    @JvmField
    var num_connect_attempts: Long = 0L

    @JvmField
    var num_request_retries: Long = 0L

    @JvmField
    var request_bytes: Long = 0L

    @JvmField
    var response_bytes: Long = 0L

    @JvmField
    var dns_duration_ms: List<Long> = emptyList()

    @JvmField
    var tls_duration_ms: List<Long> = emptyList()

    @JvmField
    var request_duration_ms: Long = 0L

    @JvmField
    var status: ApplicationEC = ApplicationEC.APPLICATION_EC_INVALID

    @JvmField
    var service: String = ""

    @JvmField
    var method: String = ""

    @JvmField
    var http_url: String? = null

    @JvmField
    var context: Context? = null

    /**
     * Number of connection attempts
     */
    fun num_connect_attempts(num_connect_attempts: Long): Builder {
      this.num_connect_attempts = num_connect_attempts
      return this
    }

    /**
     * Number of request retries
     */
    fun num_request_retries(num_request_retries: Long): Builder {
      this.num_request_retries = num_request_retries
      return this
    }

    /**
     * Number of request bytes sent
     */
    fun request_bytes(request_bytes: Long): Builder {
      this.request_bytes = request_bytes
      return this
    }

    /**
     * Number of response bytes received
     */
    fun response_bytes(response_bytes: Long): Builder {
      this.response_bytes = response_bytes
      return this
    }

    /**
     * DNS resolution durations, in milliseconds
     */
    fun dns_duration_ms(dns_duration_ms: List<Long>): Builder {
      // Rejects a list with null elements, which Java callers could pass. The list is stored as
      // given and only copied when build() calls the constructor.
      checkElementsNotNull(dns_duration_ms)
      this.dns_duration_ms = dns_duration_ms
      return this
    }

    /**
     * TLS handshake durations, in milliseconds
     */
    fun tls_duration_ms(tls_duration_ms: List<Long>): Builder {
      // Same check as dns_duration_ms. Assigning the public field directly skips it.
      checkElementsNotNull(tls_duration_ms)
      this.tls_duration_ms = tls_duration_ms
      return this
    }

    /**
     * Duration of the request, in milliseconds
     */
    fun request_duration_ms(request_duration_ms: Long): Builder {
      this.request_duration_ms = request_duration_ms
      return this
    }

    /**
     * Error code
     */
    fun status(status: ApplicationEC): Builder {
      this.status = status
      return this
    }

    /**
     * The service name
     */
    fun service(service: String): Builder {
      this.service = service
      return this
    }

    /**
     * The method name
     */
    fun method(method: String): Builder {
      this.method = method
      return this
    }

    /**
     * The request URL
     */
    fun http_url(http_url: String?): Builder {
      // Passing null clears the URL, so the adapter will omit tag 11.
      this.http_url = http_url
      return this
    }

    fun context(context: Context?): Builder {
      this.context = context
      return this
    }

    /**
     * buildUnknownFields() returns the bytes gathered through addUnknownFields, such as those
     * copied in by newBuilder().
     */
    override fun build(): HttpRequestMetrics = HttpRequestMetrics(
      num_connect_attempts = num_connect_attempts,
      num_request_retries = num_request_retries,
      request_bytes = request_bytes,
      response_bytes = response_bytes,
      dns_duration_ms = dns_duration_ms,
      tls_duration_ms = tls_duration_ms,
      request_duration_ms = request_duration_ms,
      status = status,
      service = service,
      method = method,
      http_url = http_url,
      context = context,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * ADAPTER is the single codec for this type. It declares LENGTH_DELIMITED encoding, so an
   * HttpRequestMetrics nested in another message is written as a length-prefixed block.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<HttpRequestMetrics> = object : ProtoAdapter<HttpRequestMetrics>(
      FieldEncoding.LENGTH_DELIMITED, 
      HttpRequestMetrics::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.network_connectivity.HttpRequestMetrics", 
      PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/network_connectivity/network_connectivity_model.proto"
    ) {
      // The inclusion tests here must match both encode methods exactly. A field counted here but
      // not written, or the reverse, would make the computed size differ from the bytes actually
      // written.
      override fun encodedSize(value: HttpRequestMetrics): Int {
        var size = value.unknownFields.size
        if (value.num_connect_attempts != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.num_connect_attempts)
        if (value.num_request_retries != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.num_request_retries)
        if (value.request_bytes != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.request_bytes)
        if (value.response_bytes != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.response_bytes)
        // There is no guard because the packed adapter handles the list. An empty list adds
        // nothing to the size and writes nothing in encode.
        size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(5, value.dns_duration_ms)
        size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(6, value.tls_duration_ms)
        if (value.request_duration_ms != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.request_duration_ms)
        if (value.status != ApplicationEC.APPLICATION_EC_INVALID) size += ApplicationEC.ADAPTER.encodedSizeWithTag(8, value.status)
        if (value.service != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.service)
        if (value.method != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.method)
        if (value.http_url != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(11, value.http_url)
        if (value.context != null) size += Context.ADAPTER.encodedSizeWithTag(12, value.context)
        return size
      }

      // Writes the fields in ascending tag order, then appends the preserved unknown bytes. Each
      // default value is skipped, mirroring encodedSize.
      override fun encode(writer: ProtoWriter, value: HttpRequestMetrics) {
        if (value.num_connect_attempts != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.num_connect_attempts)
        if (value.num_request_retries != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.num_request_retries)
        if (value.request_bytes != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.request_bytes)
        if (value.response_bytes != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.response_bytes)
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 5, value.dns_duration_ms)
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 6, value.tls_duration_ms)
        if (value.request_duration_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.request_duration_ms)
        if (value.status != ApplicationEC.APPLICATION_EC_INVALID) ApplicationEC.ADAPTER.encodeWithTag(writer, 8, value.status)
        if (value.service != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.service)
        if (value.method != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.method)
        if (value.http_url != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 11, value.http_url)
        if (value.context != null) Context.ADAPTER.encodeWithTag(writer, 12, value.context)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds the output from back to front, so the calls run in the opposite
      // order to the forward encode. Writing unknownFields first places those bytes last, which
      // gives the same byte layout as the forward writer.
      override fun encode(writer: ReverseProtoWriter, value: HttpRequestMetrics) {
        writer.writeBytes(value.unknownFields)
        if (value.context != null) Context.ADAPTER.encodeWithTag(writer, 12, value.context)
        if (value.http_url != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 11, value.http_url)
        if (value.method != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.method)
        if (value.service != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.service)
        if (value.status != ApplicationEC.APPLICATION_EC_INVALID) ApplicationEC.ADAPTER.encodeWithTag(writer, 8, value.status)
        if (value.request_duration_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.request_duration_ms)
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 6, value.tls_duration_ms)
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 5, value.dns_duration_ms)
        if (value.response_bytes != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.response_bytes)
        if (value.request_bytes != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.request_bytes)
        if (value.num_request_retries != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.num_request_retries)
        if (value.num_connect_attempts != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.num_connect_attempts)
      }

      // Each local starts at its field's default, so a tag missing from the input leaves that
      // default in place. When a scalar tag appears more than once, the last value read wins.
      override fun decode(reader: ProtoReader): HttpRequestMetrics {
        var num_connect_attempts: Long = 0L
        var num_request_retries: Long = 0L
        var request_bytes: Long = 0L
        var response_bytes: Long = 0L
        val dns_duration_ms = mutableListOf<Long>()
        val tls_duration_ms = mutableListOf<Long>()
        var request_duration_ms: Long = 0L
        var status: ApplicationEC = ApplicationEC.APPLICATION_EC_INVALID
        var service: String = ""
        var method: String = ""
        var http_url: String? = null
        var context: Context? = null
        // forEachTag calls the lambda once per field read and returns the bytes of every field
        // handed to readUnknownField or addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> num_connect_attempts = ProtoAdapter.INT64.decode(reader)
            2 -> num_request_retries = ProtoAdapter.INT64.decode(reader)
            3 -> request_bytes = ProtoAdapter.INT64.decode(reader)
            4 -> response_bytes = ProtoAdapter.INT64.decode(reader)
            // Each decoded element is appended, so repeated occurrences of tag 5 accumulate in the
            // order they appear on the wire. Tag 6 is handled the same way.
            5 -> dns_duration_ms.add(ProtoAdapter.INT64.decode(reader))
            6 -> tls_duration_ms.add(ProtoAdapter.INT64.decode(reader))
            7 -> request_duration_ms = ProtoAdapter.INT64.decode(reader)
            // An enum number with no ApplicationEC constant does not fail the decode. For example,
            // an unrecognised value 99 leaves status at APPLICATION_EC_INVALID and stores tag 8
            // with varint 99 among the unknown fields. Re-encoding writes that pair again.
            8 -> try {
              status = ApplicationEC.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            9 -> service = ProtoAdapter.STRING.decode(reader)
            10 -> method = ProtoAdapter.STRING.decode(reader)
            11 -> http_url = ProtoAdapter.STRING_VALUE.decode(reader)
            // The nested bytes are decoded by Context.ADAPTER. If tag 12 appears again, the later
            // value replaces the earlier one here, not merged.
            12 -> context = Context.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists pass through the constructor, which gives the resulting message its
        // own immutable copies.
        return HttpRequestMetrics(
          num_connect_attempts = num_connect_attempts,
          num_request_retries = num_request_retries,
          request_bytes = request_bytes,
          response_bytes = response_bytes,
          dns_duration_ms = dns_duration_ms,
          tls_duration_ms = tls_duration_ms,
          request_duration_ms = request_duration_ms,
          status = status,
          service = service,
          method = method,
          http_url = http_url,
          context = context,
          unknownFields = unknownFields
        )
      }

      // Clears all unknown bytes. It passes a non-null http_url to STRING_VALUE's redact and a
      // non-null context to Context.ADAPTER's redact, and leaves every other field as it is.
      override fun redact(value: HttpRequestMetrics): HttpRequestMetrics = value.copy(
        http_url = value.http_url?.let(ProtoAdapter.STRING_VALUE::redact),
        context = value.context?.let(Context.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed at 0 so that the serialized form of this class keeps the same identifier.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * A Kotlin builder DSL: body runs with a fresh Builder as its receiver, and the result of
     * build() is returned. For example, build { service = "s"; request_bytes = 10L } gives a
     * message with those two values and defaults everywhere else.
     */
    fun build(body: Builder.() -> Unit): HttpRequestMetrics {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
