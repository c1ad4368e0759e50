package com.stripe.stripeterminal.internal.common.terminalsession.reset

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.models.PaymentStatus
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.terminalsession.InternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository

/**
 * An operation that ends the payment flow in [TerminalStatusManager], logging the
 * [PaymentStatus] before and after. If a newer [ResetPaymentStateOperation] has been created
 * since this one, this operation effectively becomes a no-op.
 */
internal class ResetPaymentStateOperation(
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
    private val statusManager: TerminalStatusManager,
    private val resetPaymentStateRepository: ResetPaymentStateRepository
) : InternalOperation(logger, repository) {
    /**
     * Taken at construction, not in run, so creating a newer operation marks this one stale even
     * if it has not run yet.
     */
    private val id: String = resetPaymentStateRepository.getAndSetLatestResetJobId()

    @Throws(TerminalException::class)
    override fun run() {
        logger.startOperation(ResetPaymentStateTrace.Request, ResetPaymentStateTrace.ID)
        // The trace starts before super.run(), so its start is logged even if super.run() throws.
        super.run()

        // Read before the reset so the trace records both sides, even when skipped and the two
        // match.
        val oldPaymentStatus = statusManager.paymentStatus

        // Since there might be multiple reset payment state operations in flight, use the ID to
        // determine if this is the operation we'd like to process. If this operation's
        // ID does not match the current latest ID, it is stale, and it is being skipped such that
        // only the final operation's effects are performed.
        val skipped = id != resetPaymentStateRepository.latestResetJobId
        // A stale operation still completes with onSuccess and a SUCCESS trace; only
        // endPaymentFlow is left out.
        if (!skipped) {
            logger.d("ResetPaymentStateOperation: Resetting payment state.")
            statusManager.endPaymentFlow()
        }

        val newPaymentStatus = statusManager.paymentStatus

        // Reached whether or not the reset was skipped, so callers never see a skip as a failure.
        onSuccess()
        logger.endOperation(
            ResetPaymentStateTrace.Result(skipped, oldPaymentStatus, newPaymentStatus),
            ResetPaymentStateTrace.ID
        )
    }
}
