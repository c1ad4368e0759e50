package com.s.ch

import com.talrolio.mpos.sdk.core.emv.tlv.Build
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.s.session.SessionDataFactory
import com.s.ed.TransactionSession2
import com.s.util.encodeHex
import kotlin.math.min

/**
 * Gathers the certificate, exponent, remainder and index TLVs for offline data authentication from
 * the session's processing data.
 */
class OfflineDataBuilder : SessionDataFactory {
    private val limit = 10
    private var offset = 0

    override fun create(s: TransactionSession2): Any {
        val processingData = s.processingData
        // The RID is the leading part of the application identifier
        val rid: String = processingData.h.c?.let {
            // Takes at most the first 10 characters; a shorter identifier is used whole, and a
            // missing one yields an empty RID.
            it.b().substring(offset, min(it.b().length, limit))
        } ?: ""
        // Every tag lookup below yields a TLV even when the card did not supply it, so nothing
        // here is null.
        val processingDataTlvList = processingData.n()
        val iccPKExponent: Tlv =
            processingDataTlvList.findTlv(Build.INTEGRATED_CIRCUIT_CARD_ICC_PUBLIC_KEY_EXPONENT)
        val issuerPKCertificate: Tlv =
            processingDataTlvList.findTlv(Build.ISSUER_PUBLIC_KEY_CERTIFICATE)
        val issuerPKExponent: Tlv =
            processingDataTlvList.findTlv(Build.ISSUER_PUBLIC_KEY_EXPONENT)
        val issuerPKReminder: Tlv =
            processingDataTlvList.findTlv(Build.ISSUER_PUBLIC_KEY_REMAINDER)
        val caPkIndex: Tlv =
            processingDataTlvList.findTlv(Build.CERTIFICATION_AUTHORITY_PUBLIC_KEY_INDEX_CARD)
        // The CA public key is looked up by RID and the card's CA key index in hex
        val caPkIndexHex = caPkIndex.content?.encodeHex() ?: ""
        // The CA key may be absent (null), which is carried through to the result rather than
        // failing here.
        val caPublicKey = s.findCaPublicKey(rid, caPkIndexHex)
        return OfflineDataAuthenticationData(
            processingData = processingData,
            issuerPKCertificate = issuerPKCertificate,
            issuerPKExponent = issuerPKExponent,
            issuerPKReminder = issuerPKReminder,
            iccPKCertificate = processingData.n()
                .findTlv(Build.INTEGRATED_CIRCUIT_CARD_ICC_PUBLIC_KEY_CERTIFICATE),
            iccPKExponent = iccPKExponent,
            caPkIndex = caPkIndex,
            rid = rid,
            caPublicKey = caPublicKey
        )
    }
    /**
     * Lookup matches only the first TLV whose tag equals the build's tag.
     */
    companion object {
        // Returns the TLV with the given tag, or an empty one when it is absent
        private fun List<Tlv>.findTlv(build: Build) =
            firstOrNull { it.tag == build.Billing() } ?: Tlv(build.Billing())
    }
}
