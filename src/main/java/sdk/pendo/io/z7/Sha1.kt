/*
 * Computes a SHA-1 digest in Kotlin: pad extends the input to a multiple of 64 bytes, and sha1
 * then folds each 64-byte block into five 32-bit state words, which it writes out as a 20-byte
 * big-endian digest.
 */
package sdk.pendo.io.z7

/**
 * Implementation of SHA-1.
 */
internal object Sha1 {

    internal fun sha1(data: ByteArray): ByteArray {
        val message = pad(data)
        // These are the standard SHA-1 initial hash values; toInt() keeps the bit patterns above
        // Int.MAX_VALUE as negative Ints.
        var h0 = 0x67452301
        var h1 = 0xefcdab89.toInt()
        var h2 = 0x98badcfe.toInt()
        var h3 = 0x10325476
        var h4 = 0xc3d2e1f0.toInt()
        val w = IntArray(80)
        var offset = 0
        while (offset < message.size) {
            for (t in 0..15) {
                val ch = offset + t * 4
                // The mask with 0xff stops sign extension, so byte 0x80 becomes 128 rather than
                // -128 before shifting.
                val a = message[ch].toInt() and 0xff
                val b = message[ch + 1].toInt() and 0xff
                val c = message[ch + 2].toInt() and 0xff
                val d = message[ch + 3].toInt() and 0xff
                // Packs four bytes big-endian, so bytes 01 02 03 04 give 0x01020304.
                w[t] = a shl 24 or (b shl 16) or (c shl 8) or d
            }
            // Expands the 16 message words to 80, each one the XOR of four earlier words rotated
            // left by one bit.
            for (t in 16..79) {
                val mix = (w[t - 3] xor w[t - 8] xor w[t - 14] xor w[t - 16])
                    .rotateLeft(1)
                w[t] = mix
            }
            var a = h0
            var b = h1
            var c = h2
            var d = h3
            var e = h4
            for (t in 0..79) {
                val s = t
                val f: Int
                val k: Int
                when (s) {
                    in 0..19 -> {
                        // This is the choose function: bits come from c where b is 1 and from d
                        // where b is 0.
                        f = d xor (b and (c xor d))
                        k = 0x5a827999
                    }
                    in 20..39 -> {
                        f = b xor c xor d
                        k = 0x6ed9eba1
                    }
                    in 40..59 -> {
                        // This is the majority function: each bit is set when at least two of b, c
                        // and d have it set.
                        f = ((b or c) and d) or (b and c)
                        k = 0x8f1bbcdc.toInt()
                    }
                    else -> {
                        f = b xor c xor d
                        k = 0xca62c1d6.toInt()
                    }
                }

                // Int addition wraps modulo 2^32, which is the modular arithmetic SHA-1 needs, so
                // overflow is intended.
                val temp = a.rotateLeft(5) + f + e + k + w[t]
                e = d
                d = c
                c = b.rotateLeft(30)
                b = a
                a = temp
            }
            // Each block's result is added to the running state, chaining blocks in order.
            h0 += a
            h1 += b
            h2 += c
            h3 += d
            h4 += e
            offset += 64
        }
        val digest = ByteArray(20)
        intArrayOf(h0, h1, h2, h3, h4).forEachIndexed { index, h ->
            val i = index * 4
            // Arithmetic shr keeps the sign bits, but toByte keeps only the low 8 bits, so the
            // byte is still correct.
            digest[i] = h.shr(24).toByte()
            digest[i + 1] = h.shr(16).toByte()
            digest[i + 2] = h.shr(8).toByte()
            digest[i + 3] = h.toByte()
        }
        return digest
    }

    private fun pad(data: ByteArray): ByteArray {
        val length = data.size
        // Reserves room for the 0x80 byte and the 8-byte length. For example, length 55 gives 64
        // (55+1+8 fits exactly), while length 56 gives 128.
        val size = ((length + 8) / 64 + 1) * 64

        val result = ByteArray(size)
        System.arraycopy(data, 0, result, 0, length)
        // The remaining bytes stay zero from allocation, which forms the zero fill.
        result[length] = 0x80.toByte()

        val lengthAsLong = length * 8L

        (0..7).forEach {
            // Writes the bit count big-endian into the last 8 bytes, so it == 0 fills the final
            // byte.
            result[result.size - 1 - it] = (lengthAsLong.ushr(8 * it)).toByte()
        }
        return result
    }
}
