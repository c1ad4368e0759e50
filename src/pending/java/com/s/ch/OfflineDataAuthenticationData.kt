/*
 * Gathers the card and terminal inputs for offline data authentication and defers three chained
 * steps behind lazy holders: issuer key retrieval with the CA public key, ICC key retrieval with
 * keyBytes, then dynamic data verification. The caller must assign keyBytes before reading
 * connectLazy and cryptogramData before reading resultLazy. Both retrievals take the same
 * modulusBytes.
 */
package com.s.ch

import com.talrolio.mpos.sdk.core.emv.tlv.Build
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData
import com.s.dda.DynamicDataVerifier
import com.s.retrieval.KeyRetrieval
import com.s.util.createLazy
import com.s.util.decodeHex
import com.s.validation.Validator

data class OfflineDataAuthenticationData(
    val processingData: ProcessingData,
    val issuerPKCertificate: Tlv,
    val issuerPKExponent: Tlv,
    val issuerPKReminder: Tlv,
    val iccPKCertificate: Tlv,
    val iccPKExponent: Tlv,
    val caPkIndex: Tlv,
    val rid: String,
    val caPublicKey: TerminalCAPublicKey?) {
    /**
     * Lateinit, so reading resultLazy before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cryptogramData: ByteArray
    /**
     * The key handed to the ICC retrieval, so assign it before reading connectLazy or that read
     * throws.
     */
    lateinit var keyBytes: ByteArray
    var extraBytes = ByteArray(0)
    private val modulusBytesLazy = createLazy { processingData.p().panBytes() }
    // Issuer public key retrieval with the CA public key
    val keyConfigLazy = createLazy {
        // With no CA public key, this retrieval gets an empty key and a Tlv with an empty tag and
        // a null exponent.
        KeyRetrieval(
            OdaKeyRetrievalConfig(
                key = caPublicKey?.publicKeyModulus?.decodeHex() ?: byteArrayOf(),
                certificate = issuerPKCertificate,
                exponentUsedInDataRecovering = Tlv("", caPublicKey?.exponentInHex),
                exponentUsedInHash = issuerPKExponent,
                reminder = issuerPKReminder,
                panTrack2 = modulusBytes,
                panLength = 4,
                validator = Validator(2)
            )
        )
    }
    // ICC public key retrieval with the issuer public key
    val connectLazy = createLazy {
        KeyRetrieval(
            OdaKeyRetrievalConfig(
                key = keyBytes,
                certificate = iccPKCertificate,
                exponentUsedInDataRecovering = issuerPKExponent,
                exponentUsedInHash = iccPKExponent,
                reminder = with (Build.INTEGRATED_CIRCUIT_CARD_ICC_PUBLIC_KEY_REMAINDER) {
                    // If processingData has no ICC remainder, an empty Tlv carrying only that tag
                    // is passed instead.
                    processingData.k(Billing()) ?: Tlv(Billing())
                },
                panTrack2 = modulusBytes,
                panLength = 10,
                validator = Validator(4)
            )
        )
    }
    val resultLazy = createLazy {
        DynamicDataVerifier(
            with(Build.SIGNED_DYNAMIC_APPLICATION_DATA) {
                // Missing signed dynamic data, like missing cryptogram information below, becomes
                // an empty Tlv of that tag.
                processingData.j(Billing()) ?: Tlv(Billing())
            },
            iccPKExponent,
            with(Build.CRYPTOGRAM_INFORMATION_DATA) {
                processingData.d(Billing()) ?: Tlv(Billing())
            },
            cryptogramData,
            processingData.c(),
            Validator(5),
            processingData.g().toByteArray(),
            processingData.k?.data()?.tlvList ?: emptyList(),
            processingData.L
        )
    }
    /**
     * Reads through modulusBytesLazy, so panBytes is not fetched until a retrieval or caller first
     * asks for it.
     */
    val modulusBytes
        get() = modulusBytesLazy.value
}
