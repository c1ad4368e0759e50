/*
 * Bundles the key, certificate, exponents, remainder and card data that one KeyRetrieval step
 * needs.
 */
package com.s.ch

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.s.validation.Validator

data class OdaKeyRetrievalConfig(
    val key: ByteArray,
    val certificate: Tlv,
    val exponentUsedInDataRecovering: Tlv,
    val exponentUsedInHash: Tlv,
    val reminder: Tlv,
    val panTrack2: ByteArray,
    val panLength: Int,
    val validator: Validator
)
