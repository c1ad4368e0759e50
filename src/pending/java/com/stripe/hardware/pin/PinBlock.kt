package com.stripe.hardware.pin

/**
 * Returned by the Reader when the user enters a PIN via the Reader PIN entry
 * pad. Contains the encrypted PIN data required to authenticate the user.
 *
 * @param format A PinBlockFormat constant to identify the block format.
 * @param epb Encrypted PIN Block.
 * @param ksn Unique ID and Transaction Counter used to derive the EPB.
 */
data class PinBlock(
  val format: PinBlockFormat,
  val epb: ByteArray,
  val ksn: ByteArray,
) {
  /**
   * ByteArray fields compare by reference in a generated equals, so contents are compared instead;
   * two blocks with equal bytes are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (javaClass != other?.javaClass) return false

    other as PinBlock

    if (format != other.format) return false
    if (!epb.contentEquals(other.epb)) return false
    if (!ksn.contentEquals(other.ksn)) return false

    return true
  }

  /**
   * Uses contentHashCode to stay consistent with the content-based equals.
   */
  override fun hashCode(): Int {
    var result = format.hashCode()
    result = 31 * result + epb.contentHashCode()
    result = 31 * result + ksn.contentHashCode()
    return result
  }

  /**
   * epb and ksn are masked so logging or printing a PinBlock never exposes the encrypted PIN or
   * key serial number.
   */
  override fun toString(): String {
    return "PinBlock(format=$format, epb=██, ksn=██)"
  }
}
