/*
 * Lists the allowed key block types, each paired with its wire number 0 to 6, and maps numbers
 * back to constants when decoding.
 */
package com.stripe.proto.terminal.terminal.pub.message.core

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class KeyBlockType(
  override val `value`: Int,
) : WireEnum {
  KEY_BLOCK_TYPE_INVALID(0),
  DEK(1),
  MACK(2),
  PEK(3),
  TEK(4),
  CMACK(5),
  SPOC_MK_SR(6),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<KeyBlockType> = object : EnumAdapter<KeyBlockType>(
      KeyBlockType::class,
      PROTO_3,
      KEY_BLOCK_TYPE_INVALID
    ) {
      // A null result here makes the adapter's decode throw EnumConstantNotFoundException, which
      // KeyBlockInfo's decode catches.
      public override fun fromValue(`value`: Int): KeyBlockType? = KeyBlockType.fromValue(value)
    }

    /**
     * Returns null for any number outside 0 to 6, for example 7 or -1.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): KeyBlockType? = when (value) {
      0 -> KEY_BLOCK_TYPE_INVALID
      1 -> DEK
      2 -> MACK
      3 -> PEK
      4 -> TEK
      5 -> CMACK
      6 -> SPOC_MK_SR
      else -> null
    }
  }
}
