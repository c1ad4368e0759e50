package com.norvilin.payments.stripe

/**
 * Result handler for the disconnectFromReader call made by cleanUp; the result is ignored.
 */
object IgnoreCleanUpDisconnectResult : (Result<Any?>) -> Unit {
    override fun invoke(_v: Result<Any?>) {
        // No action
    }
}
