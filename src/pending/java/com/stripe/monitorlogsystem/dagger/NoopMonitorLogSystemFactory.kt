/*
 * Returns the shared NoopMonitorLogSystem and ignores every supplied lambda. Choosing this
 * factory, through MonitorLogSystemModule.NoOp, means this path never resolves the clock,
 * repositories, dispatcher, scope or network provider, and never reads the upload-interval
 * override.
 */
package com.stripe.monitorlogsystem.dagger

import com.stripe.monitorlogsystem.MonitorLogDispatcher
import com.stripe.monitorlogsystem.MonitorLogEventFactory
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.monitorlogsystem.MonitorLogSystemFeatureFlagRepository
import com.stripe.monitorlogsystem.NoopMonitorLogSystem
import com.stripe.monitorlogsystem.OnDiskMonitorLogRepository
import com.stripe.network.IsNetworkAvailableProvider
import com.stripe.time.Clock
import kotlinx.coroutines.CoroutineScope

object NoopMonitorLogSystemFactory : MonitorLogSystemFactory {
    /**
     * The parameters exist only to match the MonitorLogSystemFactory signature and none of them is
     * called.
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
    ): MonitorLogSystem = NoopMonitorLogSystem
}
