/*
 * Holds a tearing-recovery snapshot made of a tag store, a counter, a candidate AID, the card
 * feature descriptor and version TLVs, and an optional TLV. Instances come only from
 * Builder.build, because the constructor is private. The Builder either starts empty from a tag
 * store and counter, or copies an existing log. In that case the two TLV content arrays are
 * duplicated with copyOf, so the new log does not share them with the source. candidateAid and
 * counter stay mutable after building, so holders can reset them in place.
 */
package com.s.dy

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

class TearingRecoveryLog private constructor(
    var candidateAid: String?,
    val cardFeatureDescriptor: Tlv,
    val cardVersionNumber: Tlv,
    val tags: com.sdk.tags.TagStore,
    val optionalTlv: Tlv?,
    var counter: Int,
) {
    class Builder(
        private val tags: com.sdk.tags.TagStore,
        private val counter: Int,
    ) {
        constructor(blinkerState: TearingRecoveryLog) : this(
            tags = com.sdk.tags.TagStore(blinkerState.tags),
            counter = blinkerState.counter,
        ) {
            cardFeatureDescriptor.content = blinkerState.cardFeatureDescriptor.content?.copyOf()
            cardVersionNumber.content = blinkerState.cardVersionNumber.content?.copyOf()
            optionalTlv = blinkerState.optionalTlv?.copy()
            candidateAid = blinkerState.candidateAid
        }

        /**
         * Only the Builder's copy constructor sets this, so a Builder made from a tag store and
         * counter always builds a null AID.
         */
        var candidateAid: String? = null
            private set

        var cardFeatureDescriptor: Tlv =
            Tlv(EmvTag.CARD_FEATURE_DESCRIPTOR.tag())

        var cardVersionNumber: Tlv =
            Tlv(EmvTag.CARD_FEATURE_VERSION_NUMBER.tag())

        private var optionalTlv: Tlv? = null

        /**
         * Passes the Builder's own TLV objects, so changes made later through those instances also
         * appear in the built log.
         */
        fun build(): TearingRecoveryLog = TearingRecoveryLog(
            candidateAid = candidateAid,
            cardFeatureDescriptor = cardFeatureDescriptor,
            cardVersionNumber = cardVersionNumber,
            tags = tags,
            optionalTlv = optionalTlv,
            counter = counter
        )
    }

    /**
     * Joins every field with commas and prints the TLVs as hex.
     */
    override fun toString(): String {
        return listOf(
            tags.toString(),
            counter,
            candidateAid,
            cardFeatureDescriptor.toHexString(),
            cardVersionNumber.toHexString(),
            optionalTlv?.toHexString()
        ).joinToString()
    }
}
