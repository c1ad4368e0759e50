package com.norvilin.payments.stripe

/**
 * Result handler for the stopDiscoveringReaders call made by cleanUp; the result is ignored.
 */
object IgnoreCleanUpStopDiscoveryResult : (Result<Any?>) -> Unit {
    override fun invoke(_v: Result<Any?>) {
        // No action
    }
}
