/*
 * Holds one proto3 event record made of an outcome enum, seven strings, three string lists and a
 * transaction-type enum, plus any wire bytes the schema does not recognise. Instances are
 * immutable and come from the constructor, copy, the mutable Builder, or the companion build DSL,
 * and every one of these ends in the constructor, which wraps the three lists through
 * immutableCopyOf. All wire work goes through the companion ADAPTER: encodedSize and both encode
 * overloads skip fields equal to their default and emit fields in schemaIndex order. Decode
 * reverses this and leaves absent fields at their defaults. The two nested enums map wire integers
 * to constants, and decode keeps integers that neither enum knows as unknown fields instead of
 * failing.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Every scalar field is OMIT_IDENTITY, so its default (the 0 constant for enums, the empty string
 * for strings) never appears on the wire, and an absent field decodes back to that same default.
 * Field order comes from schemaIndex, not tag: charge_id (tag 10) is handled fifth, and
 * transaction_type (tag 11) comes after available_application_ids (tag 12).
 */
public class TapToPayAndroidContactlessErrorEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.TapToPayAndroidContactlessErrorEvent${'$'}Outcome#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val outcome: Outcome = Outcome.OUTCOME_INVALID,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "sdkVersion",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val sdk_version: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "merchantId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val merchant_id: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "intentId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val intent_id: String = "",
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "chargeId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val charge_id: String = "",
  apdu_commands: List<String> = emptyList(),
  apdu_tlv_responses: List<String> = emptyList(),
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "emvResponse",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  public val emv_response: String = "",
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "errorMessage",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  public val error_message: String = "",
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "applicationId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9,
  )
  public val application_id: String = "",
  available_application_ids: List<String> = emptyList(),
  @field:WireField(
    tag = 11,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.TapToPayAndroidContactlessErrorEvent${'$'}TransactionType#ADAPTER",
    jsonName = "transactionType",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 11,
  )
  public val transaction_type: TransactionType = TransactionType.TRANSACTION_TYPE_INVALID,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TapToPayAndroidContactlessErrorEvent,
    TapToPayAndroidContactlessErrorEvent.Builder>(ADAPTER, unknownFields) {
  // The repeated fields are declared in the body rather than as constructor vals, so the
  // constructor argument always passes through immutableCopyOf before it is stored. Later changes
  // to a mutable list the caller passed in therefore do not reach the message.
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "apduCommands",
    label = WireField.Label.REPEATED,
    schemaIndex = 5,
  )
  // The string argument names the field so that a rejected list can be reported against it.
  public val apdu_commands: List<String> = immutableCopyOf("apdu_commands", apdu_commands)

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "apduTlvResponses",
    label = WireField.Label.REPEATED,
    schemaIndex = 6,
  )
  public val apdu_tlv_responses: List<String> = immutableCopyOf("apdu_tlv_responses",
      apdu_tlv_responses)

  // Tag 12 but schemaIndex 10, so this list is written between application_id (tag 9) and
  // transaction_type (tag 11) rather than last.
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "availableApplicationIds",
    label = WireField.Label.REPEATED,
    schemaIndex = 10,
  )
  public val available_application_ids: List<String> =
      immutableCopyOf("available_application_ids", available_application_ids)

  // Copies the current values into a fresh Builder, including unknownFields. Calling build() on an
  // untouched result therefore gives a message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.outcome = outcome
    builder.sdk_version = sdk_version
    builder.merchant_id = merchant_id
    builder.intent_id = intent_id
    builder.charge_id = charge_id
    // The builder receives the message's immutable list, so code extending it must assign a new
    // list rather than mutate this one.
    builder.apdu_commands = apdu_commands
    builder.apdu_tlv_responses = apdu_tlv_responses
    builder.emv_response = emv_response
    builder.error_message = error_message
    builder.application_id = application_id
    builder.available_application_ids = available_application_ids
    builder.transaction_type = transaction_type
    // Without this step, unrecognised bytes carried by this message would be lost on the round
    // trip through the builder.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Each parameter defaults to the current value, so copy(outcome = Outcome.DECLINED) changes only
  // outcome. The lists and unknownFields pass through the constructor again and are wrapped there.
  public fun copy(
    outcome: Outcome = this.outcome,
    sdk_version: String = this.sdk_version,
    merchant_id: String = this.merchant_id,
    intent_id: String = this.intent_id,
    charge_id: String = this.charge_id,
    apdu_commands: List<String> = this.apdu_commands,
    apdu_tlv_responses: List<String> = this.apdu_tlv_responses,
    emv_response: String = this.emv_response,
    error_message: String = this.error_message,
    application_id: String = this.application_id,
    available_application_ids: List<String> = this.available_application_ids,
    transaction_type: TransactionType = this.transaction_type,
    unknownFields: ByteString = this.unknownFields,
  ): TapToPayAndroidContactlessErrorEvent = TapToPayAndroidContactlessErrorEvent(outcome,
      sdk_version, merchant_id, intent_id, charge_id, apdu_commands, apdu_tlv_responses, emv_response,
      error_message, application_id, available_application_ids, transaction_type, unknownFields)

  // Compares field by field, including unknownFields, so two events that differ only in
  // unrecognised wire bytes are unequal. Lists compare element by element in order.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TapToPayAndroidContactlessErrorEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (outcome != other.outcome) return false
    if (sdk_version != other.sdk_version) return false
    if (merchant_id != other.merchant_id) return false
    if (intent_id != other.intent_id) return false
    if (charge_id != other.charge_id) return false
    if (apdu_commands != other.apdu_commands) return false
    if (apdu_tlv_responses != other.apdu_tlv_responses) return false
    if (emv_response != other.emv_response) return false
    if (error_message != other.error_message) return false
    if (application_id != other.application_id) return false
    if (available_application_ids != other.available_application_ids) return false
    if (transaction_type != other.transaction_type) return false
    return true
  }

  // Stores the result in the inherited hashCode field, where 0 means not yet computed. A message
  // whose combined hash really is 0 is recomputed on each call and still returns the same value.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      // Starts from unknownFields and folds in each field with multiplier 37, using the same
      // fields as equals, so equal messages hash equally.
      result = unknownFields.hashCode()
      result = result * 37 + outcome.hashCode()
      result = result * 37 + sdk_version.hashCode()
      result = result * 37 + merchant_id.hashCode()
      result = result * 37 + intent_id.hashCode()
      result = result * 37 + charge_id.hashCode()
      result = result * 37 + apdu_commands.hashCode()
      result = result * 37 + apdu_tlv_responses.hashCode()
      result = result * 37 + emv_response.hashCode()
      result = result * 37 + error_message.hashCode()
      result = result * 37 + application_id.hashCode()
      result = result * 37 + available_application_ids.hashCode()
      result = result * 37 + transaction_type.hashCode()
      hashCode = result
    }
    return result
  }

  // Scalar fields are listed even when they hold their default, while each list appears only when
  // it has at least one element. Strings go through sanitize, and enums print their constant name.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """outcome=$outcome"""
    result += """sdk_version=${sanitize(sdk_version)}"""
    result += """merchant_id=${sanitize(merchant_id)}"""
    result += """intent_id=${sanitize(intent_id)}"""
    result += """charge_id=${sanitize(charge_id)}"""
    if (apdu_commands.isNotEmpty()) result += """apdu_commands=${sanitize(apdu_commands)}"""
    if (apdu_tlv_responses.isNotEmpty()) result += """apdu_tlv_responses=${sanitize(apdu_tlv_responses)}"""
    result += """emv_response=${sanitize(emv_response)}"""
    result += """error_message=${sanitize(error_message)}"""
    result += """application_id=${sanitize(application_id)}"""
    if (available_application_ids.isNotEmpty()) result += """available_application_ids=${sanitize(available_application_ids)}"""
    result += """transaction_type=$transaction_type"""
    return result.joinToString(prefix = "TapToPayAndroidContactlessErrorEvent{", separator = ", ",
        postfix = "}")
  }

  // Mutable counterpart used by newBuilder and the build DSL, with the same defaults as the
  // constructor. NAME_SHADOWING is suppressed because each setter's parameter has the same name as
  // its field.
  @Suppress("NAME_SHADOWING")
  public class Builder : Message.Builder<TapToPayAndroidContactlessErrorEvent, Builder>() {
    @JvmField
    public var outcome: Outcome = Outcome.OUTCOME_INVALID

    @JvmField
    public var sdk_version: String = ""

    @JvmField
    public var merchant_id: String = ""

    @JvmField
    public var intent_id: String = ""

    @JvmField
    public var charge_id: String = ""

    /**
     * An assigned list is stored as given and is wrapped only when build() runs the constructor.
     * Mutating an assigned list before build() therefore changes what gets built.
     */
    @JvmField
    public var apdu_commands: List<String> = emptyList()

    @JvmField
    public var apdu_tlv_responses: List<String> = emptyList()

    @JvmField
    public var emv_response: String = ""

    @JvmField
    public var error_message: String = ""

    @JvmField
    public var application_id: String = ""

    @JvmField
    public var available_application_ids: List<String> = emptyList()

    @JvmField
    public var transaction_type: TransactionType = TransactionType.TRANSACTION_TYPE_INVALID

    /**
     * Each setter assigns its field and returns this so calls can be chained, for example
     * Builder().outcome(Outcome.DECLINED).transaction_type(TransactionType.REFUND).build().
     */
    public fun outcome(outcome: Outcome): Builder {
      this.outcome = outcome
      return this
    }

    public fun sdk_version(sdk_version: String): Builder {
      this.sdk_version = sdk_version
      return this
    }

    public fun merchant_id(merchant_id: String): Builder {
      this.merchant_id = merchant_id
      return this
    }

    public fun intent_id(intent_id: String): Builder {
      this.intent_id = intent_id
      return this
    }

    public fun charge_id(charge_id: String): Builder {
      this.charge_id = charge_id
      return this
    }

    public fun apdu_commands(apdu_commands: List<String>): Builder {
      // Fails if any element is null, which can only reach this point through a Java caller or a
      // platform-typed list. The list itself is stored without copying.
      checkElementsNotNull(apdu_commands)
      this.apdu_commands = apdu_commands
      return this
    }

    public fun apdu_tlv_responses(apdu_tlv_responses: List<String>): Builder {
      checkElementsNotNull(apdu_tlv_responses)
      this.apdu_tlv_responses = apdu_tlv_responses
      return this
    }

    public fun emv_response(emv_response: String): Builder {
      this.emv_response = emv_response
      return this
    }

    public fun error_message(error_message: String): Builder {
      this.error_message = error_message
      return this
    }

    public fun application_id(application_id: String): Builder {
      this.application_id = application_id
      return this
    }

    public fun available_application_ids(available_application_ids: List<String>): Builder {
      checkElementsNotNull(available_application_ids)
      this.available_application_ids = available_application_ids
      return this
    }

    public fun transaction_type(transaction_type: TransactionType): Builder {
      this.transaction_type = transaction_type
      return this
    }

    /**
     * Passes every field to the constructor, which wraps the three lists, and collects any bytes
     * added through addUnknownFields. A second build() call yields an equal but separate message.
     */
    public override fun build(): TapToPayAndroidContactlessErrorEvent =
        TapToPayAndroidContactlessErrorEvent(
      outcome = outcome,
      sdk_version = sdk_version,
      merchant_id = merchant_id,
      intent_id = intent_id,
      charge_id = charge_id,
      apdu_commands = apdu_commands,
      apdu_tlv_responses = apdu_tlv_responses,
      emv_response = emv_response,
      error_message = error_message,
      application_id = application_id,
      available_application_ids = available_application_ids,
      transaction_type = transaction_type,
      unknownFields = buildUnknownFields()
    )
  }

  // Maps integer wire values of the outcome field to constants; 0 is the proto3 default and is
  // what an absent field decodes to.
  public enum class Outcome(
    override val `value`: Int,
  ) : WireEnum {
    OUTCOME_INVALID(0),
    DECLINED(1),
    NO_MUTUALLY_SUPPORTED_APPLICATIONS(2),
    SEE_PHONE(3),
    SELECT_NEXT(4),
    RECOVERABLE_ERROR(5),
    IRRECOVERABLE_ERROR(6),
    DIFFERENT_CARD_USED(7),
    CARD_BLOCKED(8),
    ;

    public companion object {
      /**
       * The EnumAdapter is given PROTO_3 and OUTCOME_INVALID as its identity. When fromValue
       * returns null, its decode throws EnumConstantNotFoundException, which the message decoder
       * catches.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Outcome> = object : EnumAdapter<Outcome>(
        Outcome::class,
        Syntax.PROTO_3,
        OUTCOME_INVALID
      ) {
        public override fun fromValue(`value`: Int): Outcome? = Outcome.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): Outcome? = when (value) {
        0 -> OUTCOME_INVALID
        1 -> DECLINED
        2 -> NO_MUTUALLY_SUPPORTED_APPLICATIONS
        3 -> SEE_PHONE
        4 -> SELECT_NEXT
        5 -> RECOVERABLE_ERROR
        6 -> IRRECOVERABLE_ERROR
        7 -> DIFFERENT_CARD_USED
        8 -> CARD_BLOCKED
        else -> null
      }
    }
  }

  // Uses the same scheme as Outcome with three constants; TRANSACTION_TYPE_INVALID (0) is the
  // default and is written as nothing on the wire.
  public enum class TransactionType(
    override val `value`: Int,
  ) : WireEnum {
    TRANSACTION_TYPE_INVALID(0),
    PURCHASE(1),
    REFUND(2),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<TransactionType> = object : EnumAdapter<TransactionType>(
        TransactionType::class,
        Syntax.PROTO_3,
        TRANSACTION_TYPE_INVALID
      ) {
        public override fun fromValue(`value`: Int): TransactionType? =
            TransactionType.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): TransactionType? = when (value) {
        0 -> TRANSACTION_TYPE_INVALID
        1 -> PURCHASE
        2 -> REFUND
        else -> null
      }
    }
  }

  public companion object {
    /**
     * The single adapter instance through which the message is serialized. LENGTH_DELIMITED is how
     * the message is framed when nested, and the later arguments give its type URL, proto syntax
     * and source proto path.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<TapToPayAndroidContactlessErrorEvent> = object :
        ProtoAdapter<TapToPayAndroidContactlessErrorEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      TapToPayAndroidContactlessErrorEvent::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.TapToPayAndroidContactlessErrorEvent", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/event_data.proto"
    ) {
      // Must agree byte for byte with both encode overloads, counting unknownFields plus every
      // field encode would write. Example: with only sdk_version = "1.2" set and no unknown bytes,
      // the size is 1 key byte (tag 2, length-delimited) + 1 length byte + 3 data bytes = 5.
      public override fun encodedSize(`value`: TapToPayAndroidContactlessErrorEvent): Int {
        var size = value.unknownFields.size
        if (value.outcome != Outcome.OUTCOME_INVALID) size +=
            Outcome.ADAPTER.encodedSizeWithTag(1, value.outcome)
        if (value.sdk_version != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.sdk_version)
        if (value.merchant_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.merchant_id)
        if (value.intent_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.intent_id)
        if (value.charge_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.charge_id)
        // Repeated strings need no identity check because an empty list adds 0 bytes. Each element
        // costs its own key and length prefix, since strings are never packed.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.apdu_commands)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.apdu_tlv_responses)
        if (value.emv_response != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7,
            value.emv_response)
        if (value.error_message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8,
            value.error_message)
        if (value.application_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9,
            value.application_id)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(12,
            value.available_application_ids)
        if (value.transaction_type != TransactionType.TRANSACTION_TYPE_INVALID) size +=
            TransactionType.ADAPTER.encodedSizeWithTag(11, value.transaction_type)
        return size
      }

      // The forward writer emits fields in schemaIndex order, skipping defaults, and writes
      // unknown bytes last.
      public override fun encode(writer: ProtoWriter,
          `value`: TapToPayAndroidContactlessErrorEvent): Unit {
        if (value.outcome != Outcome.OUTCOME_INVALID) Outcome.ADAPTER.encodeWithTag(writer, 1,
            value.outcome)
        if (value.sdk_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sdk_version)
        if (value.merchant_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.merchant_id)
        if (value.intent_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.intent_id)
        if (value.charge_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.charge_id)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.apdu_commands)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.apdu_tlv_responses)
        if (value.emv_response != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.emv_response)
        if (value.error_message != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
            value.error_message)
        if (value.application_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 9,
            value.application_id)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 12, value.available_application_ids)
        if (value.transaction_type != TransactionType.TRANSACTION_TYPE_INVALID)
            TransactionType.ADAPTER.encodeWithTag(writer, 11, value.transaction_type)
        // Writing unknown bytes last keeps the known fields in schema order on re-encoding and
        // puts whatever was not understood after them.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so this overload runs its steps in
      // exactly the opposite order of the forward encode. The output bytes are identical, with
      // unknownFields still at the end. A new field must go in the mirrored position in both
      // overloads.
      public override fun encode(writer: ReverseProtoWriter,
          `value`: TapToPayAndroidContactlessErrorEvent): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.transaction_type != TransactionType.TRANSACTION_TYPE_INVALID)
            TransactionType.ADAPTER.encodeWithTag(writer, 11, value.transaction_type)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 12, value.available_application_ids)
        if (value.application_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 9,
            value.application_id)
        if (value.error_message != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
            value.error_message)
        if (value.emv_response != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.emv_response)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.apdu_tlv_responses)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.apdu_commands)
        if (value.charge_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.charge_id)
        if (value.intent_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.intent_id)
        if (value.merchant_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.merchant_id)
        if (value.sdk_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sdk_version)
        if (value.outcome != Outcome.OUTCOME_INVALID) Outcome.ADAPTER.encodeWithTag(writer, 1,
            value.outcome)
      }

      // Starts every field at its default, so a field missing from the input keeps the value
      // encode would have omitted. forEachTag visits each tag in turn and returns the bytes it
      // kept as unknown.
      public override fun decode(reader: ProtoReader): TapToPayAndroidContactlessErrorEvent {
        var outcome: Outcome = Outcome.OUTCOME_INVALID
        var sdk_version: String = ""
        var merchant_id: String = ""
        var intent_id: String = ""
        var charge_id: String = ""
        val apdu_commands: MutableList<String> = mutableListOf()
        val apdu_tlv_responses: MutableList<String> = mutableListOf()
        var emv_response: String = ""
        var error_message: String = ""
        var application_id: String = ""
        val available_application_ids: MutableList<String> = mutableListOf()
        var transaction_type: TransactionType = TransactionType.TRANSACTION_TYPE_INVALID
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An outcome number the enum lacks, such as 9, makes the adapter throw. The number is
            // then stored as an unknown varint field under tag 1 and outcome keeps its previous
            // value, so the number survives re-encoding.
            1 -> try {
              outcome = Outcome.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // For a scalar tag that appears more than once, the last occurrence wins.
            2 -> sdk_version = ProtoAdapter.STRING.decode(reader)
            3 -> merchant_id = ProtoAdapter.STRING.decode(reader)
            4 -> intent_id = ProtoAdapter.STRING.decode(reader)
            10 -> charge_id = ProtoAdapter.STRING.decode(reader)
            // Repeated tags append, so each list keeps the order in which its elements occurred on
            // the wire, even when different tags are interleaved.
            5 -> apdu_commands.add(ProtoAdapter.STRING.decode(reader))
            6 -> apdu_tlv_responses.add(ProtoAdapter.STRING.decode(reader))
            7 -> emv_response = ProtoAdapter.STRING.decode(reader)
            8 -> error_message = ProtoAdapter.STRING.decode(reader)
            9 -> application_id = ProtoAdapter.STRING.decode(reader)
            12 -> available_application_ids.add(ProtoAdapter.STRING.decode(reader))
            // Same fallback as tag 1: an unknown transaction type is kept as a varint under tag
            // 11.
            11 -> try {
              transaction_type = TransactionType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists go to the constructor, which wraps them, so the decoded message holds
        // no list this method can still change.
        return TapToPayAndroidContactlessErrorEvent(
          outcome = outcome,
          sdk_version = sdk_version,
          merchant_id = merchant_id,
          intent_id = intent_id,
          charge_id = charge_id,
          apdu_commands = apdu_commands,
          apdu_tlv_responses = apdu_tlv_responses,
          emv_response = emv_response,
          error_message = error_message,
          application_id = application_id,
          available_application_ids = available_application_ids,
          transaction_type = transaction_type,
          unknownFields = unknownFields
        )
      }

      // Redaction clears only unknownFields; every declared field is copied unchanged because none
      // of their WireField annotations marks it as redacted.
      public override fun redact(`value`: TapToPayAndroidContactlessErrorEvent):
          TapToPayAndroidContactlessErrorEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serial version used when the message goes through Java serialization.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin DSL: TapToPayAndroidContactlessErrorEvent.build { outcome = Outcome.DECLINED }
     * applies the block to a new Builder and builds it. The function is inline, so no lambda
     * object is allocated.
     */
    public inline fun build(body: Builder.() -> Unit): TapToPayAndroidContactlessErrorEvent =
        Builder().apply(body).build()
  }
}
