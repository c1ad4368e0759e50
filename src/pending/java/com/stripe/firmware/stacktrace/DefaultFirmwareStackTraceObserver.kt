/*
 * Forwards parsed firmware crash dumps to structured logging and then clears each one. init
 * launches one coroutine in the given scope that collects the repository's trace flow. For each
 * trace it logs a FirmwareStackTraceEvent with the device serial as an extra, then asks the
 * ClearStackTraceHandler to clear that crash ID. dispose cancels the collector, and a later init
 * starts a new one.
 */
package com.stripe.firmware.stacktrace

import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.EventData
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.FirmwareStackTraceEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DefaultFirmwareStackTraceObserver(
    private val scope: CoroutineScope,
    private val firmwareStackTraceRepository: FirmwareStackTraceRepository,
    private val structuredEventLogger: StructuredEventLogger,
    private val serialSupplier: () -> String?,
    private val clearStackTraceHandler: ClearStackTraceHandler,
) : FirmwareStackTraceObserver {
    /**
     * This is null before init and after dispose; a completed job stays set but inactive, so init
     * relaunches.
     */
    private var loggingJob: Job? = null

    override fun dispose() {
        // Nulling the job after cancelling lets a later init start a fresh collector.
        loggingJob?.cancel()
        loggingJob = null
    }

    override fun init() {
        // Returning while a collector is active keeps repeated init calls from logging each trace
        // twice.
        if (loggingJob != null && loggingJob?.isActive == true) {
            return
        }
        loggingJob = scope.launch {
            // Traces are handled one at a time in emission order until the flow ends or the job is
            // cancelled.
            firmwareStackTraceRepository.firmwareStackTraceFlow.collect {
                // serialSupplier is read inside the extras lambda, and its result may be null.
                structuredEventLogger.log(
                    data = EventData(
                        event = FirmwareStackTraceEvent(
                            hard_fault_address = listOf(
                                it.addr0,
                                it.addr1
                            ),
                            cfsr = it.cfsr,
                            crash_id = it.crashID,
                            sw_version = it.firmwareVersion
                        )
                    ),
                    loggerName = FIRMWARE_STACK_TRACE_OBSERVER_LOGGER_NAME,
                    extras = { logExtras(serialSupplier()) }
                )
                // Clearing uses the raw hex crash ID and runs only after log returns; if log
                // throws, the collector fails and the trace stays uncleared.
                clearStackTraceHandler.clearStackTrace(it.crashIDHex)
            }
        }
    }

    companion object {
        internal const val FIRMWARE_STACK_TRACE_OBSERVER_LOGGER_NAME = "FirmwareStackTraceObserver"
    }
}
