package com.stripe.kmpcore.ktlv.wire

import kotlin.text.HexFormat
import kotlin.text.toHexString

/**
 * A BER-TLV tag, encoding a construction, object class and tag number.
 *
 * A tag is considered valid if it is not empty, and if it has the correct structure: if it is
 * not a multi-byte tag declaration then it is a single-byte tag whose low five bits are not all
 * set. If it is a multi-byte tag declaration, every byte after the leading byte except the last
 * must have its MSB set, and the last byte must have its MSB unset.
 */
data class Tag
    /**
     * The underlying byte array for the tag. A precondition is that this array is a non-empty byte array
     * that constitutes a valid BER-TLV tag.
     */
    constructor(val rawBytes: ByteArray) {
        /**
         * The [Construction] encoded into the tag's first byte.
         */
        val construction: Construction
            get() = Construction.fromLeadingByte(rawBytes[0].toUByte())

        /**
         * The [ObjectClass] encoded into the tag's first byte.
         */
        val objectClass: ObjectClass
            get() = ObjectClass.fromLeadingByte(rawBytes[0].toUByte())

        // Arrays compare by identity, so equality and hashing use contents to let tags work as map
        // keys.
        override fun equals(other: Any?): Boolean =
            this === other ||
                    other is Tag && rawBytes.contentEquals(other.rawBytes)

        override fun hashCode() = rawBytes.contentHashCode()

        /**
         * The `String` representation of a [Tag] is the upper-case hexadecimal-encoded value of its
         * [rawBytes]
         */
        override fun toString(): String = rawBytes.toHexString(HexFormat.UpperCase)

        // Callers outside this module can only build a tag through the validating factories below.
        companion object {

            /**
             * Parse [bytes] as a BER-TLV encoded tag, and return it iff it is valid.
             *
             * The final byte of a multi-byte declaration must have the most-significant-bit
             * unset, and no bytes may follow the end of the tag.
             */
            fun fromByteArrayOrThrow(bytes: ByteArray): Tag {
                // The parser would reject empty input too, but this gives a clearer message first.
                require(bytes.isNotEmpty()) { "Tag must be a least 1 byte long" }

                val (value, bytesConsumed) = Parser.tagFromByteArray(bytes, 0).getOrThrow()
                // Trailing bytes such as 9F 36 00 would otherwise be silently dropped.
                require(bytesConsumed == bytes.size) {
                    "An extra ${bytes.size - bytesConsumed} bytes of data are present after the end of the tag"
                }

                return value
            }

            /** Construct a [Tag] from the given [bytes] without performing any validation. **/
            internal fun fromByteArrayUnchecked(bytes: ByteArray): Tag = Tag(bytes)

            /**
             * Parse [input] as a BER-TLV encoded tag, and return it iff it is valid.
             *
             * @see byteArrayFromHexStringOrThrow
             * @see fromByteArrayOrThrow
             */
            fun fromStringOrThrow(input: CharSequence): Tag =
                fromByteArrayOrThrow(TextUtils.byteArrayFromHexStringOrThrow(input))
        }
    }
