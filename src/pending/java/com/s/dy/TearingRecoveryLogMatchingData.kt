/*
 * Card data read now, which TransactionProcessorImpl.matches compares against the stored recovery
 * log.
 */
package com.s.dy

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.sdk.card.CardFeatureDescriptor

data class TearingRecoveryLogMatchingData(
    val candidateAid: String?,
    val cardFeatureDescriptor: CardFeatureDescriptor?,
    val cardVersionNumber: Tlv?,
)
