/*
 * Starts reader discovery as a cancelable operation and keeps it to one discovery at a time
 * through EnsureSingleDiscoverOperation, which it registers with on construction.
 * executeIfNotCanceled refuses to run while a reader is connecting, reconnecting or connected.
 * Otherwise it marks discovery started, validates permissions and location services, and starts
 * location updates. It then points the proxy resource repository at the configuration and hands
 * the configuration and listener to the adapter. Both the success path and the failure path end
 * discovery in the status manager and then deregister from the single-operation coordinator.
 * Cancellation calls the adapter's cancel on the background scope and reports cancel success once
 * that call returns.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.discovery

import com.stripe.discoverreaders.CancelDiscoverReadersReason
import com.stripe.discoverreaders.CancelableDiscoverReadersOperation
import com.stripe.discoverreaders.EnsureSingleDiscoverOperation
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.api.GeolocationUpdateListener
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.introspection.LocationServicesValidator
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.validators.PermissionsValidator
import com.stripe.transaction.CancelableOperationContext
import com.stripe.transaction.ChargeAttemptManager
import com.stripe.transaction.TransactionRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DiscoverReadersOperation(
    private val config: DiscoveryConfiguration,
    private val listener: DiscoveryListener,
    private val ensureSingleDiscoverOperation: EnsureSingleDiscoverOperation,
    private val backgroundScope: CoroutineScope,
    private val statusManager: TerminalStatusManager,
    private val adapter: Adapter,
    private val proxyResourceRepository: ProxyResourceRepository,
    private val chargeAttemptManager: ChargeAttemptManager,
    private val transactionRepository: TransactionRepository,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
    private val locationValidator: LocationServicesValidator,
    private val permissionsValidator: PermissionsValidator,
    private val locationUpdateListener: GeolocationUpdateListener,
    callback: Callback
) : CancelableOperation<Callback>(callback), CancelableDiscoverReadersOperation {
    /**
     * Read from the adapter on every access, not cached.
     */
    override val adapterType: AdapterType
        get() = adapter.adapterType()

    /**
     * Read from the transaction repository on every access, so it reflects its current context.
     */
    override val cancelableOperationContext: CancelableOperationContext?
        get() = transactionRepository.cancelableOperationContext

    init {
        // Registration happens at construction, before execute is ever called.
        ensureSingleDiscoverOperation.onQueueDiscoverOperation(this)
    }

    /**
     * The base cancel bookkeeping runs synchronously, while the adapter cancel runs on the
     * background scope. onCancelSuccess follows only if cancelDiscoverReaders returns without
     * throwing.
     */
    override fun startCancel(callback: Callback) {
        super.startCancel(callback)
        backgroundScope.launch {
            adapter.cancelDiscoverReaders(CancelDiscoverReadersReason.MerchantRequestedCancellation)
            onCancelSuccess()
        }
    }

    /**
     * Follows the same path as startCancel but uses a no-op callback and the
     * NewDiscoverReadersQueued reason instead of the merchant one.
     */
    override fun cancelBecauseMultipleDiscoveryOperations() {
        // Nobody waits on this cancellation, so its result is ignored
        val dummyCancelCallback = object : Callback {
            override fun onSuccess() {}
            override fun onFailure(e: TerminalException) {}
        }
        super.startCancel(dummyCancelCallback)
        backgroundScope.launch {
            adapter.cancelDiscoverReaders(CancelDiscoverReadersReason.NewDiscoverReadersQueued)
            onCancelSuccess()
        }
    }

    /** The adapter's discovery returns, and this operation succeeds. */
    override fun endBecauseReaderConnecting() =
        adapter.cancelDiscoverReaders(CancelDiscoverReadersReason.ReaderConnecting)

    @Throws(TerminalException::class)
    override fun executeIfNotCanceled() {
        // For example, a CONNECTED status throws ALREADY_CONNECTED_TO_READER before
        // startDiscovery, so no discovery state is set.
        when (statusManager.connectionStatus) {
            ConnectionStatus.CONNECTING,
            ConnectionStatus.RECONNECTING,
            ConnectionStatus.CONNECTED -> {
                throw TerminalException(
                    TerminalErrorCode.ALREADY_CONNECTED_TO_READER,
                    "You must disconnect from reader before discovering readers."
                )
            }
            else -> {
                // Discovery is marked started before the validators run, so a validation exception
                // is raised while discovery is already marked as started.
                statusManager.startDiscovery()

                permissionsValidator.validateForDiscoveryConfiguration(config)
                locationValidator.validateLocationServices()

                // Start listening for location updates while discovery is happening.
                locationUpdateListener.startListening()

                // The repository is set before the adapter call so it matches this configuration
                // when discovery begins.
                proxyResourceRepository.setResourceRepository(config)

                // Kick off the discovery
                adapter.discoverReaders(config, listener)

                // The adapter becomes the charge attempt listener only after discoverReaders has
                // returned.
                chargeAttemptManager.setChargeAttemptListener(adapter)

                // Success is reported as soon as the adapter call returns, and this then ends
                // discovery in the status manager.
                onSuccess(SdkResponse.success())
            }
        }
    }

    /**
     * Discovery is ended first, then the base failure handling runs, and this operation is removed
     * from the coordinator last.
     */
    override fun onFailure(e: TerminalException) {
        statusManager.endDiscovery()
        super.onFailure(e)
        ensureSingleDiscoverOperation.onCompleteDiscoverOperation(this)
    }

    /**
     * The order matches onFailure, with the caller's callback invoked before deregistration.
     */
    override fun onSuccess() {
        statusManager.endDiscovery()
        super.onSuccess()
        callback.onSuccess()
        ensureSingleDiscoverOperation.onCompleteDiscoverOperation(this)
    }

    /**
     * The logged request carries the discovery configuration.
     */
    override fun sdkRequest() = SdkRequest.discoverReaders(config)
}
