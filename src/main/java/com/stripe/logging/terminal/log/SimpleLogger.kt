package com.stripe.logging.terminal.log

/** The SDK's logger: messages by level, and the start and end of traced operations. */
interface SimpleLogger<T, R> {
    fun onShutDown()
    fun flushPending()
    fun i(message: String?, vararg keyValuePairs: Pair<String, Any?>)
    fun d(message: String?, vararg keyValuePairs: Pair<String, Any?>)
    fun w(message: String?, vararg keyValuePairs: Pair<String, Any?>)
    fun w(t: Throwable, message: String?, vararg keyValuePairs: Pair<String, Any?>)
    fun e(message: String?, t: Throwable, vararg keyValuePairs: Pair<String, Any?>)
    fun e(message: String, vararg keyValuePairs: Pair<String, Any?>)
    fun startOperation(applicationTrace: T, identifier: String)
    fun endOperation(applicationTraceResult: R, identifier: String)
    fun endAllOperations()
    fun endLongRunningOperations()
}
