/*
 * Holds a list of event records and derives the highest sequence number in it and the number that
 * follows it.
 */
package com.stripe.firmware.eventrecord

class EventRecords(val eventRecordsList: List<EventRecord>) {
    /**
     * This is null for an empty list, which makes nextSequenceNumber null too.
     */
    val lastSequenceNumber: Int? =
        eventRecordsList.maxOfOrNull { eventRecord -> eventRecord.sequenceNumber }

    // Sequence numbers wrap back to 1 after the maximum value.
    val nextSequenceNumber: Int? =
        lastSequenceNumber?.let { lastSequence -> if (lastSequence != MAX_SEQUENCE_NUMBER) lastSequence + 1 else 1 }

    companion object {
        /**
         * For example, a last number of 65534 gives a next number of 1, and a last number of 10
         * gives 11.
         */
        private const val MAX_SEQUENCE_NUMBER = 65534
    }
}
