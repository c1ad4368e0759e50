/*
 * Maps a byte count to one of six size buckets in fromBytes. isValidSize accepts only the four
 * buckets from zero bytes up to, but excluding, 32 MiB.
 */
package com.stripe.monitorlogsystem

enum class KmpSizeOnDisk : SizeOnDisk {
  LESS_THAN_ZERO,
  ZERO_TO_HUNDRED_KB,
  HUNDRED_KB_TO_ONE_MB,
  ONE_MB_TO_FIVE_MB,
  FIVE_MB_TO_THIRTY_TWO_MB,
  OVER_THIRTY_TWO_MB;

  override fun getName(): String = name

  override fun isValidSize(): Boolean {
    return when (this) {
      ZERO_TO_HUNDRED_KB,
      HUNDRED_KB_TO_ONE_MB,
      ONE_MB_TO_FIVE_MB,
      FIVE_MB_TO_THIRTY_TWO_MB -> true

      LESS_THAN_ZERO,
      OVER_THIRTY_TWO_MB -> false
    }
  }

  companion object {
    // Upper bounds are exclusive: 100 KiB, 1 MiB, 5 MiB, 32 MiB
    fun fromBytes(sizeInBytes: Long): KmpSizeOnDisk {
      return when {
        sizeInBytes < 0 -> LESS_THAN_ZERO
        // Bounds are checked in ascending order, so the first one not reached wins; for example,
        // 102400 falls through to HUNDRED_KB_TO_ONE_MB.
        sizeInBytes < 102400L -> ZERO_TO_HUNDRED_KB
        sizeInBytes < 1048576L -> HUNDRED_KB_TO_ONE_MB
        sizeInBytes < 5242880L -> ONE_MB_TO_FIVE_MB
        sizeInBytes < 33554432L -> FIVE_MB_TO_THIRTY_TWO_MB
        else -> OVER_THIRTY_TWO_MB
      }
    }
  }
}
