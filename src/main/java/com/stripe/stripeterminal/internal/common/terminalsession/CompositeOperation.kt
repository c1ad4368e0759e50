/*
 * Chains two or more operations into one runnable that runs them in order and stops at the first
 * that has not completed when its run returns. At construction, each sub-operation is tagged with
 * the composite's name, its position, and its neighbours' names. Later metadata is copied to every
 * sub-operation. Failure, success and, for the Cancelable variant, cancellation are routed to
 * whichever operation is currently active.
 */
package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException

internal sealed class CompositeOperation(
    private val operations: List<Operation>,
    override val name: String
) : TerminalRunnable {

    init {
        // A single operation is rejected, so at least two are needed; an empty list also fails
        // here.
        require(operations.size > 1) { "CompositeOperation requires at least two operations" }

        // Provide the identifier of the composite in all sub-operations
        operations.forEachIndexed { index, operation ->
            operation.addMetadata("composite_operation", name)
            // The position is 1-based, so for three operations the middle one gets "2/3", with the
            // first as previous and the third as next.
            operation.addMetadata("composite_operation_index", "${index + 1}/${operations.size}")
            // getOrNull returns null for index -1 and for size, so the first operation gets no
            // previous tag and the last gets no next tag.
            operations.getOrNull(index - 1)?.let {
                operation.addMetadata("previous_operation", it.name)
            }
            operations.getOrNull(index + 1)?.let {
                operation.addMetadata("next_operation", it.name)
            }
        }
    }

    override fun addMetadata(key: String, value: String) {
        operations.forEach {
            it.addMetadata(key, value)
        }
    }

    /**
     * Updated by run before each sub-operation starts, so callbacks and cancellation reach the
     * operation that is running.
     */
    private var activeOperationIndex = 0
    val activeOperation: Operation get() = operations[activeOperationIndex]

    /**
     * Only the last operation's state counts, because run reaches it only after every earlier one
     * has completed.
     */
    override fun isCompleted(): Boolean = operations.last().isCompleted()

    override fun onFailure(e: TerminalException) {
        activeOperation.onFailure(e)
    }

    override fun onSuccess() {
        activeOperation.onSuccess()
    }

    override fun run() {
        var result = true
        var i = 0
        // The loop continues only while the previous operation reports completion right after its
        // run returns; an operation still pending leaves later ones unrun in this call.
        while (i < operations.size && result) {
            activeOperationIndex = i
            operations[i].run()
            result = operations[activeOperationIndex].isCompleted()
            i++
        }
    }

    /**
     * List.plus builds a new list, so this composite is left unchanged and a new one is built from
     * the longer list.
     */
    operator fun plus(other: Operation): CompositeOperation =
        operations.plus(other).toCompositeOperation()

    class NonCancelable constructor(
        operations: List<Operation>,
        name: String = operations.getName()
    ) : CompositeOperation(operations, name)

    class Cancelable(
        operations: List<Operation>,
        name: String = operations.getName()
    ) : CompositeOperation(operations, name), TerminalCancelable {

        // At least one sub-operation must be cancelable; otherwise startCancel could only ever
        // fail.
        init {
            require(operations.any { it is TerminalCancelable }) {
                "Cancelable CompositeOperation requires at least one cancelable operation"
            }
        }

        // Cancellation goes to the active operation only; if that one is not cancelable, the
        // callback fails with CANCEL_FAILED straight away.
        override fun startCancel(callback: Callback) {
            when (val op = activeOperation) {
                is TerminalCancelable -> op.startCancel(callback)
                else -> callback.onFailure(
                    TerminalException(
                        TerminalErrorCode.CANCEL_FAILED,
                        "Operation cannot currently be canceled"
                    )
                )
            }
        }
    }
}
