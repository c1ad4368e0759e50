package com.stripe.stripeterminal.internal.common.terminalsession.activate

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.internal.common.terminalsession.InternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository

/** Activates an already connected reader, queued when its activation had to wait. */
internal class ActivateReaderOperation(
    logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    repository: TerminalSessionRepository,
    private val reader: Reader,
    private val config: ConnectionConfiguration,
    private val terminalSessionReaderActivator: TerminalSessionReaderActivator
) : InternalOperation(logger, repository) {
    override fun run() {
        super.run()
        terminalSessionReaderActivator.activateReaderAndProcessActivation(reader, config)
        onSuccess()
    }
}
