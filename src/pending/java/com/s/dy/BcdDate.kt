/*
 * Turns two or three bytes holding year, month and an optional day into a lazily computed Date on
 * the default calendar. toCalendar sets the year to 2000 plus the first byte's byteToDecimal value
 * and the month from the second byte. The lazy date then takes the day from a third byte, or picks
 * the month's last day when there are only two bytes. Any other length, or null bytes, gives a
 * null date.
 */
package com.s.dy

import com.s.dq.DataValidator
import com.s.du.clear
import com.sdk.util.LazyFactory
import com.sdk.util.byteToDecimal
import com.sdk.util.hexToBytes
import java.util.Calendar
import java.util.Date

class BcdDate(private val bytes: ByteArray?) : DataValidator {
    /**
     * Formats both numbers as two-digit text before hexToBytes, e.g. year 25 and month 7 become
     * the text 2507.
     */
    constructor(yearDigit: Int, monthDigit: Int) : this(
        bytes = hexToBytes(String.format("%02d%02d", yearDigit, monthDigit))
    )

    private val yearIndex = 0
    private val monthIndex = 1
    private val dayIndex = 2

    private val fullLength = 3
    private val shortLength = 2

    private val baseYear = 2000
    private val monthOffset = 1

    private val lazyDate = LazyFactory.create {
        val length = bytes?.size

        when (length) {
            fullLength -> toCalendar().also {
                it.set(Calendar.DAY_OF_MONTH, bytes!![dayIndex].byteToDecimal().toInt())
            }
            shortLength -> toCalendar().also {
                // Day is set to 1 first so today's day cannot roll the month over, e.g. on the
                // 31st a June calendar would otherwise move into July before the maximum is read.
                it.set(Calendar.DAY_OF_MONTH, 1)
                it.set(
                    Calendar.DAY_OF_MONTH,
                    it.getActualMaximum(Calendar.DAY_OF_MONTH)
                )
            }
            else -> null
        }?.time
    }

    val date: Date? get() = lazyDate.value

    fun toCalendar(): Calendar {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, baseYear + bytes!![yearIndex].byteToDecimal().toInt())
        // Calendar months are zero-based, so a decoded 12 becomes 11, which is December.
        calendar.set(Calendar.MONTH, bytes[monthIndex].byteToDecimal().toInt() - monthOffset)

        return calendar
    }

    override fun clear() {
        // Zeroes the cached Date object, so a later read of date returns the epoch rather than the
        // parsed date.
        date?.time = 0.toLong()
        bytes?.clear()
    }

    override fun toByteArray(): ByteArray {
        // Returns a copy so callers cannot change the stored bytes; null bytes give an empty
        // array.
        return bytes?.copyOf() ?: byteArrayOf()
    }
}
