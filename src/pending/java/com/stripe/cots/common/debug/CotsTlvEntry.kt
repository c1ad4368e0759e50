package com.stripe.cots.common.debug

import android.os.Parcelable
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Parcelable representation of a single TLV entry for IPC in debug mode.
 *
 * @property tag The TLV tag
 * @property value The field value as a byte array
 */
@Parcelize
data class CotsTlvEntry(
    val tag: Int,
    val value: ByteArray,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Equality compares the byte contents of value, not the array reference, so two entries with
     * equal bytes and tag are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as CotsTlvEntry
        if (tag != other.tag) return false
        return value.contentEquals(other.value)
    }

    /**
     * The hash uses the content hash of value so that it stays consistent with equals; a reference
     * hash would break lookups in sets and maps.
     */
    override fun hashCode(): Int {
        return Objects.hash(tag, value.contentHashCode())
    }
}
