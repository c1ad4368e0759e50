package com.stripe.logging.terminal.log

import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import kotlin.reflect.KClass

/** Makes the logger of a class. */
fun interface LoggerFactory {
    fun create(kClass: KClass<*>): SimpleLogger<ApplicationTrace, ApplicationTraceResult>
}
