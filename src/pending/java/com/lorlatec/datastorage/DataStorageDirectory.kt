/*
 * Splits a raw directory into an 8-byte header and 10-byte DirectoryEntry records, each built
 * through Lazies. clear wipes raw, sdaContent and the derived header, entries and container IDs,
 * and toByteArray and directoryBytes return copies of raw.
 */
package com.lorlatec.datastorage

import com.lorlatec.bytes.wipe
import com.lorlatec.reader.RangeReader
import com.s.dq.DataValidator
import com.lorlatec.util.Lazies

internal class DataStorageDirectory(
    val raw: ByteArray,
    val sdaContent: ByteArray,
    val reader: RangeReader
) : DataValidator {

    internal val headerLength = 8

    internal val entryLength = 10

    private val headerLazy = Lazies.of {
        // An empty raw gives an empty header rather than asking the reader for a range.
        if (raw.isNotEmpty()) {
            reader.copyRange(raw, 0, headerLength)
        } else ByteArray(0)
    }

    private val containerIdsLazy = Lazies.of {
        entries().map { it.containerId() }
    }

    // Everything after the header is split into fixed-size entries
    private val entriesLazy = Lazies.of {
        val iterable = mutableListOf<DirectoryEntry>()
        if (raw.isNotEmpty()) {
            val allTlvs = reader.copyRange(raw, headerLength, raw.size)
            // Given 28 raw bytes, the 20 after the header become two entries at offsets 0 and 10.
            // A tail that is not a multiple of 10 makes copyOfRange throw.
            for (idx in allTlvs.indices step entryLength) {
                iterable.add(DirectoryEntry(allTlvs.copyOfRange(idx, idx + entryLength)))
            }
        }
        iterable
    }

    fun header(): ByteArray = headerLazy.value

    fun containerIds(): List<ByteArray> = containerIdsLazy.value

    fun directoryBytes(): ByteArray = raw.copyOf()

    fun entries(): List<DirectoryEntry> = entriesLazy.value

    override fun clear() {
        wipe(raw)
        wipe(sdaContent)
        wipe(header())
        val directoryEntries = entries()
        directoryEntries.forEach(DirectoryEntry::clear)
        containerIds().forEach { chunk -> wipe(chunk) }
    }

    override fun toByteArray(): ByteArray {
        return raw.copyOf()
    }
}
