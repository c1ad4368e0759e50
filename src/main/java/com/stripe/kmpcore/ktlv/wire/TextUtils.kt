/*
 * Decodes a hexadecimal character sequence into bytes. It rejects odd-length input and any non-hex
 * character before it pairs characters into bytes.
 */
package com.stripe.kmpcore.ktlv.wire

object TextUtils {
    /**
     * Transform the hexadecimal string [input] into a ByteArray
     */
    internal fun byteArrayFromHexStringOrThrow(input: CharSequence): ByteArray {
        if (input.isEmpty()) return ByteArray(0)
        require(input.length % 2 == 0) {
            "Input string (length ${input.length}) must be a multiple of 2 characters long"
        }
        require(input.all { it.digitToIntOrNull(16) != null }) {
            "Input string contains invalid (non-hexadecimal) characters"
        }

        val byteSequence = input
            .chunkedSequence(2) {
                val b1 = it[0].digitToInt(16)
                val b2 = it[1].digitToInt(16)
                ((b1 shl 4) or b2).toByte()
            }
            .iterator()

        // The array is half the input length, and each initializer call pulls the next pair from
        // the sequence. For example, "A5" gives (10 shl 4) or 5 = 165, which is stored as the
        // signed Byte -91.
        return ByteArray(input.length / 2) { byteSequence.next() }
    }
}
