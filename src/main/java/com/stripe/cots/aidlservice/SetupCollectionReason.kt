/*
 * Maps the wire integers 0 and 1 to the two setup collection reasons and back, through a Wire enum
 * adapter for proto3 messages; any other integer yields null from fromValue.
 */
package com.stripe.cots.aidlservice

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Reason for collecting a payment method in setup flows.
 */
public enum class SetupCollectionReason(
  override val `value`: Int,
) : WireEnum {
  SAVE_CARD(0),
  VERIFY(1),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SetupCollectionReason> = 
        object : EnumAdapter<SetupCollectionReason>(
      SetupCollectionReason::class,
      Syntax.PROTO_3,
      SAVE_CARD
    ) {
      // Delegates to the companion lookup so the adapter and direct callers share one mapping.
      public override fun fromValue(`value`: Int): SetupCollectionReason? =
          SetupCollectionReason.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): SetupCollectionReason? = when (value) {
      0 -> SAVE_CARD
      1 -> VERIFY
      else -> null
    }
  }
}
