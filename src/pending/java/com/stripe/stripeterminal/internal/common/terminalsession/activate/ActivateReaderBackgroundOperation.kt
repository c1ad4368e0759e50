/*
 * Makes one background activation attempt for a reader and turns the result into the operation's
 * next step. A cancelled attempt clears the in-progress operation. An attempt that cannot be made
 * queues a new activate-reader operation from the factory for the same reader and config. A
 * completed attempt calls onSuccess. A failed one clears the in-progress operation, forces a
 * disconnect of the reader session and logs the exception.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.activate

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.terminalsession.InternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.ReaderSession
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExecutor
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository

internal class ActivateReaderBackgroundOperation internal constructor(
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
    private val reader: Reader,
    private val config: ConnectionConfiguration,
    private val backgroundReaderActivator: BackgroundReaderActivator,
    private val terminalOperationExecutor: TerminalOperationExecutor,
    private val factory: ActivateReaderOperationFactory,
    private val readerSession: ReaderSession
) : InternalOperation(logger, repository) {

    /**
     * Only resets the repository's in-progress slot to its null operation; unlike onFailure, it
     * does not disconnect the reader.
     */
    public override fun cancel() {
        logger.d("on cancel activate reader operation")
        repository.operationInProgress = repository.nullOperation()
    }

    /**
     * The in-progress slot is cleared before the emergency disconnect is requested, so no
     * operation is recorded as in progress when the disconnect starts.
     */
    public override fun onFailure(e: TerminalException) {
        repository.operationInProgress = repository.nullOperation()
        readerSession.emergencyDisconnectReader(
            disconnectReason = DisconnectReason.UNKNOWN
        )
        logger.w(e, "ActivateReaderBackgroundOperation failed.")
    }

    @Throws(TerminalException::class)
    override fun run() {
        // The base run happens before the activation attempt; if it throws, no attempt is made.
        super.run()
        val attemptResult = backgroundReaderActivator.activateInBackground(reader, config)
        when (attemptResult) {
            is BackgroundActivationResult.ActivationCanceled -> {
                cancel()
            }

            is BackgroundActivationResult.CannotBeAttempted -> {
                // Falls back to an ordinary activate-reader operation for the same reader and
                // config. It is enqueued on the executor rather than run here, so this run returns
                // without waiting for it.
                terminalOperationExecutor.enqueueOperation(
                    factory.createActivateReaderOp(reader, config)
                )
            }

            is BackgroundActivationResult.ActivationCompleted -> {
                onSuccess()
            }

            is BackgroundActivationResult.ActivationFailed -> {
                onFailure(attemptResult.exception)
            }
        }
    }
}
