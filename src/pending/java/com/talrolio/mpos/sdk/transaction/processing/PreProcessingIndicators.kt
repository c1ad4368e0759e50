/*
 * Holds mutable qualifiers and processing flags, built either from defaults or from external
 * indicator data; toString hands all formatting to IndicatorsFormatter.
 */
package com.talrolio.mpos.sdk.transaction.processing

import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers
import com.talrolio.mpos.sdk.data.external.PreProcessingIndicatorData
import com.core.util.IndicatorsFormatter

data class PreProcessingIndicators(
        var qualifiers: TerminalTransactionQualifiers? = null,
        var contactless: Boolean = false,
        var fallback: Boolean = false,
        var onlinePin: Boolean = false,
        var signatureRequired: Boolean = false,
        var readerContactlessFloorLimitExceeded: Boolean = false
) {

    /**
     * Takes only the qualifiers and the floor-limit flag from the data; the contactless, fallback,
     * online PIN and signature flags stay false.
     */
    constructor(preProcessingIndicatorData: PreProcessingIndicatorData) : this(
            qualifiers = preProcessingIndicatorData.terminalTransactionQualifiers,
            readerContactlessFloorLimitExceeded = preProcessingIndicatorData.readerContactlessFloorLimitExceeded
    )

    /**
     * Rebuilds every field but passes qualifiers through its own copy() instead of the same
     * reference; null qualifiers stay null.
     */
    fun copy() = PreProcessingIndicators(
            qualifiers = qualifiers?.copy(),
            contactless = contactless,
            fallback = fallback,
            onlinePin = onlinePin,
            signatureRequired = signatureRequired,
            readerContactlessFloorLimitExceeded = readerContactlessFloorLimitExceeded
    )

    override fun toString(): String = IndicatorsFormatter.format(this)
}
