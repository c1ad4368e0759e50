/*
 * Forwards throwables that pass ErrorFilter to ErrorReporter2, tagged by their kind, and silently
 * drops the rest.
 */
package sdk.pendo.io.errorhandling

import sdk.pendo.io.l4.HttpException
import sdk.pendo.io.q3.Consumer
import sdk.pendo.io.t6.ErrorFilter
import sdk.pendo.io.w7.ErrorReporter2

class ErrorReporter(private val description: String) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        if (ErrorFilter.shouldReport(t)) {
            // A throwable that is neither an Exception nor an HttpException, such as an Error, is
            // tagged PossibleCrash_androidX.
            when (t) {
                is Exception ->
                    ErrorReporter2.report(t, description, "UnexpectedException")
                is HttpException ->
                    ErrorReporter2.report(t, description, "HttpException")
                else ->
                    ErrorReporter2.report(t, description, "PossibleCrash_androidX")
            }
        }
    }
}
