package com.stripe.cancelintent

import com.stripe.stripeterminal.internal.common.enum_.AdapterType

/** Knows the operations running on each intent, so canceling the intent stops them. */
class CancelIntentManager {
    private val operations = mutableMapOf<String, MutableList<CancelableIntentOperation>>()

    @Synchronized
    fun onQueueIntentOperation(intentId: String, operation: CancelableIntentOperation, adapterType: AdapterType) {
        operations.getOrPut(intentId) { mutableListOf() }.add(operation)
    }

    @Synchronized
    fun onCompleteIntentOperation(intentId: String, operation: CancelableIntentOperation) {
        operations[intentId]?.remove(operation)
    }

    fun cancelIntent(intentId: String) {
        val running = synchronized(this) { operations.remove(intentId).orEmpty() }
        running.forEach { it.cancelIntent() }
    }
}
