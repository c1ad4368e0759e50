/*
 * Connects a Flutter front end to the Stripe Terminal SDK on Android. Flutter calls the host
 * methods below to discover readers, connect over Bluetooth or Tap to Pay, retrieve and collect
 * payment intents, and cancel, disconnect or query status, and each answers through a Result
 * callback. SDK events flow the other way: they are posted to the UI thread and sent through the
 * TeldeDorFlutterApi channel. Discovery has to run before either connect method, because connect
 * looks up its reader in the list stored by the last discovery update. Four cancelable fields hold
 * the running discovery, software install, payment collection and reconnect so the matching cancel
 * methods can stop them, and the connection token the SDK needs is requested from Flutter over the
 * same channel.
 */
package app.teldedor

import android.app.Activity
import app.payments.terminal.TeldeDorFlutterApi
import app.payments.terminal.TeldeDorHostApi
import com.norvilin.payments.CollectConfiguration
import com.norvilin.payments.DiscoverConfig
import com.norvilin.payments.DiscoveryMethod
import com.norvilin.payments.FlutterError
import com.norvilin.payments.GHLBatteryStatus
import com.norvilin.payments.GHLReaderEvent
import com.norvilin.payments.GHLTerminalException
import com.norvilin.payments.ReaderConnectionStatus
import com.norvilin.payments.StripeReader
import com.stripe.stripeterminal.Terminal
import com.stripe.stripeterminal.TerminalApplicationDelegate
import com.stripe.stripeterminal.external.callable.Cancelable
import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.callable.MobileReaderListener
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.callable.PaymentMethodSelectionCallback
import com.stripe.stripeterminal.external.callable.QrCodeDisplayCallback
import com.stripe.stripeterminal.external.callable.TapToPayReaderListener
import com.stripe.stripeterminal.external.models.BatteryStatus
import com.stripe.stripeterminal.external.models.CollectPaymentIntentConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.ConnectionTokenException
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentOption
import com.stripe.stripeterminal.external.models.QrCodeDisplayData
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderDisplayMessage
import com.stripe.stripeterminal.external.models.ReaderEvent
import com.stripe.stripeterminal.external.models.ReaderInputOptions
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate
import com.stripe.stripeterminal.external.models.ReaderSupportResult
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.log.LogLevel
import messaging.BinaryMessenger

/**
 * Bridges the Flutter host API to the Stripe Terminal SDK. Every event sent back through channel
 * is posted with activity?.runOnUiThread, so events raised while activity is null are dropped
 * rather than queued.
 */
class TerminalPlugin(messenger: BinaryMessenger, var activity: Activity?) :
    TeldeDorHostApi, ConnectionTokenProvider, MobileReaderListener {
    /**
     * Replaced wholesale on every discovery update, so connect calls can only find readers
     * reported in the most recent update.
     */
    private var readers: List<Reader> = mutableListOf()
    /**
     * The outgoing side of the bridge. Every event and the connection token request go through
     * this channel, and the reply lambdas passed with events are empty, so only the token request
     * reads a reply.
     */
    private val channel: TeldeDorFlutterApi = TeldeDorFlutterApi(messenger)
    /**
     * Read only by the Terminal.init call in init, so a change here matters only for the instance
     * that first initialises Terminal in the process.
     */
    private val logLevel = LogLevel.NONE
    /**
     * Handed to Terminal.init as the SDK's terminal-wide listener. It is created even when init
     * skips initialisation.
     */
    private val terminalListener = TerminalListener()
    /**
     * Set by discoverReaders2 and cleared by stopDiscoveringReaders after it sends the cancel. A
     * second discovery overwrites it, so only the latest discovery can then be stopped through
     * this field.
     */
    private var discoveryCancelable: Cancelable? = null
    /**
     * Set when an install starts and cleared when an install finishes with an update. It is read
     * only by cancelReaderUpdateProcess.
     */
    private var updateCancelable: Cancelable? = null
    /**
     * Set only on the retrieve success path of collectPaymentMethod2 and never cleared in this
     * class, so cancelPaymentCollection uses isCompleted to tell a finished collection from a
     * running one.
     */
    private var collectCancelable: Cancelable? = null
    /**
     * Written by whichever connect listener last saw a reconnect start, on either the Bluetooth or
     * the Tap to Pay path, and cleared by cancelReaderReconnect.
     */
    private var reconnectCancelable: Cancelable? = null

    init {
        // Terminal is a process-wide singleton, so it is initialised only once, and only when an
        // Activity supplies the application context. If activity is null here, Terminal stays
        // uninitialised and later Terminal.getInstance() calls land in the catch blocks of each
        // method.
        if (!Terminal.isInitialized() && activity != null) {
            // Passing this makes the plugin the ConnectionTokenProvider, so the SDK calls
            // fetchConnectionToken below whenever it needs a token.
            Terminal.init(
                activity!!.applicationContext,
                logLevel,
                this,
                terminalListener,
                null
            )
            // The application delegate is registered in the same guarded block, so it runs once
            // with the Terminal init and never on its own.
            TerminalApplicationDelegate.onCreate(activity!!.application)
        }
    }

    /**
     * Builds a discovery configuration from the requested method, starts discovery and keeps its
     * cancelable. Readers reach Flutter as events from the listener, while callback gets only the
     * final outcome, through DiscoverCallback or through a FlutterError if starting discovery
     * throws.
     */
    override fun discoverReaders2(config: DiscoverConfig, callback: (Result<Unit>) -> Unit) {
        try {

            val discoveryConfig: DiscoveryConfiguration = when (config.discoveryMethod) {
                DiscoveryMethod.BLUETOOTH -> {
                    // isSimulated is passed through unchanged, and timeout is fixed at 60 for
                    // every Bluetooth discovery, whatever the caller sends.
                    DiscoveryConfiguration.BluetoothDiscoveryConfiguration(
                        timeout = 60,
                        isSimulated = config.isSimulated,
                    )
                }


                DiscoveryMethod.TAP_TO_PAY -> {
                    // Tap to Pay discovery gets only the simulated flag and no timeout.
                    DiscoveryConfiguration.TapToPayDiscoveryConfiguration(
                        isSimulated = config.isSimulated
                    )
                }

                DiscoveryMethod.INTERNET -> TODO()
                DiscoveryMethod.HAND_OFF -> TODO()
                DiscoveryMethod.EMBEDDED -> TODO()
                DiscoveryMethod.USB -> TODO()
            }

            // The cancelable is kept so stopDiscoveringReaders and cleanUpReaders can end this
            // discovery.
            discoveryCancelable = Terminal.getInstance()
                .discoverReaders(discoveryConfig, object : DiscoveryListener {
                    override fun onUpdateDiscoveredReaders(readers: List<Reader>) {
                        // Later connect requests look up their reader here by serial number; an
                        // empty update leaves nothing to connect to.
                        this@TerminalPlugin.readers = readers

                        // The list is converted on the SDK's calling thread, so the posted closure
                        // carries the converted StripeReader list. An empty update sends an empty
                        // list to Flutter.
                        val rd = readers.map { it.toStripeReader() }

                        activity?.runOnUiThread {
                            channel.sendReadersDiscovered(rd) {}
                        }
                    }
                }, DiscoverCallback(callback))

        } catch (error: SecurityException) {
            // SecurityException has to be caught before Throwable so that missing permissions get
            // their own error code.
            callback(
                Result.failure(
                    FlutterError(
                        "ghl_stripe_terminal.permission_not_granted",
                        error.message,
                        error.stackTraceToString()
                    )
                )
            )
        } catch (error: Throwable) {
            // Any other throw, including one from Terminal.getInstance when Terminal was never
            // initialised, is reported with the discover_readers_failed code.
            callback(
                Result.failure(
                    FlutterError(
                        "ghl_stripe_terminal.discover_readers_failed",
                        error.message,
                        error.stackTraceToString()
                    )
                )
            )
        }
    }

    /**
     * Connects to a reader from the last discovery over Bluetooth, with automatic reconnect off.
     * The anonymous listener below forwards the connection's reader events, each tagged with the
     * selectedReader captured at connect time, and the Boolean outcome arrives through
     * BluetoothConnectCallback. No try block wraps this method, so a throw from
     * Terminal.getInstance reaches the caller instead of callback.
     */
    override fun connectBluetoothReader(
        readerSerialNumber: String,
        locationId: String,
        callback: (Result<Boolean>) -> Unit
    ) {
        // Matches on serial number against the last discovered list; a reader that dropped out of
        // the latest update reports reader_not_found.
        val selectedReader = readers.find { it.serialNumber == readerSerialNumber }

        // Returning here keeps the SDK from being asked to connect with no reader, and callback is
        // called exactly once on this path.
        if (selectedReader == null) {
            callback(
                Result.failure(
                    FlutterError("ghl_stripe_terminal.reader_not_found", null, null)
                )
            )
            return
        }

        // The listener object is passed inside the configuration, so it is attached by the same
        // connectReader call that starts the connection.
        val connectConfig =
            ConnectionConfiguration.BluetoothConnectionConfiguration(
                locationId,
                autoReconnectOnUnexpectedDisconnect = false,
                object : MobileReaderListener {
                    override fun onFinishInstallingUpdate(
                        update: ReaderSoftwareUpdate?,
                        e: TerminalException?
                    ) {
                        // Each override calls the interface default first and then forwards to
                        // Flutter. When update and e are both null, nothing is sent.
                        super.onFinishInstallingUpdate(update, e)
                        // A finished install with an update clears updateCancelable so a later
                        // cancelReaderUpdateProcess does not act on a completed install; the error
                        // path leaves it as it was.
                        if (update != null) {
                            updateCancelable = null

                            activity?.runOnUiThread {
                                channel.sendFinishInstallingUpdate(
                                    reader = selectedReader.toStripeReader(),
                                    update = update.toSoftwareUpdate()
                                ) {}
                            }
                        } else if (e != null) {
                            activity?.runOnUiThread {
                                channel.sendInstallingUpdateFailed(
                                    reader = selectedReader.toStripeReader(),
                                    error = GHLTerminalException(e.errorMessage, e.errorCode.name)
                                ) {}
                            }
                        }
                    }

                    override fun onReportReaderSoftwareUpdateProgress(progress: Float) {
                        super.onReportReaderSoftwareUpdateProgress(progress)
                        activity?.runOnUiThread {
                            // The Float progress is widened to Double for the channel; for
                            // example, 0.25f is sent as 0.25.
                            channel.sendReportReaderSoftwareUpdateProgress(
                                selectedReader.toStripeReader(),
                                progress.toDouble()
                            ) {}
                        }
                    }

                    // Only the interface default runs, so this connection sends no payment method
                    // selection event to Flutter.
                    override fun onPaymentMethodSelectionRequired(
                        intent: PaymentIntent,
                        paymentOptions: List<PaymentOption>,
                        callback: PaymentMethodSelectionCallback
                    ) {
                        super.onPaymentMethodSelectionRequired(intent, paymentOptions, callback)
                    }

                    override fun onReportReaderEvent(event: ReaderEvent) {
                        super.onReportReaderEvent(event)
                        activity?.runOnUiThread {
                            channel.sendReportReaderEvent(
                                selectedReader.toStripeReader(),
                                when (event) {
                                    // Each SDK event maps to the GHL event of the same name. The
                                    // when has no else, so it covers exactly CARD_INSERTED and
                                    // CARD_REMOVED.
                                    ReaderEvent.CARD_INSERTED -> GHLReaderEvent.CARD_INSERTED
                                    ReaderEvent.CARD_REMOVED -> GHLReaderEvent.CARD_REMOVED
                                }
                            ) {}
                        }
                    }

                    // Only the reader is sent with this warning, with no level or status, so
                    // Flutter gets battery figures only from onBatteryLevelUpdate.
                    override fun onReportLowBatteryWarning() {
                        super.onReportLowBatteryWarning()
                        activity?.runOnUiThread {
                            channel.sendReportLowBatteryWarning(
                                selectedReader.toStripeReader()
                            ) {}
                        }
                    }

                    override fun onRequestReaderDisplayMessage(message: ReaderDisplayMessage) {
                        super.onRequestReaderDisplayMessage(message)
                        activity?.runOnUiThread {
                            // The display message goes to Flutter as its toString text, not as a
                            // typed value, so the Flutter side has to match on that string.
                            channel.sendRequestReaderDisplayMessage(
                                selectedReader.toStripeReader(),
                                message.toString()
                            ) {}
                        }
                    }

                    override fun onRequestReaderInput(options: ReaderInputOptions) {
                        super.onRequestReaderInput(options)
                        activity?.runOnUiThread {
                            // Input options are likewise sent as toString text.
                            channel.sendRequestReaderInput(
                                selectedReader.toStripeReader(),
                                options.toString()
                            ) {}
                        }
                    }

                    override fun onStartInstallingUpdate(
                        update: ReaderSoftwareUpdate,
                        cancelable: Cancelable?
                    ) {
                        super.onStartInstallingUpdate(update, cancelable)
                        // Kept so cancelReaderUpdateProcess can stop this install while it is
                        // running; it may be null.
                        updateCancelable = cancelable
                        activity?.runOnUiThread {
                            channel.sendStartInstallingUpdate(
                                reader = selectedReader.toStripeReader(),
                                update = update.toSoftwareUpdate()
                            ) {}
                        }
                    }

                    // batteryLevel is received here, but only the mapped status and the charging
                    // flag are sent to Flutter.
                    override fun onBatteryLevelUpdate(
                        batteryLevel: Float,
                        batteryStatus: BatteryStatus,
                        isCharging: Boolean
                    ) {
                        super.onBatteryLevelUpdate(batteryLevel, batteryStatus, isCharging)
                        activity?.runOnUiThread {
                            channel.sendBatteryLevelUpdate(
                                reader = selectedReader.toStripeReader(),
                                status = when (batteryStatus) {
                                    // A one-to-one mapping by name; for example,
                                    // BatteryStatus.CRITICAL is sent as GHLBatteryStatus.CRITICAL.
                                    BatteryStatus.UNKNOWN -> GHLBatteryStatus.UNKNOWN
                                    BatteryStatus.CRITICAL -> GHLBatteryStatus.CRITICAL
                                    BatteryStatus.LOW -> GHLBatteryStatus.LOW
                                    BatteryStatus.NOMINAL -> GHLBatteryStatus.NOMINAL
                                },
                                isCharging = isCharging
                            ) {}
                        }
                    }

                    override fun onDisconnect(reason: DisconnectReason) {
                        super.onDisconnect(reason)
                        activity?.runOnUiThread {
                            // Reports the captured selectedReader together with the SDK reason
                            // converted by toDisconnectReason.
                            channel.sendDisconnect(
                                selectedReader.toStripeReader(),
                                reason.toDisconnectReason()
                            ) {}
                        }
                    }

                    override fun onReportAvailableUpdate(update: ReaderSoftwareUpdate) {
                        super.onReportAvailableUpdate(update)
                        activity?.runOnUiThread {
                            // Only announces that an update is available. Start, progress and
                            // finish are sent from their own callbacks above.
                            channel.sendReportAvailableUpdate(
                                reader = selectedReader.toStripeReader(),
                                update = update.toSoftwareUpdate()
                            ) {}
                        }
                    }

                    override fun onQrCodeDisplayRequired(
                        intent: PaymentIntent,
                        data: QrCodeDisplayData,
                        callback: QrCodeDisplayCallback
                    ) {
                        // Only the interface default runs, so no QR code event is sent to Flutter.
                        super.onQrCodeDisplayRequired(intent, data, callback)
                    }

                    // These reconnect callbacks report the reader passed in by the SDK, not the
                    // captured selectedReader.
                    override fun onReaderReconnectFailed(reader: Reader) {
                        activity?.runOnUiThread {
                            channel.sendReconnectFailure(
                                reader.toStripeReader()
                            ) {}
                        }
                    }

                    override fun onReaderReconnectStarted(
                        reader: Reader,
                        cancelReconnect: Cancelable,
                        reason: DisconnectReason
                    ) {
                        // Stored so cancelReaderReconnect can stop this reconnect attempt.
                        reconnectCancelable = cancelReconnect
                        activity?.runOnUiThread {
                            channel.sendReconnectStarted(
                                reader.toStripeReader(), reason.toDisconnectReason()
                            ) {}
                        }
                    }

                    override fun onReaderReconnectSucceeded(reader: Reader) {
                        activity?.runOnUiThread {
                            channel.sendReconnectSuccess(
                                reader.toStripeReader()
                            ) {}
                        }
                    }
                }
            )

        // Asynchronous: this returns before the connection finishes, and callback is answered
        // later by BluetoothConnectCallback.
        Terminal.getInstance().connectReader(
            selectedReader,
            connectConfig,
            BluetoothConnectCallback(callback)
        )
    }

    /**
     * Uses the same serial number lookup and result shape as connectBluetoothReader, but turns
     * automatic reconnect on and builds a listener that forwards only disconnect and reconnect
     * events. Any throw, including one from Terminal.getInstance, is reported as
     * connect_reader_failed.
     */
    override fun connectTapToPayReader(
        readerSerialNumber: String,
        locationId: String,
        tosAcceptancePermitted: Boolean?,
        callback: (Result<Boolean>) -> Unit
    ) {
        try {
            // Matches against the list from the most recent discovery update, so the reader must
            // have been reported by a Tap to Pay or other discovery just before this call.
            val selectedReader = readers.find { it.serialNumber == readerSerialNumber }

            if (selectedReader == null) {
                callback(
                    Result.failure(
                        FlutterError("ghl_stripe_terminal.reader_not_found", null, null)
                    )
                )
                return
            }

            val connectConfig =
                ConnectionConfiguration.TapToPayConnectionConfiguration(
                    locationId,
                    autoReconnectOnUnexpectedDisconnect = true,
                    object : TapToPayReaderListener {
                        override fun onDisconnect(reason: DisconnectReason) {
                            super.onDisconnect(reason)
                            activity?.runOnUiThread {
                                // Reports the reader captured at connect time, while the reconnect
                                // callbacks below report the reader the SDK passes in.
                                channel.sendDisconnect(
                                    selectedReader.toStripeReader(),
                                    reason.toDisconnectReason()
                                ) {}
                            }
                        }

                        override fun onReaderReconnectFailed(reader: Reader) {
                            activity?.runOnUiThread {
                                // Tells Flutter that automatic reconnection has given up on this
                                // reader.
                                channel.sendReconnectFailure(
                                    reader.toStripeReader()
                                ) {}
                            }
                        }

                        override fun onReaderReconnectStarted(
                            reader: Reader,
                            cancelReconnect: Cancelable,
                            reason: DisconnectReason
                        ) {
                            // Shares reconnectCancelable with the Bluetooth path; the latest
                            // reconnect to start is the one that can be cancelled.
                            reconnectCancelable = cancelReconnect
                            activity?.runOnUiThread {
                                channel.sendReconnectStarted(
                                    reader.toStripeReader(), reason.toDisconnectReason()
                                ) {}
                            }
                        }

                        override fun onReaderReconnectSucceeded(reader: Reader) {
                            activity?.runOnUiThread {
                                // Sent once the SDK reports that the reader is back.
                                // reconnectCancelable is left as it was, so a later
                                // cancelReaderReconnect still sends a cancel to it.
                                channel.sendReconnectSuccess(
                                    reader.toStripeReader()
                                ) {}
                            }
                        }
                    }
                )

            // The connection result reaches Flutter through TapToPayConnectCallback, after this
            // method has returned.
            Terminal.getInstance().connectReader(
                selectedReader,
                connectConfig,
                TapToPayConnectCallback(callback)
            )
        } catch (error: Throwable) {
            callback(
                Result.failure(
                    FlutterError(
                        "ghl_stripe_terminal.connect_reader_failed",
                        error.message,
                        error.stackTraceToString()
                    )
                )
            )
        }
    }

    /**
     * Payment in two steps: the intent is fetched by clientSecret, and only on success is payment
     * method collection started on it. callback is finished by the retrieve failure path, by
     * CollectMethodCallback once collection ends, or by the catch block when something throws
     * before the SDK calls back.
     */
    override fun collectPaymentMethod2(
        clientSecret: String,
        collectConfiguration: CollectConfiguration,
        callback: (Result<String>) -> Unit
    ) {
        try {
            // Built before the intent is retrieved so the same configuration applies to the
            // collect call made in onSuccess.
            val paymentIntentConfig =
                CollectPaymentIntentConfiguration.Builder()
                    .skipTipping(
                        skipTipping = collectConfiguration.skipTipping,
                    )
                    .build()

            // Flutter sees three events in order: retrieve initiated, retrieve completed, and then
            // collect initiated, the last only on success.
            activity?.runOnUiThread {
                channel.sendRetrievePaymentInitiated {}
            }

            // Asynchronous, so the catch below covers only throws while building the
            // configuration, posting the first event or starting the retrieve.
            Terminal.getInstance().retrievePaymentIntent(
                clientSecret,
                object : PaymentIntentCallback {
                    override fun onFailure(error: TerminalException) {
                        activity?.runOnUiThread {
                            // On failure only the retrieve completed event is sent; the error
                            // reaches Flutter through the callback, keyed by the SDK error code
                            // name.
                            channel.sendRetrievePaymentCompleted {}
                        }
                        // The code here is the SDK error code name, not a ghl_stripe_terminal
                        // code, so Flutter may get either kind of code from this method.
                        callback(
                            Result.failure(
                                FlutterError(
                                    error.errorCode.name,
                                    error.errorMessage,
                                    error.stackTraceToString()
                                )
                            )
                        )
                    }

                    override fun onSuccess(paymentIntent: PaymentIntent) {
                        activity?.runOnUiThread {
                            channel.sendRetrievePaymentCompleted {}
                        }
                        // Two posts to the UI thread run in the order they were posted, so Flutter
                        // sees retrieve completed before collect initiated.
                        activity?.runOnUiThread {
                            channel.sendCollectPaymentInitiated {}
                        }
                        // Collection starts only after the intent is retrieved. Its cancelable is
                        // kept for cancelPaymentCollection.
                        collectCancelable = Terminal.getInstance().collectPaymentMethod(
                            paymentIntent,
                            CollectMethodCallback(this@TerminalPlugin, callback),
                            paymentIntentConfig
                        )
                    }
                }
            )
        } catch (error: Throwable) {
            // Reached only for synchronous throws; failures reported later by the SDK come through
            // onFailure or CollectMethodCallback instead.
            callback(
                Result.failure(
                    FlutterError(
                        "ghl_stripe_terminal.collect_payment_failed",
                        error.message,
                        error.stackTraceToString()
                    )
                )
            )
        }
    }

    /**
     * Answers success when there is nothing left to cancel. Otherwise the outcome comes from
     * CollectCancelCallback, which is also given this plugin.
     */
    override fun cancelPaymentCollection(callback: (Result<Boolean>) -> Unit) {
        // Cancels only a collection that exists and has not already completed.
        if (collectCancelable != null && collectCancelable?.isCompleted == false) {
            collectCancelable?.cancel(CollectCancelCallback(callback, this@TerminalPlugin))
        } else {
            // For example, a call before any collection has started, or after one has completed,
            // returns true at once.
            callback(Result.success(true))
        }
    }

    /**
     * updateCancelable can be null during an install, because onStartInstallingUpdate may receive
     * a null cancelable. In that case this answers success and stops nothing.
     */
    override fun cancelReaderUpdateProcess(callback: (Result<Boolean>) -> Unit) {
        // Same rule as payment collection: only a running install is cancelled.
        if (updateCancelable != null && updateCancelable?.isCompleted == false) {
            updateCancelable?.cancel(ReaderUpdateCancelCallback(callback, this@TerminalPlugin))
        } else {
            callback(Result.success(true))
        }
    }

    /**
     * Unlike the two cancel methods above, this does not check isCompleted, so any stored
     * reconnect gets a cancel request.
     */
    override fun cancelReaderReconnect(callback: (Result<Boolean>) -> Unit) {
        try {
            // With no reconnect in progress this counts as a success. Otherwise the reference is
            // cleared right after the cancel request, so a second call reports success without
            // calling the SDK.
            if (reconnectCancelable != null) {
                reconnectCancelable?.cancel(ReconnectCancelCallback(callback))
                reconnectCancelable = null
            } else {
                callback(Result.success(true))
            }

        } catch (error: Throwable) {
            callback(
                Result.failure(
                    FlutterError(
                        "ghl_stripe_terminal.cancel_reader_reconnection_failed",
                        error.message,
                        error.stackTraceToString()
                    )
                )
            )
        }
    }

    /**
     * Returns null when no reader is connected.
     */
    override fun fetchConnectedReader(): StripeReader? {
        // There is no try block here, so when Terminal was never initialised the getInstance
        // failure reaches the caller instead of a null result.
        return Terminal.getInstance().connectedReader?.toStripeReader()
    }

    /**
     * The status is read synchronously and answered at once. The callback form only wraps a value
     * that is already known.
     */
    override fun connectionStatus(callback: (Result<ReaderConnectionStatus>) -> Unit) {
        try {
            callback(
                Result.success(
                    when (Terminal.getInstance().connectionStatus) {
                        // Each SDK status maps to the Flutter status of the same name, and any
                        // status without a branch falls to else and becomes NOT_CONNECTED.
                        ConnectionStatus.NOT_CONNECTED -> ReaderConnectionStatus.NOT_CONNECTED
                        ConnectionStatus.DISCOVERING -> ReaderConnectionStatus.DISCOVERING
                        ConnectionStatus.CONNECTING -> ReaderConnectionStatus.CONNECTING
                        ConnectionStatus.CONNECTED -> ReaderConnectionStatus.CONNECTED
                        ConnectionStatus.RECONNECTING -> ReaderConnectionStatus.RECONNECTING
                        else -> ReaderConnectionStatus.NOT_CONNECTED
                    }
                )
            )
        } catch (error: Throwable) {
            callback(
                Result.failure(
                    FlutterError(
                        "ghl_stripe_terminal.get_reader_connection_failed",
                        error.message,
                        error.stackTraceToString()
                    )
                )
            )
        }
    }

    /**
     * A real disconnect is answered through DisconnectCallback. The readers list and the
     * cancelable fields are left as they are.
     */
    override fun disconnectFromReader(callback: (Result<Boolean>) -> Unit) {
        try {
            // Disconnecting with no connected reader reports success without calling the SDK.
            if (Terminal.getInstance().connectedReader != null) {
                Terminal.getInstance().disconnectReader(DisconnectCallback(callback))
            } else {
                callback(Result.success(true))
            }
        } catch (error: Throwable) {
            callback(
                Result.failure(
                    FlutterError(
                        "ghl_stripe_terminal.disconnect_reader_failed",
                        error.message,
                        error.stackTraceToString()
                    )
                )
            )
        }
    }

    /**
     * There is no try block, so a call made before Terminal is initialised throws to the caller.
     */
    override fun clearCachedCredentials() {
        Terminal.getInstance().clearCachedCredentials()
    }

    override fun stopDiscoveringReaders(callback: (Result<Boolean>) -> Unit) {
        try {
            // Calling this with no discovery running counts as a success. The reference is cleared
            // after the cancel request so discovery is stopped at most once.
            if (discoveryCancelable == null) {
                callback(Result.success(true))
                return
            }
            // DiscoveryStopCallback reports the outcome of this cancel to callback.
            discoveryCancelable?.cancel(DiscoveryStopCallback(callback))
            discoveryCancelable = null
        } catch (error: Throwable) {
            callback(
                Result.failure(
                    FlutterError(
                        "ghl_stripe_terminal.stop_readers_discovery_failed",
                        error.message,
                        error.stackTraceToString()
                    )
                )
            )
        }
    }

    /**
     * Asks the SDK whether this device can act as a Tap to Pay reader, using a non-simulated
     * discovery configuration, and answers true for Supported and false for NotSupported.
     */
    override fun isTapToPaySupported(callback: (Result<Boolean>) -> Unit) {
        try {
            Terminal.getInstance()
                .supportsReadersOfType(
                    DeviceType.TAP_TO_PAY_DEVICE,
                    DiscoveryConfiguration.TapToPayDiscoveryConfiguration(false)
                )
                .let {
                    // NotSupported is matched with is, so any instance of it counts, while
                    // Supported is matched by equality with its single object.
                    when (it) {
                        is ReaderSupportResult.NotSupported -> {
                            callback(Result.success(false))
                        }

                        ReaderSupportResult.Supported -> {
                            callback(Result.success(true))
                        }
                    }
                }
        } catch (error: TerminalException) {
            // TerminalException is caught before Throwable so its error code name becomes the
            // Flutter code; any other throw gets tap_to_pay_support_failed.
            callback(
                Result.failure(
                    FlutterError(
                        code = error.errorCode.name,
                        message = error.message,
                        details = error.stackTraceToString()
                    )
                )
            )
        } catch (error: Throwable) {
            callback(
                Result.failure(
                    FlutterError(
                        "ghl_stripe_terminal.tap_to_pay_support_failed",
                        error.message,
                        error.stackTraceToString()
                    )
                )
            )
        }
    }

    // connectionToken

    override fun fetchConnectionToken(callback: ConnectionTokenCallback) {
        // The SDK asks for a token and Flutter supplies it; the request is posted to the UI thread
        // before it goes over the channel.
        activity?.runOnUiThread {
            // Each SDK request makes one channel request. A Flutter failure is wrapped in
            // ConnectionTokenException with the Flutter error as its cause. let returns the Unit
            // from onFailure, which is not null, so onSuccess runs only when there was no error.
            // If activity is null, neither onSuccess nor onFailure is called.
            channel.requestConnectionToken { result ->
                result.exceptionOrNull()
                    ?.let { error ->
                        callback.onFailure(
                            ConnectionTokenException(
                                "connection token could not be fetched.",
                                error
                            )
                        )
                    }
                    ?: callback.onSuccess(result.getOrThrow())
            }
        }
    }

    // disconnectListener

    override fun onDisconnect(reason: DisconnectReason) {
        // The plugin-level listener methods from here down only call the interface defaults. The
        // per-connection listeners built in the two connect methods are the ones that send events
        // to Flutter.
        super.onDisconnect(reason)
    }

    /**
     * Reconnect results reach Flutter only from the per-connection listeners.
     */
    override fun onReaderReconnectFailed(reader: Reader) {
        super.onReaderReconnectFailed(reader)
    }

    override fun onReaderReconnectStarted(
        reader: Reader,
        cancelable: Cancelable,
        reason: DisconnectReason
    ) {
        // Does not store the cancelable; only the connect listeners write reconnectCancelable.
        super.onReaderReconnectStarted(reader, cancelable, reason)
    }

    override fun onReaderReconnectSucceeded(reader: Reader) {
        super.onReaderReconnectSucceeded(reader)
    }

    // readerListenable

    override fun onReportReaderEvent(event: ReaderEvent) {
        super.onReportReaderEvent(event)
    }

    // readerDisplayListener

    override fun onRequestReaderDisplayMessage(message: ReaderDisplayMessage) {
        super.onRequestReaderDisplayMessage(message)
    }

    override fun onRequestReaderInput(options: ReaderInputOptions) {
        super.onRequestReaderInput(options)
    }

    // readerSoftwareUpdateListener

    override fun onReportAvailableUpdate(update: ReaderSoftwareUpdate) {
        super.onReportAvailableUpdate(update)
    }

    override fun onReportLowBatteryWarning() {
        super.onReportLowBatteryWarning()
    }

    /**
     * Does not store the cancelable; only the Bluetooth connect listener writes updateCancelable.
     */
    override fun onStartInstallingUpdate(update: ReaderSoftwareUpdate, cancelable: Cancelable?) {
        super.onStartInstallingUpdate(update, cancelable)
    }

    override fun onReportReaderSoftwareUpdateProgress(progress: Float) {
        super.onReportReaderSoftwareUpdateProgress(progress)
    }

    /**
     * Leaves updateCancelable as it is; it is cleared only by the Bluetooth connect listener.
     */
    override fun onFinishInstallingUpdate(update: ReaderSoftwareUpdate?, e: TerminalException?) {
        super.onFinishInstallingUpdate(update, e)
    }

    override fun onPaymentMethodSelectionRequired(
        intent: PaymentIntent,
        paymentOptions: List<PaymentOption>,
        callback: PaymentMethodSelectionCallback
    ) {
        super.onPaymentMethodSelectionRequired(intent, paymentOptions, callback)
    }

    override fun onQrCodeDisplayRequired(
        intent: PaymentIntent,
        data: QrCodeDisplayData,
        callback: QrCodeDisplayCallback
    ) {
        super.onQrCodeDisplayRequired(intent, data, callback)
    }

    override fun onBatteryLevelUpdate(
        batteryLevel: Float,
        batteryStatus: BatteryStatus,
        isCharging: Boolean
    ) {
        super.onBatteryLevelUpdate(batteryLevel, batteryStatus, isCharging)
    }


    /**
     * Skipped when Terminal was never initialised, because getInstance would fail. Discovery is
     * stopped before any disconnect, and both results are ignored.
     */
    fun cleanUpReaders() {
        if (Terminal.isInitialized()) {
            stopDiscoveringReaders {}
            // Checked here and again inside disconnectFromReader, so no disconnect request is made
            // when nothing is connected.
            if (Terminal.getInstance().connectedReader != null) {
                disconnectFromReader {}
            }
        }
    }
}
