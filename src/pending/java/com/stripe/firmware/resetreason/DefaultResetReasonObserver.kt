/*
 * Collects the repository's reset reason flow in the given scope and writes each reason as a
 * structured reset event. init starts one collecting job and returns early while that job is still
 * active. dispose cancels the job and clears the reference, so a later init starts a fresh
 * collector. When the supplier gives a device serial, it replaces the serial number in each
 * event's search indices. Otherwise the existing serial number is kept.
 */
package com.stripe.firmware.resetreason

import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.EventData
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.device.ResetEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Observes the reset reason of the device and logs it.
 */
class DefaultResetReasonObserver(
    private val scope: CoroutineScope,
    private val resetReasonRepository: ResetReasonRepository,
    private val structuredEventLogger: StructuredEventLogger,
    private val serialSupplier: () -> String?,
) : ResetReasonObserver {

    companion object {
        const val RESET_REASON_OBSERVER_LOGGER_NAME = "ResetReasonObserver"
    }

    private var loggingJob: Job? = null

    override fun dispose() {
        loggingJob?.cancel()
        loggingJob = null
    }

    override fun init() {
        if (loggingJob?.isActive == true) {
            return
        }

        loggingJob = scope.launch {
            // collect suspends for as long as the job runs, so each emitted reason is logged in
            // order until the job is cancelled.
            resetReasonRepository.resetReasonFlow.collect { resetReason ->
                structuredEventLogger.log(
                    eventData = EventData(
                        reset_event = ResetEvent(
                            reset_reason = resetReason.resetReason,
                            boot_timestamp = resetReason.bootTimestamp,
                            device_timestamp = resetReason.deviceTimestamp,
                        )
                    ),
                    name = RESET_REASON_OBSERVER_LOGGER_NAME,
                    searchIndicesSupplier = { it.copy(serial_number = serialSupplier() ?: it.serial_number) }
                )
            }
        }
    }
}
