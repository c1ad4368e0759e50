package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.ErrorCallback
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.models.AlreadyCompletedException
import com.stripe.transaction.CancelableOperationContext

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Define a cancelable Operation
 *
 */
internal abstract class CancelableOperation<CallbackType : ErrorCallback>(callback: CallbackType) :
    ExternalOperation<CallbackType>(callback), TerminalCancelable {
    /**
     * Remote adapters report themselves cancelable regardless of the currentlyCancelable flag.
     */
    abstract val adapterType: AdapterType

    // JUSTIFICATION: Returns cancelable operation sub-context that may be null if not supported by the operation.
    abstract val cancelableOperationContext: CancelableOperationContext?
    private val currentlyCancelable = AtomicBoolean(true)

    /**
     * Set only by startCancel before the operation starts, so execute can skip the work.
     */
    var canceled: Boolean = false
    private var cancellationCallback: Callback? = null

    /**
     *  Override this to allow cancellation of an already completed operation.
     */
    open val allowCompleteCancellation = false

    /**
     *  Message reported when the operation cannot currently be canceled.
     */
    open val cannotCurrentlyBeCanceledMessage: String =
        "Operation cannot currently be canceled"

    /**
     * True while the flag is set, or always for remote adapters, where cancellation is handled
     * remotely.
     */
    fun canCurrentlyBeCancelled(): Boolean {
        return currentlyCancelable.get() || adapterType == AdapterType.REMOTE
    }

    /**
     * A pre-start cancel already reported success to the canceler, so only the log operation is
     * closed here.
     */
    override fun execute() {
        // Skip execution if canceled
        if (!canceled) {
            executeIfNotCanceled()
            return
        }

        // If we canceled earlier, the top-level operation is done
        logger.endOperation(SdkResponse.canceled(), "sdk_operation")
    }

    abstract fun executeIfNotCanceled()

    /**
     * Each cancellation callback fires at most once; clearing it stops a later success or failure
     * from firing it again.
     */
    fun onCancelFailure(e: TerminalException) {
        cancellationCallback?.onFailure(e)
        cancellationCallback = null
    }

    /**
     * Invoked whenever the SDK successfully cancels an operation.
     *
     * @param force Indicates whether the operation was forcibly cancelled. This may be the case when the SDK previously encountered a [TerminalErrorCode.CANCELED] error.
     */
    fun onCancelSuccess(force: Boolean = false) {
        // Without force, success is reported only once the operation has completed or was canceled
        // before starting.
        if (force || completed || canceled) {
            cancellationCallback?.onSuccess()
            cancellationCallback = null
        }
    }

    override fun onFailure(e: TerminalException) {
        // This allows failures that result in CANCELED errors to call `onCancelSuccess` (force:true).
        super.onFailure(e)

        when (e.errorCode) {
            // A CANCELED failure means the cancel took effect, so the pending cancel callback
            // receives success.
            TerminalErrorCode.CANCELED -> onCancelSuccess(true)
            else -> Unit
        }
    }

    override fun onSuccess(response: SdkResponse) {
        super.onSuccess(response)

        // Finishing normally means any pending cancel lost the race and is reported as failed.
        onCancelFailure(
            TerminalException(
                TerminalErrorCode.CANCEL_FAILED,
                "Operation completed before it could be canceled"
            )
        )
    }

    /**
     * Keeps the local flag and the transaction sub-context in step.
     */
    fun setIsCurrentlyCancelable(isCancelable: Boolean) {
        currentlyCancelable.set(isCancelable)

        // JUSTIFICATION: Updating sub-context that may be null if not supported by the operation.
        cancelableOperationContext?.setCurrentlyCancelable(isCancelable)
    }

    /**
     * If no branch fails, the callback stays pending until onSuccess, onFailure or onCancelSuccess
     * resolves it.
     */
    override fun startCancel(callback: Callback) {
        cancellationCallback = callback
        if (!started) {
            // Cancel synchronously if the operation never started. The next run
            // will hit the canceled if statement we check in `execute`.
            canceled = true
            cancellationCallback?.onSuccess()
            cancellationCallback = null
            return
        } else if (completed && !allowCompleteCancellation) {
            // Nothing to cancel if we already finished
            onCancelFailure(
                TerminalException(
                    TerminalErrorCode.CANCEL_FAILED,
                    "Operation completed before it could be canceled",
                    AlreadyCompletedException()
                )
            )
            return
        }

        // When cancelable, nothing is reported yet; the outcome arrives through the operation's
        // own completion.
        if (!canCurrentlyBeCancelled()) {
            onCancelFailure(
                TerminalException(
                    TerminalErrorCode.CANCEL_FAILED,
                    cannotCurrentlyBeCanceledMessage
                )
            )
        }
    }
}
