/*
 * Wraps a three-byte TLV qualifier and exposes its capability bits as boolean flags. A hex string
 * or raw byte array is first turned into a ByteInfo list, and the superclass holds it. Each flag
 * is read once, at construction, by testing one bit of one of the three bytes.
 */
package com.talrolio.mpos.sdk.cardreader.config

import com.sdk.byteinfo.ByteInfo
import com.sdk.qualifier.TlvQualifier
import com.sdk.util.toByteInfoList

// Three bytes: card data input capabilities, CVM capabilities and security capabilities.
class TerminalCapabilitiesQualifiers(byteInfoList: List<ByteInfo> = emptyList()) :
    TlvQualifier(byteInfoList, 3) {

    constructor(hexString: String) : this(hexString.toByteInfoList())
    constructor(byteArray: ByteArray) : this(byteArray.map { ByteInfo(it) })

    /**
     * Properties are initialized in declaration order, so these index fields must stay above the
     * byte lookups that use them; if they were moved below, those lookups would see zero for every
     * index.
     */
    private var byteInfoIndexDataInputCapabilities = 0
    private val byteInfoIndexCvmCapabilities = 1
    private val byteInfoIndexSecurityCapability = 2

    /**
     * Each byte is fetched once from the superclass list, so every flag below reflects the bytes
     * as they were at construction.
     */
    private val cardDataInputCapabilities = this.byteInfoList[byteInfoIndexDataInputCapabilities]
    private val cvmCapabilities = this.byteInfoList[byteInfoIndexCvmCapabilities]
    private val securityCapability = this.byteInfoList[byteInfoIndexSecurityCapability]

    val isManualKeyEntrySupported =
        cardDataInputCapabilities.isBitSet(ByteInfo.Bit.EIGHTH)
    val isMsSupported =
        cardDataInputCapabilities.isBitSet(ByteInfo.Bit.SEVENTH)
    val isIcWithContactSupported =
        cardDataInputCapabilities.isBitSet(ByteInfo.Bit.SIXTH)

    val isPlaintextPinForIccVerificationSupported =
        cvmCapabilities.isBitSet(ByteInfo.Bit.EIGHTH)
    val isEncipheredPinForOnlineVerificationSupported =
        cvmCapabilities.isBitSet(ByteInfo.Bit.SEVENTH)
    val isSignaturePaperSupported =
        cvmCapabilities.isBitSet(ByteInfo.Bit.SIXTH)

    val isEncipheredPinForOfflineVerificationSupported =
        cvmCapabilities.isBitSet(ByteInfo.Bit.FIFTH)
    val isNoCvmRequired =
        cvmCapabilities.isBitSet(ByteInfo.Bit.FOURTH)

    val isSDASupported =
        securityCapability.isBitSet(ByteInfo.Bit.EIGHTH)
    val isDDASupported =
        securityCapability.isBitSet(ByteInfo.Bit.SEVENTH)
    val isCardcaptureSupported =
        securityCapability.isBitSet(ByteInfo.Bit.SIXTH)
    val isCDASupported =
        securityCapability.isBitSet(ByteInfo.Bit.FOURTH)
}
