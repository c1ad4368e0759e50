/*
 * Implements SimpleLogger for ApplicationTrace and ApplicationTraceResult with every method body
 * empty. Messages, key-value pairs, throwables and operation start and end events are all dropped,
 * and no state is kept between calls.
 */
package com.stripe.stripeterminal.dagger

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult

internal class StubSimpleLogger : SimpleLogger<ApplicationTrace, ApplicationTraceResult> {
    /**
     * Shut-down and flush have nothing to do, because no message is ever buffered.
     */
    override fun onShutDown() {}
    override fun flushPending() {}
    override fun i(
        message: String?,
        vararg keyValuePairs: Pair<String, Any?>,
    ) {}
    override fun d(
        message: String?,
        vararg keyValuePairs: Pair<String, Any?>,
    ) {}
    override fun w(
        message: String?,
        vararg keyValuePairs: Pair<String, Any?>,
    ) {}
    override fun w(
        t: Throwable,
        message: String?,
        vararg keyValuePairs: Pair<String, Any?>,
    ) {}
    override fun e(
        message: String?,
        t: Throwable,
        vararg keyValuePairs: Pair<String, Any?>,
    ) {}
    override fun e(
        message: String,
        vararg keyValuePairs: Pair<String, Any?>,
    ) {}
    /**
     * No operation is recorded by identifier, so an endOperation needs no matching startOperation.
     * The calls that end all or long-running operations have nothing to close.
     */
    override fun startOperation(
        applicationTrace: ApplicationTrace,
        identifier: String,
    ) {}
    override fun endOperation(
        applicationTraceResult: ApplicationTraceResult,
        identifier: String,
    ) {}
    override fun endAllOperations() {}
    override fun endLongRunningOperations() {}
}
