/*
 * Byte array helpers for bounds-checked copying, hex encoding to lowercase text or uppercase ASCII
 * bytes, hex decoding, zeroing, in-place replacement, and one-byte prepend or append that return
 * new arrays.
 */
package com.stripe.bytearray

object Extensions {
    /**
     * Copies this array into [destination], and will throw an exception otherwise.
     * Arguments are the same as those for [System.arraycopy].
     */
    fun ByteArray.safeCopyTo(
        destination: ByteArray,
        destinationOffset: Int,
        sourceOffset: Int,
        length: Int
    ) {
        // Both ends are checked before copying: a source of size 4 with sourceOffset 2 and length
        // 3 would need index 5, so this throws.
        if (destinationOffset + length > destination.size ||
            size < sourceOffset + length
        ) {
            throw IndexOutOfBoundsException(
                "Copy bounds check failed: Source " +
                    "[size=$size, range=$sourceOffset..${sourceOffset + length}], " +
                    "Destination [size=${destination.size}, " +
                    "range=$destinationOffset..${destinationOffset + length}]"
            )
        }

        // copyInto takes an exclusive end index, so the end is sourceOffset + length, not length.
        copyInto(destination, destinationOffset, sourceOffset, sourceOffset + length)
    }

    /**
     * Returns hex string of a byte array.
     */
    fun ByteArray.toHexString(): String {
        // toUByte stops negative bytes from printing with a minus sign, so -1 becomes 255 and
        // gives "ff"; padStart turns 10's "a" into "0a".
        return joinToString("") { b ->
            b.toUByte().toString(16).padStart(2, '0')
        }
    }

    /**
     * Returns hex string of a byte array as a byte array.
     */
    fun ByteArray.toHexStringAsByteArray(): ByteArray {
        val ret = ByteArray(size * 2)
        var retIdx = 0
        for (b in this) {
            // The mask removes sign extension: -1 shifted right stays -1, the mask makes it 15,
            // and that maps to 'F'.
            val c1 = (b.toInt() shr 4) and 0x0F
            val c2 = b.toInt() and 0x0F
            ret[retIdx++] = hexCharMapping[c1]
            ret[retIdx++] = hexCharMapping[c2]
        }
        return ret
    }

    fun String.hexStringToByteArray(): ByteArray {
        val bytes = ByteArray(length / 2)
        for (n in bytes.indices) {
            val hexIndex = n * 2
            // Each pair parses as 0..255 and is narrowed to a byte, so "ff" gives -1; an odd last
            // character is ignored.
            bytes[n] = substring(hexIndex, hexIndex + 2).toInt(16).toByte()
        }
        return bytes
    }

    fun ByteArray.clear() {
        fill(0)
    }

    /**
     * Changes this array in place and returns the same array.
     */
    fun ByteArray.replace(delimiter: Byte, replacement: Byte): ByteArray {
        for (i in indices) {
            if (this[i] == delimiter) {
                this[i] = replacement
            }
        }
        return this
    }

    fun ByteArray.addToFront(byte: Byte): ByteArray {
        val byteArray = byteArrayOf(byte)
        return byteArray + this
    }

    fun ByteArray.addToBack(byte: Byte): ByteArray {
        return this + byteArrayOf(byte)
    }
}
