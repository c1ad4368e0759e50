package com.stripe.stripeterminal.app.cash.sqldelight.internal

/**
 * Returns the id of the current thread.
 */
public fun currentThreadId(): Long {
    // Thread.id is deprecated on newer JDKs, but it stays unique for the thread's lifetime and may
    // be reused after that thread ends.
    return Thread.currentThread().id
}
