package com.stripe.transaction

/** State of the payment in progress, shared by the operations that make it up. */
interface TransactionRepository {
    val cancelableOperationContext: CancelableOperationContext?
}
