package com.stripe.kmpcore.ktlv.wire

import kotlin.text.HexFormat

/**
 * The basic unit of data in a BER-TLV data stream. A TLV data object consists of a BER tag, a length, and a value.
 */
data class TlvDataObject(val tag: Tag, val value: ByteArray) {
    /**
     * The length of the [value] byte array.
     */
    val length: Int = value.size

    /**
     * Whether [tag] is constructed, i.e. if [value] can be parsed as a list of (at least) one
     * nested [TlvDataObject]s.
     */
    val isConstructed: Boolean = tag.construction == Construction.CONSTRUCTED

    /**
     * If [isConstructed] is true, returns a list of [TlvDataObject] by parsing the contents of
     * [value]. Otherwise returns null.
     *
     * May throw if the contents of [value] cannot be parsed as a list of [TlvDataObject], even if
     * [isConstructed] is true. This usually indicates that [value] and [tag] are somehow
     * contradictory or mismatched. For example, if the length of the contents is specified as being
     * longer than the actual contents of [value].
     */
    fun constructedObjectList(): TlvObjectList? {
        // Only constructed tags hold nested objects; a primitive value is never parsed, even if
        // its bytes look like TLV.
        return if (isConstructed) TlvObjectList.fromByteArrayOrThrow(value) else null
    }

    /**
     * Data class equality would compare the ByteArray by reference, so the value is compared by
     * content here.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is TlvDataObject -> false
            tag != other.tag -> false
            !value.contentEquals(other.value) -> false
            else -> true
        }
    }

    /**
     * Built from the same content hash so that objects equal by content hash alike.
     */
    override fun hashCode(): Int {
        return tag.hashCode() * 31 + value.contentHashCode()
    }

    /**
     * Returns the string encoding of this TLV data object as a sequence of concatenated
     * hexadecimal bytes; i.e. two hexadecimal chars per byte, no 0x or delimiters. `ABCD1234`.
     * This string is suitable to be input into [TlvDataObject.fromStringOrThrow].
     *
     * The returned string is a tidy sequence of uppercase hexadecimal characters.
     *
     * *Note*: This method may throw if this object cannot be properly encoded into a [String].
     */
    override fun toString(): String {
        val tagString = tag.toString()

        // Short-form length is a single byte holding the length itself, e.g. 5 gives "5", padded
        // to "05" below.
        var lengthString = length.toString(16).uppercase()
        when {
            length < 128 -> {
                // single byte length
            }
            // Lengths 128 to 255 cannot use short form, since bit 7 set means long form; 0x81
            // announces one following length byte, e.g. 200 gives "81C8".
            length < 256 -> {
                // 2 byte length (explicitly 0x81, so if the number is xxh then say `81xx`
                lengthString = "81$lengthString"
            }
            // Lengths up to 65535 take 0x82 plus two big-endian bytes, e.g. 768 gives "820300".
            length < (1 shl 16) -> {
                // 3 byte length, explicitly 0x82, e.g. `820300` for a length of 0x300 bytes
                var msb = (length shr 8).toByte()
                var lsb = (length shr 0).toByte()
                lengthString = byteArrayOf(0x82.toByte(), msb, lsb).toHexString().uppercase()
            }
            else -> {
                // Encoding stops here rather than emit a length form that the hex output would not
                // cover.
                throw IllegalArgumentException("TLV value longer than 65535 bytes is not supported!")
            }
        }

        // Only the short form can come out with an odd digit count, e.g. "A" for 10, and one byte
        // needs two hex chars.
        if (lengthString.length % 2 == 1) lengthString = "0" + lengthString

        val valueString = value.toHexString(HexFormat.UpperCase)

        // Capacity is exact: two hex chars per value byte plus the tag and length strings.
        val builder = StringBuilder(tagString.length + lengthString.length + length * 2)
        builder.append(tagString)
        builder.append(lengthString)
        builder.append(valueString)
        return builder.toString()
    }

    companion object {
        /**
         * Constructs a TLV data object from a byte array that must contain exactly one TLV data
         * object and no trailing data.
         *
         * @param bytes The byte array to decode.
         *
         * @return The decoded ``TlvDataObject`` instance.
         *
         * @throws IllegalArgumentException If the byte array is empty, is not well-formed, or has
         * extra bytes after the end of the TLV data object.
         */
        @Throws(IllegalArgumentException::class)
        @JvmStatic
        fun fromByteArrayOrThrow(bytes: ByteArray): TlvDataObject {
            // An empty array is rejected up front rather than handed to the parser.
            if (bytes.isEmpty()) {
                throw IllegalArgumentException("TLV data object byte array cannot be empty")
            }

            val (dataObj, bytesRead) = Parser.tlvDataObjectFromByteArray(bytes, 0).getOrThrow()
            // The parser reads one object from offset 0; anything it leaves unread is trailing
            // data, e.g. 7 bytes with 5 read reports 2 extra.
            if (bytesRead != bytes.size) {
                val extraBytes = bytes.size - bytesRead
                throw IllegalArgumentException("An extra $extraBytes bytes of data are present after the end of the TLV data object")
            }

            return dataObj
        }

        /**
         * Attempts to construct a TLV data object from a string of hexadecimal characters.
         *
         * @param input The string to decode.
         *
         * @return The decoded [TlvDataObject].
         *
         * @throws IllegalArgumentException If the string is too short to be well-formed.
         */
        @Throws(IllegalArgumentException::class)
        @JvmStatic
        fun fromStringOrThrow(input: CharSequence): TlvDataObject {
            return fromByteArrayOrThrow(TextUtils.byteArrayFromHexStringOrThrow(input))
        }
    }
}
