/*
 * Runs a single read of the reader's event record through the adapter as an internal session
 * operation.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.eventrecord

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.terminalsession.InternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository

internal class ReadEventRecordOperation(
    private val adapter: Adapter,
    repository: TerminalSessionRepository,
    logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>
) : InternalOperation(logger, repository) {
    override fun run() {
        // The base run comes first, and onSuccess is reached only if readEventRecord returns
        // without throwing.
        super.run()
        adapter.readEventRecord()
        onSuccess()
    }
}
