package com.stripe.loggingmodels

import kotlin.time.Duration

/** Measures how long component steps take against what they are expected to take. */
class ComponentHealthLogger {
    fun startTimer(domain: Class<*>, code: Any, expectedDuration: Duration, tags: Map<String, String>?): ComponentHealthMetricTimer =
        ComponentHealthMetricTimer(domain.simpleName + "." + code, expectedDuration)
}
