/*
 * Holds the directory entries from a PPSE response's issuer data. clear wipes each entry and then
 * drops the list, so a cleared object equals any instance that never had entries.
 */
package com.sdk.emv

import com.sdk.common.Cleared

internal class FciIssuerDataPpse(var directoryEntries: List<DirectoryEntry>? = null): Cleared {
    override fun clear() {
        directoryEntries?.forEach(DirectoryEntry::clear)
        directoryEntries = null
    }

    override fun toString(): String {
        return "FciIssuerDataPpse(directoryEntries=$directoryEntries)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FciIssuerDataPpse) return false

        if (directoryEntries != other.directoryEntries) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, which agrees with equals treating two null lists as equal.
        return directoryEntries?.hashCode() ?: 0
    }
}
