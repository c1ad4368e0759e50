package com.stripe.kmpcore.ktlv.wire

/**
 * Primitive parsing functions for BER-TLV objects.
 *
 * All functions are *O*(n), where *n* refers to the length in bytes of [input].
 */
object Parser {
    /**
     * Recover a single BER-TLV tag from [input], starting at byte offset [startIndex], returning
     * both the recovered tag along with the number of bytes consumed.
     *
     * @see [Tag.fromByteArrayOrThrow]
     */
    internal fun tagFromByteArray(input: ByteArray, startIndex: Int): Result<Decoded<Tag>> =
        runCatching {
            require(input.size > startIndex) {
                "Tag start index $startIndex beyond bounds ${input.size}"
            }

            // The iterator starts at startIndex, and the check above guarantees at least one byte
            // is there to read.
            val inputIter = input.asSequence().drop(startIndex).iterator()

            val fstByte = inputIter.next()

            // the tag fits in one byte unless its low five bits are all set
            if ((fstByte.toUByte() and 0b11111u.toUByte()) != 0b11111u.toUByte()) return@runCatching Decoded(
                Tag.fromByteArrayUnchecked(byteArrayOf(fstByte)),
                1
            )

            // subsequent bytes belong to the tag up to and including the first one with its MSB unset
            val tagBytes = buildList(3) {
                add(fstByte)

                while (inputIter.hasNext()) {
                    val b = inputIter.next()
                    add(b)

                    // An MSB-clear byte ends the tag, e.g. 9F 36 is two bytes and 5F 80 01 is
                    // three.
                    if ((b.toUByte() and 0b1000_0000u.toUByte()) == 0u.toUByte()) return@buildList
                }
                // Running out of input before an MSB-clear byte means the tag is truncated.
                throw IllegalArgumentException("Tag unexpected end of input beginning at $startIndex")
            }

            Decoded(
                Tag.fromByteArrayUnchecked(tagBytes.toByteArray()),
                tagBytes.size
            )
        }

    /**
     * Recover a single BER-TLV length from [input], starting at byte offset [startIndex], returning
     * both the recovered length along with the number of bytes consumed.
     */
    internal fun lengthFromByteArray(input: ByteArray, startIndex: Int): Result<Decoded<Int>> =
        runCatching {
            require(input.size > startIndex) {
                "Length start index $startIndex beyond bounds ${input.size}"
            }

            val inputIter = input.asSequence().drop(startIndex).iterator()

            val fstByte = inputIter.next()

            // with the MSB unset, the first byte is the length itself
            if ((fstByte.toUByte() and 0b1000_0000u.toUByte()) != 0b1000_0000u.toUByte()) {
                // With the MSB clear, the short-form length is 0 to 127, so the signed byte
                // converts directly.
                return@runCatching Decoded(fstByte.toInt(), 1)
            }

            // length is encoded in field by indicating the number of bytes used for the length of
            // the object as the last 7 bits of the first byte
            val nOctets = fstByte.toInt() and 0b0111_1111

            // 0x80 (zero length octets) is the indefinite form, which this parser rejects.
            require(nOctets > 0) {
                "Multi-byte length field at $startIndex is empty and does not encode a length"
            }
            // The cap keeps lengths within 0xFFFFFF, so the signed Int accumulator cannot
            // overflow.
            require(nOctets <= 3) {
                "Multi-byte length field at $startIndex is $nOctets bytes long which exceeds " +
                        "the parser limit of 3"
            }

            // The remaining $nOctets bytes of length are big-endian, implying we can just
            // accumulate left-to-right
            var t = 0
            for (i in nOctets downTo 1) {
                require(inputIter.hasNext()) { "Unexpected end of length beginning at $startIndex" }
                val b = inputIter.next()
                // Masking with 0xff stops sign extension of bytes of 0x80 and above.
                t = (t shl 8) or (b.toInt() and 0xff)
            }
            Decoded(t, nOctets + 1)
        }

    /**
     * Recover a single BER-TLV data object from [input], starting at byte offset [startIndex],
     * returning both the recovered object along with the number of bytes consumed.
     */
    internal fun tlvDataObjectFromByteArray(
        input: ByteArray,
        startIndex: Int
    ): Result<Decoded<TlvDataObject>> =
        runCatching {
            var bytesConsumed = 0

            val (tag, bytesConsumedForTag) = tagFromByteArray(input, startIndex).getOrThrow()
            bytesConsumed += bytesConsumedForTag

            val (length, bytesConsumedForLength) =
                lengthFromByteArray(input, startIndex + bytesConsumed).getOrThrow()
            bytesConsumed += bytesConsumedForLength

            // This counts only the bytes after the tag and length fields, which must hold the
            // whole value.
            val remainingLength = input.size - startIndex - bytesConsumed
            require(remainingLength >= length) {
                "Unexpected end of BER-TLV data object beginning at $startIndex -- " +
                        "object requires $length bytes of data but only $remainingLength is present"
            }

            // The value is copied out, so the object does not share storage with input.
            val objBytes = input.copyOfRange(startIndex + bytesConsumed, startIndex + bytesConsumed + length)
            bytesConsumed += length

            Decoded(TlvDataObject(tag, objBytes), bytesConsumed)
        }

    /**
     * Recover a BER-TLV object list from [input], starting at byte offset [startIndex],
     * returning both the recovered list along with the number of bytes consumed.
     *
     * This function skips past zero-valued bytes between data objects, so can accept a sparse
     * BER-TLV object list.
     */
    internal fun tlvObjectListFromByteArray(
        input: ByteArray,
        startIndex: Int
    ): Result<Decoded<TlvObjectList>> =
        runCatching {
            // Equality is allowed, so starting at the end yields an empty list with zero bytes
            // consumed.
            require(input.size >= startIndex) {
                "TLV object list start index $startIndex beyond bounds ${input.size}"
            }

            val dataObjects = mutableListOf<TlvDataObject>()

            var bytesConsumed = 0

            while (startIndex + bytesConsumed < input.size) {
                // skip to the next non-zero byte
                if (input[startIndex + bytesConsumed] == 0.toByte()) {
                    bytesConsumed++
                    continue
                }

                val decoded =
                    tlvDataObjectFromByteArray(input, startIndex + bytesConsumed).getOrThrow()
                bytesConsumed += decoded.bytesConsumed
                dataObjects.add(decoded.value)
            }

            Decoded(TlvObjectList(dataObjects), bytesConsumed)
        }

    /**
     * Structure storing the data [value] recovered from a parse operation (such as a recovered tag),
     * along with the number of bytes consumed.
     */
    internal data class Decoded<T>(
        val value: T,
        val bytesConsumed: Int
    )
}
