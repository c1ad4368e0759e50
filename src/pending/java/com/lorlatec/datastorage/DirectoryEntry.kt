/*
 * Slices one directory entry into fields: bytes 0–3 are the container ID, byte 4 the record
 * number, byte 5 the flags, bytes 6–7 the value, and the rest the payload, each read through
 * Lazies.
 */
package com.lorlatec.datastorage

import com.lorlatec.bytes.wipe
import com.lorlatec.secure.Clearable
import com.lorlatec.util.Lazies

internal class DirectoryEntry(val data: ByteArray) : Clearable {

    private val headerEnd = 4

    internal val flagsIndex = 5

    internal val valueStart = 6

    internal val valueEnd = 8

    private val containerIdLazy = Lazies.of { data.copyOfRange(0, headerEnd) }

    private val recordNumberLazy = Lazies.of { data[headerEnd] }

    val flags = Lazies.of { data[flagsIndex] }

    private val valueLazy = Lazies.of { data.copyOfRange(valueStart, valueEnd) }

    private val payloadLazy = Lazies.of { data.copyOfRange(valueEnd, data.size) }

    fun payload(): ByteArray = payloadLazy.value

    fun valueBytes(): ByteArray = valueLazy.value

    fun containerId(): ByteArray = containerIdLazy.value

    fun recordNumber(): Byte = recordNumberLazy.value

    /**
     * The container ID, value and payload are separate copies from copyOfRange, so wiping data
     * alone leaves them intact.
     */
    override fun clear() {
        wipe(data)
        wipe(containerId())
        wipe(valueBytes())
        wipe(payload())
    }
}
