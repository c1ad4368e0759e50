package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.stripeterminal.external.models.TerminalException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Runs the SDK's operations one at a time, in the order they are queued, off the caller's thread. */
internal class TerminalOperationExecutor(
    private val repository: TerminalSessionRepository,
    private val executor: ExecutorService = Executors.newSingleThreadExecutor { Thread(it, "terminal-operations") }
) {
    fun enqueueOperation(operation: TerminalRunnable) {
        executor.execute {
            repository.operationInProgress = operation
            try {
                operation.run()
            } catch (e: TerminalException) {
                operation.onFailure(e)
            }
        }
    }
}
