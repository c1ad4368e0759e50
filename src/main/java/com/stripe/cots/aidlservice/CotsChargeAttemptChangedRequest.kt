/*
 * Models a payment state change as a protobuf oneof over five cases, each a nested message type,
 * and converts it to and from the protobuf wire format with the Wire library. Each type pairs an
 * immutable message with a mutable Builder and a companion ADAPTER. The adapters compute sizes,
 * encode with forward and reverse writers, decode and redact, and the outer adapter hands each
 * case to the nested type's adapter. The outer init check lets at most one case be set, so both
 * Builder.build and decode throw when more than one case ends up non-null. Unrecognized tags are
 * kept as unknownFields, written again after the known fields, and dropped by redact.
 */
package com.stripe.cots.aidlservice

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * This is one possible state-change of payment
 */
public class CotsChargeAttemptChangedRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.cots.aidlservice.CotsChargeAttemptChangedRequest${'$'}Unknown#ADAPTER",
    oneofName = "chargeAttempt",
    schemaIndex = 0,
  )
  @JvmField
  public val unknown: Unknown? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.cots.aidlservice.CotsChargeAttemptChangedRequest${'$'}Successful#ADAPTER",
    oneofName = "chargeAttempt",
    schemaIndex = 1,
  )
  @JvmField
  public val successful: Successful? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.cots.aidlservice.CotsChargeAttemptChangedRequest${'$'}Declined#ADAPTER",
    oneofName = "chargeAttempt",
    schemaIndex = 2,
  )
  @JvmField
  public val declined: Declined? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.cots.aidlservice.CotsChargeAttemptChangedRequest${'$'}PendingNextAction#ADAPTER",
    oneofName = "chargeAttempt",
    schemaIndex = 3,
  )
  @JvmField
  public val pendingNextAction: PendingNextAction? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.stripe.cots.aidlservice.CotsChargeAttemptChangedRequest${'$'}Incomplete#ADAPTER",
    oneofName = "chargeAttempt",
    schemaIndex = 4,
  )
  @JvmField
  public val incomplete: Incomplete? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CotsChargeAttemptChangedRequest,
    CotsChargeAttemptChangedRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Runs on every construction path, including copy, Builder.build and ADAPTER.decode, so a
   * violation throws IllegalArgumentException from require. For example, a Builder whose public
   * unknown and declined fields were both assigned directly, skipping the clearing setters, fails
   * here at build(). All five null is allowed and means no case is set.
   */
  init {
    require(countNonNull(unknown, successful, declined, pendingNextAction, incomplete)
        <= 1) {
      "At most one of unknown, successful, declined, pendingNextAction, incomplete may be non-null"
    }
  }

  /**
   * Copies the current case and the retained unknownFields into a fresh Builder by plain field
   * assignment. At most one field is non-null here, because the init check already held for this
   * instance.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.unknown = unknown
    builder.successful = successful
    builder.declined = declined
    builder.pendingNextAction = pendingNextAction
    builder.incomplete = incomplete
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Any argument left out keeps this instance's value. Passing a new case without nulling the
   * current one, for example copy(declined = d) on a successful request, leaves two cases set, and
   * the constructor throws.
   */
  public fun copy(
    unknown: Unknown? = this.unknown,
    successful: Successful? = this.successful,
    declined: Declined? = this.declined,
    pendingNextAction: PendingNextAction? = this.pendingNextAction,
    incomplete: Incomplete? = this.incomplete,
    unknownFields: ByteString = this.unknownFields,
  ): CotsChargeAttemptChangedRequest = CotsChargeAttemptChangedRequest(unknown, successful, declined,
      pendingNextAction, incomplete, unknownFields)

  /**
   * Compares unknownFields first, then each case by its own equals. Two requests with the same
   * case but different retained unknown bytes are therefore unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CotsChargeAttemptChangedRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (unknown != other.unknown) return false
    if (successful != other.successful) return false
    if (declined != other.declined) return false
    if (pendingNextAction != other.pendingNextAction) return false
    if (incomplete != other.incomplete) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed, so a
   * combination that really hashes to 0 is recomputed on every call. Each step multiplies by 37
   * and adds the next member's hash, using 0 for a null case. Int overflow simply wraps.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (unknown?.hashCode() ?: 0)
      result = result * 37 + (successful?.hashCode() ?: 0)
      result = result * 37 + (declined?.hashCode() ?: 0)
      result = result * 37 + (pendingNextAction?.hashCode() ?: 0)
      result = result * 37 + (incomplete?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only the non-null case, so a request with no case prints
   * CotsChargeAttemptChangedRequest{}. unknownFields are never shown.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (unknown != null) result += """unknown=$unknown"""
    if (successful != null) result += """successful=$successful"""
    if (declined != null) result += """declined=$declined"""
    if (pendingNextAction != null) result += """pendingNextAction=$pendingNextAction"""
    if (incomplete != null) result += """incomplete=$incomplete"""
    return result.joinToString(prefix = "CotsChargeAttemptChangedRequest{", separator = ", ",
        postfix = "}")
  }

  public class Builder : Message.Builder<CotsChargeAttemptChangedRequest, Builder>() {
    @JvmField
    public var unknown: Unknown? = null

    @JvmField
    public var successful: Successful? = null

    @JvmField
    public var declined: Declined? = null

    @JvmField
    public var pendingNextAction: PendingNextAction? = null

    @JvmField
    public var incomplete: Incomplete? = null

    // Each setter clears the other members of the oneof.
    public fun unknown(unknown: Unknown?): Builder {
      // Passing null clears every case, so unknown(null) yields a request with no case set.
      this.unknown = unknown
      this.successful = null
      this.declined = null
      this.pendingNextAction = null
      this.incomplete = null
      return this
    }

    public fun successful(successful: Successful?): Builder {
      this.successful = successful
      this.unknown = null
      this.declined = null
      this.pendingNextAction = null
      this.incomplete = null
      return this
    }

    public fun declined(declined: Declined?): Builder {
      this.declined = declined
      this.unknown = null
      this.successful = null
      this.pendingNextAction = null
      this.incomplete = null
      return this
    }

    public fun pendingNextAction(pendingNextAction: PendingNextAction?): Builder {
      this.pendingNextAction = pendingNextAction
      this.unknown = null
      this.successful = null
      this.declined = null
      this.incomplete = null
      return this
    }

    public fun incomplete(incomplete: Incomplete?): Builder {
      this.incomplete = incomplete
      this.unknown = null
      this.successful = null
      this.declined = null
      this.pendingNextAction = null
      return this
    }

    /**
     * buildUnknownFields returns the bytes added through addUnknownFields, such as those copied in
     * by newBuilder, so they survive a newBuilder/build round trip.
     */
    public override fun build(): CotsChargeAttemptChangedRequest = CotsChargeAttemptChangedRequest(
      unknown, successful, declined, pendingNextAction, incomplete, buildUnknownFields())
  }

  /**
   * Declined case carrying one string code. An empty string is the proto3 default and cannot be
   * told apart on the wire from an unset code.
   */
  public class Declined(
    declineCode: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Declined, Declined.Builder>(ADAPTER, unknownFields) {
    /**
     * OMIT_IDENTITY marks this proto3 scalar as written only when it differs from its default. The
     * adapter below matches this with its != "" checks.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    @JvmField
    public val declineCode: String = declineCode

    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.declineCode = declineCode
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public fun copy(declineCode: String = this.declineCode, unknownFields: ByteString =
        this.unknownFields): Declined = Declined(declineCode, unknownFields)

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Declined) return false
      if (unknownFields != other.unknownFields) return false
      if (declineCode != other.declineCode) return false
      return true
    }

    /**
     * Uses the same cached multiply-by-37 scheme as the outer hashCode. declineCode is never null,
     * so it needs no null fallback.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + declineCode.hashCode()
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // declineCode is printed even when empty, after passing through Wire's sanitize.
      // unknownFields are not printed.
      result += """declineCode=${sanitize(declineCode)}"""
      return result.joinToString(prefix = "Declined{", separator = ", ", postfix = "}")
    }

    /**
     * Starts with an empty declineCode, so Builder().build() equals Declined() and puts no fields
     * on the wire.
     */
    public class Builder : Message.Builder<Declined, Builder>() {
      @JvmField
      public var declineCode: String = ""

      public fun declineCode(declineCode: String): Builder {
        this.declineCode = declineCode
        return this
      }

      public override fun build(): Declined = Declined(declineCode, buildUnknownFields())
    }

    public companion object {
      /**
       * Serializes Declined as a length-delimited proto3 message. The type URL and .proto path
       * name the message type and the schema file it belongs to.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Declined> = object : ProtoAdapter<Declined>(
        FieldEncoding.LENGTH_DELIMITED, 
        Declined::class, 
        "type.googleapis.com/com.stripe.cots.aidlservice.CotsChargeAttemptChangedRequest.Declined",
        Syntax.PROTO_3,
        null,
        "com/stripe/cots/aidlservice/cots_aidl_service.proto"
      ) {
        // The sum must match exactly what encode writes, because a parent uses it as this
        // message's length prefix. For example, declineCode "abc" costs 1 tag byte + 1 length byte
        // + 3 UTF-8 bytes = 5, plus unknownFields.size.
        public override fun encodedSize(`value`: Declined): Int {
          var size = value.unknownFields.size
          if (value.declineCode != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
              value.declineCode)
          return size
        }

        // Writes the known field first, then the retained unknown bytes unchanged. An empty
        // declineCode writes nothing.
        public override fun encode(writer: ProtoWriter, `value`: Declined) {
          if (value.declineCode != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.declineCode)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end backwards, so the steps run opposite to
        // the forward encode: unknown bytes first, then fields from the highest tag down. The
        // resulting bytes are the same.
        public override fun encode(writer: ReverseProtoWriter, `value`: Declined) {
          writer.writeBytes(value.unknownFields)
          if (value.declineCode != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.declineCode)
        }

        // Starts from the proto3 default, so a message with no tag 1 decodes to an empty code. If
        // tag 1 appears more than once, the last value wins.
        public override fun decode(reader: ProtoReader): Declined {
          var declineCode: String = ""
          // forEachTag loops over each tag until the end of this message. It returns the bytes of
          // every field handed to readUnknownField, and those become unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> declineCode = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Declined(
            declineCode = declineCode,
            unknownFields = unknownFields
          )
        }

        // Drops only unknownFields. declineCode has no redaction marking and is kept as is.
        public override fun redact(`value`: Declined): Declined = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Kotlin DSL entry point that applies body to a new Builder and builds it, for example
       * Declined.build { declineCode = "abc" }.
       */
      public fun build(body: Builder.() -> Unit): Declined = Builder().apply(body).build()

      /**
       * Fixed version number for Java serialization of this message class.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Successful case. The amounts are UINT64 on the wire but held in Kotlin Longs, so a wire value
   * above Long.MAX_VALUE reads back as a negative Long. amountSurcharge is the only nullable
   * field, which keeps "absent" apart from "zero".
   */
  public class Successful(
    paymentMethodType: String = "",
    amountCharged: Long = 0L,
    amountSurcharge: Long? = null,
    alreadyCompleted: Boolean = false,
    currency: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Successful, Successful.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    @JvmField
    public val paymentMethodType: String = paymentMethodType

    /**
     * Omitted on the wire when 0, so a zero charge and a missing amountCharged decode the same
     * way.
     */
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    @JvmField
    public val amountCharged: Long = amountCharged

    /**
     * Has no OMIT_IDENTITY label, so it is tracked by presence. null writes nothing, while 0 is
     * written explicitly as tag 3 plus a zero varint (2 bytes) and decodes back as 0, not null.
     */
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT64", schemaIndex = 2)
    @JvmField
    public val amountSurcharge: Long? = amountSurcharge

    /**
     * Written only when true. false is the default and costs no bytes.
     */
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    @JvmField
    public val alreadyCompleted: Boolean = alreadyCompleted

    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    @JvmField
    public val currency: String = currency

    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.paymentMethodType = paymentMethodType
      builder.amountCharged = amountCharged
      builder.amountSurcharge = amountSurcharge
      builder.alreadyCompleted = alreadyCompleted
      builder.currency = currency
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public fun copy(
      paymentMethodType: String = this.paymentMethodType,
      amountCharged: Long = this.amountCharged,
      amountSurcharge: Long? = this.amountSurcharge,
      alreadyCompleted: Boolean = this.alreadyCompleted,
      currency: String = this.currency,
      unknownFields: ByteString = this.unknownFields,
    ): Successful = Successful(paymentMethodType, amountCharged, amountSurcharge,
        alreadyCompleted, currency, unknownFields)

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Successful) return false
      if (unknownFields != other.unknownFields) return false
      if (paymentMethodType != other.paymentMethodType) return false
      if (amountCharged != other.amountCharged) return false
      if (amountSurcharge != other.amountSurcharge) return false
      if (alreadyCompleted != other.alreadyCompleted) return false
      if (currency != other.currency) return false
      return true
    }

    /**
     * Folds the five fields in declaration order onto the unknownFields hash with multiplier 37. A
     * null amountSurcharge contributes 0, the same as any member whose hash is 0.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + paymentMethodType.hashCode()
        result = result * 37 + amountCharged.hashCode()
        result = result * 37 + (amountSurcharge?.hashCode() ?: 0)
        result = result * 37 + alreadyCompleted.hashCode()
        result = result * 37 + currency.hashCode()
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """paymentMethodType=${sanitize(paymentMethodType)}"""
      result += """amountCharged=$amountCharged"""
      // amountSurcharge is printed only when present. Every other field is printed even at its
      // default, with strings passed through sanitize.
      if (amountSurcharge != null) result += """amountSurcharge=$amountSurcharge"""
      result += """alreadyCompleted=$alreadyCompleted"""
      result += """currency=${sanitize(currency)}"""
      return result.joinToString(prefix = "Successful{", separator = ", ", postfix = "}")
    }

    /**
     * Defaults match the constructor's, so an untouched Builder builds a Successful equal to
     * Successful(), which encodes to zero bytes.
     */
    public class Builder : Message.Builder<Successful, Builder>() {
      @JvmField
      public var paymentMethodType: String = ""

      @JvmField
      public var amountCharged: Long = 0L

      @JvmField
      public var amountSurcharge: Long? = null

      @JvmField
      public var alreadyCompleted: Boolean = false

      @JvmField
      public var currency: String = ""

      public fun paymentMethodType(paymentMethodType: String): Builder {
        this.paymentMethodType = paymentMethodType
        return this
      }

      public fun amountCharged(amountCharged: Long): Builder {
        this.amountCharged = amountCharged
        return this
      }

      /**
       * Accepts null, which sets the surcharge back to absent.
       */
      public fun amountSurcharge(amountSurcharge: Long?): Builder {
        this.amountSurcharge = amountSurcharge
        return this
      }

      public fun alreadyCompleted(alreadyCompleted: Boolean): Builder {
        this.alreadyCompleted = alreadyCompleted
        return this
      }

      public fun currency(currency: String): Builder {
        this.currency = currency
        return this
      }

      public override fun build(): Successful = Successful(paymentMethodType, amountCharged,
          amountSurcharge, alreadyCompleted, currency, buildUnknownFields())
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Successful> = object : ProtoAdapter<Successful>(
        FieldEncoding.LENGTH_DELIMITED, 
        Successful::class, 
        "type.googleapis.com/com.stripe.cots.aidlservice.CotsChargeAttemptChangedRequest.Successful",
        Syntax.PROTO_3,
        null,
        "com/stripe/cots/aidlservice/cots_aidl_service.proto"
      ) {
        // Worked example: paymentMethodType "card" costs 1+1+4=6. amountCharged 1500 costs 3 (tag
        // byte 16 + a 2-byte varint). A null amountSurcharge costs 0. alreadyCompleted true costs
        // 2 (tag + 1). currency "usd" costs 1+1+3=5. With no unknownFields the total is 16 bytes.
        public override fun encodedSize(`value`: Successful): Int {
          var size = value.unknownFields.size
          if (value.paymentMethodType != "") size +=
              ProtoAdapter.STRING.encodedSizeWithTag(1, value.paymentMethodType)
          if (value.amountCharged != 0L) size +=
              ProtoAdapter.UINT64.encodedSizeWithTag(2, value.amountCharged)
          // Unconditional because encodedSizeWithTag returns 0 for a null value, which is how the
          // optional surcharge stays absent.
          size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.amountSurcharge)
          if (value.alreadyCompleted) size +=
              ProtoAdapter.BOOL.encodedSizeWithTag(4, value.alreadyCompleted)
          if (value.currency != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.currency)
          return size
        }

        // Writes fields in ascending tag order and skips proto3 defaults. encodeWithTag writes
        // nothing for a null surcharge. The retained unknown bytes follow.
        public override fun encode(writer: ProtoWriter, `value`: Successful) {
          if (value.paymentMethodType != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.paymentMethodType)
          if (value.amountCharged != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2,
              value.amountCharged)
          ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.amountSurcharge)
          if (value.alreadyCompleted) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
              value.alreadyCompleted)
          if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.currency)
          writer.writeBytes(value.unknownFields)
        }

        // Mirror of the forward encode: unknown bytes first, then tags 5 down to 1, because the
        // reverse writer puts each piece in front of the last.
        public override fun encode(writer: ReverseProtoWriter, `value`: Successful) {
          writer.writeBytes(value.unknownFields)
          if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.currency)
          if (value.alreadyCompleted) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
              value.alreadyCompleted)
          ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.amountSurcharge)
          if (value.amountCharged != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2,
              value.amountCharged)
          if (value.paymentMethodType != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.paymentMethodType)
        }

        // Locals start at the same defaults the encoder omits, so a missing tag restores its
        // default and a missing tag 3 restores null. Repeated tags keep the last value, and
        // unrecognized tags go to unknownFields.
        public override fun decode(reader: ProtoReader): Successful {
          var paymentMethodType: String = ""
          var amountCharged: Long = 0L
          var amountSurcharge: Long? = null
          var alreadyCompleted: Boolean = false
          var currency: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> paymentMethodType = ProtoAdapter.STRING.decode(reader)
              2 -> amountCharged = ProtoAdapter.UINT64.decode(reader)
              3 -> amountSurcharge = ProtoAdapter.UINT64.decode(reader)
              4 -> alreadyCompleted = ProtoAdapter.BOOL.decode(reader)
              5 -> currency = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Successful(
            paymentMethodType = paymentMethodType,
            amountCharged = amountCharged,
            amountSurcharge = amountSurcharge,
            alreadyCompleted = alreadyCompleted,
            currency = currency,
            unknownFields = unknownFields
          )
        }

        // Keeps all five fields, amounts included, and clears only unknownFields.
        public override fun redact(`value`: Successful): Successful = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      public fun build(body: Builder.() -> Unit): Successful = Builder().apply(body).build()

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Case with no fields, whose meaning lies in being the set case. Nested in the outer message it
   * still costs a tag plus a zero length byte (2 bytes) and decodes back as non-null.
   */
  public class PendingNextAction(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<PendingNextAction, PendingNextAction.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public fun copy(unknownFields: ByteString = this.unknownFields): PendingNextAction =
        PendingNextAction(unknownFields)

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PendingNextAction) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Not cached, unlike the messages with fields. It is just the hash of the retained unknown
     * bytes.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Always prints PendingNextAction{}, since there are no known fields and unknownFields are not
     * shown.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "PendingNextAction{", separator = ", ", postfix = "}")
    }

    public class Builder : Message.Builder<PendingNextAction, Builder>() {
      public override fun build(): PendingNextAction = PendingNextAction(buildUnknownFields())
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<PendingNextAction> = object :
          ProtoAdapter<PendingNextAction>(
        FieldEncoding.LENGTH_DELIMITED, 
        PendingNextAction::class, 
        "type.googleapis.com/com.stripe.cots.aidlservice.CotsChargeAttemptChangedRequest.PendingNextAction",
        Syntax.PROTO_3,
        null,
        "com/stripe/cots/aidlservice/cots_aidl_service.proto"
      ) {
        // The size is only the retained unknown bytes, which is 0 for a freshly built instance.
        public override fun encodedSize(`value`: PendingNextAction): Int {
          var size = value.unknownFields.size
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: PendingNextAction) {
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, `value`: PendingNextAction) {
          writer.writeBytes(value.unknownFields)
        }

        public override fun decode(reader: ProtoReader): PendingNextAction {
          // Every tag is unknown to this type, so each field read is kept unchanged in
          // unknownFields.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return PendingNextAction(
            unknownFields = unknownFields
          )
        }

        public override fun redact(`value`: PendingNextAction): PendingNextAction = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      public fun build(body: Builder.() -> Unit): PendingNextAction = Builder().apply(body).build()

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Incomplete case with one reason string, handled like Declined. reason is written only when
   * non-empty, always printed, and kept by redact.
   */
  public class Incomplete(
    reason: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Incomplete, Incomplete.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    @JvmField
    public val reason: String = reason

    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.reason = reason
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public fun copy(reason: String = this.reason, unknownFields: ByteString = this.unknownFields):
        Incomplete = Incomplete(reason, unknownFields)

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Incomplete) return false
      if (unknownFields != other.unknownFields) return false
      if (reason != other.reason) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + reason.hashCode()
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """reason=${sanitize(reason)}"""
      return result.joinToString(prefix = "Incomplete{", separator = ", ", postfix = "}")
    }

    public class Builder : Message.Builder<Incomplete, Builder>() {
      @JvmField
      public var reason: String = ""

      public fun reason(reason: String): Builder {
        this.reason = reason
        return this
      }

      public override fun build(): Incomplete = Incomplete(reason, buildUnknownFields())
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Incomplete> = object : ProtoAdapter<Incomplete>(
        FieldEncoding.LENGTH_DELIMITED, 
        Incomplete::class, 
        "type.googleapis.com/com.stripe.cots.aidlservice.CotsChargeAttemptChangedRequest.Incomplete",
        Syntax.PROTO_3,
        null,
        "com/stripe/cots/aidlservice/cots_aidl_service.proto"
      ) {
        // For example, reason "timeout" costs 1 tag byte + 1 length byte + 7 bytes = 9, plus
        // unknownFields.size.
        public override fun encodedSize(`value`: Incomplete): Int {
          var size = value.unknownFields.size
          if (value.reason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.reason)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: Incomplete) {
          if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.reason)
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, `value`: Incomplete) {
          writer.writeBytes(value.unknownFields)
          if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.reason)
        }

        public override fun decode(reader: ProtoReader): Incomplete {
          var reason: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> reason = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Incomplete(
            reason = reason,
            unknownFields = unknownFields
          )
        }

        public override fun redact(`value`: Incomplete): Incomplete = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      public fun build(body: Builder.() -> Unit): Incomplete = Builder().apply(body).build()

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * The case named Unknown, the oneof member at tag 1. It is separate from the unknownFields every
   * message carries, although with no fields of its own its only content is its own unknownFields.
   */
  public class Unknown(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Unknown, Unknown.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public fun copy(unknownFields: ByteString = this.unknownFields): Unknown =
        Unknown(unknownFields)

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Unknown) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    public override fun hashCode(): Int = unknownFields.hashCode()

    public override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "Unknown{", separator = ", ", postfix = "}")
    }

    public class Builder : Message.Builder<Unknown, Builder>() {
      public override fun build(): Unknown = Unknown(buildUnknownFields())
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Unknown> = object : ProtoAdapter<Unknown>(
        FieldEncoding.LENGTH_DELIMITED, 
        Unknown::class, 
        "type.googleapis.com/com.stripe.cots.aidlservice.CotsChargeAttemptChangedRequest.Unknown",
        Syntax.PROTO_3,
        null,
        "com/stripe/cots/aidlservice/cots_aidl_service.proto"
      ) {
        public override fun encodedSize(`value`: Unknown): Int {
          var size = value.unknownFields.size
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: Unknown) {
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, `value`: Unknown) {
          writer.writeBytes(value.unknownFields)
        }

        // Works like PendingNextAction: all tags go to unknownFields, so an empty body yields an
        // Unknown equal to Unknown().
        public override fun decode(reader: ProtoReader): Unknown {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return Unknown(
            unknownFields = unknownFields
          )
        }

        public override fun redact(`value`: Unknown): Unknown = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      public fun build(body: Builder.() -> Unit): Unknown = Builder().apply(body).build()

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    /**
     * Hands each case to its nested type's ADAPTER through the WithTag helpers, which write or
     * count nothing for a null case.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<CotsChargeAttemptChangedRequest> = object :
        ProtoAdapter<CotsChargeAttemptChangedRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CotsChargeAttemptChangedRequest::class, 
      "type.googleapis.com/com.stripe.cots.aidlservice.CotsChargeAttemptChangedRequest",
      Syntax.PROTO_3,
      null,
      "com/stripe/cots/aidlservice/cots_aidl_service.proto"
    ) {
      // Example: a request holding only Declined("abc") costs 1 tag byte + 1 length byte + 5 body
      // bytes = 7, and each null case adds 0.
      public override fun encodedSize(`value`: CotsChargeAttemptChangedRequest): Int {
        var size = value.unknownFields.size
        size += Unknown.ADAPTER.encodedSizeWithTag(1, value.unknown)
        size += Successful.ADAPTER.encodedSizeWithTag(2, value.successful)
        size += Declined.ADAPTER.encodedSizeWithTag(3, value.declined)
        size += PendingNextAction.ADAPTER.encodedSizeWithTag(4, value.pendingNextAction)
        size += Incomplete.ADAPTER.encodedSizeWithTag(5, value.incomplete)
        return size
      }

      // Because the constructor allows at most one non-null case, this writes at most one case
      // field. The unknown bytes follow it.
      public override fun encode(writer: ProtoWriter, `value`: CotsChargeAttemptChangedRequest) {
        Unknown.ADAPTER.encodeWithTag(writer, 1, value.unknown)
        Successful.ADAPTER.encodeWithTag(writer, 2, value.successful)
        Declined.ADAPTER.encodeWithTag(writer, 3, value.declined)
        PendingNextAction.ADAPTER.encodeWithTag(writer, 4, value.pendingNextAction)
        Incomplete.ADAPTER.encodeWithTag(writer, 5, value.incomplete)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse of the forward order, for the reverse writer: unknown bytes first, then tag 5 down
      // to tag 1.
      public override fun encode(writer: ReverseProtoWriter, `value`: CotsChargeAttemptChangedRequest) {
        writer.writeBytes(value.unknownFields)
        Incomplete.ADAPTER.encodeWithTag(writer, 5, value.incomplete)
        PendingNextAction.ADAPTER.encodeWithTag(writer, 4, value.pendingNextAction)
        Declined.ADAPTER.encodeWithTag(writer, 3, value.declined)
        Successful.ADAPTER.encodeWithTag(writer, 2, value.successful)
        Unknown.ADAPTER.encodeWithTag(writer, 1, value.unknown)
      }

      // Each case tag decodes a whole nested message. A repeated tag keeps only the last message
      // instead of merging them.
      public override fun decode(reader: ProtoReader): CotsChargeAttemptChangedRequest {
        var unknown: Unknown? = null
        var successful: Successful? = null
        var declined: Declined? = null
        var pendingNextAction: PendingNextAction? = null
        var incomplete: Incomplete? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> unknown = Unknown.ADAPTER.decode(reader)
            2 -> successful = Successful.ADAPTER.decode(reader)
            3 -> declined = Declined.ADAPTER.decode(reader)
            4 -> pendingNextAction = PendingNextAction.ADAPTER.decode(reader)
            5 -> incomplete = Incomplete.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // If the input carried two different case tags, for example 2 and 3, both locals are
        // non-null. This construction then throws IllegalArgumentException from the init check
        // instead of keeping the last case.
        return CotsChargeAttemptChangedRequest(
          unknown = unknown,
          successful = successful,
          declined = declined,
          pendingNextAction = pendingNextAction,
          incomplete = incomplete,
          unknownFields = unknownFields
        )
      }

      // Redacts the set case through its own adapter, which strips that case's unknownFields, and
      // also drops the outer unknownFields. The case itself and its known values remain.
      public override
          fun redact(`value`: CotsChargeAttemptChangedRequest): CotsChargeAttemptChangedRequest =
          value.copy(
        unknown = value.unknown?.let(Unknown.ADAPTER::redact),
        successful = value.successful?.let(Successful.ADAPTER::redact),
        declined = value.declined?.let(Declined.ADAPTER::redact),
        pendingNextAction = value.pendingNextAction?.let(PendingNextAction.ADAPTER::redact),
        incomplete = value.incomplete?.let(Incomplete.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * DSL entry point, for example build { successful(s) }. Assigning two cases as properties
     * inside body makes build() throw.
     */
    public fun build(body: Builder.() -> Unit): CotsChargeAttemptChangedRequest =
        Builder().apply(body).build()

    private const val serialVersionUID: Long = 0L
  }
}
