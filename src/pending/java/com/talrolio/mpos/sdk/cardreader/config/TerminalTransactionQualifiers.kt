/*
 * Wraps reader transaction qualifier bytes and exposes single bits of the first three entries as
 * Boolean flags. Every construction path, whether from a String via parseBytes, a ByteArray or a
 * ByteInfo list, ends in the primary constructor, which passes the list to ByteInfoContainer with
 * a size of 4. Most flags are read once at construction. The two CVM getters reread their entry on
 * each access, so only they follow later setter calls.
 */
package com.talrolio.mpos.sdk.cardreader.config

import com.support.byteinfo.ByteInfo
import com.support.byteinfo.ByteInfo.Bit
import com.support.bytes.ByteInfoContainer
import com.support.util.parseBytes

internal class TerminalTransactionQualifiers(
    private val byteList: List<ByteInfo> = emptyList()
) : ByteInfoContainer(byteList, byteInfoListSize = 4) {
    private val byteInfoIndexReaderCapabilities = 0
    private val byteInfoIndexReaderCvmRequirements = 1
    private val byteInfoIndexReaderAdditionalCapabilities = 2

    //Reader Capabilities
    private val readerCapabilities: ByteInfo =
        byteInfoList[byteInfoIndexReaderCapabilities]
    /**
     * Stored during construction from entry 0, so later bit changes to that entry do not show
     * here.
     */
    val isMsModeSupported: Boolean =
        readerCapabilities.isBitSet(Bit.EIGHTH)
    val isEmvModeSupported: Boolean =
        readerCapabilities.isBitSet(Bit.SIXTH)
    val isEmvCcSupported: Boolean =
        readerCapabilities.isBitSet(Bit.FIFTH)
    val isReaderOfflineOnly: Boolean =
        readerCapabilities.isBitSet(Bit.FOURTH)
    val isOnlinePinSupported: Boolean =
        readerCapabilities.isBitSet(Bit.THIRD)
    val isSignatureSupported: Boolean =
        readerCapabilities.isBitSet(Bit.SECOND)
    val isOdaForOnlineAuthorisationSupported: Boolean =
        readerCapabilities.isBitSet(Bit.FIRST)

    //CVM Requirements
    private val readerCvmRequirements: ByteInfo =
        byteInfoList[byteInfoIndexReaderCvmRequirements]
    /**
     * A getter, so it returns whatever setCvmRequired last wrote into entry 1.
     */
    val isCvmRequired: Boolean
        get() = readerCvmRequirements.isBitSet(Bit.SEVENTH)
    val isOnlineCryptogramRequired: Boolean
        get() = readerCvmRequirements.isBitSet(Bit.EIGHTH)
    /**
     * Captured at construction, so toggling the other bits of entry 1 through the setters leaves
     * this value unchanged.
     */
    val isCCOfflinePinSupported: Boolean =
        readerCvmRequirements.isBitSet(Bit.SIXTH)

    //Reader Additional Capabilities
    private val readerAdditionalCapabilities: ByteInfo =
        byteInfoList[byteInfoIndexReaderAdditionalCapabilities]
    val isIssuerUpdateProcessingSupported: Boolean =
        readerAdditionalCapabilities.isBitSet(Bit.EIGHTH)
    val isConsumerDeviceCvmSupported: Boolean =
        readerAdditionalCapabilities.isBitSet(Bit.SEVENTH)

    constructor(string: String) : this(byteArray = string.parseBytes())

    /**
     * Each byte becomes its own ByteInfo, in array order.
     */
    constructor(byteArray: ByteArray) : this(byteArray.map { ByteInfo(it) })

    /**
     * Builds a new instance from byteInfo.copy() of each entry, in the same order.
     */
    fun copy(): TerminalTransactionQualifiers =
        TerminalTransactionQualifiers(byteInfoList.map { byteInfo -> byteInfo.copy() })

    fun setCvmRequired(value: Boolean) {
        readerCvmRequirements.setBit(Bit.SEVENTH, value)
    }

    fun setOnlineCryptogramRequired(value: Boolean) {
        readerCvmRequirements.setBit(Bit.EIGHTH, value)
    }
}
