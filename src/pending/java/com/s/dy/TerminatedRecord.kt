package com.s.dy

import com.sdk.core.Clearable
import com.s.du.clear
import com.s.dt.BcdCodec
import com.sdk.util.LazyFactory
import com.sdk.util.toJson2

/**
 * Record whose value bytes end at a 0x0D marker; the date fields follow the marker.
 */
class TerminatedRecord(entry: ByteArray?) : Clearable {
    private val terminator: Byte = 0x0D

    private val payload: ByteArray = entry?.let { BcdCodec.expandNibbles(it) } ?: byteArrayOf()

    fun valueBytes(): ByteArray = lazyValueBytes.value

    private val secondOffset = 2
    private val secondEnd = 3

    private val lazyValueBytes = LazyFactory.create {
        // Only the bytes before the first 0x0D are kept; with no marker the value is empty.
        val endIndex = payload.indexOf(terminator)
        if (endIndex >= 0) payload.copyOfRange(0, endIndex) else byteArrayOf()
    }

    val parsed = LazyFactory.create {
        // Locate the end-marker (0x0D); the date fields are read after it
        val idxEnd = payload.indexOf(terminator)
        val start = idxEnd + 1
        // indexOf gives -1 when there is no marker, so start is 0 and no date is read.
        if (start <= 0) return@create null

        // Two decimal values are read from after the marker, at offsets 0 and 2, and passed on as
        // the year and month digits.
        val first = BcdCodec.parseDecimal(payload, start, start + 1)
        val second = BcdCodec.parseDecimal(payload, start + secondOffset, start + secondEnd)
        BcdDate(first, second)
    }

    override fun clear() {
        valueBytes().clear()
        payload.clear()
    }

    override fun toString(): String {
        return toJson2()
    }
}
