/*
 * Bridges a Flutter plugin's host API to the Stripe Terminal Android SDK: calls from Dart arrive
 * as TeldeDorHostApi methods, which start discovery, connection, payment collection and
 * cancellation on the Terminal singleton and answer through Result callbacks. SDK events such as
 * discovered readers, battery changes, software updates, reconnects and reader prompts flow back
 * through flutterApi, posted on the activity's UI thread. The shared state is the latest
 * discovered reader list, which the connect methods search by serial number, so a discovery must
 * have reported a reader before it can be connected. Cancelables for discovery, update, collection
 * and reconnect are stored by the operations that start them and consumed by the matching cancel
 * methods, while connection tokens are fetched from Dart whenever the Terminal asks for one.
 */
package com.norvilin.payments.stripe

import io.flutter.plugin.common.BinaryMessenger

import android.app.Activity

import com.norvilin.payments.CollectConfiguration as CollectConfiguration2
import com.norvilin.payments.DiscoverConfig
import com.norvilin.payments.DiscoveryMethod
import com.norvilin.payments.FlutterError
import com.norvilin.payments.GHLBatteryStatus
import com.norvilin.payments.GHLReaderEvent
import com.norvilin.payments.ReaderConnectionStatus
import com.norvilin.payments.GHLTerminalException
import com.norvilin.payments.StripeReader
import app.payments.terminal.TeldeDorFlutterApi
import app.payments.terminal.TeldeDorHostApi
import com.stripe.stripeterminal.Terminal
import com.stripe.stripeterminal.TerminalApplicationDelegate
import com.stripe.stripeterminal.external.callable.Cancelable
import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.callable.MobileReaderListener
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.callable.TapToPayReaderListener
import com.stripe.stripeterminal.external.models.BatteryStatus
import com.stripe.stripeterminal.external.models.CollectPaymentIntentConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderDisplayMessage
import com.stripe.stripeterminal.external.models.ReaderEvent
import com.stripe.stripeterminal.external.models.ReaderInputOptions
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate
import com.stripe.stripeterminal.external.models.ReaderSupportResult
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.log.LogLevel

class TeldeDorHostApiImpl constructor(messenger: BinaryMessenger, activity: Activity?) : TeldeDorHostApi,
  ConnectionTokenProvider, MobileReaderListener {

  /**
   * Outgoing channel to Dart; every call through it in this class is wrapped in
   * activity?.runOnUiThread, so while activity is null each such event or request is skipped
   * rather than queued.
   */
  internal val flutterApi: TeldeDorFlutterApi = TeldeDorFlutterApi(messenger)
  /**
   * Replaced wholesale by each discovery update; both connect methods search only this list, so a
   * serial number missing from the latest update yields reader_not_found.
   */
  internal var readers: List<Reader> = mutableListOf()
  private var discoveryCancelable: Cancelable? = null
  /**
   * Set when a reader starts installing an update and cleared when the install finishes with a
   * non-null update; cancelReaderUpdateProcess reads it.
   */
  internal var updateCancelable: Cancelable? = null
  /**
   * Assigned only once payment intent retrieval has succeeded and collection has begun;
   * cancelPaymentCollection reads it.
   */
  internal var collectCancelable: Cancelable? = null
  /**
   * Set when the SDK reports a reconnect starting and cleared by cancelReaderReconnect after it
   * requests the cancel.
   */
  internal var reconnectCancelable: Cancelable? = null

  /**
   * Read at each call rather than captured, so replacing it redirects every later event and
   * onUiThread dispatch to the new activity.
   */
  var activity: Activity? = activity

  private val loggingMode: LogLevel = LogLevel.NONE
  private val terminalListener = EmptyTerminalListener()

  /**
   * The isInitialized guard makes initialization happen once per process, so only the first
   * instance built with a non-null activity is registered as the connection token provider; later
   * instances reuse the existing Terminal.
   */
  init {
    if (!Terminal.isInitialized() && activity != null) {
      Terminal.initTerminal(activity.applicationContext, loggingMode, this, terminalListener)
      TerminalApplicationDelegate.onCreate(activity.application)
    }
  }

  /**
   * Builds the SDK discovery configuration from the requested method and starts discovery; the
   * callback is answered when discovery ends, not when it starts, while found readers stream to
   * Dart in between.
   */
  override fun discoverReaders(
    config: DiscoverConfig,
    callback: (Result<Unit>) -> Unit
  ) {
    try {
      val discoveryConfiguration = when (config.discoveryMethod) {
        DiscoveryMethod.TAP_TO_PAY -> DiscoveryConfiguration.TapToPayDiscoveryConfiguration(
          config.simulated
        )
        // The 60 is the Bluetooth discovery timeout passed straight to the SDK configuration.
        DiscoveryMethod.BLUETOOTH -> DiscoveryConfiguration.BluetoothDiscoveryConfiguration(
          60,
          config.simulated
        )
        // NotImplementedError is a Throwable, so these methods reach the catch below and are
        // reported as discover_readers_failed instead of crashing the plugin call.
        DiscoveryMethod.INTERNET, DiscoveryMethod.HAND_OFF, DiscoveryMethod.EMBEDDED, DiscoveryMethod.USB -> throw NotImplementedError()
      }
      // The cancelable is kept so stopDiscoveringReaders can end this discovery, and forgotten when
      // it ends. Starting a new discovery overwrites it without cancelling the previous one.
      var discovery: Cancelable? = null
      discovery = Terminal.getInstance().discoverReaders(
        discoveryConfiguration,
        object : DiscoveryListener {
          // Each update is the full current list, so it overwrites readers rather than appending;
          // the mapped copies are what Dart receives.
          override fun onUpdateDiscoveredReaders(readers: List<Reader>) {
            this@TeldeDorHostApiImpl.readers = readers
            val stripeReaders = readers.map { reader -> reader.toConnectedReader() }
            activity?.runOnUiThread {
              this@TeldeDorHostApiImpl.flutterApi.sendReadersDiscovered(
                stripeReaders,
                IgnoreReadersDiscoveredReply
              )
            }
          }
        },
        // The end is answered on the UI thread, after the updates the discovery sent there.
        UnitResultCallback { result ->
          onUiThread {
            // Identity check: when an older discovery ends after a newer one has started, it must
            // not clear the newer discovery's cancelable.
            if (discoveryCancelable === discovery) {
              discoveryCancelable = null
            }
            callback(result)
          }
        }
      )
      discoveryCancelable = discovery
    } catch (error: Throwable) {
      callback(
        Result.failure(
          FlutterError(
            code = "ghl_stripe_terminal.discover_readers_failed",
            message = error.message,
            details = error.stackTraceToString()
          )
        )
      )
    }
  }

  /**
   * Looks up the reader from the last discovery and connects with a listener that relays every
   * reader event to Dart; the connect result is answered through ReaderResultCallback.
   */
  override fun connectBluetoothReader(
    readerSerialNumber: String,
    locationId: String,
    callback: (Result<Boolean>) -> Unit
  ) {
    val stripeReader = readers.firstOrNull { reader -> reader.serialNumber == readerSerialNumber }

    if (stripeReader == null) {
      callback.invoke(
        Result.failure(
          FlutterError(
            code = "ghl_stripe_terminal.reader_not_found",
          )
        )
      )
      return
    }

    // Automatic reconnection on unexpected disconnect is off for Bluetooth, while the tap-to-pay
    // path passes true.
    val connectionConfiguration = ConnectionConfiguration.BluetoothConnectionConfiguration(
      locationId,
      autoReconnectOnUnexpectedDisconnect = false,
      object : MobileReaderListener {
        // Events that carry no reader report stripeReader, the object captured at connect time,
        // while the reconnect events below report the reader the SDK passes in.
        override fun onBatteryLevelUpdate(
          batteryLevel: Float,
          batteryStatus: BatteryStatus,
          isCharging: Boolean
        ) {
          super.onBatteryLevelUpdate(batteryLevel, batteryStatus, isCharging)
          activity?.runOnUiThread {
            this@TeldeDorHostApiImpl.flutterApi.sendBatteryLevelUpdate(
              stripeReader.toConnectedReader(),
              when (batteryStatus) {
                BatteryStatus.UNKNOWN -> GHLBatteryStatus.UNKNOWN
                BatteryStatus.CRITICAL -> GHLBatteryStatus.CRITICAL
                BatteryStatus.LOW -> GHLBatteryStatus.LOW
                BatteryStatus.NOMINAL -> GHLBatteryStatus.NOMINAL
              },
              isCharging,
              IgnoreBatteryLevelUpdateReply
            )
          }
        }

        override fun onDisconnect(reason: DisconnectReason) {
          super.onDisconnect(reason)
          activity?.runOnUiThread {
            this@TeldeDorHostApiImpl.flutterApi.sendDisconnect(
              stripeReader.toConnectedReader(),
              reason.toFlutterDisconnectReason(),
              IgnoreBluetoothDisconnectReply
            )
          }
        }

        override fun onFinishInstallingUpdate(
          update: ReaderSoftwareUpdate?,
          e: TerminalException?
        ) {
          super.onFinishInstallingUpdate(update, e)
          // A non-null update means success and releases updateCancelable; with only an exception,
          // a failure event carrying the SDK error code name is sent and updateCancelable keeps
          // its value; when both are null nothing is sent.
          if (update != null) {
            this@TeldeDorHostApiImpl.updateCancelable = null
            activity?.runOnUiThread {
              this@TeldeDorHostApiImpl.flutterApi.sendFinishInstallingUpdate(
                stripeReader.toConnectedReader(), update.toFlutterSoftwareUpdate(),
                IgnoreFinishInstallingUpdateReply
              )
            }
          } else if (e != null) {
            activity?.runOnUiThread {
              this@TeldeDorHostApiImpl.flutterApi.sendInstallingUpdateFailed(
                stripeReader.toConnectedReader(),
                GHLTerminalException(
                  message = e.errorMessage,
                  code = e.errorCode.name
                ),
                IgnoreInstallingUpdateFailedReply
              )
            }
          }
        }

        override fun onReaderReconnectFailed(reader: Reader) {
          activity?.runOnUiThread {
            this@TeldeDorHostApiImpl.flutterApi.sendReconnectFailure(
              reader.toConnectedReader(),
              IgnoreBluetoothReconnectFailureReply
            )
          }
        }

        override fun onReaderReconnectStarted(
          reader: Reader,
          cancelReconnect: Cancelable,
          reason: DisconnectReason
        ) {
          // Stored before the UI-thread post so cancelReaderReconnect can use it as soon as the
          // reconnect begins.
          this@TeldeDorHostApiImpl.reconnectCancelable = cancelReconnect
          activity?.runOnUiThread {
            this@TeldeDorHostApiImpl.flutterApi.sendReconnectStarted(
              reader.toConnectedReader(), reason.toFlutterDisconnectReason(),
              IgnoreBluetoothReconnectStartedReply
            )
          }
        }

        override fun onReaderReconnectSucceeded(reader: Reader) {
          activity?.runOnUiThread {
            this@TeldeDorHostApiImpl.flutterApi.sendReconnectSuccess(
              reader.toConnectedReader(),
              IgnoreBluetoothReconnectSuccessReply
            )
          }
        }

        override fun onReportAvailableUpdate(update: ReaderSoftwareUpdate) {
          super.onReportAvailableUpdate(update)
          activity?.runOnUiThread {
            this@TeldeDorHostApiImpl.flutterApi.sendReportAvailableUpdate(
              stripeReader.toConnectedReader(), update.toFlutterSoftwareUpdate(),
              IgnoreReportAvailableUpdateReply
            )
          }
        }

        override fun onReportLowBatteryWarning() {
          super.onReportLowBatteryWarning()
          activity?.runOnUiThread {
            this@TeldeDorHostApiImpl.flutterApi.sendReportLowBatteryWarning(
              stripeReader.toConnectedReader(),
              IgnoreReportLowBatteryWarningReply
            )
          }
        }

        override fun onReportReaderEvent(event: ReaderEvent) {
          super.onReportReaderEvent(event)
          activity?.runOnUiThread {
            this@TeldeDorHostApiImpl.flutterApi.sendReportReaderEvent(
              stripeReader.toConnectedReader(),
              when (event) {
                ReaderEvent.CARD_INSERTED -> GHLReaderEvent.CARD_INSERTED
                ReaderEvent.CARD_REMOVED -> GHLReaderEvent.CARD_REMOVED
              },
              IgnoreReportReaderEventReply
            )
          }
        }

        override fun onReportReaderSoftwareUpdateProgress(progress: Float) {
          super.onReportReaderSoftwareUpdateProgress(progress)
          activity?.runOnUiThread {
            this@TeldeDorHostApiImpl.flutterApi.sendReportReaderSoftwareUpdateProgress(
              stripeReader.toConnectedReader(),
              progress.toDouble(),
              IgnoreReportReaderSoftwareUpdateProgressReply
            )
          }
        }

        override fun onRequestReaderDisplayMessage(message: ReaderDisplayMessage) {
          super.onRequestReaderDisplayMessage(message)
          activity?.runOnUiThread {
            // The display message is sent as its toString text, which for this SDK enum is the
            // constant's name, so Dart matches on that string.
            this@TeldeDorHostApiImpl.flutterApi.sendRequestReaderDisplayMessage(
              stripeReader.toConnectedReader(),
              message.toString(),
              IgnoreRequestReaderDisplayMessageReply
            )
          }
        }

        override fun onRequestReaderInput(options: ReaderInputOptions) {
          super.onRequestReaderInput(options)
          activity?.runOnUiThread {
            // The input options are sent as their toString text rather than as a structured value.
            this@TeldeDorHostApiImpl.flutterApi.sendRequestReaderInput(
              stripeReader.toConnectedReader(),
              options.toString(),
              IgnoreRequestReaderInputReply
            )
          }
        }

        override fun onStartInstallingUpdate(
          update: ReaderSoftwareUpdate,
          cancelable: Cancelable?
        ) {
          super.onStartInstallingUpdate(update, cancelable)
          // The SDK may pass null here; cancelReaderUpdateProcess then finds nothing to cancel and
          // reports success.
          this@TeldeDorHostApiImpl.updateCancelable = cancelable
          activity?.runOnUiThread {
            this@TeldeDorHostApiImpl.flutterApi.sendStartInstallingUpdate(
              stripeReader.toConnectedReader(), update.toFlutterSoftwareUpdate(),
              IgnoreStartInstallingUpdateReply
            )
          }
        }
      }
    )

    Terminal.getInstance().connectReader(stripeReader, connectionConfiguration, ReaderResultCallback(callback))
  }

  /**
   * Same lookup as the Bluetooth path, but wrapped in try so a synchronous SDK throw becomes
   * connect_reader_failed; the listener relays only disconnect and reconnect events.
   */
  override fun connectTapToPayReader(
    readerSerialNumber: String,
    locationId: String,
    tosAcceptancePermitted: Boolean?,
    callback: (Result<Boolean>) -> Unit
  ) {
    try {
      val stripeReader = readers.firstOrNull { reader -> reader.serialNumber == readerSerialNumber }

      if (stripeReader == null) {
        callback.invoke(
          Result.failure(
            FlutterError(
              code = "ghl_stripe_terminal.reader_not_found",
            )
          )
        )
        return
      }

      val connectionConfiguration = ConnectionConfiguration.TapToPayConnectionConfiguration(
        locationId,
        true,
        object : TapToPayReaderListener {
          override fun onDisconnect(reason: DisconnectReason) {
            super.onDisconnect(reason)
            activity?.runOnUiThread {
              this@TeldeDorHostApiImpl.flutterApi.sendDisconnect(
                stripeReader.toConnectedReader(),
                reason.toFlutterDisconnectReason(),
                IgnoreTapToPayDisconnectReply
              )
            }
          }

          override fun onReaderReconnectFailed(reader: Reader) {
            activity?.runOnUiThread {
              this@TeldeDorHostApiImpl.flutterApi.sendReconnectFailure(
                reader.toConnectedReader(),
                IgnoreTapToPayReconnectFailureReply
              )
            }
          }

          override fun onReaderReconnectStarted(
            reader: Reader,
            cancelReconnect: Cancelable,
            reason: DisconnectReason
          ) {
            this@TeldeDorHostApiImpl.reconnectCancelable = cancelReconnect
            activity?.runOnUiThread {
              this@TeldeDorHostApiImpl.flutterApi.sendReconnectStarted(
                reader.toConnectedReader(),
                reason.toFlutterDisconnectReason(),
                IgnoreTapToPayReconnectStartedReply
              )
            }
          }

          override fun onReaderReconnectSucceeded(reader: Reader) {
            activity?.runOnUiThread {
              this@TeldeDorHostApiImpl.flutterApi.sendReconnectSuccess(
                reader.toConnectedReader(),
                IgnoreTapToPayReconnectSuccessReply
              )
            }
          }
        }
      )

      Terminal.getInstance().connectReader(
        stripeReader,
        connectionConfiguration,
        TapToPayReaderConnectCallback(callback)
      )
    } catch (error: Throwable) {
      callback(
        Result.failure(
          FlutterError(
            code = "ghl_stripe_terminal.connect_reader_failed",
            message = error.message,
            details = error.stackTraceToString()
          )
        )
      )
    }
  }

  /**
   * With no connected reader the call succeeds at once with true instead of asking the SDK to
   * disconnect.
   */
  override fun disconnectFromReader(callback: (Result<Boolean>) -> Unit) {
    try {
      if (Terminal.getInstance().connectedReader != null) {
        Terminal.getInstance().disconnectReader(BooleanResultCallback(callback))
      } else {
        callback(Result.success(true))
      }
    } catch (error: Throwable) {
      callback(
        Result.failure(
          FlutterError(
            code = "ghl_stripe_terminal.disconnect_reader_failed",
            message = error.message,
            details = error.stackTraceToString()
          )
        )
      )
    }
  }

  /**
   * The cancelable is cleared right after the cancel is requested, so a second call succeeds
   * immediately, and when the ending discovery's completion runs, its identity check finds nothing
   * to clear.
   */
  override fun stopDiscoveringReaders(callback: (Result<Boolean>) -> Unit) {
    try {
      if (discoveryCancelable == null) {
        callback(Result.success(true))
        return
      }
      // Answered on the UI thread, after the updates the discovery sent there before it stopped.
      discoveryCancelable?.cancel(BooleanCompletionCallback { result -> onUiThread { callback(result) } })
      discoveryCancelable = null
    } catch (error: Throwable) {
      callback(
        Result.failure(
          FlutterError(
            code = "ghl_stripe_terminal.stop_readers_discovery_failed",
            message = error.message,
            details = error.stackTraceToString()
          )
        )
      )
    }
  }

  /**
   * Synchronous; returns null when no reader is connected.
   */
  override fun fetchConnectedReader(): StripeReader? {
    val connectedReader = Terminal.getInstance().connectedReader

    return connectedReader?.toConnectedReader()
  }

  /**
   * Asks the SDK about a non-simulated tap-to-pay device; only TerminalException is caught, and
   * its error code name becomes the Flutter error code.
   */
  override fun isTapToPaySupported(callback: (Result<Boolean>) -> Unit) {
    try {
      val supported: ReaderSupportResult = Terminal.getInstance().supportsReadersOfType(
        deviceType = DeviceType.TAP_TO_PAY_DEVICE,
        discoveryConfiguration = DiscoveryConfiguration.TapToPayDiscoveryConfiguration(false)
      )

      if (supported is ReaderSupportResult.NotSupported) {
        callback(Result.success(false))
      } else if (supported == ReaderSupportResult.Supported) {
        callback(Result.success(true))
      }
    } catch (error: TerminalException) {
      callback(
        Result.failure(
          FlutterError(
            code = error.errorCode.name,
            message = error.message,
            details = error.stackTraceToString()
          )
        )
      )
    }
  }

  /**
   * Passes straight through to the Terminal with no callback, so any SDK exception reaches the
   * caller unchanged.
   */
  override fun clearCachedCredentials() {
    Terminal.getInstance().clearCachedCredentials()
  }

  override fun connectionStatus(callback: (Result<ReaderConnectionStatus>) -> Unit) {
    try {
      // Status values without a case of their own, if any, are reported as NOT_CONNECTED.
      val status = when (Terminal.getInstance().connectionStatus) {
        ConnectionStatus.NOT_CONNECTED -> ReaderConnectionStatus.NOT_CONNECTED
        ConnectionStatus.DISCOVERING -> ReaderConnectionStatus.DISCOVERING
        ConnectionStatus.CONNECTING -> ReaderConnectionStatus.CONNECTING
        ConnectionStatus.CONNECTED -> ReaderConnectionStatus.CONNECTED
        else -> ReaderConnectionStatus.NOT_CONNECTED
      }
      callback(Result.success(status))
    } catch (error: Throwable) {
      callback(
        Result.failure(
          FlutterError(
            code = "ghl_stripe_terminal.get_reader_connection_failed",
            message = error.message,
            details = error.stackTraceToString()
          )
        )
      )
    }
  }

  /**
   * Runs in sequence: announce retrieval, retrieve the intent by client secret, announce retrieval
   * done and collection started, then collect; the final answer is left to
   * CollectThenConfirmCallback, which receives this instance and the Flutter callback.
   */
  override fun collectPaymentMethod(
    clientSecret: String,
    collectConfiguration: CollectConfiguration2,
    callback: (Result<String>) -> Unit
  ) {
    try {
      // Only the tipping choice from the Flutter configuration is applied to the SDK
      // configuration.
      val stripeConfiguration = CollectPaymentIntentConfiguration.Builder()
        .skipTipping(collectConfiguration.skipTipping)
        .build()

      activity?.runOnUiThread {
        this@TeldeDorHostApiImpl.flutterApi.sendRetrievePaymentInitiated(
          IgnoreRetrievePaymentInitiatedReply
        )
      }
      Terminal.getInstance().retrievePaymentIntent(clientSecret,
        object : PaymentIntentCallback {
          override fun onSuccess(paymentIntent: PaymentIntent) {
            activity?.runOnUiThread {
              this@TeldeDorHostApiImpl.flutterApi.sendRetrievePaymentCompleted(
                IgnoreRetrievePaymentCompletedAfterSuccessReply
              )
            }
            activity?.runOnUiThread {
              this@TeldeDorHostApiImpl.flutterApi.sendCollectPaymentInitiated(
                IgnoreCollectPaymentInitiatedReply
              )
            }
            // Until retrieval succeeds this field still holds the previous collection's cancelable
            // or null, so cancelPaymentCollection during retrieval sees that earlier value.
            collectCancelable = Terminal.getInstance().collectPaymentMethod(
              paymentIntent,
              CollectThenConfirmCallback(this@TeldeDorHostApiImpl, callback),
              stripeConfiguration
            )
          }

          // A retrieval failure still sends the retrieval-completed event before failing the call
          // with the SDK error code name and message.
          override fun onFailure(e: TerminalException) {
            activity?.runOnUiThread {
              this@TeldeDorHostApiImpl.flutterApi.sendRetrievePaymentCompleted(
                IgnoreRetrievePaymentCompletedAfterFailureReply
              )
            }
            callback(
              Result.failure(
                FlutterError(
                  code = e.errorCode.name,
                  message = e.errorMessage,
                  details = e.stackTraceToString()
                )
              )
            )
          }
        }
      )
    } catch (error: Throwable) {
      // This catch covers only synchronous throws while starting; failures after that arrive
      // through onFailure above.
      callback(
        Result.failure(
          FlutterError(
            code = "ghl_stripe_terminal.collect_payment_failed",
            message = error.message,
            details = error.stackTraceToString()
          )
        )
      )
    }
  }

  /**
   * Cancels a reconnect the SDK announced through onReaderReconnectStarted; with none pending the
   * call succeeds at once.
   */
  override fun cancelReaderReconnect(callback: (Result<Boolean>) -> Unit) {
    try {
      if (this@TeldeDorHostApiImpl.reconnectCancelable == null) {
        callback(Result.success(true))
        return
      }
      this@TeldeDorHostApiImpl.reconnectCancelable?.cancel(
        ResultCallback(callback)
      )
      // Cleared right after the request, so a repeated call reports success without cancelling
      // twice.
      reconnectCancelable = null
    } catch (error: Throwable) {
      callback(
        Result.failure(
          FlutterError(
            code = "ghl_stripe_terminal.cancel_reader_reconnection_failed",
            message = error.message,
            details = error.stackTraceToString()
          )
        )
      )
    }
  }

  override fun cancelPaymentCollection(callback: (Result<Boolean>) -> Unit) {
    // When there is no collection or it has already completed, nothing is cancelled and that
    // counts as success.
    if (collectCancelable != null && collectCancelable?.isCompleted != true) {
      // ClearReaderCallback is given both the Flutter callback and this instance.
      collectCancelable?.cancel(ClearReaderCallback(callback, this))
    } else {
      callback(Result.success(true))
    }
  }

  /**
   * Called by the Terminal as this object's token provider role; the request goes to Dart, and
   * ConnectionTokenReplyForwarder hands the reply to the SDK callback, so with a null activity no
   * request is sent.
   */
  override fun fetchConnectionToken(callback: ConnectionTokenCallback) {
    activity?.runOnUiThread {
      this@TeldeDorHostApiImpl.flutterApi.requestConnectionToken(
        ConnectionTokenReplyForwarder(callback)
      )
    }
  }

  override fun cancelReaderUpdateProcess(callback: (Result<Boolean>) -> Unit) {
    // Same rule as payment cancellation: only a cancelable update still running is cancelled;
    // otherwise there is nothing to do, which counts as success.
    if (this@TeldeDorHostApiImpl.updateCancelable != null
      && this@TeldeDorHostApiImpl.updateCancelable?.isCompleted != true
    ) {
      this@TeldeDorHostApiImpl.updateCancelable?.cancel(BooleanOperationCallback(callback, this))
    } else {
      callback(Result.success(true))
    }
  }

  /**
   * Posts to the UI thread when an activity is set and otherwise runs the action inline on the
   * calling thread, so callbacks are answered either way.
   */
  private fun onUiThread(action: () -> Unit) {
    activity?.runOnUiThread(action) ?: action()
  }

  /**
   * Stops discovery and disconnects any connected reader with ignored results; returns early when
   * the Terminal was never initialized, since getInstance needs an initialized Terminal.
   */
  fun cleanUp() {
    if (!Terminal.isInitialized()) {
      return
    }
    stopDiscoveringReaders(IgnoreCleanUpStopDiscoveryResult)
    if (Terminal.getInstance().connectedReader != null) {
      disconnectFromReader(IgnoreCleanUpDisconnectResult)
    }
  }
}
