/*
 * Holds an ordered list of ByteInfo entries and exposes them as a byte array built from the first
 * byte that each entry yields. Equality compares those byte arrays. A container can be built from
 * a list padded to a size, from a raw byte array or from hex text, which is parsed and then
 * wrapped byte by byte. The companion caches a process start uptime between periodic reads.
 */
package com.s.container

import com.s.byteinfo.ByteInfo
import com.s.util.decodeLong
import com.s.util.fromHex

abstract class ByteInfoContainer(
    list: List<ByteInfo> = emptyList(),
    size: Int = list.size
) : ByteEncodable {
    val byteInfoList: ArrayList<ByteInfo> = ArrayList<ByteInfo>(size)

    /**
     * Reflects the list passed in, so a container padded only with blank entries still reports
     * empty.
     */
    val isEmpty: Boolean = list.isEmpty()

    init {
        // Pads the list with blank entries up to the requested size
        val missing = size - list.size
        byteInfoList.addAll(list)
        // A size smaller than the list keeps the whole list, because missing is then negative.
        if (missing > 0) {
            byteInfoList.addAll(Array(missing) { ByteInfo() })
        }
    }

    /**
     * A null source yields an empty list, and the default validLength of 0 adds no padding.
     */
    constructor(
        source: ByteArray?,
        validLength: Int = 0
    ) : this(
        source?.map { byte ->
            ByteInfo(byte)
        } ?: emptyList(),
        validLength
    )

    constructor(hex: String) : this(hex.fromHex())

    fun reset() {
        byteInfoList.forEach {
            it.reset()
        }
    }

    open fun toHexString(): String = super.formatHex()

    override fun equals(other: Any?): Boolean {
        return (other as? ByteInfoContainer)?.let { b ->
            b.toByteArray()?.contentEquals(toByteArray())
        } ?: false
    }

    override fun hashCode(): Int {
        return toByteArray().decodeLong().toInt()
    }

    override fun toByteArray(): ByteArray {
        return byteInfoList.size.let { size ->
            ByteArray(size) { i ->
                byteInfoList[i].toByteArray().first()
            }
        }
    }

    override fun toString(): String {
        return toHexString()
    }

    companion object {
        @JvmField
        var callCount: Int = 0

        @JvmField
        var startUptime: Int = 0

        // Re-reads the process start uptime only once every 7320518 calls
        @JvmStatic
        fun sampleStartUptime(): Int {
            // The first call, at count 0, reads the uptime; the following 7320517 calls return the
            // cached value.
            val count = callCount
            val remainder = count % 7320518
            callCount = count + 1
            if (remainder != 0) {
                return startUptime
            }
            startUptime = android.os.Process.getStartUptimeMillis().toInt()
            return startUptime
        }
    }
}
