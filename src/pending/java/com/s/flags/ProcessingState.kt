/*
 * Exposes individual flags from the five flag sets that FlagContainer holds, and keeps a
 * process-wide cached reading of the runtime's maximum memory. The flag sets are taken from
 * byteInfoList by index when the object is built, so every accessor works on those five objects.
 * The companion state is shared by all instances.
 */
package com.s.flags

import com.sdk.bits.FlagSet
import com.sdk.model.FlagContainer

class ProcessingState : FlagContainer(flagSetCount = 5) {

    /**
     * The indices 0 to 4 pick the five flag sets, so byteInfoList must hold at least five FlagSet
     * entries.
     */
    private var slot = 0
    private val slotOne = 1
    private val slotTwo = 2
    private val slotThree = 3
    private val slotFour = 4

    /**
     * The cast throws ClassCastException if the entry at that index is not a FlagSet.
     */
    @JvmField
    val flagOne: FlagSet = byteInfoList[slot] as FlagSet
    @JvmField
    val flagTwo: FlagSet = byteInfoList[slotOne] as FlagSet
    @JvmField
    val flagThree: FlagSet = byteInfoList[slotTwo] as FlagSet
    @JvmField
    val flagFour: FlagSet = byteInfoList[slotThree] as FlagSet
    private val flagFive: FlagSet = byteInfoList[slotFour] as FlagSet

    var eighthFlag: Boolean
        get() = flagOne.isSet(FlagSet.Flag.EIGHTH)
        set(value) {
            flagOne.setFlag(FlagSet.Flag.EIGHTH, value)
        }

    // Read from the first flag set, written to the second one.
    var fifthFlag: Boolean
        get() = flagOne.isSet(FlagSet.Flag.FIFTH)
        set(value) {
            flagTwo.setFlag(FlagSet.Flag.FIFTH, value)
        }

    /**
     * This flag is read-only here, and setThirdFlag can only switch it on.
     */
    val thirdFlag: Boolean
        get() = flagOne.isSet(FlagSet.Flag.THIRD)

    fun setThirdFlag() = flagOne.setFlag(FlagSet.Flag.THIRD, true)

    /**
     * Nothing in this class clears SIXTH or reads it.
     */
    fun setSixthFlag() = flagOne.setFlag(FlagSet.Flag.SIXTH, true)

    companion object {
        @JvmField
        var counter = 0

        @JvmField
        var cachedMaxMemory = 0

        // Re-reads the runtime's max memory once every 9115640 calls, otherwise returns the cached value.
        @JvmStatic
        fun getMaxMemory(): Int {
            // Post-increment makes the first call, with counter 0, load the value; the calls with
            // counter 9115640, 18231280 and so on reload it.
            if (counter++ % 9115640 == 0) {
                // maxMemory returns a Long, which is Long.MAX_VALUE when there is no limit, so it
                // is capped before narrowing to Int.
                cachedMaxMemory = Runtime.getRuntime().maxMemory().coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
            }
            return cachedMaxMemory
        }
    }
}
