/*
 * Turns a suspending record supplier into a task run with a coroutine scope. When invoked, it
 * awaits the supplier's Result. A successful record goes to the collector's persistRecord with the
 * stored configuration. A failure is written to the collector's log writer and reported to the
 * monitor log system as a dropped log.
 */
package com.stripe.batchdispatcher.collectors

import com.stripe.monitorlogsystem.DropReason
import com.stripe.monitorlogsystem.LoggingFramework

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the record supplier and either persists the supplied record or reports it as dropped.
 */
internal class SqlDelightSuppliedRecordPersister<T : Any>(
    private val recordSupplier: suspend () -> Result<T>,
    private val collector: SqlDelightCollector<T>,
    private val collectorConfiguration: CollectorConfiguration,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        recordSupplier()
            .onSuccess { record ->
                collector.persistRecord(collectorConfiguration, record)
            }
            .onFailure { throwable ->
                collector.logWriter.e(
                    TAG,
                    "dropping entry of type ${collector.logProcessor.getRecordType()} " +
                        "because the supplier returned a failure:",
                    throwable,
                )
                // The drop report carries the exception class name and the full stack trace as
                // text, tagged with SQLITE_KMP and RECORD_SUPPLIER_FAILURE.
                collector.monitorLogSystem.onDroppedLog(
                    LoggingFramework.SQLITE_KMP,
                    DropReason.RECORD_SUPPLIER_FAILURE,
                    collector.logProcessor.getProtobufType(),
                    "${throwable::class.simpleName} - ${throwable.stackTraceToString()}",
                )
            }
    }
}
