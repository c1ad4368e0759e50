/*
 * Collects a payment method for a refund on the connected reader as a cancelable step.
 * executeIfNotCanceled first checks the reader connection. It then resolves the
 * customer-cancellation flag for the reader's device type, checks that feature, and validates
 * permissions and location services. Next it moves the status manager into waiting for input and
 * hands a Refund collection request to the adapter. Failure and cancellation both end the payment
 * flow on the status manager, and cancellation also tells the adapter to stop collecting. Success
 * only notifies the caller's Callback, with no result value.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.refund

import com.stripe.currency.Amount
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.CollectRefundConfiguration
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.RefundParameters
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.introspection.LocationServicesValidator
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableOperation
import com.stripe.stripeterminal.internal.common.terminalsession.RefundCollection
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.checkCustomerCancellationFeature
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.getCustomerCancellationFlagOrDefault
import com.stripe.stripeterminal.internal.common.terminalsession.requireConnectedReader
import com.stripe.stripeterminal.internal.common.validators.PermissionsValidator
import com.stripe.transaction.CancelableOperationContext
import com.stripe.transaction.PaymentMethodCollectionType
import com.stripe.transaction.TransactionRepository

internal class CollectRefundPaymentMethodOperation(
    override val refundParams: RefundParameters,
    val config: CollectRefundConfiguration,
    callback: Callback,
    private val adapter: Adapter,
    private val transactionRepository: TransactionRepository,
    private val statusManager: TerminalStatusManager,
    private val permissionsValidator: PermissionsValidator,
    private val locationValidator: LocationServicesValidator,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: @JvmSuppressWildcards SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository
) : CancelableOperation<Callback>(callback), RefundCollection {

    /**
     * Read from the adapter on each access rather than stored.
     */
    override val adapterType: AdapterType
    get() = adapter.adapterType()

    override fun executeIfNotCanceled() {
        requireConnectedReader(statusManager)

        // Resolve the customer cancellation flag for the active reader's device type
        val activeReader = statusManager.activeReader
        // If activeReader is read as null here, the flag helper gets a null device type along with
        // the configured value, and the feature check below uses UNKNOWN for the same case.
        val customerCancellation = getCustomerCancellationFlagOrDefault(activeReader?.deviceType, config.customerCancellation)
        val deviceType = statusManager.activeReader?.deviceType ?: DeviceType.UNKNOWN
        checkCustomerCancellationFeature(customerCancellation, deviceType)

        // Both validations come before waitForInput, so the status moves to waiting for input only
        // after both have returned.
        permissionsValidator.validateLocationBeforeOperation()
        locationValidator.validateLocationServices()

        // this begins the flow where we are now waiting for payment method input
        statusManager.waitForInput()

        // The refund amount and currency are combined into one Amount. The charge id, payment
        // intent id and resolved cancellation flag travel alongside it.
        adapter.collectPaymentMethod(
            PaymentMethodCollectionType.Refund(
                Amount(refundParams.amount, refundParams.currency),
                refundParams.chargeId,
                refundParams.paymentIntentId,
                customerCancellation
            )
        )

        onSuccess(SdkResponse.success())
    }

    override fun onFailure(e: TerminalException) {
        // End the payment flow before reporting the failure.
        statusManager.endPaymentFlow()
        super.onFailure(e)
    }

    override fun sdkRequest(): SdkRequest = SdkRequest.collectRefundPaymentMethod(refundParams)

    /**
     * Fetched from the transaction repository on each access, so it reflects whatever context that
     * repository holds at that moment.
     */
    override val cancelableOperationContext: CancelableOperationContext?
        get() = transactionRepository.getCancelableOperationContext()

    /**
     * Cancellation finishes synchronously. The adapter is told to stop collecting, the payment
     * flow is ended and cancel success is reported, with no result from the adapter checked in
     * between.
     */
    override fun startCancel(callback: Callback) {
        super.startCancel(callback)

        // The collection is cancelled for all adapter types.
        adapter.cancelCollectPaymentMethod()

        statusManager.endPaymentFlow()
        onCancelSuccess()
    }

    override fun onSuccess() {
        super.onSuccess()
        callback.onSuccess()
    }
}
