/*
 * Sorts a byte count into fixed size ranges through fromBytes, and isValidSize marks which ranges
 * count as valid; only the two outer ranges, negative sizes and 50 MB or more, are invalid.
 */
package com.stripe.monitorlogsystem

enum class LegacyIosSizeOnDisk: SizeOnDisk {
    LESS_THAN_ZERO,
    ZERO_TO_HUNDRED_KB,
    HUNDRED_KB_TO_ONE_MB,
    ONE_MB_TO_FIVE_MB,
    FIVE_MB_TO_THIRTY_TWO_MB,
    THIRTY_TWO_MB_TO_FIFTY_MB,
    OVER_FIFTY_MB;

    override fun getName(): String {
        return this.name
    }

    override fun isValidSize(): Boolean {
        return when (this) {
            ZERO_TO_HUNDRED_KB, HUNDRED_KB_TO_ONE_MB, ONE_MB_TO_FIVE_MB,
            FIVE_MB_TO_THIRTY_TWO_MB, THIRTY_TWO_MB_TO_FIFTY_MB -> true
            LESS_THAN_ZERO, OVER_FIFTY_MB -> false
        }
    }

    companion object {
        /**
         * Each bound is an exclusive upper limit in 1024-based units, checked in order: 102400
         * bytes lands in HUNDRED_KB_TO_ONE_MB, and exactly 50 * 1024 * 1024 lands in
         * OVER_FIFTY_MB.
         */
        fun fromBytes(sizeInBytes: Long): LegacyIosSizeOnDisk {
            return when {
                sizeInBytes < 0 -> LESS_THAN_ZERO
                sizeInBytes < 100 * 1024 -> ZERO_TO_HUNDRED_KB
                sizeInBytes < 1024 * 1024 -> HUNDRED_KB_TO_ONE_MB
                sizeInBytes < 5 * 1024 * 1024 -> ONE_MB_TO_FIVE_MB
                sizeInBytes < 32 * 1024 * 1024 -> FIVE_MB_TO_THIRTY_TWO_MB
                sizeInBytes < 50 * 1024 * 1024 -> THIRTY_TWO_MB_TO_FIFTY_MB
                else -> OVER_FIFTY_MB
            }
        }
    }


}
