package com.stripe.discoverreaders

/** Keeps one discovery at a time: queueing a new one cancels the one still running; connecting a reader ends it. */
class EnsureSingleDiscoverOperation {
    private var current: CancelableDiscoverReadersOperation? = null

    @Synchronized
    fun onQueueDiscoverOperation(operation: CancelableDiscoverReadersOperation) {
        current?.cancelBecauseMultipleDiscoveryOperations()
        current = operation
    }

    @Synchronized
    fun onConnectReader() {
        current?.endBecauseReaderConnecting()
    }

    @Synchronized
    fun onCompleteDiscoverOperation(operation: CancelableDiscoverReadersOperation) {
        if (current === operation) {
            current = null
        }
    }
}
