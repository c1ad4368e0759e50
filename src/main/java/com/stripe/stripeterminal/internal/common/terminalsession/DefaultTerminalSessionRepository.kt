/*
 * Holds the session's current operation and last refund parameters. It keeps a single
 * NullOperation instance that it returns as the idle value.
 */
package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.models.RefundParameters

internal class DefaultTerminalSessionRepository(
    logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) : TerminalSessionRepository {
    /**
     * Created once and shared, so every nullOperation() call and every reset returns the same
     * instance.
     */
    private val nullOp = NullOperation(logger, this)

    override var operationInProgress: TerminalRunnable = nullOperation()

    override var previousRefundParams: RefundParameters? = null

    override fun nullOperation(): NullOperation {
        return nullOp
    }

    /**
     * Clears the stored refund parameters and returns the session to the shared idle operation.
     */
    override fun reset() {
        previousRefundParams = null
        operationInProgress = nullOperation()
    }
}
