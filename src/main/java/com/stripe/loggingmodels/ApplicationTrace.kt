package com.stripe.loggingmodels

/** The start of a traced operation: its name and tags. */
open class ApplicationTrace(val name: String, val tags: Map<String, String> = emptyMap())
