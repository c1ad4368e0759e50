/*
 * Reports wall-clock time as epoch milliseconds from the system clock, and elapsed time from a
 * monotonic mark taken when the instance is created.
 */
package com.stripe.time

import com.stripe.stripeterminal.kotlinx.datetime.Clock as KotlinDateTimeClock
import kotlin.time.TimeSource

internal class KotlinTimeClock: Clock {
    private val systemClock = KotlinDateTimeClock.System

    private val timeMark = TimeSource.Monotonic.markNow()

    override fun currentTimeMillis(): Long {
        return systemClock.now().toEpochMilliseconds()
    }

    override fun elapsedTimeMillis(): Long {
        return timeMark.elapsedNow().inWholeMilliseconds
    }
}
