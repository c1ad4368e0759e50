/*
 * Models a proto3 message whose only content is a oneof named feature. It holds fifteen optional
 * nested messages on tags 1 to 15, at most one of which may be set, plus any unrecognised bytes
 * kept as unknownFields. Instances are immutable: changes go through copy, which rebuilds through
 * the constructor, or through newBuilder and the Builder, whose per-feature setters clear every
 * other feature before build() calls the constructor. The constructor's init block is the one
 * place the at-most-one rule is enforced, so every path that yields an instance, ADAPTER.decode
 * included, passes through it. The companion ADAPTER sizes, encodes forward or in reverse, decodes
 * and redacts instances.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import okio.ByteString

/**
 * Oneof wrapper carrying at most one component health feature.
 */
class ComponentHealthDomain(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.DeviceBoot#ADAPTER",
    jsonName = "deviceBoot",
    oneofName = "feature",
    schemaIndex = 0,
  )
  @JvmField
  val device_boot: DeviceBoot? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.Forms#ADAPTER",
    oneofName = "feature",
    schemaIndex = 1,
  )
  @JvmField
  val forms: Forms? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.OfflineMode#ADAPTER",
    jsonName = "offlineMode",
    oneofName = "feature",
    schemaIndex = 2,
  )
  @JvmField
  val offline_mode: OfflineMode? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.Qr#ADAPTER",
    oneofName = "feature",
    schemaIndex = 3,
  )
  @JvmField
  val qr: Qr? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.VerifoneOobeConfig#ADAPTER",
    jsonName = "verifoneOobeConfig",
    oneofName = "feature",
    schemaIndex = 4,
  )
  @JvmField
  val verifone_oobe_config: VerifoneOobeConfig? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.AppsOnDevicesCountertop#ADAPTER",
    jsonName = "appsOnDevicesCountertop",
    oneofName = "feature",
    schemaIndex = 5,
  )
  @JvmField
  val apps_on_devices_countertop: AppsOnDevicesCountertop? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.Surcharging#ADAPTER",
    oneofName = "feature",
    schemaIndex = 6,
  )
  @JvmField
  val surcharging: Surcharging? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.PartialAuthorization#ADAPTER",
    jsonName = "partialAuthorization",
    oneofName = "feature",
    schemaIndex = 7,
  )
  @JvmField
  val partial_authorization: PartialAuthorization? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.SetReaderDisplay#ADAPTER",
    jsonName = "setReaderDisplay",
    oneofName = "feature",
    schemaIndex = 8,
  )
  @JvmField
  val set_reader_display: SetReaderDisplay? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.CellularPerformance#ADAPTER",
    jsonName = "cellularPerformance",
    oneofName = "feature",
    schemaIndex = 9,
  )
  @JvmField
  val cellular_performance: CellularPerformance? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.CardChoiceSelection#ADAPTER",
    jsonName = "cardChoiceSelection",
    oneofName = "feature",
    schemaIndex = 10,
  )
  @JvmField
  val card_choice_selection: CardChoiceSelection? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.SposInputMethods#ADAPTER",
    jsonName = "sposInputMethods",
    oneofName = "feature",
    schemaIndex = 11,
  )
  @JvmField
  val spos_input_methods: SposInputMethods? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.StandaloneMode#ADAPTER",
    oneofName = "feature",
    schemaIndex = 12,
  )
  @JvmField
  val standalone: StandaloneMode? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.Donation#ADAPTER",
    oneofName = "feature",
    schemaIndex = 13,
  )
  @JvmField
  val donation: Donation? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.ServerlessAod#ADAPTER",
    jsonName = "serverlessAod",
    oneofName = "feature",
    schemaIndex = 14,
  )
  @JvmField
  val serverless_aod: ServerlessAod? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ComponentHealthDomain, ComponentHealthDomain.Builder>(ADAPTER, unknownFields) {
  // Runs on every construction, whether from the primary constructor, copy, Builder.build or
  // ADAPTER.decode, so no instance can exist with two features set.
  init {
    // countNonNull counts the non-null arguments, and require throws IllegalArgumentException with
    // the message below when that count exceeds 1. For example, passing forms and qr together
    // gives a count of 2 and fails, while leaving all fifteen null gives 0 and is accepted as an
    // empty message.
    require(countNonNull(device_boot, forms, offline_mode, qr, verifone_oobe_config,
        apps_on_devices_countertop, surcharging, partial_authorization, set_reader_display,
        cellular_performance, card_choice_selection, spos_input_methods, standalone, donation,
        serverless_aod) <= 1) {
      "At most one of device_boot, forms, offline_mode, qr, verifone_oobe_config, apps_on_devices_countertop, surcharging, partial_authorization, set_reader_display, cellular_performance, card_choice_selection, spos_input_methods, standalone, donation, serverless_aod may be non-null"
    }
  }

  // Produces a mutable Builder seeded with this instance's current values, so a caller can change
  // them and call build() for a new instance; this instance itself is never altered.
  override fun newBuilder(): Builder {
    val builder = Builder()
    // Assigns the builder's public fields directly instead of calling the setters, because each
    // setter nulls every other feature; since at most one of these values is non-null, the direct
    // assignments carry the single feature across unchanged.
    builder.device_boot = device_boot
    builder.forms = forms
    builder.offline_mode = offline_mode
    builder.qr = qr
    builder.verifone_oobe_config = verifone_oobe_config
    builder.apps_on_devices_countertop = apps_on_devices_countertop
    builder.surcharging = surcharging
    builder.partial_authorization = partial_authorization
    builder.set_reader_display = set_reader_display
    builder.cellular_performance = cellular_performance
    builder.card_choice_selection = card_choice_selection
    builder.spos_input_methods = spos_input_methods
    builder.standalone = standalone
    builder.donation = donation
    builder.serverless_aod = serverless_aod
    // Carries the unrecognised bytes along, so a decode, newBuilder and build round trip keeps
    // fields this schema does not know.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Every parameter defaults to the current value, so a named argument replaces only that one
  // slot. Because unnamed features are kept, switching features needs the old one cleared
  // explicitly: if qr is set, copy(forms = f) keeps qr as well, reaches the init check with two
  // non-null fields and throws, whereas copy(qr = null, forms = f) succeeds.
  fun copy(
    device_boot: DeviceBoot? = this.device_boot,
    forms: Forms? = this.forms,
    offline_mode: OfflineMode? = this.offline_mode,
    qr: Qr? = this.qr,
    verifone_oobe_config: VerifoneOobeConfig? = this.verifone_oobe_config,
    apps_on_devices_countertop: AppsOnDevicesCountertop? = this.apps_on_devices_countertop,
    surcharging: Surcharging? = this.surcharging,
    partial_authorization: PartialAuthorization? = this.partial_authorization,
    set_reader_display: SetReaderDisplay? = this.set_reader_display,
    cellular_performance: CellularPerformance? = this.cellular_performance,
    card_choice_selection: CardChoiceSelection? = this.card_choice_selection,
    spos_input_methods: SposInputMethods? = this.spos_input_methods,
    standalone: StandaloneMode? = this.standalone,
    donation: Donation? = this.donation,
    serverless_aod: ServerlessAod? = this.serverless_aod,
    unknownFields: ByteString = this.unknownFields,
  ): ComponentHealthDomain = ComponentHealthDomain(device_boot, forms, offline_mode, qr,
      verifone_oobe_config, apps_on_devices_countertop, surcharging, partial_authorization,
      set_reader_display, cellular_performance, card_choice_selection, spos_input_methods,
      standalone, donation, serverless_aod, unknownFields)

  // Two messages are equal only when the unknown bytes and all fifteen feature slots match, with
  // nested features compared through their own equals.
  override fun equals(other: Any?): Boolean {
    // The same reference is equal without any field comparison.
    if (other === this) return true
    // Rejects null and every object that is not a ComponentHealthDomain; past this check the smart
    // cast lets the fields of other be read.
    if (other !is ComponentHealthDomain) return false
    // Unknown bytes count toward equality, so two messages with the same feature but different
    // preserved unknown fields are unequal; redact empties them, which can make such messages
    // compare equal.
    if (unknownFields != other.unknownFields) return false
    if (device_boot != other.device_boot) return false
    if (forms != other.forms) return false
    if (offline_mode != other.offline_mode) return false
    if (qr != other.qr) return false
    if (verifone_oobe_config != other.verifone_oobe_config) return false
    if (apps_on_devices_countertop != other.apps_on_devices_countertop) return false
    if (surcharging != other.surcharging) return false
    if (partial_authorization != other.partial_authorization) return false
    if (set_reader_display != other.set_reader_display) return false
    if (cellular_performance != other.cellular_performance) return false
    if (card_choice_selection != other.card_choice_selection) return false
    if (spos_input_methods != other.spos_input_methods) return false
    if (standalone != other.standalone) return false
    if (donation != other.donation) return false
    if (serverless_aod != other.serverless_aod) return false
    return true
  }

  // Computes the hash once and caches it in the hashCode property inherited from Message, where a
  // stored 0 means not yet computed.
  override fun hashCode(): Int {
    var result = hashCode
    // Because 0 marks an empty cache, a message whose hash really is 0 is recomputed on every
    // call; the answer stays the same each time because the fields are immutable.
    if (result == 0) {
      // Seeds with the unknown bytes' hash, then folds in each feature in tag order as result * 37
      // + fieldHash, with a null slot adding 0.
      result = unknownFields.hashCode()
      // Example: with every feature null, each step multiplies by 37 and adds 0, so the result
      // ends as U * 37^15 in wrapping Int arithmetic, U being the unknownFields hash. A nested
      // hash h adds h * 37^14 in this device_boot slot but only h in the serverless_aod slot, so
      // moving the same value between slots changes the hash.
      result = result * 37 + (device_boot?.hashCode() ?: 0)
      result = result * 37 + (forms?.hashCode() ?: 0)
      result = result * 37 + (offline_mode?.hashCode() ?: 0)
      result = result * 37 + (qr?.hashCode() ?: 0)
      result = result * 37 + (verifone_oobe_config?.hashCode() ?: 0)
      result = result * 37 + (apps_on_devices_countertop?.hashCode() ?: 0)
      result = result * 37 + (surcharging?.hashCode() ?: 0)
      result = result * 37 + (partial_authorization?.hashCode() ?: 0)
      result = result * 37 + (set_reader_display?.hashCode() ?: 0)
      result = result * 37 + (cellular_performance?.hashCode() ?: 0)
      result = result * 37 + (card_choice_selection?.hashCode() ?: 0)
      result = result * 37 + (spos_input_methods?.hashCode() ?: 0)
      result = result * 37 + (standalone?.hashCode() ?: 0)
      result = result * 37 + (donation?.hashCode() ?: 0)
      result = result * 37 + (serverless_aod?.hashCode() ?: 0)
      // Stores the result so later calls skip the fold.
      hashCode = result
    }
    return result
  }

  // Lists only the non-null features in tag order as name=value and leaves the unknown bytes out.
  // An empty message prints ComponentHealthDomain{}, and one with only donation set prints
  // ComponentHealthDomain{donation=...}, using the nested message's own toString.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (device_boot != null) result += """device_boot=$device_boot"""
    if (forms != null) result += """forms=$forms"""
    if (offline_mode != null) result += """offline_mode=$offline_mode"""
    if (qr != null) result += """qr=$qr"""
    if (verifone_oobe_config != null) result += """verifone_oobe_config=$verifone_oobe_config"""
    if (apps_on_devices_countertop != null) result +=
        """apps_on_devices_countertop=$apps_on_devices_countertop"""
    if (surcharging != null) result += """surcharging=$surcharging"""
    if (partial_authorization != null) result +=
        """partial_authorization=$partial_authorization"""
    if (set_reader_display != null) result += """set_reader_display=$set_reader_display"""
    if (cellular_performance != null) result += """cellular_performance=$cellular_performance"""
    if (card_choice_selection != null) result +=
        """card_choice_selection=$card_choice_selection"""
    if (spos_input_methods != null) result += """spos_input_methods=$spos_input_methods"""
    if (standalone != null) result += """standalone=$standalone"""
    if (donation != null) result += """donation=$donation"""
    if (serverless_aod != null) result += """serverless_aod=$serverless_aod"""
    // The init check allows at most one feature, so the list holds zero or one entry and the comma
    // separator never shows.
    return result.joinToString(prefix = "ComponentHealthDomain{", separator = ", ", postfix = "}")
  }

  // Mutable staging area for a ComponentHealthDomain. The named setter methods keep the oneof rule
  // while it is being filled, but the public fields do not, and a breach through them surfaces
  // only when build() runs the constructor's check.
  class Builder : Message.Builder<ComponentHealthDomain, Builder>() {
    @JvmField
    var device_boot: DeviceBoot? = null

    @JvmField
    var forms: Forms? = null

    @JvmField
    var offline_mode: OfflineMode? = null

    @JvmField
    var qr: Qr? = null

    @JvmField
    var verifone_oobe_config: VerifoneOobeConfig? = null

    @JvmField
    var apps_on_devices_countertop: AppsOnDevicesCountertop? = null

    @JvmField
    var surcharging: Surcharging? = null

    @JvmField
    var partial_authorization: PartialAuthorization? = null

    @JvmField
    var set_reader_display: SetReaderDisplay? = null

    @JvmField
    var cellular_performance: CellularPerformance? = null

    @JvmField
    var card_choice_selection: CardChoiceSelection? = null

    @JvmField
    var spos_input_methods: SposInputMethods? = null

    @JvmField
    var standalone: StandaloneMode? = null

    @JvmField
    var donation: Donation? = null

    @JvmField
    var serverless_aod: ServerlessAod? = null

    /**
     * Selects device_boot (tag 1) as the feature: it stores the argument, nulls the other fourteen
     * slots and returns this builder for chaining. Passing null leaves every slot empty, so the
     * built message carries no feature. Each setter below follows the same pattern for its own
     * slot, so in a chain of setter calls the last one wins.
     */
    fun device_boot(device_boot: DeviceBoot?): Builder {
      this.device_boot = device_boot
      this.forms = null
      this.offline_mode = null
      this.qr = null
      this.verifone_oobe_config = null
      this.apps_on_devices_countertop = null
      this.surcharging = null
      this.partial_authorization = null
      this.set_reader_display = null
      this.cellular_performance = null
      this.card_choice_selection = null
      this.spos_input_methods = null
      this.standalone = null
      this.donation = null
      this.serverless_aod = null
      return this
    }

    /**
     * Selects forms (tag 2). For example, Builder().qr(q).forms(f).build() yields a message with
     * only forms set, because this call nulls the qr stored by the previous one. Its WireField
     * gives no jsonName, so the field name forms serves as the JSON key.
     */
    fun forms(forms: Forms?): Builder {
      this.device_boot = null
      this.forms = forms
      this.offline_mode = null
      this.qr = null
      this.verifone_oobe_config = null
      this.apps_on_devices_countertop = null
      this.surcharging = null
      this.partial_authorization = null
      this.set_reader_display = null
      this.cellular_performance = null
      this.card_choice_selection = null
      this.spos_input_methods = null
      this.standalone = null
      this.donation = null
      this.serverless_aod = null
      return this
    }

    /**
     * Selects offline_mode (tag 3) and clears the rest; its WireField maps it to the JSON key
     * offlineMode.
     */
    fun offline_mode(offline_mode: OfflineMode?): Builder {
      this.device_boot = null
      this.forms = null
      this.offline_mode = offline_mode
      this.qr = null
      this.verifone_oobe_config = null
      this.apps_on_devices_countertop = null
      this.surcharging = null
      this.partial_authorization = null
      this.set_reader_display = null
      this.cellular_performance = null
      this.card_choice_selection = null
      this.spos_input_methods = null
      this.standalone = null
      this.donation = null
      this.serverless_aod = null
      return this
    }

    /**
     * Selects qr (tag 4) and clears the rest. Calling qr(null) after any other setter leaves the
     * builder with no feature at all, since every other slot is nulled as well.
     */
    fun qr(qr: Qr?): Builder {
      this.device_boot = null
      this.forms = null
      this.offline_mode = null
      this.qr = qr
      this.verifone_oobe_config = null
      this.apps_on_devices_countertop = null
      this.surcharging = null
      this.partial_authorization = null
      this.set_reader_display = null
      this.cellular_performance = null
      this.card_choice_selection = null
      this.spos_input_methods = null
      this.standalone = null
      this.donation = null
      this.serverless_aod = null
      return this
    }

    /**
     * Selects verifone_oobe_config (tag 5). The other slots are nulled even when the argument is
     * null, so this call can also serve to wipe the oneof.
     */
    fun verifone_oobe_config(verifone_oobe_config: VerifoneOobeConfig?): Builder {
      this.device_boot = null
      this.forms = null
      this.offline_mode = null
      this.qr = null
      this.verifone_oobe_config = verifone_oobe_config
      this.apps_on_devices_countertop = null
      this.surcharging = null
      this.partial_authorization = null
      this.set_reader_display = null
      this.cellular_performance = null
      this.card_choice_selection = null
      this.spos_input_methods = null
      this.standalone = null
      this.donation = null
      this.serverless_aod = null
      return this
    }

    /**
     * Selects apps_on_devices_countertop (tag 6) and clears the rest; its JSON key is
     * appsOnDevicesCountertop.
     */
    fun apps_on_devices_countertop(apps_on_devices_countertop: AppsOnDevicesCountertop?): Builder {
      this.device_boot = null
      this.forms = null
      this.offline_mode = null
      this.qr = null
      this.verifone_oobe_config = null
      this.apps_on_devices_countertop = apps_on_devices_countertop
      this.surcharging = null
      this.partial_authorization = null
      this.set_reader_display = null
      this.cellular_performance = null
      this.card_choice_selection = null
      this.spos_input_methods = null
      this.standalone = null
      this.donation = null
      this.serverless_aod = null
      return this
    }

    /**
     * Selects surcharging (tag 7) and clears the rest; with no jsonName in its WireField, the JSON
     * key is the field name surcharging.
     */
    fun surcharging(surcharging: Surcharging?): Builder {
      this.device_boot = null
      this.forms = null
      this.offline_mode = null
      this.qr = null
      this.verifone_oobe_config = null
      this.apps_on_devices_countertop = null
      this.surcharging = surcharging
      this.partial_authorization = null
      this.set_reader_display = null
      this.cellular_performance = null
      this.card_choice_selection = null
      this.spos_input_methods = null
      this.standalone = null
      this.donation = null
      this.serverless_aod = null
      return this
    }

    /**
     * Selects partial_authorization (tag 8) and clears the rest; its JSON key is
     * partialAuthorization.
     */
    fun partial_authorization(partial_authorization: PartialAuthorization?): Builder {
      this.device_boot = null
      this.forms = null
      this.offline_mode = null
      this.qr = null
      this.verifone_oobe_config = null
      this.apps_on_devices_countertop = null
      this.surcharging = null
      this.partial_authorization = partial_authorization
      this.set_reader_display = null
      this.cellular_performance = null
      this.card_choice_selection = null
      this.spos_input_methods = null
      this.standalone = null
      this.donation = null
      this.serverless_aod = null
      return this
    }

    /**
     * Selects set_reader_display (tag 9) and clears the rest; its JSON key is setReaderDisplay.
     */
    fun set_reader_display(set_reader_display: SetReaderDisplay?): Builder {
      this.device_boot = null
      this.forms = null
      this.offline_mode = null
      this.qr = null
      this.verifone_oobe_config = null
      this.apps_on_devices_countertop = null
      this.surcharging = null
      this.partial_authorization = null
      this.set_reader_display = set_reader_display
      this.cellular_performance = null
      this.card_choice_selection = null
      this.spos_input_methods = null
      this.standalone = null
      this.donation = null
      this.serverless_aod = null
      return this
    }

    /**
     * Selects cellular_performance (tag 10) and clears the rest; its JSON key is
     * cellularPerformance.
     */
    fun cellular_performance(cellular_performance: CellularPerformance?): Builder {
      this.device_boot = null
      this.forms = null
      this.offline_mode = null
      this.qr = null
      this.verifone_oobe_config = null
      this.apps_on_devices_countertop = null
      this.surcharging = null
      this.partial_authorization = null
      this.set_reader_display = null
      this.cellular_performance = cellular_performance
      this.card_choice_selection = null
      this.spos_input_methods = null
      this.standalone = null
      this.donation = null
      this.serverless_aod = null
      return this
    }

    /**
     * Selects card_choice_selection (tag 11) and clears the rest; its JSON key is
     * cardChoiceSelection.
     */
    fun card_choice_selection(card_choice_selection: CardChoiceSelection?): Builder {
      this.device_boot = null
      this.forms = null
      this.offline_mode = null
      this.qr = null
      this.verifone_oobe_config = null
      this.apps_on_devices_countertop = null
      this.surcharging = null
      this.partial_authorization = null
      this.set_reader_display = null
      this.cellular_performance = null
      this.card_choice_selection = card_choice_selection
      this.spos_input_methods = null
      this.standalone = null
      this.donation = null
      this.serverless_aod = null
      return this
    }

    /**
     * Selects spos_input_methods (tag 12) and clears the rest; its JSON key is sposInputMethods.
     */
    fun spos_input_methods(spos_input_methods: SposInputMethods?): Builder {
      this.device_boot = null
      this.forms = null
      this.offline_mode = null
      this.qr = null
      this.verifone_oobe_config = null
      this.apps_on_devices_countertop = null
      this.surcharging = null
      this.partial_authorization = null
      this.set_reader_display = null
      this.cellular_performance = null
      this.card_choice_selection = null
      this.spos_input_methods = spos_input_methods
      this.standalone = null
      this.donation = null
      this.serverless_aod = null
      return this
    }

    /**
     * Selects standalone (tag 13), whose value type is StandaloneMode even though the slot is
     * named standalone, and clears the rest; with no jsonName given, standalone is also the JSON
     * key.
     */
    fun standalone(standalone: StandaloneMode?): Builder {
      this.device_boot = null
      this.forms = null
      this.offline_mode = null
      this.qr = null
      this.verifone_oobe_config = null
      this.apps_on_devices_countertop = null
      this.surcharging = null
      this.partial_authorization = null
      this.set_reader_display = null
      this.cellular_performance = null
      this.card_choice_selection = null
      this.spos_input_methods = null
      this.standalone = standalone
      this.donation = null
      this.serverless_aod = null
      return this
    }

    /**
     * Selects donation (tag 14) and clears the rest; with no jsonName given, donation is the JSON
     * key.
     */
    fun donation(donation: Donation?): Builder {
      this.device_boot = null
      this.forms = null
      this.offline_mode = null
      this.qr = null
      this.verifone_oobe_config = null
      this.apps_on_devices_countertop = null
      this.surcharging = null
      this.partial_authorization = null
      this.set_reader_display = null
      this.cellular_performance = null
      this.card_choice_selection = null
      this.spos_input_methods = null
      this.standalone = null
      this.donation = donation
      this.serverless_aod = null
      return this
    }

    /**
     * Selects serverless_aod (tag 15), the highest tag. When set, its bytes come after those of
     * every lower tag in both encoders' output, with only the unknown bytes after them.
     */
    fun serverless_aod(serverless_aod: ServerlessAod?): Builder {
      this.device_boot = null
      this.forms = null
      this.offline_mode = null
      this.qr = null
      this.verifone_oobe_config = null
      this.apps_on_devices_countertop = null
      this.surcharging = null
      this.partial_authorization = null
      this.set_reader_display = null
      this.cellular_performance = null
      this.card_choice_selection = null
      this.spos_input_methods = null
      this.standalone = null
      this.donation = null
      this.serverless_aod = serverless_aod
      return this
    }

    /**
     * Hands the current slots and the collected unknown bytes to the constructor, whose init check
     * rejects a builder left with two or more features by direct field writes. buildUnknownFields
     * comes from Message.Builder and returns the bytes added through addUnknownFields.
     */
    override fun build(): ComponentHealthDomain = ComponentHealthDomain(
        device_boot = device_boot,
        forms = forms,
        offline_mode = offline_mode,
        qr = qr,
        verifone_oobe_config = verifone_oobe_config,
        apps_on_devices_countertop = apps_on_devices_countertop,
        surcharging = surcharging,
        partial_authorization = partial_authorization,
        set_reader_display = set_reader_display,
        cellular_performance = cellular_performance,
        card_choice_selection = card_choice_selection,
        spos_input_methods = spos_input_methods,
        standalone = standalone,
        donation = donation,
        serverless_aod = serverless_aod,
        unknownFields = buildUnknownFields()
    )
  }

  // Holds the wire adapter, the serialisation version constant and a Kotlin builder helper.
  companion object {
    /**
     * The ProtoAdapter that all serialisation goes through. Its constructor arguments set
     * length-delimited field encoding, as for any embedded message, the Kotlin class, the type URL
     * used when the message is packed into an Any, proto3 syntax, no identity value (null) and the
     * .proto source path.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ComponentHealthDomain> = object :
        ProtoAdapter<ComponentHealthDomain>(
      FieldEncoding.LENGTH_DELIMITED, 
      ComponentHealthDomain::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.componenthealth.ComponentHealthDomain", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/componenthealth/component_health.proto"
    ) {
      // Predicts the byte count that encode will write, so an enclosing message can write this
      // one's length prefix before its body.
      override fun encodedSize(value: ComponentHealthDomain): Int {
        // Unknown bytes are written back verbatim, so their size counts as it is.
        var size = value.unknownFields.size
        // encodedSizeWithTag returns 0 for a null value, so only the set feature adds anything:
        // its tag key, a length prefix and the body. For example, with only forms set and a 3-byte
        // Forms body, that line adds 1 key byte (tag 2, length-delimited) + 1 length byte + 3 = 5.
        size += DeviceBoot.ADAPTER.encodedSizeWithTag(1, value.device_boot)
        size += Forms.ADAPTER.encodedSizeWithTag(2, value.forms)
        size += OfflineMode.ADAPTER.encodedSizeWithTag(3, value.offline_mode)
        size += Qr.ADAPTER.encodedSizeWithTag(4, value.qr)
        size += VerifoneOobeConfig.ADAPTER.encodedSizeWithTag(5, value.verifone_oobe_config)
        size += AppsOnDevicesCountertop.ADAPTER.encodedSizeWithTag(6,
            value.apps_on_devices_countertop)
        size += Surcharging.ADAPTER.encodedSizeWithTag(7, value.surcharging)
        size += PartialAuthorization.ADAPTER.encodedSizeWithTag(8, value.partial_authorization)
        size += SetReaderDisplay.ADAPTER.encodedSizeWithTag(9, value.set_reader_display)
        size += CellularPerformance.ADAPTER.encodedSizeWithTag(10, value.cellular_performance)
        size += CardChoiceSelection.ADAPTER.encodedSizeWithTag(11, value.card_choice_selection)
        size += SposInputMethods.ADAPTER.encodedSizeWithTag(12, value.spos_input_methods)
        size += StandaloneMode.ADAPTER.encodedSizeWithTag(13, value.standalone)
        size += Donation.ADAPTER.encodedSizeWithTag(14, value.donation)
        size += ServerlessAod.ADAPTER.encodedSizeWithTag(15, value.serverless_aod)
        return size
      }

      // Forward encoding writes the fields in ascending tag order and then the unknown bytes.
      override fun encode(writer: ProtoWriter, value: ComponentHealthDomain) {
        // encodeWithTag writes nothing for null, so at most one of these fifteen calls produces
        // output.
        DeviceBoot.ADAPTER.encodeWithTag(writer, 1, value.device_boot)
        Forms.ADAPTER.encodeWithTag(writer, 2, value.forms)
        OfflineMode.ADAPTER.encodeWithTag(writer, 3, value.offline_mode)
        Qr.ADAPTER.encodeWithTag(writer, 4, value.qr)
        VerifoneOobeConfig.ADAPTER.encodeWithTag(writer, 5, value.verifone_oobe_config)
        AppsOnDevicesCountertop.ADAPTER.encodeWithTag(writer, 6, value.apps_on_devices_countertop)
        Surcharging.ADAPTER.encodeWithTag(writer, 7, value.surcharging)
        PartialAuthorization.ADAPTER.encodeWithTag(writer, 8, value.partial_authorization)
        SetReaderDisplay.ADAPTER.encodeWithTag(writer, 9, value.set_reader_display)
        CellularPerformance.ADAPTER.encodeWithTag(writer, 10, value.cellular_performance)
        CardChoiceSelection.ADAPTER.encodeWithTag(writer, 11, value.card_choice_selection)
        SposInputMethods.ADAPTER.encodeWithTag(writer, 12, value.spos_input_methods)
        StandaloneMode.ADAPTER.encodeWithTag(writer, 13, value.standalone)
        Donation.ADAPTER.encodeWithTag(writer, 14, value.donation)
        ServerlessAod.ADAPTER.encodeWithTag(writer, 15, value.serverless_aod)
        // Appends the retained unknown bytes after the known fields. A decode-then-encode round
        // trip therefore keeps them, but gathers them at the end even if they were interleaved in
        // the original input.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the calls run opposite to the forward
      // encode: unknown bytes first, then tags 15 down to 1. This yields the same byte layout,
      // ascending tags followed by unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: ComponentHealthDomain) {
        writer.writeBytes(value.unknownFields)
        ServerlessAod.ADAPTER.encodeWithTag(writer, 15, value.serverless_aod)
        Donation.ADAPTER.encodeWithTag(writer, 14, value.donation)
        StandaloneMode.ADAPTER.encodeWithTag(writer, 13, value.standalone)
        SposInputMethods.ADAPTER.encodeWithTag(writer, 12, value.spos_input_methods)
        CardChoiceSelection.ADAPTER.encodeWithTag(writer, 11, value.card_choice_selection)
        CellularPerformance.ADAPTER.encodeWithTag(writer, 10, value.cellular_performance)
        SetReaderDisplay.ADAPTER.encodeWithTag(writer, 9, value.set_reader_display)
        PartialAuthorization.ADAPTER.encodeWithTag(writer, 8, value.partial_authorization)
        Surcharging.ADAPTER.encodeWithTag(writer, 7, value.surcharging)
        AppsOnDevicesCountertop.ADAPTER.encodeWithTag(writer, 6, value.apps_on_devices_countertop)
        VerifoneOobeConfig.ADAPTER.encodeWithTag(writer, 5, value.verifone_oobe_config)
        Qr.ADAPTER.encodeWithTag(writer, 4, value.qr)
        OfflineMode.ADAPTER.encodeWithTag(writer, 3, value.offline_mode)
        Forms.ADAPTER.encodeWithTag(writer, 2, value.forms)
        DeviceBoot.ADAPTER.encodeWithTag(writer, 1, value.device_boot)
      }

      // Reads one message body into fifteen local slots that start null and are filled as their
      // tags are seen, then builds the instance once at the end.
      override fun decode(reader: ProtoReader): ComponentHealthDomain {
        var device_boot: DeviceBoot? = null
        var forms: Forms? = null
        var offline_mode: OfflineMode? = null
        var qr: Qr? = null
        var verifone_oobe_config: VerifoneOobeConfig? = null
        var apps_on_devices_countertop: AppsOnDevicesCountertop? = null
        var surcharging: Surcharging? = null
        var partial_authorization: PartialAuthorization? = null
        var set_reader_display: SetReaderDisplay? = null
        var cellular_performance: CellularPerformance? = null
        var card_choice_selection: CardChoiceSelection? = null
        var spos_input_methods: SposInputMethods? = null
        var standalone: StandaloneMode? = null
        var donation: Donation? = null
        var serverless_aod: ServerlessAod? = null
        // forEachTag reads tags until the end of this body and returns, as a ByteString, the bytes
        // of every field passed to readUnknownField or addUnknownField. Tags outside 1 to 15 go to
        // readUnknownField in the else branch, which keeps their raw bytes so that re-encoding
        // reproduces them.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // When the same tag appears twice, the second decoded value replaces the first and
            // nothing is merged. When two different feature tags appear, both slots are filled,
            // and the constructor call at the end throws IllegalArgumentException from the init
            // check.
            1 -> try {
              device_boot = DeviceBoot.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              // Turns an EnumConstantNotFoundException into an unknown varint field under the same
              // tag, keeping the numeric value instead of failing the whole decode; every tag
              // below is handled the same way.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> try {
              forms = Forms.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> try {
              offline_mode = OfflineMode.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> try {
              qr = Qr.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> try {
              verifone_oobe_config = VerifoneOobeConfig.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> try {
              apps_on_devices_countertop = AppsOnDevicesCountertop.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            7 -> try {
              surcharging = Surcharging.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            8 -> try {
              partial_authorization = PartialAuthorization.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            9 -> try {
              set_reader_display = SetReaderDisplay.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            10 -> try {
              cellular_performance = CellularPerformance.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            11 -> try {
              card_choice_selection = CardChoiceSelection.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            12 -> try {
              spos_input_methods = SposInputMethods.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            13 -> try {
              standalone = StandaloneMode.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            14 -> try {
              donation = Donation.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            15 -> try {
              serverless_aod = ServerlessAod.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // Building through the primary constructor applies the at-most-one check to decoded input
        // as well.
        return ComponentHealthDomain(
          device_boot = device_boot,
          forms = forms,
          offline_mode = offline_mode,
          qr = qr,
          verifone_oobe_config = verifone_oobe_config,
          apps_on_devices_countertop = apps_on_devices_countertop,
          surcharging = surcharging,
          partial_authorization = partial_authorization,
          set_reader_display = set_reader_display,
          cellular_performance = cellular_performance,
          card_choice_selection = card_choice_selection,
          spos_input_methods = spos_input_methods,
          standalone = standalone,
          donation = donation,
          serverless_aod = serverless_aod,
          unknownFields = unknownFields
        )
      }

      // Returns a copy holding the same feature object, which is passed through unchanged and not
      // redacted in turn, with unknownFields emptied. Since copy keeps the single set feature, the
      // init check passes, and the result differs from the input only by dropping unrecognised
      // bytes.
      override fun redact(value: ComponentHealthDomain): ComponentHealthDomain = value.copy(
        device_boot = value.device_boot,
        forms = value.forms,
        offline_mode = value.offline_mode,
        qr = value.qr,
        verifone_oobe_config = value.verifone_oobe_config,
        apps_on_devices_countertop = value.apps_on_devices_countertop,
        surcharging = value.surcharging,
        partial_authorization = value.partial_authorization,
        set_reader_display = value.set_reader_display,
        cellular_performance = value.cellular_performance,
        card_choice_selection = value.card_choice_selection,
        spos_input_methods = value.spos_input_methods,
        standalone = value.standalone,
        donation = value.donation,
        serverless_aod = value.serverless_aod,
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the Java serialisation version ID of this class at 0.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin shortcut, e.g. ComponentHealthDomain.build { qr(q) }: it creates a Builder, runs the
     * block on it and calls build(), so the same setter behaviour and init check apply. Being
     * inline, the block's body is inlined at the call site.
     */
    inline fun build(block: Builder.() -> Unit): ComponentHealthDomain = Builder().apply(block).build()
  }
}
