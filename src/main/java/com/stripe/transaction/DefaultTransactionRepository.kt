package com.stripe.transaction

/** Holds the state of the payment in progress. */
class DefaultTransactionRepository : TransactionRepository {
    override val cancelableOperationContext: CancelableOperationContext = CancelableOperationContext()
}
