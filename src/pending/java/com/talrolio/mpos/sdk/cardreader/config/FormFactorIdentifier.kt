/*
 * Exposes eight boolean flags over an eight-entry ByteInfoList of Bit values. The Bits at entries
 * 0 and 7 are fetched once during construction, and each setter mutates those cached objects in
 * place. The secondary constructors build the list from a string or a raw ByteArray, and copy
 * builds an instance from copies of every entry.
 */
package com.talrolio.mpos.sdk.cardreader.config

import com.shared.bytes.ByteInfoList
import com.shared.model.Bit
import com.shared.model.Bit.Byte1
import com.shared.util.byBytes

// Eight-byte identifier; the flags below are bits of its first and last byte.
public class FormFactorIdentifier internal constructor(private val byteList: List<Bit> = emptyList()): ByteInfoList(byteList,8) {

    private var byteInfoIndexInitialTechnology = 0
    private val byteInfoIndexTerminalTechnology = 7

    /**
     * These initializers must stay below the index fields, because property initializers run top
     * to bottom. The cast throws if the slot holds something other than a Bit.
     */
    private val initialTechnology: Bit = getByteInfoList()[byteInfoIndexInitialTechnology] as Bit
    private val terminalTechnology: Bit = getByteInfoList()[byteInfoIndexTerminalTechnology] as Bit


    public var firstByteBit5: Boolean
        get() = initialTechnology.haveBit(Byte1.FIFTH)
        set(value) = initialTechnology.setBit(Byte1.FIFTH, value)

    public var firstByteBit6: Boolean
        get() = initialTechnology.haveBit(Byte1.SIXTH)
        set(value) = initialTechnology.setBit(Byte1.SIXTH, value)

    public var firstByteBit7: Boolean
        get() = initialTechnology.haveBit(Byte1.SEVENTH)
        set(value) = initialTechnology.setBit(Byte1.SEVENTH, value)

    public var firstByteBit8: Boolean
        get() = initialTechnology.haveBit(Byte1.EIGHTH)
        set(value) = initialTechnology.setBit(Byte1.EIGHTH, value)

    /**
     * These four properties use entry 7 where the first four use entry 0, so lastByteBit1 and
     * firstByteBit5 never touch the same Bit.
     */
    public var lastByteBit1: Boolean
        get() = terminalTechnology.haveBit(Byte1.FIRST)
        set(value) = terminalTechnology.setBit(Byte1.FIRST, value)

    public var lastByteBit2: Boolean
        get() = terminalTechnology.haveBit(Byte1.SECOND)
        set(value) = terminalTechnology.setBit(Byte1.SECOND, value)

    public var lastByteBit3: Boolean
        get() = terminalTechnology.haveBit(Byte1.THIRD)
        set(value) = terminalTechnology.setBit(Byte1.THIRD, value)

    public var lastByteBit4: Boolean
        get() = terminalTechnology.haveBit(Byte1.FOURTH)
        set(value) = terminalTechnology.setBit(Byte1.FOURTH, value)

    internal constructor(byteString: String) : this(byteString.byBytes())

    /**
     * Each byte is wrapped in a new Bit, so later changes to the array do not reach this instance.
     */
    internal constructor(byteArray: ByteArray) : this(byteArray.map { Bit(it) })

    /**
     * This calls copy() on each entry instead of sharing it, and the new instance caches its two
     * Bits from that new list.
     */
    public fun copy(): FormFactorIdentifier {
        return FormFactorIdentifier(getByteInfoList().map { it.copy() })
    }

}
