/*
 * Declares a logger contract with two end-to-end timer calls; the finishing call takes a result
 * string.
 */
package com.stripe.forms.logger

interface FormsIntegrationLogger {

    fun startEndToEndTimer()

    fun finishEndToEndTimer(result: String)
}
