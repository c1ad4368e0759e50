package com.stripe.stripeterminal

import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.util.Log
import com.stripe.cancelintent.CancelIntentManager
import com.stripe.core.device.BuildValues
import com.stripe.cots.common.compatibility.AndroidPreFlightKeyGenerator
import com.stripe.cots.common.compatibility.DefaultStrongBoxEnforcement
import com.stripe.cots.common.compatibility.PreFlightResult
import com.stripe.core.device.DefaultHardwareManufacturerFactory
import com.stripe.discoverreaders.EnsureSingleDiscoverOperation
import com.stripe.jvmcore.featureflag.ReaderFeatureFlagsProvider
import com.stripe.logging.terminal.log.TraceManager
import com.stripe.loggingmodels.ComponentHealthLogger
import com.stripe.offlinemode.helpers.OnlineOnlySessionManager
import com.stripe.stripeterminal.dagger.StubSimpleLogger
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.Cancelable
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.callable.ReaderCallback
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.CollectPaymentIntentConfiguration
import com.stripe.stripeterminal.external.models.ConfirmPaymentIntentConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderSupportResult
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.adapter.BbposBluetoothAdapter
import com.stripe.stripeterminal.internal.common.adapter.ProxyAdapter
import com.stripe.stripeterminal.internal.common.adapter.SimulatedMobileAdapter
import com.stripe.stripeterminal.internal.common.adapter.connection.DisconnectReasonRepository
import com.stripe.stripeterminal.internal.common.api.ApiClient
import com.stripe.stripeterminal.internal.common.api.ApiUpdateClient
import com.stripe.stripeterminal.internal.common.api.GeolocationUpdateListener
import com.stripe.stripeterminal.internal.common.callable.AndroidSdkProxyReaderListenerFactory
import com.stripe.stripeterminal.internal.common.resourcerepository.OnlineDirectResourceRepository
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.DefaultReaderSession
import com.stripe.stripeterminal.internal.common.terminalsession.DefaultTerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExecutor
import com.stripe.stripeterminal.internal.common.terminalsession.UpdatePaymentIntentParamRepository
import com.stripe.stripeterminal.internal.common.terminalsession.payment.DefaultPaymentIntentOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.payment.RetrievePaymentIntentOperation
import com.stripe.stripeterminal.internal.common.terminalsession.activate.ActivateReaderOperation
import com.stripe.stripeterminal.internal.common.terminalsession.activate.ActivateReaderOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.activate.DefaultActivationBackend
import com.stripe.stripeterminal.internal.common.terminalsession.activate.DefaultTerminalSessionReaderActivator
import com.stripe.stripeterminal.internal.common.terminalsession.cancelable
import com.stripe.stripeterminal.internal.common.terminalsession.connect.ConnectReaderOperation
import com.stripe.stripeterminal.internal.common.terminalsession.connect.ConnectReaderOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.connect.DisconnectReaderOperation
import com.stripe.stripeterminal.internal.common.terminalsession.connect.ReconnectReaderOperation
import com.stripe.stripeterminal.internal.common.terminalsession.discovery.DiscoverReadersOperation
import com.stripe.stripeterminal.internal.common.tokenrepositories.DefaultConnectionTokenRepository
import com.stripe.stripeterminal.log.LogLevel
import com.stripe.terminal.tokenrepositories.SessionTokenRepository
import com.stripe.transaction.ChargeAttemptManager
import com.stripe.transaction.DefaultTransactionRepository
import com.stripe.transaction.SettingsRepository
import java.util.Date
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking

/**
 * The SDK's entry point, one per process: initTerminal once, then getInstance. Each call queues an
 * operation that runs on the SDK's operation thread; results reach the callbacks on that thread.
 */
class Terminal private constructor(
    private val context: Context,
    private val logLevel: LogLevel,
    tokenProvider: ConnectionTokenProvider,
    terminalListener: TerminalListener
) {
    private val logger = StubSimpleLogger()
    private val repository = DefaultTerminalSessionRepository(logger)
    private val executor = TerminalOperationExecutor(repository)
    private val backgroundScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val statusManager = TerminalStatusManager(terminalListener)
    private val disconnectReasonRepository = DisconnectReasonRepository()
    private val adapter = ProxyAdapter(
        SimulatedMobileAdapter(statusManager, disconnectReasonRepository),
        BbposBluetoothAdapter(context, statusManager, disconnectReasonRepository, backgroundScope, logger)
    ) { supportsReadersOfType(DeviceType.TAP_TO_PAY_DEVICE, DiscoveryConfiguration.TapToPayDiscoveryConfiguration(false)) }
    private val connectionTokenRepository = DefaultConnectionTokenRepository(
        tokenProvider, { Date().time }, Executors.newSingleThreadExecutor(), CONNECTION_TOKEN_FETCH_TIMEOUT_MS
    )
    private val sessionTokenRepository = SessionTokenRepository()
    private val apiClient = ApiClient(connectionTokenRepository)
    private val proxyResourceRepository = ProxyResourceRepository(OnlineDirectResourceRepository(apiClient))
    private val transactionRepository = DefaultTransactionRepository(backgroundScope) { clientSecret ->
        proxyResourceRepository.retrievePaymentIntent(clientSecret)
    }
    private val chargeAttemptManager = ChargeAttemptManager()
    private val ensureSingleDiscoverOperation = EnsureSingleDiscoverOperation()
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
    private val buildValues = BuildValues(DefaultHardwareManufacturerFactory().create(), Build.MODEL.orEmpty())
    private val locationValidator = SdkLocationServicesValidator(locationManager, buildValues)
    private val preFlightKeyGenerator = AndroidPreFlightKeyGenerator(
        context, buildValues.sdkInt, DefaultStrongBoxEnforcement(buildValues), logger
    )
    private val permissionsValidator = com.stripe.stripeterminal.internal.common.validators.PermissionsValidator(context)
    private val geolocationUpdateListener = GeolocationUpdateListener(locationManager)
    private val readerSession = DefaultReaderSession(statusManager, adapter, ApiUpdateClient(apiClient))
    private val readerActivator = DefaultTerminalSessionReaderActivator(
        DefaultActivationBackend(proxyResourceRepository, adapter), sessionTokenRepository, statusManager
    )
    private val traceManager = TraceManager()
    private val exceptionHandler = TerminalOperationExceptionHandler { e ->
        if (logLevel != LogLevel.NONE) {
            Log.w(TAG, "operation failed: ${e.errorCode}", e)
        }
    }

    private val activateReaderOperationFactory = object : ActivateReaderOperationFactory {
        override fun createActivateReaderOp(reader: Reader, config: ConnectionConfiguration) =
            ActivateReaderOperation(logger, repository, reader, config, readerActivator)
    }

    private val connectReaderOperationFactory: ConnectReaderOperationFactory = object : ConnectReaderOperationFactory {
        override fun createConnectReaderOp(
            readerLazy: Lazy<Reader>,
            config: ConnectionConfiguration,
            callback: ReaderCallback
        ) = ConnectReaderOperation(
            readerLazy, config, exceptionHandler, logger, repository, statusManager, readerActivator,
            OnlineOnlySessionManager(), sessionTokenRepository, adapter, traceManager, readerSession, executor,
            AndroidSdkProxyReaderListenerFactory { StubSimpleLogger() }, this, activateReaderOperationFactory, disconnectReasonRepository,
            sessionTokenRepository, backgroundScope, proxyResourceRepository, chargeAttemptManager, locationValidator,
            geolocationUpdateListener, callback
        )

        override fun createReconnectReaderOp(reader: Reader, disconnectReason: DisconnectReason, callback: Callback) =
            ReconnectReaderOperation(
                reader, disconnectReason, statusManager, adapter, transactionRepository, readerSession,
                disconnectReasonRepository, exceptionHandler, logger, repository, callback
            )

        override fun disconnectReaderOp(callback: Callback) = DisconnectReaderOperation(
            callback, traceManager, sessionTokenRepository, adapter, statusManager, exceptionHandler, logger, repository
        )
    }

    private val paymentIntentOperationFactory = DefaultPaymentIntentOperationFactory(
        adapter, statusManager, proxyResourceRepository, transactionRepository, SettingsRepository(),
        ReaderFeatureFlagsProvider(), UpdatePaymentIntentParamRepository(), CancelIntentManager(), ComponentHealthLogger(),
        apiClient, backgroundScope, sessionTokenRepository, exceptionHandler, logger, repository
    )

    /** The reader connected, with what activation registered, or null. */
    val connectedReader: Reader?
        get() = if (statusManager.connectionStatus == ConnectionStatus.CONNECTED) statusManager.activeReader else null

    val connectionStatus: ConnectionStatus
        get() = statusManager.connectionStatus

    /**
     * Looks for readers until canceled, the configuration's timeout, or a reader is connected; the listener hears
     * the readers in range as they change, the callback when the discovery ends.
     */
    fun discoverReaders(config: DiscoveryConfiguration, discoveryListener: DiscoveryListener, callback: Callback): Cancelable {
        val operation = DiscoverReadersOperation(
            config, discoveryListener, ensureSingleDiscoverOperation, backgroundScope, statusManager, adapter,
            proxyResourceRepository, chargeAttemptManager, transactionRepository, exceptionHandler, logger, repository,
            locationValidator, permissionsValidator, geolocationUpdateListener, callback
        )
        executor.enqueueOperation(operation)
        return operation.cancelable
    }

    /** Connects a discovered reader and registers it with the API; a discovery still running ends first. */
    fun connectReader(reader: Reader, config: ConnectionConfiguration, connectionCallback: ReaderCallback) {
        ensureSingleDiscoverOperation.onConnectReader()
        executor.enqueueOperation(connectReaderOperationFactory.createConnectReaderOp(reader, config, connectionCallback))
    }

    fun disconnectReader(callback: Callback) {
        executor.enqueueOperation(connectReaderOperationFactory.disconnectReaderOp(callback))
    }

    /** Reads the payment intent the merchant backend created, by its client secret. */
    fun retrievePaymentIntent(clientSecret: String, callback: PaymentIntentCallback) {
        executor.enqueueOperation(
            RetrievePaymentIntentOperation(clientSecret, proxyResourceRepository, callback, exceptionHandler, logger, repository)
        )
    }

    /** Has the connected reader collect a payment method for the intent; the callback gets the intent to confirm. */
    fun collectPaymentMethod(
        paymentIntent: PaymentIntent,
        callback: PaymentIntentCallback,
        config: CollectPaymentIntentConfiguration = CollectPaymentIntentConfiguration.Builder().build()
    ): Cancelable {
        val operation = paymentIntentOperationFactory.collectPaymentMethodOperation(
            paymentIntent, callback, config, config.allowRedisplay
        )
        executor.enqueueOperation(operation)
        return operation.cancelable
    }

    /** Confirms the collected intent with the API: the payment is made. */
    fun confirmPaymentIntent(
        paymentIntent: PaymentIntent,
        callback: PaymentIntentCallback,
        config: ConfirmPaymentIntentConfiguration = ConfirmPaymentIntentConfiguration.Builder().build()
    ): Cancelable {
        val operation = paymentIntentOperationFactory.confirmPaymentIntentOperation(paymentIntent, callback, config)
        executor.enqueueOperation(operation)
        return operation.cancelable
    }

    fun cancelPaymentIntent(paymentIntent: PaymentIntent, callback: PaymentIntentCallback) {
        executor.enqueueOperation(paymentIntentOperationFactory.cancelPaymentIntentOperation(paymentIntent, callback))
    }

    /** Forgets the connection token, so the next API call asks the app for a new one. */
    fun clearCachedCredentials() {
        connectionTokenRepository.clearCachedToken()
        sessionTokenRepository.setStripeSessionToken(null)
    }

    /**
     * Whether this device can use readers of deviceType found by discoveryConfiguration: simulated readers
     * always; Tap to Pay needs NFC and a key store that keeps keys in secure hardware; Bluetooth readers need
     * Bluetooth LE.
     */
    fun supportsReadersOfType(deviceType: DeviceType, discoveryConfiguration: DiscoveryConfiguration): ReaderSupportResult {
        if (discoveryConfiguration.isSimulated) {
            return ReaderSupportResult.Supported
        }
        val packageManager = context.packageManager
        val (feature, code) = when (discoveryConfiguration) {
            is DiscoveryConfiguration.TapToPayDiscoveryConfiguration ->
                PackageManager.FEATURE_NFC to TerminalErrorCode.TAP_TO_PAY_UNSUPPORTED_DEVICE
            is DiscoveryConfiguration.BluetoothDiscoveryConfiguration ->
                PackageManager.FEATURE_BLUETOOTH_LE to TerminalErrorCode.UNSUPPORTED_OPERATION
        }
        if (deviceType == DeviceType.TAP_TO_PAY_DEVICE && discoveryConfiguration !is DiscoveryConfiguration.TapToPayDiscoveryConfiguration) {
            return ReaderSupportResult.NotSupported(
                TerminalException(TerminalErrorCode.INVALID_REQUIRED_PARAMETER, "Tap to Pay readers are found by Tap to Pay discovery")
            )
        }
        if (!packageManager.hasSystemFeature(feature)) {
            return ReaderSupportResult.NotSupported(TerminalException(code, "This device lacks $feature"))
        }
        if (discoveryConfiguration is DiscoveryConfiguration.TapToPayDiscoveryConfiguration) {
            val preFlight = runBlocking { preFlightKeyGenerator.generatePreFlightKey() }
            if (preFlight !is PreFlightResult.GeneratedKey || !preFlight.isInsideSecureHardware) {
                return ReaderSupportResult.NotSupported(
                    TerminalException(code, "This device cannot keep Tap to Pay keys in secure hardware: $preFlight")
                )
            }
        }
        return ReaderSupportResult.Supported
    }

    companion object {
        private const val TAG = "Terminal"
        private const val CONNECTION_TOKEN_FETCH_TIMEOUT_MS = 60_000L

        @Volatile
        private var instance: Terminal? = null

        @JvmStatic
        fun isInitialized(): Boolean = instance != null

        @JvmStatic
        fun getInstance(): Terminal =
            instance ?: throw IllegalStateException("initTerminal must be called before attempting to get the instance")

        /** Creates the SDK once per process; the token provider is asked for connection tokens when needed. */
        @JvmStatic
        @Synchronized
        fun initTerminal(
            context: Context,
            logLevel: LogLevel,
            tokenProvider: ConnectionTokenProvider,
            listener: TerminalListener
        ): Terminal {
            return instance ?: Terminal(context.applicationContext, logLevel, tokenProvider, listener).also { instance = it }
        }
    }
}
