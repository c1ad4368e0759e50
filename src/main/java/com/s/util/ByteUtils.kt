/*
 * Converts between numbers, bits, hex text and packed byte forms for binary encodings. Bit arrays
 * are least significant bit first, so toBits followed by decodeInt gives back a byte's unsigned
 * value. The BCD and big-endian encoders fill a fixed-length array from its end and drop any high
 * part that does not fit. Hex parsing accepts only uppercase digits.
 */
package com.s.util

import java.math.BigDecimal
import kotlin.math.pow

/**
 * Folds from the last element, so index 0 lands in bit 0: [true, false, true] gives 5.
 */
fun BooleanArray.decodeInt() = foldRight(0) { bit, acc -> (acc shl 1) or (if (bit) 1 else 0) }

fun Byte.toBits() = BooleanArray(8) { ((toInt() ushr it) and 1) != 0 }

fun Byte.unsigned() = toInt() and 0xFF

fun Int.toBcdBytes(length: Int) = toLong().encodeBcd(length)

// Packs two decimal digits per byte, right-aligned in the output
fun Long.encodeBcd(outLen: Int): ByteArray {
    val bytes = ByteArray(outLen)
    var num = this
    var i = bytes.size - 1

    // Stops once the digits run out or the array is full; 1234 into 3 bytes gives 00 12 34, while
    // 12345 into 2 bytes gives 23 45 and loses the leading 1.
    while (num > 0 && i >= 0) {
        var low = (num % 10).toInt()
        num /= 10
        var high = (num % 10).toInt()
        num /= 10

        bytes[i] = ((high shl 4) or low).toByte()
        i--
    }
    return bytes
}

fun Byte.hexChars(): CharSequence {
    val v = unsigned()
    return StringBuilder(2).apply {
        append("0123456789ABCDEF"[v ushr 4])
        append("0123456789ABCDEF"[v and 0x0F])
    }
}

fun Byte.toHex(): String = hexChars().toString()

fun Int.toBigEndianBytes(length: Int): ByteArray {
    val bytes = ByteArray(length)
    var value = this

    for (i in length - 1 downTo 0) {
        // Bytes above the value's highest non-zero byte stay zero; 0x1234 with length 3 gives 00
        // 12 34.
        if (value <= 0) break
        bytes[i] = (value and 0xFF).toByte()
        value = value ushr 8
    }

    return bytes
}

// Short form below 0x80, otherwise 0x80 | byte count followed by the big-endian length
fun Int.encodeLength(): ByteArray {
    val len = this

    if (len < 0x80) return byteArrayOf(len.toByte())

    val tmp = ByteArray(4)
    var written = 0
    var temp = len

    // Collects bytes low first, then copies them in reverse after the prefix byte; 300 becomes 82
    // 01 2C.
    while (temp > 0) {
        tmp[written++] = (temp and 0xFF).toByte()
        temp = temp ushr 8
    }

    val out = ByteArray(written + 1)
    for (i in 1..written) {
        out[i] = tmp[written - i]
    }

    out[0] = (0x80 or written).toByte()
    return out
}

/**
 * Scales by 10^mult and truncates any remaining fraction before BCD packing: 12.345 with mult 2
 * gives 1234.
 */
fun BigDecimal.encodeScaledBcd(length: Int, mult: Int) = multiply(
    BigDecimal.valueOf(10.0.pow(mult))
).toLong().encodeBcd(length)

fun String.fromHex(): ByteArray {
    val s = trim()
    if (s.isBlank()) return ByteArray(0)

    // Only length/2 character pairs are read, so an odd trailing character is ignored.
    val out = ByteArray(s.length ushr 1)
    var i = 0
    while (i < out.size) {
        val hi = "0123456789ABCDEF".indexOf(s[i * 2])
        val lo = "0123456789ABCDEF".indexOf(s[i * 2 + 1])
        if (hi < 0 || lo < 0) {
            throw IllegalArgumentException("String is not a hexadecimal: \"$s\"}")
        }
        out[i] = ((hi shl 4) or lo).toByte()
        i++
    }
    return out
}

/**
 * Yields one byte per character, holding that digit's value; characters outside uppercase hex
 * become -1.
 */
fun String.hexDigitsToBytes(): ByteArray = map {
    "0123456789ABCDEF".indexOf(it).toByte()
}.toByteArray()
