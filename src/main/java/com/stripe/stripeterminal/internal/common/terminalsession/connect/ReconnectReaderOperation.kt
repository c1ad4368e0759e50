/*
 * Reconnects a previously connected reader after a disconnect and retries when the reader drops
 * again while post-reconnection work is still running. executeIfNotCanceled reports the
 * reconnecting status, then blocks on attemptReconnectionWithRetries, which calls
 * performReconnectionAttempt for each try and then reads an atomic state. That state is shared
 * with notifyReaderDisconnected, startCancel and isComplete, which may run on other threads. It
 * moves from AdapterReconnection to PostReconnectionProcessing and then to Succeeded, Failed or
 * DisconnectedDuringProcessing; the last one starts another try. On failure, onFailure forces an
 * emergency disconnect and reports the reconnect as failed.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.connect

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.adapter.connection.DisconnectReasonRepository
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.extensions.DeviceTypeExtensions
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableOperation
import com.stripe.stripeterminal.internal.common.terminalsession.ReaderSession
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.cancelable
import kotlinx.atomicfu.atomic
import com.stripe.transaction.CancelableOperationContext
import com.stripe.transaction.TransactionRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

/**
 * disconnectReason is the reason for the disconnect that started this reconnection; it is internal
 * so code outside the class can read it, and it stays fixed across all retries.
 */
internal class ReconnectReaderOperation(
    private val reader: Reader,
    internal val disconnectReason: DisconnectReason,
    private val statusManager: TerminalStatusManager,
    private val adapter: Adapter,
    private val transactionRepository: TransactionRepository,
    private val readerSession: ReaderSession,
    private val disconnectReasonRepository: DisconnectReasonRepository,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
    callback: Callback
) : CancelableOperation<Callback>(callback) {

    companion object {
        // Maximum number of reconnection attempts (see attemptReconnectionWithRetries)
        private const val MAX_RECONNECT_ATTEMPTS = 3
    }

    /**
     * Represents the state of the current attempt
     *
     * @see attemptReconnectionWithRetries
     * @see notifyReaderDisconnected
     * @see performReconnectionAttempt
     */
    internal sealed interface ReconnectionAttemptState {
        /**
         * Initial state, and the state while adapter.reconnectReader runs; it is the only state in
         * which startCancel can still cancel through the adapter.
         */
        object AdapterReconnection : ReconnectionAttemptState

        /**
         * Set once the adapter has returned a connected reader; it is the only state that
         * notifyReaderDisconnected acts on.
         */
        object PostReconnectionProcessing : ReconnectionAttemptState

        /**
         * Written only by notifyReaderDisconnected; the retry loop starts a new attempt unless
         * this was the last one.
         */
        data class DisconnectedDuringProcessing(val reason: DisconnectReason) :
            ReconnectionAttemptState

        /**
         * Written only by the retry loop, after a successful compareAndSet from
         * PostReconnectionProcessing.
         */
        data class Succeeded(val reader: Reader) : ReconnectionAttemptState

        /**
         * Final failure state; isComplete treats it and Succeeded as finished.
         */
        data class Failed(val exception: TerminalException) : ReconnectionAttemptState
    }

    /**
     * Atomic because the retry loop runs inside runBlocking while disconnect notifications and
     * cancel requests can arrive from other callers; compareAndSet keeps a concurrent disconnect
     * from being overwritten.
     */
    private val reconnectionState = atomic<ReconnectionAttemptState>(
        ReconnectionAttemptState.AdapterReconnection
    )

    /**
     * Attempts reconnection with retry logic, handling disconnects during post-reconnection processing.
     *
     * - Attempts up to MAX_RECONNECT_ATTEMPTS times
     * - On disconnect during post-reconnection, retries from scratch
     * - Returns the final ReconnectionAttemptState, either Succeeded with the Reader or Failed with a TerminalException
     */
    private suspend fun attemptReconnectionWithRetries(): ReconnectionAttemptState {
        // With MAX_RECONNECT_ATTEMPTS = 3, disconnects during processing on attempts 1 and 2 lead
        // to attempt 3; a third disconnect ends in NOT_CONNECTED_TO_READER.
        for (attemptNumber in 1..MAX_RECONNECT_ATTEMPTS) {
            logger.d(
                "Attempting reconnection",
                "attempt" to attemptNumber,
                "max_attempts" to MAX_RECONNECT_ATTEMPTS,
                "disconnect_reason" to disconnectReason
            )

            // Reset on every attempt so that a DisconnectedDuringProcessing left by the previous
            // attempt does not carry over, and so cancel can reach the adapter again.
            reconnectionState.value = ReconnectionAttemptState.AdapterReconnection

            val reconnectedReader = try {
                performReconnectionAttempt()
            } catch (e: TerminalException) {
                logger.w("Reconnection attempt failed with exception", "attempt" to attemptNumber)
                return ReconnectionAttemptState.Failed(e).also {
                    reconnectionState.value = it
                }
            }

            // Give post-reconnection processing a moment before checking the state
            delay(100)

            val state = reconnectionState.value
            logger.d(
                "Checking state after reconnection attempt",
                "attempt" to attemptNumber,
                "state" to state
            )

            // Commit the success state unless a disconnect was reported meanwhile
            when (state) {
                is ReconnectionAttemptState.DisconnectedDuringProcessing -> {
                    // When this is not the last attempt, the when-branch ends and the for loop
                    // moves on to the next attempt.
                    logger.d(
                        "Disconnect occurred during reconnection attempt",
                        "attempt" to attemptNumber,
                        "disconnect_reason" to state.reason
                    )

                    // Last attempt - fail the operation
                    if (attemptNumber >= MAX_RECONNECT_ATTEMPTS) {
                        logger.w(
                            "Max reconnection attempts reached, failing operation",
                            "max_attempts" to MAX_RECONNECT_ATTEMPTS,
                            "disconnect_reason" to state.reason
                        )
                        return ReconnectionAttemptState.Failed(
                            TerminalException(
                                TerminalErrorCode.NOT_CONNECTED_TO_READER,
                                "Reader disconnected during reconnection after $MAX_RECONNECT_ATTEMPTS attempts"
                            )
                        ).also { reconnectionState.value = it }
                    }
                }
                is ReconnectionAttemptState.PostReconnectionProcessing -> {
                    val succeeded = ReconnectionAttemptState.Succeeded(reconnectedReader)
                    // If a disconnect lands between the read above and this write, compareAndSet
                    // fails and the loop goes on to another attempt instead of reporting a reader
                    // that has already dropped.
                    if (reconnectionState.compareAndSet(state, succeeded)) {
                        logger.d("Reconnection attempt succeeded, returning success", "attempt" to attemptNumber)
                        return succeeded
                    } else {
                        logger.d(
                            "State changed during success transition, retrying",
                            "attempt" to attemptNumber,
                            "new_state" to reconnectionState.value
                        )
                    }
                }
                is ReconnectionAttemptState.AdapterReconnection ->
                    return ReconnectionAttemptState.Failed(
                        exception = TerminalException(
                            TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                            "Unexpected state: AdapterReconnection after performReconnectionAttempt"
                        )
                    ).also { reconnectionState.value = it }
                is ReconnectionAttemptState.Succeeded,
                is ReconnectionAttemptState.Failed -> {
                    // All writes of Succeeded and Failed in this function are followed by a
                    // return, so seeing one here means the state was changed some other way.
                    return ReconnectionAttemptState.Failed(
                        exception = TerminalException(
                            TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                            "Unexpected terminal state during retry loop: $state"
                        )
                    ).also { reconnectionState.value = it }
                }
            }
        }
        // Reached when the last attempt's compareAndSet loses to a concurrent disconnect, because
        // that branch neither returns nor fails.
        return ReconnectionAttemptState.Failed(
            exception = TerminalException(
                TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                "Unexpected: exited retry loop without returning"
            )
        ).also { reconnectionState.value = it }
    }

    override fun executeIfNotCanceled() {
        // Reported before the blocking loop so that status listeners see the reconnecting state
        // while the attempts run.
        statusManager.reportReaderReconnecting(cancelable, disconnectReason)

        // runBlocking holds the calling thread for the whole loop, including each 100 ms delay.
        when (val state = runBlocking { attemptReconnectionWithRetries() }) {
            is ReconnectionAttemptState.Succeeded -> {
                logger.d("Retry loop succeeded, reporting success")
                onSuccess(state.reader)
            }
            is ReconnectionAttemptState.Failed -> {
                logger.d("Retry loop failed, cleaning up and reporting failure")
                // The failure is thrown out of executeIfNotCanceled instead of being passed to the
                // callback here.
                throw state.exception
            }
            is ReconnectionAttemptState.AdapterReconnection,
            is ReconnectionAttemptState.DisconnectedDuringProcessing,
            is ReconnectionAttemptState.PostReconnectionProcessing -> {
                // Only Succeeded or Failed can come back from the loop; this branch exists because
                // the when must cover every state.
                throw TerminalException(
                    TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                    "Unexpected state after retry loop: $state"
                )
            }
        }
    }

    override val adapterType: AdapterType
        get() = adapter.adapterType()

    override val cancelableOperationContext: CancelableOperationContext?
        get() = transactionRepository.cancelableOperationContext

    /**
     * Whether this reconnection follows a reboot of the reader
     */
    private val isReconnectingAfterReboot: Boolean
        get() = setOf(
            DisconnectReason.REBOOT_REQUESTED,
            DisconnectReason.SECURITY_REBOOT
        ).contains(disconnectReason)

    /**
     * adapter.reconnectReader either returns a connected reader or throws; the state changes only
     * after it returns, so disconnects during the adapter step are ignored by
     * notifyReaderDisconnected.
     */
    private fun performReconnectionAttempt(): Reader {
        val connectedReader = adapter.reconnectReader(reader)
        reconnectionState.value = ReconnectionAttemptState.PostReconnectionProcessing

        // mPOS logic
        with(DeviceTypeExtensions) {
            // Readers that are not mPOS devices are returned as reconnected, with no further
            // processing.
            if (connectedReader.deviceType.isMposDevice) {
                if (connectedReader.deviceType.isShopifyDevice && !connectedReader.isSimulated) {
                    // A session is started only for this device type on real, non-simulated
                    // hardware.
                    adapter.startSession(connectedReader)
                }

                if (isReconnectingAfterReboot) {
                    // After a reboot, the reader's updates are handled again by readerSession, and
                    // the old availableUpdate is not copied over.
                    readerSession.handleMposDeviceUpdates(connectedReader)
                    return connectedReader
                } else {
                    // Carry over the update already known for the reader
                    reader.availableUpdate?.let {
                            // Only copied when the previous reader had an update, so a null value
                            // never clears what the new reader reports.
                            connectedReader.availableUpdate = it
                    }
                }
            }
        }

        return connectedReader
    }

    /**
     * True only after the retry loop has committed a final result; every in-progress state returns
     * false.
     */
    internal fun isComplete() = when (reconnectionState.value) {
        is ReconnectionAttemptState.Succeeded,
        is ReconnectionAttemptState.Failed -> true
        is ReconnectionAttemptState.AdapterReconnection,
        is ReconnectionAttemptState.DisconnectedDuringProcessing,
        is ReconnectionAttemptState.PostReconnectionProcessing -> false
    }

    /**
     * Called when the reader disconnects. If we're in PostReconnectionProcessing,
     * update state to trigger retry logic. Otherwise, ignore as the adapter's reconnectReader()
     * is already handling the disconnect.
     */
    internal fun notifyReaderDisconnected(reason: DisconnectReason) {
        // The first disconnect during processing wins: once the state is
        // DisconnectedDuringProcessing, later disconnects fail this compareAndSet and are only
        // logged.
        if (!reconnectionState.compareAndSet(
            ReconnectionAttemptState.PostReconnectionProcessing,
            ReconnectionAttemptState.DisconnectedDuringProcessing(reason)
        )) {
            logger.d(
                "Ignoring disconnect - adapter reconnection not yet complete",
                "disconnect_reason" to reason,
                "current_state" to reconnectionState.value
            )
            return
        }

        logger.d(
            "Reader disconnected during post-reconnection processing",
            "current_disconnect" to reason,
            "original_disconnect" to disconnectReason
        )
    }

    /**
     * Order matters: the reconnected status is reported first, then the success response for
     * reader is recorded, then the caller's callback is notified.
     */
    fun onSuccess(reader: Reader) {
        statusManager.reportReaderReconnected(
            disconnectReason = disconnectReason
        )
        onSuccess(SdkResponse.success(reader))
        callback.onSuccess()
    }

    override fun sdkRequest() = SdkRequest.reconnectReader(reader)

    override fun startCancel(callback: Callback) {
        // The base class handling runs first; the outcome of the cancel is then reported through
        // onCancelSuccess or onCancelFailure.
        super.startCancel(callback)
        try {
            when (val state = reconnectionState.value) {
                // onCancelSuccess runs only after cancelReconnectReader returns without throwing;
                // if it throws a TerminalException, the catch reports a cancel failure instead.
                ReconnectionAttemptState.AdapterReconnection ->
                    adapter.cancelReconnectReader().also { this.onCancelSuccess() }
                // Once the adapter has returned a reader, cancelling is refused with
                // CANCEL_FAILED, which is reported through onCancelFailure.
                ReconnectionAttemptState.PostReconnectionProcessing,
                is ReconnectionAttemptState.DisconnectedDuringProcessing,
                is ReconnectionAttemptState.Succeeded,
                is ReconnectionAttemptState.Failed ->
                        throw TerminalException(
                            TerminalErrorCode.CANCEL_FAILED,
                            "Too late to cancel reconnection"
                        )
                }
        } catch (exception: TerminalException) {
            onCancelFailure(exception)
        }
    }

    override fun onFailure(e: TerminalException) {
        logger.w(
            "ReconnectReaderOperation.onFailure called",
            "error_code" to e.errorCode,
            "error_message" to e.errorMessage,
            "current_state" to reconnectionState.value,
            "original_disconnect_reason" to disconnectReason
        )

        // The emergency disconnect uses the reason taken from disconnectReasonRepository, while
        // the failure status uses the original disconnectReason that started this reconnection.
        readerSession.emergencyDisconnectReader(
            disconnectReason = disconnectReasonRepository.consumeDisconnectReason()
        ) {
            statusManager.reportReaderReconnectFailed(disconnectReason)
        }

        // The base failure handling is called after the emergency disconnect has been requested.
        super.onFailure(e)
    }
}
