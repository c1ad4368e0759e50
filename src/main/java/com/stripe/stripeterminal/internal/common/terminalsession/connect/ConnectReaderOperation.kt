/*
 * Connects a reader as one operation: execute rejects the call if a connection already exists or
 * is in progress, then has the adapter connect, runs activation and, for mPOS devices, the
 * mandatory update steps, and reports each stage to the status manager before calling onSuccess
 * with the reader the adapter returned. onFailure tears down a partly made connection unless the
 * failure came from the already-connected check. For configurations that support auto-reconnect,
 * the adapter receives enqueueReconnectReaderOperation. That hook either forwards a disconnect to
 * a running ReconnectReaderOperation or queues a new one. After a successful connect, a background
 * coroutine waits for the status to become NOT_CONNECTED and then tells the activation listener.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.connect

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.logging.terminal.log.TraceManager
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.offlinemode.helpers.OfflineSessionManager
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.ReaderCallback
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.adapter.connection.DisconnectReasonRepository
import com.stripe.stripeterminal.internal.common.api.GeolocationUpdateListener
import com.stripe.stripeterminal.internal.common.callable.ProxyReaderListenerFactory
import com.stripe.stripeterminal.internal.common.extensions.DeviceTypeExtensions
import com.stripe.stripeterminal.internal.common.extensions.requiresProcessingBeforeConnect
import com.stripe.stripeterminal.internal.common.extensions.requiresActivation
import com.stripe.stripeterminal.internal.common.extensions.supportsAutoReconnect
import com.stripe.stripeterminal.internal.common.introspection.LocationServicesValidator
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository
import com.stripe.stripeterminal.internal.common.resourcerepository.ReaderActivationListener
import com.stripe.stripeterminal.internal.common.terminalsession.ExternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.ReaderSession
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExecutor
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.activate.ActivateReaderOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.activate.TerminalSessionReaderActivator
import com.stripe.terminal.tokenrepositories.SessionTokenRepository
import com.stripe.transaction.ChargeAttemptManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class ConnectReaderOperation(
    private val readerLazy: Lazy<Reader>,
    private val config: ConnectionConfiguration,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
    private val statusManager: TerminalStatusManager,
    private val terminalSessionReaderActivator: TerminalSessionReaderActivator,
    private val offlineSessionManager: OfflineSessionManager,
    private val sessionTokenRepository: SessionTokenRepository,
    private val adapter: Adapter,
    private val traceManager: TraceManager,
    private val readerSession: ReaderSession,
    private val terminalOperationExecutor: TerminalOperationExecutor,
    private val proxyReaderListenerFactory: ProxyReaderListenerFactory,
    private val connectReaderOperationFactory: ConnectReaderOperationFactory,
    private val activateReaderOperationFactory: ActivateReaderOperationFactory,
    private val disconnectReasonRepository: DisconnectReasonRepository,
    private val readerActivationListener: ReaderActivationListener,
    private val backgroundScope: CoroutineScope,
    private val proxyResourceRepository: ProxyResourceRepository,
    private val chargeAttemptManager: ChargeAttemptManager,
    private val locationValidator: LocationServicesValidator,
    private val locationUpdateListener: GeolocationUpdateListener,
    callback: ReaderCallback
) : ExternalOperation<ReaderCallback>(callback) {

    // Resolved through the Lazy on first access and cached by it, so the reader is only produced
    // when sdkRequest or execute first needs it.
    private val reader: Reader
        get() = readerLazy.value

    override fun onFailure(e: TerminalException) {
        // ALREADY_CONNECTED_TO_READER is thrown before anything is changed, so disconnecting here
        // would tear down the connection that already exists. It is therefore passed straight to
        // the base handling.
        if (e.errorCode != TerminalErrorCode.ALREADY_CONNECTED_TO_READER) {
            // The stored reason is consumed, so it is used for this one failure. It goes both to
            // the emergency disconnect and to the failure report, which runs only once that
            // disconnect completes.
            disconnectReasonRepository.consumeDisconnectReason().let { disconnectReason ->
                readerSession.emergencyDisconnectReader(disconnectReason) {
                    statusManager.reportReaderConnectFailed(disconnectReason)
                }
            }
        }
        super.onFailure(e)
    }

    // Records the success response through the base class first and then hands the connected
    // reader to the caller's callback.
    fun onSuccess(reader: Reader) {
        super.onSuccess(SdkResponse.success(reader))
        callback.onSuccess(reader)
    }

    // Starts a trace session keyed by the serial number before the request is built. Reading
    // reader here also forces the lazy value.
    override fun sdkRequest(): SdkRequest {
        // starting new log session
        traceManager.startSession(reader.serialNumber)

        return SdkRequest.connectReader(reader, config)
    }

    override fun execute() {
        val proxyReaderListener = proxyReaderListenerFactory.create(config)

        // This setup runs before the status check, so it still takes effect when the connect is
        // then rejected as already connected.
        if (config.requiresProcessingBeforeConnect) {
            locationValidator.validateLocationServices()
            locationUpdateListener.startListening()
            proxyResourceRepository.useDirectResourceRepository()
            chargeAttemptManager.setChargeAttemptListener(adapter)
        }

        // CONNECTING, RECONNECTING and CONNECTED all reject a new connect. Every other status
        // falls through to the connect path.
        when (statusManager.connectionStatus) {
            ConnectionStatus.CONNECTING,
            ConnectionStatus.RECONNECTING,
            ConnectionStatus.CONNECTED -> {
                throw TerminalException(
                    TerminalErrorCode.ALREADY_CONNECTED_TO_READER,
                    "You must disconnect from reader before starting a new connection."
                )
            }
            else -> {
                // The listener is installed before reportReaderConnecting, so it is in place for
                // the status events that follow.
                statusManager.proxyReaderListener = proxyReaderListener
                statusManager.reportReaderConnecting(reader, config)
                // Only auto-reconnect configurations give the adapter the reconnect hook. Other
                // configurations connect without one.
                val connectedReader = if (config.supportsAutoReconnect) {
                    adapter.connectReader(reader, config, ::enqueueReconnectReaderOperation)
                } else {
                    adapter.connectReader(reader, config)
                }
                // The adapter may return an updated reader, so every later step uses
                // connectedReader rather than the original reader.
                statusManager.readerUpdatedWhileConnecting(connectedReader)

                // Activation runs before the mPOS steps and before the reader is reported
                // connected. A failure here therefore ends in onFailure's disconnect.
                if (config.requiresActivation) {
                    statusManager.readerActivationStarted()
                    terminalSessionReaderActivator.activateReaderAndProcessActivation(
                        reader = connectedReader,
                        connectionConfiguration = config
                    )
                }

                // Perform mPOS specific mandatory update work
                with(DeviceTypeExtensions) {
                    if (connectedReader.deviceType.isMposDevice) {
                        // Simulated readers skip startSession even when they are that device type.
                        if (connectedReader.deviceType.isShopifyDevice && !connectedReader.isSimulated) {
                            adapter.startSession(connectedReader)
                        }

                        statusManager.readerMandatoryUpdateCheckStarted()
                        readerSession.handleMposDeviceUpdates(connectedReader)

                        // With a null or blank session token, activation is deferred:
                        // offlineSessionManager later queues a separate activate operation instead
                        // of activating inline.
                        if (sessionTokenRepository.getStripeSessionToken().isNullOrBlank()) {
                            offlineSessionManager.activateReaderWhenOnline {
                                terminalOperationExecutor.enqueueOperation(
                                    activateReaderOperationFactory.createActivateReaderOp(
                                        connectedReader,
                                        config
                                    )
                                )
                            }
                        }
                    }
                }

                // The reader is reported connected before the disconnect watcher is launched and
                // before onSuccess. Each successful connect launches one watcher.
                statusManager.reportReaderConnected()
                // Notify the activation listener once the reader disconnects
                backgroundScope.launch {
                    // Suspends until the first NOT_CONNECTED status is observed, then stops
                    // collecting. The listener is notified at most once per connect.
                    statusManager.connectionStatusFlow
                        .filter { it == ConnectionStatus.NOT_CONNECTED }
                        .first()
                    readerActivationListener.onReaderDisconnected()
                }

                onSuccess(connectedReader)
            }
        }
    }

    // Called by the adapter with the reason for a disconnect. It routes that disconnect into a
    // reconnect without starting a second one alongside an existing one.
    private fun enqueueReconnectReaderOperation(disconnectReason: DisconnectReason) {
        // A no-op callback is used because the reconnect is started internally, with no caller
        // waiting for its result.
        val callback = object : Callback {
            override fun onSuccess() {}
            override fun onFailure(e: TerminalException) {}
        }

        statusManager.activeReader?.let { activeReader ->
            if (statusManager.connectionStatus == ConnectionStatus.CONNECTING) {
                // A disconnect signal that arrives while the status is CONNECTING is logged as an
                // error and dropped.
                logger.e(null,
                    TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR, "reader is already connecting.")
                )
                return
            }
            val operationInProgress = repository.operationInProgress
            // If an unfinished ReconnectReaderOperation is already running, the new disconnect
            // reason goes to it, so two reconnects never run at once.
            if (operationInProgress is ReconnectReaderOperation && !operationInProgress.isComplete()) {
                logger.d("Delegating to in-progress ReconnectReaderOperation")
                operationInProgress.notifyReaderDisconnected(disconnectReason)
            } else {
                logger.d("Enqueueing new ReconnectReaderOperation")
                terminalOperationExecutor.enqueueOperation(
                    connectReaderOperationFactory.createReconnectReaderOp(
                        activeReader,
                        disconnectReason,
                        callback
                    )
                )
            }
        } ?: run {
            // With no active reader there is nothing to reconnect to, so the signal is only
            // logged.
            logger.e(null,
                TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR, "no connected reader while reconnecting.")
            )
        }
    }
}
