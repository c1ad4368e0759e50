/*
 * Keeps one TearingRecoveryLog as the current state and exposes its tags, counter and optional
 * TLV. setState swaps in a log rebuilt through the Builder's copy constructor. clear wipes the
 * current log in place. matches compares freshly read card data with the log, and fetchTags fills
 * a caller's store from it, looking entries up by candidate AID.
 */
package com.s.dy

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

class TransactionProcessorImpl private constructor(
    private var state: TearingRecoveryLog
) : TransactionProcessor {
    private constructor(blinkerState: TearingRecoveryLog.Builder) : this(
        state = blinkerState.build()
    )

    /**
     * Starts from an empty state: a TagStore built from null bytes and a counter of 0.
     */
    constructor() : this(
        TearingRecoveryLog.Builder(com.sdk.tags.TagStore(null as ByteArray?), 0)
    )

    override fun getSnapshot(): com.sdk.tags.TagStore {
        return state.tags
    }

    override fun getCounter(): Int {
        return state.counter
    }

    override fun getOptionalTlv(): Tlv? {
        return state.optionalTlv
    }

    override fun setState(state: TearingRecoveryLog) {
        // Rebuilds through the Builder so the TLV content arrays are copied rather than shared
        // with the caller's log.
        this.state = TearingRecoveryLog.Builder(state).build()
    }

    override fun fetchTags(blinker: com.sdk.tags.TagStore) {
        // Each entry gets a copy of the content stored under its source's candidate AID, or null
        // when find returns nothing.
        blinker.update {
            it.content = state.tags.find(it.source.candidateAid)?.content?.copyOf()
        }
    }

    /**
     * Counter and optional TLV are not checked, so a log holding only those still counts as empty.
     */
    override fun isEmpty(): Boolean =
        state.tags.entries.isEmpty()
            && state.candidateAid.isNullOrEmpty()
            && state.cardFeatureDescriptor.content == null
            && state.cardVersionNumber.content == null

    override fun matches(latestData: TearingRecoveryLogMatchingData): Boolean {
        val candidate = latestData.candidateAid
        val currentCandidate = state.candidateAid

        val candidateId = latestData.cardFeatureDescriptor?.toByteArray()
        val currentCandidateId = state.cardFeatureDescriptor.content

        val candidateGroup = latestData.cardVersionNumber?.toByteArray()
        val currentCandidateGroup = state.cardVersionNumber.toByteArray()

        // True only when the AIDs are equal (two nulls count as equal), the stored descriptor
        // content is non-null and byte-equal to the new one, and the new version content is
        // non-null and byte-equal to the stored one, with stored null compared as an empty array.
        return latestData.candidateAid == state.candidateAid
            && state.cardFeatureDescriptor.content != null
            && latestData.cardFeatureDescriptor != null
            && state.cardFeatureDescriptor.content?.contentEquals(
            latestData.cardFeatureDescriptor?.toByteArray() ?: byteArrayOf()
        ) == true
            && latestData.cardVersionNumber?.content?.contentEquals(
            state.cardVersionNumber.content ?: byteArrayOf()
        ) == true
    }

    override fun clear() {
        // Clears the existing log object in place instead of replacing it, then resets its AID and
        // counter.
        with(state) {
            cardFeatureDescriptor.clear()
            cardVersionNumber.clear()

            tags.clear()
            optionalTlv?.clear()

            candidateAid = null
            counter = 0
        }
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // TearingRecoveryLog does not override equals, so this holds only when both processors
        // share the same log object.
        return other is TransactionProcessorImpl && state == other.state
    }

    override fun hashCode(): Int {
        return state.hashCode()
    }

    override fun toString(): String {
        return state.toString()
    }
}
