package com.stripe.kmpcore.ktlv.wire

/**
 * Represents a concatenated list of BER-TLV data objects.
 */
data class TlvObjectList(internal val dataObjects: List<TlvDataObject>): List<TlvDataObject> by dataObjects {
    /**
     * Each object's toString is already hex TLV, so joining with no separator gives the
     * concatenated wire form, which fromStringOrThrow can read back.
     */
    override fun toString(): String {
        return this.joinToString(separator = "")
    }

    /**
     * Returns the first [TlvDataObject] with the specified [tag] if present; null otherwise.
     *
     * @param tag The [Tag] to search for
     *
     * @return The first [TlvDataObject] with the specified [tag] if present; null otherwise.
     */
    fun firstWith(tag: Tag): TlvDataObject? {
        // Tags may repeat in a list; only the earliest match is returned.
        return this.firstOrNull { it.tag == tag }
    }

    companion object {
        /**
         * Constructs a list of TLV tag-length-value (TLV) data objects from the given byte array.
         *
         * @param bytes The raw data to parse
         * @return The resulting tag-length-value (TLV) data objects encoded into the given byte array.
         * @throws IllegalArgumentException The byte sequence is not valid TLV data
         */
        @Throws(IllegalArgumentException::class)
        @JvmStatic
        fun fromByteArrayOrThrow(bytes: ByteArray): TlvObjectList {
            // The parser's count of bytes read is dropped, so this relies on the parser itself to
            // reject leftover input.
            val (value, _) = Parser.tlvObjectListFromByteArray(bytes, 0).getOrThrow()
            return value
        }

        /**
         * Attempts to construct a list of TLV tag-length-value (TLV) data objects from a string of
         * hexadecimal characters.
         *
         * @param input The hexadecimal string to parse.
         *
         * @return The decoded [TlvObjectList].
         * @throws IllegalArgumentException If the string is too short to be well-formed.
         */
        @Throws(IllegalArgumentException::class)
        @JvmStatic
        fun fromStringOrThrow(input: CharSequence): TlvObjectList {
            return fromByteArrayOrThrow(TextUtils.byteArrayFromHexStringOrThrow(input))
        }
    }
}
