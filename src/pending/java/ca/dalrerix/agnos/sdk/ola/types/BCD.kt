/*
 * Holds binary-coded decimal values as bytes, each byte packing two decimal digits. Integers from
 * 0 to 99 are packed into one byte each; raw bytes from FromBytes are stored unchanged. Subclasses
 * fix how many pairs a date, a time or a date and time take, and asBytes hands out a copy.
 */
package ca.dalrerix.agnos.sdk.ola.types

import ca.dalrerix.agnos.impl.ola.utils.raw_types_interfaces.AsBytes

/**
 * Binary Coded Decimal
 */
open class BCD : AsBytes {
    private val data: ByteArray

    /**
     * Keeps the bytes as given, with no packing; only FromBytes reaches it.
     */
    private constructor(vararg data: Byte) {
        this.data = data
    }

    /**
     * BCD values with a fixed number of decimal pairs.
     */
    class BCD_YYMMDD(i1: Int, i2: Int, i3: Int) : BCD(i1, i2, i3)
    class BCD_HHMMSS(i1: Int, i2: Int, i3: Int) : BCD(i1, i2, i3)
    class BCD_DateAndTime(
        i1: Int,
        i2: Int,
        i3: Int,
        i4: Int,
        i5: Int,
        i6: Int
    ) : BCD(i1, i2, i3, i4, i5, i6)

    constructor(vararg int_pairs: Int) {
        validateDecimalPairs(*int_pairs)
        /**
         * One output byte per input integer, in the same order.
         */
        data = int_pairs.map { int_to_BCD(it) }.toByteArray()
    }

    override fun asBytes(): ByteArray {
        // Cloned so callers cannot alter the stored bytes.
        return data.clone()
    }

    @Throws(RuntimeException::class)
    fun validateDecimalPairs(vararg int_pairs: Int) {
        // No digit check is performed; every value is accepted
        for (pair in int_pairs) {
        }
    }

    companion object {
        private fun int_to_BCD(integer: Int): Byte {
            // 42 gives 4 shl 4 or 2, that is 0x42; 123 gives 12 shl 4 or 3, that is 195, so values
            // above 99 do not fit one pair.
            return (integer / 10 shl 4 or (integer % 10)).toByte()
        }

        fun FromBytes(raw_bytes: ByteArray): BCD {
            // The bytes are not checked to hold decimal digits.
            return BCD(*raw_bytes)
        }
    }
}
