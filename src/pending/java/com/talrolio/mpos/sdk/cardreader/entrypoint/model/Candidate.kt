/*
 * Models one application candidate, built either from ApplicationCandidateData or from a
 * CombinationConfiguration plus an optional extended selection TLV. Both secondary constructors
 * feed the primary one and substitute empty TLVs where no value is given. Priority is derived
 * once, from the priority indicator. Equality looks only at the naming, kernel, priority indicator
 * and extended selection fields.
 */
package com.talrolio.mpos.sdk.cardreader.entrypoint.model

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration
import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.data.external.ApplicationCandidateData
import com.s.dt.BcdCodec
import com.support.util.JsonFormatter
import com.support.util.toIntValue

internal class Candidate(
    val adfName: String,
    val applicationIdentifier: String,
    val kernelId: String,
    val applicationPriorityIndicator: Tlv,
    val extendedSelectionSupportFlag: Boolean?,
    val extendedSelection: Tlv,
    val deferredAuthorizationSupported: Boolean,
    val dataStorageSupported: Boolean,
    val extendedLoggingSupported: Boolean,
    val tearingRecoverySupported: Boolean,
    val dataContainerReadList: List<ByteArray>
) {

    private val minPriority = 0
    private val fallbackPriority = 15


    /**
     * Takes the low four bits of the first content byte. A missing or empty indicator, or a value
     * of zero, becomes 15. For example, content 0x03 or 0x83 gives 3, and no content gives 15.
     */
    val priority: Int = (applicationPriorityIndicator.content?.firstOrNull()?.toIntValue()?.and(0x0F)
        ?.takeIf { it > minPriority } ?: fallbackPriority)

    /**
     * Extended selection is fixed off here: the flag is false and the TLV has no content, so
     * getAdfNameWithData returns adfName unchanged.
     */
    constructor(applicationCandidateData: ApplicationCandidateData) : this(
        adfName = applicationCandidateData.adfName,
        applicationIdentifier = applicationCandidateData.applicationIdentifier,
        kernelId = applicationCandidateData.kernelId,
        applicationPriorityIndicator = Tlv(
            tag = EmvTag.APPLICATION_PRIORITY_INDICATOR.toTag(),
            content = applicationCandidateData.applicationPriorityIndicator
        ),
        extendedSelectionSupportFlag = false,
        extendedSelection = Tlv(tag = EmvTag.EXTENDED_SELECTION.toTag()),
        deferredAuthorizationSupported = applicationCandidateData.deferredAuthorizationSupported,
        dataStorageSupported = applicationCandidateData.dataStorageSupported,
        extendedLoggingSupported = applicationCandidateData.extendedLoggingSupported,
        tearingRecoverySupported = applicationCandidateData.tearingRecoverySupported,
        dataContainerReadList = applicationCandidateData.dataContainerReadList
    )

    /**
     * The configured AID fills both adfName and applicationIdentifier, and the priority indicator
     * has no content, so every candidate built here has priority 15. A null extendedSelection
     * becomes an empty TLV and a null read list becomes empty.
     */
    constructor(
        extendedSelection: Tlv?,
        combinationConfiguration: CombinationConfiguration
    ) :
            this(
                adfName = combinationConfiguration.applicationIdentifier,
                applicationIdentifier = combinationConfiguration.applicationIdentifier,
                kernelId = combinationConfiguration.kernelId,
                applicationPriorityIndicator = Tlv(tag = EmvTag.APPLICATION_PRIORITY_INDICATOR.toTag()),
                extendedSelectionSupportFlag = combinationConfiguration.extendedSelectionSupportFlag,
                extendedSelection = extendedSelection
                    ?: Tlv(tag = EmvTag.EXTENDED_SELECTION.toTag()),
                deferredAuthorizationSupported = combinationConfiguration.deferredAuthorizationSupported,
                dataStorageSupported = combinationConfiguration.dataStorageSupported,
                extendedLoggingSupported = combinationConfiguration.extendedLoggingSupported,
                tearingRecoverySupported = combinationConfiguration.tearingRecoverySupported,
                dataContainerReadList = combinationConfiguration.dataContainerReadList.orEmpty()
            )

    /**
     * Appends only when the flag is exactly true and the TLV has content. A null or false flag, or
     * missing content, returns adfName as it is.
     */
    fun getAdfNameWithData(): String {
        return StringBuilder(adfName).apply {
            extendedSelectionSupportFlag?.let {
                if (it && extendedSelection.content != null) {
                    append(extendedSelection.content?.let { content -> BcdCodec.encode(content) })
                }
            }
        }.toString()
    }

    /**
     * The four support flags and dataContainerReadList are not compared, so candidates that differ
     * only there are equal. TLV comparison relies on Tlv's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Candidate

        if (adfName != other.adfName) return false
        if (applicationIdentifier != other.applicationIdentifier) return false
        if (kernelId != other.kernelId) return false
        if (applicationPriorityIndicator != other.applicationPriorityIndicator) return false
        if (extendedSelectionSupportFlag != other.extendedSelectionSupportFlag) return false
        if (extendedSelection != other.extendedSelection) return false

        return true
    }

    /**
     * Hashes exactly the fields that equals compares, counting a null flag as 0.
     */
    override fun hashCode(): Int {
        var result = adfName.hashCode()
        result = 31 * result + applicationIdentifier.hashCode()
        result = 31 * result + kernelId.hashCode()
        result = 31 * result + applicationPriorityIndicator.hashCode()
        result = 31 * result + (extendedSelectionSupportFlag?.hashCode() ?: 0)
        result = 31 * result + extendedSelection.hashCode()
        return result
    }


    override fun toString() = JsonFormatter.toJson(this)


}
