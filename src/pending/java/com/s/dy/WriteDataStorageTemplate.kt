/*
 * Parses the raw bytes into TLVs once, at construction, and keeps those tagged as data store
 * entries in a separate list. A parse failure produces an empty list instead of an exception.
 */
package com.s.dy

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.s.dq.DataValidator
import com.s.du.clear
import com.s.du.parseTlvs

/**
 * Write data storage template
 *
 * TLV container holding data store entries.
 */
internal class WriteDataStorageTemplate(
    private val rawBytes: ByteArray
) : DataValidator {
    constructor() : this(
        rawBytes = byteArrayOf()
    )

    val formatVersion = 1

    /**
     * Any Throwable from parsing leaves tlvs empty, which also makes hasData false.
     */
    val tlvs: List<Tlv> = try {
        parseTlvs(rawBytes)
    } catch (exception: Throwable) {
        listOf()
    }

    val dataStoreTlvs: List<Tlv> = tlvs.filter {
        it.tag == EmvTag.DATA_STORE.tag()
    }

    /**
     * Computed once at construction, so a later clear does not change it.
     */
    val hasData: Boolean = rawBytes.isNotEmpty() && tlvs.isNotEmpty()

    override fun clear() {
        rawBytes.clear()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (javaClass != other?.javaClass) return false

        other as WriteDataStorageTemplate

        // Compares byte content, not array identity, so two templates built from equal bytes are
        // equal.
        return rawBytes.contentEquals(other.rawBytes)
            && hasData == other.hasData
    }

    override fun hashCode(): Int {
        var result = rawBytes.contentHashCode()
        result = 31 * result + hasData.hashCode()
        return result
    }

    /**
     * Returns the internal array itself, so a caller's writes change this template, and clear
     * wipes the returned bytes too.
     */
    override fun toByteArray(): ByteArray = rawBytes

    override fun toString(): String {
        return "WriteDataStorageTemplate(content=${rawBytes.contentToString()})"
    }
}
