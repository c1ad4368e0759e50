package com.stripe.loggingmodels

import kotlin.time.Duration

/** One measured step; end records its result and how long it took. */
class ComponentHealthMetricTimer(val name: String, val expectedDuration: Duration) {
    private val startedAtMs = System.currentTimeMillis()

    @Volatile
    var result: Any? = null
        private set
    @Volatile
    var durationMs: Long = 0
        private set

    fun end(result: Any) {
        this.result = result
        durationMs = System.currentTimeMillis() - startedAtMs
    }
}
