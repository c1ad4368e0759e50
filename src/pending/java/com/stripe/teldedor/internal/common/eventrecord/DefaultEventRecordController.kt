package com.stripe.teldedor.internal.common.eventrecord

import com.stripe.core.bbpos.hardware.ReactiveReaderStatusListener
import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

internal class DefaultEventRecordController(
    private val deviceController: DeviceControllerWrapper,
    private val readerStatusListener: ReactiveReaderStatusListener,
) : EventRecordController {
    /**
     * Erase event record at [sequenceNumber].
     *
     * Returns whether the event record at [sequenceNumber] was erased successfully.
     */
    override suspend fun eraseEventRecord(sequenceNumber: Int): Boolean = coroutineScope {
        // The collector starts before the request is sent so a result emitted quickly is not
        // missed; first() suspends until one arrives.
        val result = async {
            // Wait for the first event regardless of error.
            readerStatusListener.eraseEventRecordResultFlow.first()
        }

        // Sent only after the async collector is launched.
        deviceController.eraseEventRecord(sequenceNumber)

        result.await()
    }

    /**
     * Get event log at [sequenceNumber].
     *
     * Returns the first event record result emitted after the read request.
     */
    override suspend fun readEventRecord(sequenceNumber: Int): String? = coroutineScope {
        // Subscribing before the read request keeps a fast reply from being dropped; the first
        // emission is returned even when it signals an error.
        val result = async {
            // Wait for the first event regardless of error.
            readerStatusListener.eventRecordResultFlow.first()
        }

        deviceController.readEventRecord(sequenceNumber)

        result.await()
    }
}
