/*
 * Exposes a stream of event record batches and accepts new batches to report.
 */
package com.stripe.firmware.eventrecord

import kotlinx.coroutines.flow.Flow

interface EventRecordRepository {
    val eventRecordsFlow: Flow<EventRecords>

    fun reportEventRecords(eventRecords: EventRecords)
}
