/*
 * Drives a PaymentIntent's next action to completion: it shows the QR code and then polls the
 * PaymentIntent until the action is done. executeIfNotCanceled picks one of two display paths from
 * the active reader's device type. Each path then starts polling in backgroundScope through
 * runSuspendingApiRequest. A completed poll goes to onSuccess, and any failure goes through
 * onFailure. Both end the payment flow and the health timer. The volatile pair deferredCompletedPi
 * and failureReported is shared between the polling coroutine and onFailure. This makes a failure
 * cancel a poll whether that poll started before or after it. startCancel tears down the adapter
 * and proxy state separately.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.payment

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.loggingmodels.ComponentHealthLogger
import com.stripe.loggingmodels.ComponentHealthMetricTimer
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.ComponentHealthResultCodes
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.Qr
import com.stripe.stripeterminal.external.InternalApi
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.ErrorCallback
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.models.NextAction
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.api.ApiClient
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.extensions.DeviceTypeExtensions
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.lpmuiplatform.NextActionsImageProvider
import com.stripe.terminal.tokenrepositories.SessionTokenRepository
import com.stripe.transaction.CancelableOperationContext
import com.stripe.transaction.SettingsRepository
import com.stripe.transaction.TransactionRepository

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

/**
 * Handle the next action operations for a Payment Intent. We only support QR Code next action types at this time.
 */
@InternalApi
internal class HandleNextActionsOperation(
    internal val paymentIntent: PaymentIntent,
    callback: PaymentIntentCallback,
    private val componentHealthLogger: ComponentHealthLogger,
    private val settingsRepository: SettingsRepository,
    internal val statusManager: TerminalStatusManager,
    internal val transactionRepository: TransactionRepository,
    internal val nonCardPaymentMethodNextActionParser: NextActionsImageProvider,
    internal val apiClient: ApiClient,
    internal val adapter: Adapter,
    internal val proxyResourceRepository: ProxyResourceRepository,
    private val backgroundScope: CoroutineScope,
    private val sessionTokenRepository: SessionTokenRepository,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
    override val exceptionHandler: TerminalOperationExceptionHandler
) : CancelableOperation<PaymentIntentCallback>(callback) {

    // A configured duration of zero or less falls back to the default
    private val componentHealthTimer: ComponentHealthMetricTimer = componentHealthLogger.startTimer(
        Qr::class.java,
        Qr.QR_HANDLE_PAYMENT_INTENT_NEXT_ACTION,
        settingsRepository.lpmConfig.handle_next_action_expected_duration_ms
            .takeIf { it > 0 }
            ?.toDuration(DurationUnit.MILLISECONDS)
            ?: DEFAULT_QR_HANDLE_NEXT_ACTION_EXPECTED_DURATION,
        null
    )

    /**
     * Read once at construction, so later changes to the adapter's type are not seen by this
     * operation.
     */
    override val adapterType: AdapterType = adapter.adapterType()

    /**
     * Taken from the transaction repository when the operation is built, not looked up when
     * cancellation happens.
     */
    override val cancelableOperationContext: CancelableOperationContext? = transactionRepository.cancelableOperationContext

    override fun sdkRequest(): SdkRequest {
        return SdkRequest.handleNextActions()
    }

    private fun getActiveReader(): Reader? = statusManager.activeReader

    /**
     * The mPOS path shows no image from this device. It selects the payment method for this
     * PaymentIntent through the proxy repository, then starts polling. Polling starts only if the
     * selection returns without throwing.
     */
    private fun handleMposQrDisplay(nextAction: NextAction, nonCardPaymentMethod: PaymentMethodType, callback: ErrorCallback) {
        runSuspendingApiRequest(callback = callback, errorMessage = "Unknown error extracting QR image URL") {
            proxyResourceRepository.selectPaymentMethod(paymentIntent.id, nonCardPaymentMethod, null)
            startPaymentPolling(callback)
        }
    }

    /**
     * The standard path downloads the QR image and hands it to the adapter to display.
     */
    private fun handleQrDisplay(nextAction: NextAction, nonCardPaymentMethod: PaymentMethodType, callback: ErrorCallback) {
        runSuspendingApiRequest(callback = callback, errorMessage = "Unknown error downloading QR image from URL") {
            val image = nonCardPaymentMethodNextActionParser.downloadActionImage(nextAction, nonCardPaymentMethod)
            adapter.displayQrCodeImage(image)
        }
        // This sits outside the launched block, so polling starts right away and runs alongside
        // the image download rather than after it.
        startPaymentPolling(callback)
    }

    /**
     * crossinline is needed because block is called from inside the launched coroutine lambda, not
     * directly in this inline body. The function returns as soon as the coroutine is launched.
     * performSuspendingRequest receives the callback, this operation, and an UNEXPECTED_SDK_ERROR
     * exception carrying errorMessage.
     */
    private inline fun runSuspendingApiRequest(
        callback: ErrorCallback,
        errorMessage: String,
        crossinline block: suspend () -> Unit
    ) {
        // Fire-and-forget: nothing keeps the Job, so the coroutine is tied only to
        // backgroundScope's lifetime.
        backgroundScope.launch {
            apiClient.performSuspendingRequest(
                callback = callback,
                cancelableOperation = this@HandleNextActionsOperation,
                logger = logger,
                t = TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR, errorMessage),
                block = { block() }
            )
        }
    }

    /**
     * Start (or continue) polling PaymentIntent for completion of next actions.
     */
    internal fun startPaymentPolling(callback: ErrorCallback) {
        // Called from both display paths. In the mPOS path it runs inside an already launched
        // coroutine, which adds a second launch.
        runSuspendingApiRequest(
            callback = callback,
            errorMessage = "Failure while polling PaymentIntent for action completion."
        ) {
            // The deferred is stored before failureReported is checked. onFailure does the
            // reverse: it sets the flag, then cancels the stored deferred. Because of this, at
            // least one side always sees the other, and a poll cannot outlive a reported failure.
            val deferred = transactionRepository.pollPaymentIntentForNextActions(paymentIntent)
            deferredCompletedPi = deferred
            // A failure already reported means the result is unwanted, so the new poll is
            // cancelled and onSuccess is never reached.
            if (failureReported) {
                deferred.cancel()
                return@runSuspendingApiRequest
            }
            onSuccess(deferred.await())
        }
    }

    /**
     * Both lookups throw IllegalStateException rather than report through the callback. A
     * PaymentIntent with no nextAction or a repository with no nonCardPaymentMethodType cannot
     * proceed.
     */
    override fun executeIfNotCanceled() {
        val nextAction = paymentIntent.nextAction
            ?: throw IllegalStateException("PaymentIntent must have a next action to handle next actions")
        val nonCardPaymentMethod = transactionRepository.nonCardPaymentMethodType
            ?: throw IllegalStateException("transactionRepository must have a nonCardPaymentMethodType")

        // Background failures are routed into this class's onFailure override, so the timer, flag
        // and deferred cleanup run before the base class is notified.
        val errorCallback = object : ErrorCallback {
            override fun onFailure(e: TerminalException) {
                this@HandleNextActionsOperation.onFailure(e)
            }
        }

        // use the getActiveReader() if the getDeviceType() is available to determine how to render Qr
        getActiveReader()?.deviceType?.let {
            // Only a known device type that is mPOS takes this path. A missing reader or device
            // type falls through to the standard display.
            if (with(DeviceTypeExtensions) { it.isMposDevice }) {
                handleMposQrDisplay(nextAction, nonCardPaymentMethod, errorCallback)
                return
            }
        }

        // fall back to the standard QR display for null or non mPOS
        handleQrDisplay(nextAction, nonCardPaymentMethod, errorCallback)
    }

    /**
     * The health result maps by error code. For example, CANCELED records cancelled,
     * DECLINED_BY_STRIPE_API records success, and any other code records unknown Stripe error.
     */
    override fun onFailure(e: TerminalException) {
        componentHealthTimer.end(
            when (e.errorCode) {
                TerminalErrorCode.CANCELED -> ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_CANCELLED
                TerminalErrorCode.DECLINED_BY_STRIPE_API -> ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_SUCCESS
                else -> ComponentHealthResultCodes.COMPONENT_HEALTH_UNKNOWN_STRIPE_ERROR
            }
        )
        // This must be set before the deferred is cancelled. See the ordering note in
        // startPaymentPolling.
        failureReported = true
        deferredCompletedPi?.cancel()
        statusManager.endPaymentFlow()
        super.onFailure(e)
    }

    /**
     * The order here is: the base class logs the success response, the payment flow ends, the
     * caller's callback fires, and the health timer is ended last.
     */
    fun onSuccess(paymentIntent: PaymentIntent) {
        super.onSuccess(SdkResponse.success(paymentIntent))
        statusManager.endPaymentFlow()
        callback.onSuccess(paymentIntent)
        componentHealthTimer.end(ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_SUCCESS)
    }

    /**
     * The base cancel runs first. The three teardown steps then run in order. A TerminalException
     * from any of them skips the remaining steps and is reported through onCancelFailure.
     */
    override fun startCancel(callback: Callback) {
        super.startCancel(callback)
        try {
            adapter.cancelCollectPaymentMethod()
            proxyResourceRepository.cancelPaymentIntentActionRequired()
            statusManager.endPaymentFlow()
        } catch (e: TerminalException) {
            super.onCancelFailure(e)
        }
    }

    // The deferred that is polling PI retrieval; onFailure cancels it
    @Volatile
    internal var deferredCompletedPi: Deferred<PaymentIntent>? = null

    // Set once a failure has been reported, so a poll started afterwards is cancelled
    @Volatile
    private var failureReported = false

    companion object {
        /**
         * Used when the configured handle_next_action_expected_duration_ms is not positive. For
         * example, a setting of 0 gives 45 seconds, while 30000 gives 30 seconds.
         */
        private val DEFAULT_QR_HANDLE_NEXT_ACTION_EXPECTED_DURATION = 45.toDuration(DurationUnit.SECONDS)
    }
}
