package com.stripe.discoverreaders

/** A discovery that gives way when a newer one is queued, and ends when a reader is connected. */
interface CancelableDiscoverReadersOperation {
    fun cancelBecauseMultipleDiscoveryOperations()

    fun endBecauseReaderConnecting()
}
