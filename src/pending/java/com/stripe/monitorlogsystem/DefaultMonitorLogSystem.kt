/*
 * Records health telemetry about a logging pipeline (dropped logs, upload outcomes and disk usage)
 * as observability events and debug traces in an on-disk repository, and uploads them on a timer.
 * Construction starts a background loop that asks the dispatcher to prune and upload every
 * uploadIntervalMs. Each public callback launches a coroutine on the shared scope and hands off to
 * a private persist method, which checks the feature flag before touching the clock or repository.
 * Upload timing is split across calls: onLogUploadStart captures an elapsed-clock start that
 * onLogUploadComplete later subtracts. Disk-size reports are throttled per framework, protobuf
 * type and size bucket.
 */
package com.stripe.monitorlogsystem

import com.stripe.loggingmodels.Outcome
import com.stripe.network.IsNetworkAvailableProvider
import com.stripe.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * logDispatcher is a plain constructor parameter, not a property, so it is only reachable from the
 * upload loop started in init.
 */
class DefaultMonitorLogSystem(
    private val coroutineScope: CoroutineScope,
    private val onDiskMonitorLogRepository: OnDiskMonitorLogRepository,
    private val clock: Clock,
    private val monitorLogSystemFeatureFlagRepository: MonitorLogSystemFeatureFlagRepository,
    private val logSystemEventFactory: MonitorLogEventFactory,
    private val isNetworkAvailableProvider: IsNetworkAvailableProvider,
    private val uploadIntervalMs: Long,
    logDispatcher: MonitorLogDispatcher,
) : MonitorLogSystem {
    /**
     * Maps each (framework, protobuf type, size bucket) key to the wall-clock time of its last
     * emitted disk-usage event. Entries are only overwritten, never removed, so the map holds at
     * most one entry per distinct key.
     */
    private val lastSizeOnDiskEmission =
        mutableMapOf<Triple<LoggingFramework, ProtobufType, SizeOnDisk>, Long>()

    init {
        // The loop starts as soon as the object is constructed and stops only when coroutineScope
        // is cancelled.
        coroutineScope.launch {
            while (this.isActive) {
                // The flag and network state are re-read on every pass, so toggling either takes
                // effect on the next tick.
                if (monitorLogSystemFeatureFlagRepository.monitorLogSystemEnabled() &&
                    isNetworkAvailableProvider.isNetworkAvailable()
                ) {
                    logDispatcher.pruneAndUploadLogs()
                }
                // The delay runs whether or not an upload happened, so a disabled flag or missing
                // network never makes the loop spin. It is also where cancellation is observed
                // while waiting.
                delay(uploadIntervalMs)
            }
        }
    }

    private fun persistDroppedLogEvents(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String,
        droppedLogCount: DroppedLogCount,
    ) {
        // Returning before reading the clock means a disabled flag leaves no event and no trace.
        if (!monitorLogSystemFeatureFlagRepository.monitorLogSystemEnabled()) return
        // A single timestamp is passed to both factory calls and both inserts, so the event and
        // its trace carry the same time.
        val timestampMs = clock.currentTimeMillis()
        // Generate the observability event
        val observabilityData =
            logSystemEventFactory.createDroppedLogEvent(
                loggingFramework = loggingFramework,
                dropReason = dropReason,
                protobufType = protobufType,
                droppedLogCount = droppedLogCount,
                timestampMs = timestampMs,
            )
        onDiskMonitorLogRepository.insertObservabilityData(
            observabilityData,
            timestampMs,
        )

        // Generate the internal debug trace
        val logTracerPb =
            logSystemEventFactory.createDroppedLogTrace(
                loggingFramework = loggingFramework,
                dropReason = dropReason,
                protobufType = protobufType,
                droppedLogCount = droppedLogCount,
                timestampMs = timestampMs,
                errorMessage = errorMessage,
            )
        // The trace also carries errorMessage, which the observability event does not receive.
        onDiskMonitorLogRepository.insertProxySpanPb(
            logTracerPb,
            timestampMs,
        )
    }

    private fun persistLogUploadEvent(
        outcome: Outcome,
        pendingLogUpload: PendingMonitorLogUpload,
        errorMessage: String?,
        stackTrace: String?,
    ) {
        if (!monitorLogSystemFeatureFlagRepository.monitorLogSystemEnabled()) return
        val timestampMs = clock.currentTimeMillis()
        // The elapsed clock is used here because startTimeMs comes from the same clock in
        // onLogUploadStart. For example, a start of 10_000 and an end of 10_350 gives a durationMs
        // of 350.
        val endTimeMs = clock.elapsedTimeMillis()
        val durationMs = endTimeMs - pendingLogUpload.startTimeMs

        // Generate the observability event
        val observabilityData =
            logSystemEventFactory.createLogUploadEvent(
                outcome = outcome,
                pendingUpload = pendingLogUpload,
                durationMs = durationMs,
                timestampMs = timestampMs,
            )
        onDiskMonitorLogRepository.insertObservabilityData(
            observabilityData,
            timestampMs,
        )

        // The observability event above is written for every outcome. A trace is added only for
        // outcomes other than Success, NetworkUnavailable and ServerUnreachable.
        when (outcome) {
            is Outcome.Success -> {
                return
            }
            Outcome.RpcTransportError.NetworkUnavailable -> return
            Outcome.RpcTransportError.ServerUnreachable -> return
            else -> { }
        }

        // Generate the internal debug trace
        val proxySpanPb =
            logSystemEventFactory.createLogUploadTrace(
                outcome = outcome,
                pendingUpload = pendingLogUpload,
                durationMs = durationMs,
                timestampMs = timestampMs,
                errorMessage = errorMessage.orEmpty(),
                stacktrace = stackTrace.orEmpty(),
            )
        // Null errorMessage and stackTrace were turned into empty strings by orEmpty before
        // reaching the factory.
        onDiskMonitorLogRepository.insertProxySpanPb(
            proxySpanPb,
            timestampMs,
        )
    }

    private fun persistSizOnDiskEvent(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        sizeOnDiskInBytes: Long,
    ) {
        if (!monitorLogSystemFeatureFlagRepository.monitorLogSystemEnabled()) return
        val timestampMs = clock.currentTimeMillis()
        // Because this when is an expression over LoggingFramework, the compiler requires a branch
        // for each value. A new framework therefore needs a bucket mapping here.
        val sizeOnDisk =
            when (loggingFramework) {
                LoggingFramework.SQLITE_KMP,
                LoggingFramework.TAPE,
                -> KmpSizeOnDisk.fromBytes(sizeOnDiskInBytes)
                LoggingFramework.SQLITE_IOS -> LegacyIosSizeOnDisk.fromBytes(sizeOnDiskInBytes)
            }
        // The size bucket is part of the key, so moving into a different bucket emits at once,
        // while repeats of the same bucket are throttled.
        val lastEmissionKey = Triple(loggingFramework, protobufType, sizeOnDisk)
        val lastEmissionTimestampMs = lastSizeOnDiskEmission[lastEmissionKey]

        // Example: two reports 10 minutes apart in the same bucket give 600_000 < 1_800_000, so
        // the second is dropped. A report 31 minutes after the first is emitted.
        if (lastEmissionTimestampMs != null &&
            timestampMs - lastEmissionTimestampMs < SIZE_ON_DISK_EMIT_INTERVAL_MS
        ) {
            return
        }

        // The emission time is recorded before any insert, so the throttle window restarts even if
        // a later write fails.
        lastSizeOnDiskEmission[lastEmissionKey] = timestampMs

        // Generate the observability event
        val observabilityData =
            logSystemEventFactory.createDiskUsageCounterEvent(
                loggingFramework = loggingFramework,
                protobufType = protobufType,
                sizeOnDisk = sizeOnDisk,
                timestampMs = clock.currentTimeMillis(),
            )
        onDiskMonitorLogRepository.insertObservabilityData(
            observabilityData,
            timestampMs,
        )

        // A trace is written only when the bucket reports an invalid size. It includes the raw
        // byte count that the bucket alone does not preserve.
        if (!sizeOnDisk.isValidSize()) {
            val proxySpanPb =
                logSystemEventFactory.createDiskUsageTrace(
                    loggingFramework = loggingFramework,
                    protobufType = protobufType,
                    sizeOnDisk = sizeOnDisk,
                    sizeOnDiskInBytes = sizeOnDiskInBytes,
                    timestampMs = clock.currentTimeMillis(),
                )
            onDiskMonitorLogRepository.insertProxySpanPb(
                proxySpanPb,
                timestampMs,
            )
        }
    }

    /**
     * The four drop callbacks share persistDroppedLogEvents and differ only in the DroppedLogCount
     * they pass: ALL here, then SINGLE, BATCH and ON_EXCEPTION.
     */
    override fun onDroppedAllLogs(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String,
    ) {
        // launch returns immediately, so callers are not held up by clock reads or repository
        // writes.
        coroutineScope.launch {
            persistDroppedLogEvents(
                loggingFramework = loggingFramework,
                dropReason = dropReason,
                protobufType = protobufType,
                errorMessage = errorMessage,
                droppedLogCount = DroppedLogCount.ALL,
            )
        }
    }

    override fun onDroppedLog(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String,
    ) {
        coroutineScope.launch {
            persistDroppedLogEvents(
                loggingFramework = loggingFramework,
                dropReason = dropReason,
                protobufType = protobufType,
                errorMessage = errorMessage,
                droppedLogCount = DroppedLogCount.SINGLE,
            )
        }
    }

    override fun onDroppedLogBatch(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String,
    ) {
        coroutineScope.launch {
            persistDroppedLogEvents(
                loggingFramework = loggingFramework,
                dropReason = dropReason,
                protobufType = protobufType,
                errorMessage = errorMessage,
                droppedLogCount = DroppedLogCount.BATCH,
            )
        }
    }

    /**
     * Exceptions are recorded through the dropped-log path, tagged ON_EXCEPTION, with the caller
     * supplying a DropReason.
     */
    override fun onException(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String,
    ) {
        coroutineScope.launch {
            persistDroppedLogEvents(
                loggingFramework = loggingFramework,
                dropReason = dropReason,
                protobufType = protobufType,
                errorMessage = errorMessage,
                droppedLogCount = DroppedLogCount.ON_EXCEPTION,
            )
        }
    }

    /**
     * Expects the PendingMonitorLogUpload returned by onLogUploadStart, since its startTimeMs is
     * the base for the computed duration.
     */
    override fun onLogUploadComplete(
        outcome: Outcome,
        pendingLogUpload: PendingMonitorLogUpload,
        errorMessage: String?,
        stackTrace: String?,
    ) {
        coroutineScope.launch {
            persistLogUploadEvent(
                outcome = outcome,
                pendingLogUpload = pendingLogUpload,
                errorMessage = errorMessage,
                stackTrace = stackTrace,
            )
        }
    }

    /**
     * Runs synchronously with no flag check and no coroutine, so a token is always returned even
     * while the system is disabled.
     */
    override fun onLogUploadStart(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        batchedLogRpcEndpoint: BatchedLogRpcEndpoint,
        batchedLogUploadSize: BatchedLogUploadSize,
    ): PendingMonitorLogUpload {
        return PendingMonitorLogUpload(
            loggingFramework = loggingFramework,
            protobufType = protobufType,
            batchedLogRpcEndpoint = batchedLogRpcEndpoint,
            batchedLogUploadSize = batchedLogUploadSize,
            startTimeMs = clock.elapsedTimeMillis(),
        )
    }

    override fun reportSizeOnDisk(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        sizeOnDiskInBytes: Long,
    ) {
        coroutineScope.launch {
            persistSizOnDiskEvent(
                loggingFramework = loggingFramework,
                protobufType = protobufType,
                sizeOnDiskInBytes = sizeOnDiskInBytes,
            )
        }
    }

    companion object {
        /**
         * 30 * 60 * 1000 = 1_800_000 ms, the minimum gap between disk-usage events for the same
         * key.
         */
        private const val SIZE_ON_DISK_EMIT_INTERVAL_MS = 30 * 60 * 1000L
    }
}
