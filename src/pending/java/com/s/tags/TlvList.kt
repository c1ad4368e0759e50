/*
 * Holds an ordered list of TLV entries, built either by scanning raw bytes for tag and length
 * headers or by copying another TlvList through the SDK Tlv type. Parsing runs once, from the
 * primary constructor. After that, lookups, iteration, clearing, serialization and toString all
 * read only entries, so changes to that list affect all of them.
 */
package com.s.tags

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.sdk.bytes.ByteArrayBuilder
import com.sdk.bytes.TlvUtil
import com.s.dt.BcdCodec
import com.sdk.codec.LengthCodec
import com.sdk.model.ByteConvertible
import com.sdk.model.TlvCollection

class TlvList : TlvCollection, ByteConvertible {

    private val rawData: ByteArray?

    @JvmField
    var entries: MutableList<TlvEntry> = mutableListOf()

    /**
     * Null or empty data skips parsing and leaves entries empty.
     */
    constructor(data: ByteArray?) {
        rawData = data
        if (data != null && data.isNotEmpty()) {
            entries.addAll(parseEntries())
        }
    }

    /**
     * Delegating with an empty array skips parsing; entries is then replaced with new TlvEntry and
     * TlvTag objects built from each Tlv of other after copy().
     */
    constructor(other: TlvList) : this(ByteArray(0)) {
        val tlvList = other.toTlvList().map { it.copy() }
        val copies = tlvList.map { TlvEntry(TlvTag(it.tag, it.length), it.content) }
        entries = copies.toMutableList()
    }

    // Splits the raw bytes into tags, each followed by a single length byte.
    private fun parseEntries(): MutableList<TlvEntry> {
        val result = mutableListOf<TlvEntry>()
        if (rawData == null) return result
        var pos = 0
        while (pos < rawData.size) {
            // A long-form first byte makes the tag span that byte plus the count read from the
            // bytes after it; otherwise the tag is a single byte.
            val lengthByteCount = if (TlvUtil.hasLongLength(rawData[pos])) {
                // Scanning stops when a long-form byte has nothing after it.
                if (pos + 1 >= rawData.size) break
                1 + TlvUtil.readLongLength(rawData.copyOfRange(pos + 1, rawData.size))
            } else {
                1
            }
            // This guarantees a length byte exists after the tag: with size 10 and pos 7, a 2-byte
            // tag passes because index 9 holds its length, but a 3-byte tag stops the scan.
            if (lengthByteCount < 1 || lengthByteCount >= rawData.size - pos) break
            val tagBytes = rawData.copyOfRange(pos, pos + lengthByteCount)
            val length = LengthCodec.lengthOf(rawData[pos + lengthByteCount])
            val tag = BcdCodec.decode(tagBytes)
            result.add(TlvEntry(TlvTag(tag, length)))
            // Only the tag and its one length byte are skipped, so the next header starts right
            // after the length byte.
            pos += (lengthByteCount + 1)
        }
        return result
    }

    fun toTlvList(): List<Tlv> = entries.map { Tlv(it.tag.tag, it.content) }

    /**
     * Matching is by exact string, so the first entry wins when tags repeat, and the result is
     * null when none match.
     */
    fun findByTag(tagHex: String): TlvEntry? = entries.firstOrNull { it.tag.tag == tagHex }

    fun forEachEntry(callback: (TlvEntry) -> Unit) {
        entries.forEach(callback)
    }

    override fun clear() {
        // Each entry is cleared before the list drops it.
        entries.forEach { it.clear() }
        entries.clear()
    }

    override fun toByteArray(): ByteArray {
        val builder = ByteArrayBuilder()
        // Only the content bytes are concatenated; no tag or length bytes are written.
        entries.forEach { builder.appendBytes(it.content) }
        return builder.build()
    }

    override fun toString(): String =
        entries.joinToString("") { BcdCodec.decode(it.content ?: ByteArray(0)) }
}
