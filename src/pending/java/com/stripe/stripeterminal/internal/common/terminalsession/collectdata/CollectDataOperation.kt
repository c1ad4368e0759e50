/*
 * Runs one reader data-collection request, either magstripe or NFC UID, as a cancelable terminal
 * operation and reports the result through the callback. executeIfNotCanceled first checks that a
 * reader is connected and supports the passthrough type. It then resolves and validates customer
 * cancellation, checks the feature flag for NFC UID, and asks the adapter to collect. Magstripe
 * data goes to the resource repository to become the collected-data object, while NFC UID data is
 * wrapped locally with a clock timestamp. The passthrough logger is called at each stage,
 * including failure and cancellation, and startCancel stops the adapter's collection before
 * reporting cancel success.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.collectdata

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.proto.model.config.ReaderFeatureFlags
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.CollectedDataCallback
import com.stripe.stripeterminal.external.models.CollectDataConfiguration
import com.stripe.stripeterminal.external.models.CollectDataType
import com.stripe.stripeterminal.external.models.CollectedData
import com.stripe.stripeterminal.external.models.CustomerCancellation
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.extensions.DeviceTypeExtensions
import com.stripe.stripeterminal.internal.common.log.PassthroughLogger
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.checkCustomerCancellationFeature
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.checkNfcUidFeature
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.getCustomerCancellationFlagOrDefault
import com.stripe.stripeterminal.internal.common.terminalsession.requireConnectedReader
import com.stripe.time.Clock
import com.stripe.transaction.CancelableOperationContext
import com.stripe.transaction.PaymentMethodCollectionType
import com.stripe.transaction.TransactionRepository

internal class CollectDataOperation constructor(
    private val adapter: Adapter,
    private val featureFlags: ReaderFeatureFlags,
    private val resourceRepository: ResourceRepository,
    private val config: CollectDataConfiguration,
    private val statusManager: TerminalStatusManager,
    private val transactionRepository: TransactionRepository,
    private val clock: Clock,
    callback: CollectedDataCallback,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val repository: TerminalSessionRepository,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    private val passthroughLogger: PassthroughLogger,
) : CancelableOperation<CollectedDataCallback>(callback) {
    /**
     * Maps the public collect type onto the adapter's passthrough type once, at construction;
     * because this when has no else branch, a new CollectDataType value will not compile here
     * until it is mapped.
     */
    private val passthroughType: PaymentMethodCollectionType.Passthrough.PassthroughType = when (config.type) {
        CollectDataType.MAGSTRIPE -> PaymentMethodCollectionType.Passthrough.PassthroughType.MAGSTRIPE
        CollectDataType.NFC_UID -> PaymentMethodCollectionType.Passthrough.PassthroughType.NFC_UID
    }
    private val customerCancellation: CustomerCancellation = config.customerCancellation

    @Throws(TerminalException::class)
    override fun executeIfNotCanceled() {
        // Fails first when no reader is connected, although the later steps still treat
        // activeReader as nullable.
        requireConnectedReader(statusManager)

        // When the reader or its device type is null, the support check is skipped rather than
        // failing.
        statusManager.activeReader?.deviceType?.let { deviceType ->
            if (!with(DeviceTypeExtensions) { deviceType.supportsCollectData(passthroughType) }) {
                throw TerminalException(
                    TerminalErrorCode.UNSUPPORTED_OPERATION,
                    "Collect data is not currently supported for this reader type."
                )
            }
        }

        // This resolved flag, not the raw configuration value, feeds both the feature check and
        // the adapter request, so the two always agree.
        val cancellationEnabled = getCustomerCancellationFlagOrDefault(
            statusManager.activeReader?.deviceType,
            customerCancellation
        )
        // A null device type is checked as DeviceType.UNKNOWN.
        checkCustomerCancellationFeature(
            customerCancellationRequested = cancellationEnabled,
            deviceType = statusManager.activeReader?.deviceType ?: DeviceType.UNKNOWN
        )

        // Only NFC UID collection depends on reader feature flags; magstripe skips this check.
        if (passthroughType == PaymentMethodCollectionType.Passthrough.PassthroughType.NFC_UID) {
            checkNfcUidFeature(featureFlags)
        }

        val adapterCollectRequest = PaymentMethodCollectionType.Passthrough(
            passthroughType = passthroughType,
            isCustomerCancellationEnabled = cancellationEnabled
        )

        // Logged only after every precondition above has passed.
        passthroughLogger.collectionStarted()

        // The raw payment method data returned here is read by both branches below.
        val paymentMethodData = adapter.collectPaymentMethod(adapterCollectRequest)

        when (passthroughType) {
            PaymentMethodCollectionType.Passthrough.PassthroughType.MAGSTRIPE -> {
                passthroughLogger.networkCallStarted()
                // Magstripe data needs a network call to turn reader data into CollectedData, and
                // the network start and completion logs bracket only this call.
                val collectedData = resourceRepository.createReaderCollectedData(paymentMethodData)
                passthroughLogger.networkCallCompleted()
                passthroughLogger.collectionSucceeded(adapterType, passthroughType)
                callback.onSuccess(collectedData)
            }

            PaymentMethodCollectionType.Passthrough.PassthroughType.NFC_UID -> {
                passthroughLogger.collectionSucceeded(adapterType, passthroughType)
                // The NFC UID result is built without a network call, stamped with the local clock
                // and marked as not simulated.
                callback.onSuccess(
                    CollectedData.NfcUid(
                        createdTimestamp = clock.currentTimeMillis(),
                        isSimulated = false,
                        nfcUid = paymentMethodData.nfcUid
                    )
                )
            }
        }

        // The caller's callback receives the data before the operation itself is marked
        // successful.
        super.onSuccess(SdkResponse.success())
    }

    override val adapterType: AdapterType
        get() = adapter.adapterType()

    override val cancelableOperationContext: CancelableOperationContext?
        get() = transactionRepository.cancelableOperationContext

    /**
     * Records the failure with the adapter and passthrough type before delegating to the base
     * failure handling.
     */
    override fun onFailure(e: TerminalException) {
        passthroughLogger.collectionFailed(adapterType, passthroughType, e)
        super.onFailure(e)
    }

    override fun sdkRequest(): SdkRequest = SdkRequest.collectData(
        passthroughType = passthroughType
    )

    /**
     * The base cancel bookkeeping runs first, then the adapter is told to stop collecting, and
     * cancel success is reported as soon as that adapter call returns.
     */
    override fun startCancel(callback: Callback) {
        super.startCancel(callback)

        adapter.cancelCollectPaymentMethod()
        passthroughLogger.collectionCancelled(passthroughType)

        onCancelSuccess()
    }
}
