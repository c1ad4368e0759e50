package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.Reader

/** Completion of an operation that returns a reader. */
interface ReaderCallback : ErrorCallback {
    fun onSuccess(reader: Reader)
}
