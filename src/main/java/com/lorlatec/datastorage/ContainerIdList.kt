/*
 * Wraps a list of container IDs whose bytes print as hex through BcdCodec and compare and hash by
 * content, so equal bytes match as set or map keys.
 */
package com.lorlatec.datastorage

import com.s.dt.BcdCodec

class ContainerIdList(val ids: List<ContainerId>) {

    override fun toString(): String {
        return ids.joinToString()
    }

    class ContainerId(val bytes: ByteArray) {

        override fun toString(): String {
            return BcdCodec.toHex(bytes)
        }

        override fun equals(other: Any?): Boolean {
            return other is ContainerId && bytes.contentEquals(other.bytes)
        }

        override fun hashCode(): Int {
            return bytes.contentHashCode()
        }
    }
}
