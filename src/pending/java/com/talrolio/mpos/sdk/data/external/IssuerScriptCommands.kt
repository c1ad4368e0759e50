/*
 * Holds issuer script command bytes that are passed in directly, decoded from a hex string by
 * HexCodec, or taken from a Tlv's toByteArray(), and serves them through DataValidator.
 * Availability is worked out once at construction from whether the bytes are non-empty, so a later
 * clear() zeroes the bytes without changing isAvailable(). Equality and hashing compare array
 * contents, not references.
 */
package com.talrolio.mpos.sdk.data.external

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.s.dq.DataValidator
import com.support.text.HexCodec
import java.util.Arrays

data class IssuerScriptCommands(
        private val content: ByteArray = ByteArray(0)
) : DataValidator {

        constructor(value: String) : this(HexCodec.decode(value))
        constructor(tlv: Tlv) : this(tlv.toByteArray())

        private val isAvailable: Boolean = content.isNotEmpty()

        fun isAvailable(): Boolean {
                return isAvailable
        }

        /**
         * Hands back the held array itself, so a caller's writes or a later clear() show through
         * it.
         */
        override fun toByteArray(): ByteArray {
                return content
        }

        override fun toHexString(): String {
                return super.toHexString()
        }

        override fun clear() {
                // Overwrites the held bytes in place with zeros.
                Arrays.fill(content, 0.toByte())
        }

        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false
                other as IssuerScriptCommands
                if (!Arrays.equals(content, other.content)) return false
                return isAvailable == other.isAvailable
        }

        override fun hashCode(): Int {
                return Arrays.hashCode(content) * 31 + isAvailable.hashCode()
        }

}
