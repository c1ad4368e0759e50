/*
 * Recovers signed dynamic application data by raising the signature block to the public exponent
 * modulo the key modulus, then parsing the bytes into RecoveredData. The recovered data, its
 * dynamic data and two comparison values are built lazily through Lazies on first use, so later
 * checks reuse one recovery. encodedLazy rebuilds the signed fields plus hashSuffix and passes
 * them through cipher.As, while payloadLazy does the same for prefix followed by the filtered
 * tags.
 */
package com.s.dataauth

import com.talrolio.mpos.sdk.core.emv.tlv.Build
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.security.Connect
import com.talrolio.mpos.sdk.security.a_2
import com.s.bytes.ByteArrayBuilder
import com.s.parsing.DataParser
import com.s.util.Lazies
import com.s.verificationSteps.RecoveredDataValidator
import java.math.BigInteger

/**
 * Inputs for verifying signed dynamic application data, with the values derived from them.
 */
class DynamicDataAuthentication private constructor(
        baseTlv: Tlv,
        exponentTlv: Tlv,
        payloadTlv: Tlv,
        val modulus: ByteArray,
        val hashSuffix: ByteArray,
        val verification: RecoveredDataValidator,
        internal val prefix: ByteArray,
        internal val tags: List<Tlv>,
        private val enabled: Boolean,
        internal val cipher: a_2
) {

    /**
     * Public entry point that fixes the cipher to a new Connect(); only the private constructor
     * accepts another a_2.
     */
    constructor(baseTlv: Tlv, exponentTlv: Tlv, payloadTlv: Tlv, modulus: ByteArray, hashSuffix: ByteArray, verification: RecoveredDataValidator, prefix: ByteArray, tags: List<Tlv>, enabled: Boolean)
            : this(baseTlv, exponentTlv, payloadTlv, modulus, hashSuffix, verification, prefix, tags, enabled, Connect())

    /**
     * A TLV with no content yields an empty array, which the step's first check rejects because
     * base must be non-empty and as long as the modulus.
     */
    internal val base = baseTlv.content ?: byteArrayOf()
    private val exponent = exponentTlv.content ?: byteArrayOf()
    val payload = payloadTlv.content ?: byteArrayOf()

    /**
     * The first call runs recover(); later calls return the cached result.
     */
    fun recoveredData(): RecoveredData = recoveredDataLazy.value as RecoveredData

    fun dynamicData(): DynamicData = dynamicDataLazy.value as DynamicData
    private val recoveredDataLazy = Lazies.of { recover() }
    private val dynamicDataLazy = Lazies.of { recoveredData().dynamicData }
    internal val encodedLazy = Lazies.of { cipher.As(ByteArrayBuilder().append(recoveredData().format).append(recoveredData().reserved).append(recoveredData().dynamicDataLength).append(recoveredData().dynamicData.source).append(recoveredData().padding).append(hashSuffix).build()) }
    /**
     * Drops the signed dynamic application data tag itself and any tag whose content is null
     * before concatenating the rest.
     */
    internal val filteredLazy = Lazies.of { ByteArrayBuilder().appendAll(tags.filter { it.tag != Build.SIGNED_DYNAMIC_APPLICATION_DATA.Billing() && it.content != null }).build() }
    internal val payloadLazy = Lazies.of { cipher.As(prefix + filteredLazy.value as ByteArray) }

    fun recover(): RecoveredData {
        // base^exponent mod modulus, without the leading sign byte; empty on any failure
        val decryptedBytes = runCatching {
            // Sign 1 reads each array as unsigned, so [0x80] is 128, not -128; an empty modulus
            // gives zero, modPow throws, and runCatching turns that into an empty result.
            val modulusValue = BigInteger(1, modulus)
            val exponentValue = BigInteger(1, exponent)
            val decryptedKeyRaw = BigInteger(1, base).modPow(exponentValue, modulusValue).toByteArray()
            // toByteArray prepends 0x00 when the top bit is set, e.g. 0x80AB becomes [00 80 AB];
            // stripping it restores the unsigned bytes, and the result can be shorter than the
            // modulus when its high bytes are zero.
            if (decryptedKeyRaw[0] == 0.toByte()) {
                decryptedKeyRaw.copyOfRange(1, decryptedKeyRaw.size)
            } else {
                decryptedKeyRaw}
        }

        val decryptedKey = decryptedBytes.getOrNull() ?: byteArrayOf()
        // An empty array from a failed recovery is still parsed rather than rejected here.
        return RecoveredData(decryptedKey, DataParser(), enabled)
    }
}
