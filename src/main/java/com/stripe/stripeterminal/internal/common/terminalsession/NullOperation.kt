/*
 * Idle placeholder the repository hands out through nullOperation(). It adds nothing beyond
 * InternalOperation, and it fills operationInProgress once an operation succeeds or fails.
 */
package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult

internal class NullOperation(
  logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
  terminalSessionRepository: TerminalSessionRepository
) : InternalOperation(logger = logger, repository = terminalSessionRepository)
