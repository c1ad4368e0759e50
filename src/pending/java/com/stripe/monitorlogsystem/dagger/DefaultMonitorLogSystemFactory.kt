/*
 * Builds the working monitor log system by calling each supplied lambda exactly once, at the
 * moment create runs, and passing the results straight to DefaultMonitorLogSystem. The upload
 * interval comes from the override lambda when it yields a value; when it yields null, the fixed
 * default is used instead. For example, an override of 5_000 gives a 5_000 ms interval.
 */
package com.stripe.monitorlogsystem.dagger

import com.stripe.monitorlogsystem.DefaultMonitorLogSystem
import com.stripe.monitorlogsystem.MonitorLogDispatcher
import com.stripe.monitorlogsystem.MonitorLogEventFactory
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.monitorlogsystem.MonitorLogSystemFeatureFlagRepository
import com.stripe.monitorlogsystem.OnDiskMonitorLogRepository
import com.stripe.network.IsNetworkAvailableProvider
import com.stripe.time.Clock
import kotlinx.coroutines.CoroutineScope

object DefaultMonitorLogSystemFactory : MonitorLogSystemFactory {
    /**
     * The lambdas are all resolved eagerly here rather than handed on. A factory that ignores
     * them, such as the no-op one, therefore never triggers construction of these dependencies.
     */
    override fun create(
        clock: () -> Clock,
        onDiskMonitorLogRepository: () -> OnDiskMonitorLogRepository,
        monitorLogSystemFeatureFlagRepository: () -> MonitorLogSystemFeatureFlagRepository,
        logSystemEventFactory: () -> MonitorLogEventFactory,
        logDispatcher: () -> MonitorLogDispatcher,
        coroutineScope: () -> CoroutineScope,
        isNetworkAvailableProvider: () -> IsNetworkAvailableProvider,
        overrideUploadIntervalMs: () -> Long?,
    ): MonitorLogSystem =
        DefaultMonitorLogSystem(
            onDiskMonitorLogRepository = onDiskMonitorLogRepository(),
            clock = clock(),
            monitorLogSystemFeatureFlagRepository =
                monitorLogSystemFeatureFlagRepository(),
            logSystemEventFactory = logSystemEventFactory(),
            logDispatcher = logDispatcher(),
            coroutineScope = coroutineScope(),
            isNetworkAvailableProvider = isNetworkAvailableProvider(),
            // Falls back to a ten-minute upload interval when no override is bound
            uploadIntervalMs =
                overrideUploadIntervalMs() ?: 600_000L,
        )
}
