package com.stripe.core.connectivity.cellular

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

interface CellularLoggingConfig {

    /**
     * A flow that gets emitted once this config is ready to be used to log CellularConfiguration.
     */
    fun isReady(): Flow<Unit>

    companion object {
        // Always ready: isReady emits a single Unit and then completes.
        val DEFAULT: CellularLoggingConfig = object : CellularLoggingConfig {
            // Created once and returned by every isReady call.
            private val readyFlow = flowOf(Unit)
            override fun isReady() = readyFlow
        }
    }
}
