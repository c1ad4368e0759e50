package com.stripe.loggingmodels

/** The end of a traced operation: its outcome and, on failure, the error. */
open class ApplicationTraceResult(val outcome: String, val error: Throwable? = null)
