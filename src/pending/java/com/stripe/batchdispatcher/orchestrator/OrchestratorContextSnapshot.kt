/*
 * Immutable value holding five size and timing limits that implements both CollectorConfiguration
 * and SchedulerConfiguration, so one snapshot can serve collectors and schedulers alike.
 */
package com.stripe.batchdispatcher.orchestrator

import com.stripe.batchdispatcher.collectors.CollectorConfiguration
import com.stripe.batchdispatcher.schedulers.SchedulerConfiguration

data class OrchestratorContextSnapshot(
    override val maxBatchBytes: Long,
    override val maxEntryBytes: Long,
    override val maxFileBytes: Long,
    override val pruneFileBytes: Long,
    override val schedulerIntervalMillis: Long,
) : CollectorConfiguration, SchedulerConfiguration
