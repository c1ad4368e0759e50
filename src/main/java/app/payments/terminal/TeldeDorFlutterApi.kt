/*
 * Sends reader, payment and software-update events from the native side to Dart over named message
 * channels, and turns each Dart reply into a Kotlin Result for the caller. Each send method builds
 * a channel name from a fixed prefix, the event name and an optional instance suffix. It wraps the
 * shared, lazily created codec in a new BasicMessageChannel and posts its arguments as a
 * positional list, or null when there are none. The reply goes to a private top-level handler,
 * which treats a one-element list as success, a longer list as an error envelope, and a non-list
 * reply as a connection error. requestConnectionToken is the only call whose success carries a
 * value, a String token.
 */
package app.payments.terminal

import com.norvilin.payments.FlutterError
import com.norvilin.payments.GHLBatteryStatus
import com.norvilin.payments.GHLDisconnectReason
import com.norvilin.payments.GHLReaderEvent
import com.norvilin.payments.GHLMessageCodec
import com.norvilin.payments.ReaderSoftwareUpdateInfo
import com.norvilin.payments.StripeReader
import com.norvilin.payments.GHLTerminalException

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

/**
 * Holds no per-call state: every send method builds its own channel from the messenger and suffix
 * given here, so one instance can serve overlapping sends. Two instances built with different
 * suffixes reach different Dart handlers for the same event.
 */
class TeldeDorFlutterApi(
    private val binaryMessenger: BinaryMessenger,
    private val messageChannelSuffix: String = ""
) {
    /**
     * Keeps the codec at class level, so every instance and every channel in the process encodes
     * with the same codec object.
     */
    companion object {
        /**
         * The codec is built on first use of codec rather than at class load, and at most once,
         * because the default lazy initializer is synchronized.
         */
        private val codecLazy = lazy { createCodec() }

        /**
         * Returns a new GHLMessageCodec on every call; only the codec property caches one, so
         * callers that need the shared instance should read codec instead.
         */
        fun createCodec(): MessageCodec<Any?> = GHLMessageCodec()

        /**
         * The same codec is passed to every BasicMessageChannel below, so the reader, update and
         * exception types in the argument lists must be ones that GHLMessageCodec can write.
         */
        val codec: MessageCodec<Any?> get() = codecLazy.value
    }

    /** Channel name suffix, prefixed with a dot when it is not empty. */
    private val separatedMessageChannelSuffix: String
        get() = if (messageChannelSuffix.isNotEmpty()) ".$messageChannelSuffix" else ""

    /** Called when the battery level of a reader is updated. */
    fun sendBatteryLevelUpdate(
        readerArg: StripeReader,
        batteryStatusArg: GHLBatteryStatus,
        isChargingArg: Boolean,
        callback: (Result<Unit>) -> Unit
    ) {
        // The full name must match the name the Dart side listens on exactly, suffix included.
        // With suffix "main" this becomes "...onBatteryLevelUpdate.main"; with the default empty
        // suffix it ends at "onBatteryLevelUpdate" with no trailing dot.
        val channelName =
            "dev.flutter.pigeon.ghl_payments.TeldeDorFlutterApi.onBatteryLevelUpdate$separatedMessageChannelSuffix"
        // A channel object is only a name, messenger and codec bound together, so creating one per
        // send is how the send methods work; the messenger routes by name, not by object.
        val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
        // The Dart side reads arguments by position, so the order reader, battery status, charging
        // flag must not change without changing the receiver too.
        channel.send(listOf(readerArg, batteryStatusArg, isChargingArg)) {
            // The reply lambda receives the raw decoded reply; when no Dart handler is registered
            // for the name, the messenger answers with null, which the handler reports as a
            // connection error.
            handleBatteryLevelUpdateReply(callback, channelName, it)
        }
    }

    /** Called when a payment collection has completed on a reader. */
    fun sendCollectPaymentCompleted(callback: (Result<Unit>) -> Unit) {
        // Events without payload still have their own channel name, so Dart tells completed from
        // initiated only by the name.
        val channelName =
            "dev.flutter.pigeon.ghl_payments.TeldeDorFlutterApi.onCollectPaymentCompleted$separatedMessageChannelSuffix"
        val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
        // These argument-less events send null as the message, not an empty list.
        channel.send(null) {
            handleCollectPaymentCompletedReply(callback, channelName, it)
        }
    }

    /** Called when a payment collection has been initiated on a reader. */
    fun sendCollectPaymentInitiated(callback: (Result<Unit>) -> Unit) {
        val channelName =
            "dev.flutter.pigeon.ghl_payments.TeldeDorFlutterApi.onCollectPaymentInitiated$separatedMessageChannelSuffix"
        val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
        channel.send(null) {
            handleCollectPaymentInitiatedReply(callback, channelName, it)
        }
    }

    /** Called when a reader has been disconnected. */
    fun sendDisconnect(
        readerArg: StripeReader,
        reasonArg: GHLDisconnectReason,
        callback: (Result<Unit>) -> Unit
    ) {
        // Disconnect and reconnect-started both send a reader with a GHLDisconnectReason, but on
        // different channel names, so the Dart side cannot mix the two up.
        val channelName =
            "dev.flutter.pigeon.ghl_payments.TeldeDorFlutterApi.onDisconnect$separatedMessageChannelSuffix"
        val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
        // Reader first, reason second; the receiver decodes in that order.
        channel.send(listOf(readerArg, reasonArg)) {
            handleDisconnectReply(callback, channelName, it)
        }
    }

    /** Called when a reader finishes installing an update. */
    fun sendFinishInstallingUpdate(
        readerArg: StripeReader,
        updateInfoArg: ReaderSoftwareUpdateInfo,
        callback: (Result<Unit>) -> Unit
    ) {
        val channelName =
            "dev.flutter.pigeon.ghl_payments.TeldeDorFlutterApi.onFinishInstallingUpdate$separatedMessageChannelSuffix"
        val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
        channel.send(listOf(readerArg, updateInfoArg)) {
            handleFinishInstallingUpdateReply(callback, channelName, it)
        }
    }

    /** Called when a reader fails to install an update. */
    fun sendInstallingUpdateFailed(
        readerArg: StripeReader,
        exceptionArg: GHLTerminalException,
        callback: (Result<Unit>) -> Unit
    ) {
        // The failure is passed as a GHLTerminalException value in the argument list, so the codec
        // has to encode it; it is not thrown.
        val channelName =
            "dev.flutter.pigeon.ghl_payments.TeldeDorFlutterApi.onInstallingUpdateFailed$separatedMessageChannelSuffix"
        val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
        channel.send(listOf(readerArg, exceptionArg)) {
            handleInstallingUpdateFailedReply(callback, channelName, it)
        }
    }

    /** Called when readers have been discovered. */
    fun sendReadersDiscovered(readersArg: List<StripeReader>, callback: (Result<Unit>) -> Unit) {
        // The discovered readers go out in one message per discovery callback, not one per reader.
        val channelName =
            "dev.flutter.pigeon.ghl_payments.TeldeDorFlutterApi.onReadersDiscovered$separatedMessageChannelSuffix"
        val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
        // The readers list is itself the single argument, so two readers are sent as [[r1, r2]], a
        // one-element list whose element is the list.
        channel.send(listOf(readersArg)) {
            handleReadersDiscoveredReply(callback, channelName, it)
        }
    }

    /** Called when reconnection to the reader has failed. */
    fun sendReconnectFailure(readerArg: StripeReader, callback: (Result<Unit>) -> Unit) {
        val channelName =
            "dev.flutter.pigeon.ghl_payments.TeldeDorFlutterApi.onReconnectFailure$separatedMessageChannelSuffix"
        val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
        // A single argument still goes out wrapped in a list, [reader], keeping the positional
        // form the receiver expects.
        channel.send(listOf(readerArg)) {
            handleReconnectFailureReply(callback, channelName, it)
        }
    }

    /** Called when reconnection to the reader has started. */
    fun sendReconnectStarted(
        readerArg: StripeReader,
        disconnectReasonArg: GHLDisconnectReason,
        callback: (Result<Unit>) -> Unit
    ) {
        val channelName =
            "dev.flutter.pigeon.ghl_payments.TeldeDorFlutterApi.onReconnectStarted$separatedMessageChannelSuffix"
        val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
        channel.send(listOf(readerArg, disconnectReasonArg)) {
            handleReconnectStartedReply(callback, channelName, it)
        }
    }

    /** Called when reconnection to the reader has succeeded. */
    fun sendReconnectSuccess(readerArg: StripeReader, callback: (Result<Unit>) -> Unit) {
        val channelName =
            "dev.flutter.pigeon.ghl_payments.TeldeDorFlutterApi.onReconnectSuccess$separatedMessageChannelSuffix"
        val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
        channel.send(listOf(readerArg)) {
            handleReconnectSuccessReply(callback, channelName, it)
        }
    }

    /** Called when an available software update on a reader is reported. */
    fun sendReportAvailableUpdate(
        readerArg: StripeReader,
        updateInfoArg: ReaderSoftwareUpdateInfo,
        callback: (Result<Unit>) -> Unit
    ) {
        // Reporting an available update and starting or finishing its installation reuse the same
        // reader and update-info argument shape on separate channel names.
        val channelName =
            "dev.flutter.pigeon.ghl_payments.TeldeDorFlutterApi.onReportAvailableUpdate$separatedMessageChannelSuffix"
        val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
        channel.send(listOf(readerArg, updateInfoArg)) {
            handleReportAvailableUpdateReply(callback, channelName, it)
        }
    }

    /** Called when a reader's battery level is low. */
    fun sendReportLowBatteryWarning(readerArg: StripeReader, callback: (Result<Unit>) -> Unit) {
        val channelName =
            "dev.flutter.pigeon.ghl_payments.TeldeDorFlutterApi.onReportLowBatteryWarning$separatedMessageChannelSuffix"
        // The low-battery warning carries only the reader; the battery level itself is sent by
        // sendBatteryLevelUpdate.
        val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
        channel.send(listOf(readerArg)) {
            handleReportLowBatteryWarningReply(callback, channelName, it)
        }
    }

    /** Called when the reader reports an event. */
    fun sendReportReaderEvent(
        readerArg: StripeReader,
        eventArg: GHLReaderEvent,
        callback: (Result<Unit>) -> Unit
    ) {
        val channelName =
            "dev.flutter.pigeon.ghl_payments.TeldeDorFlutterApi.onReportReaderEvent$separatedMessageChannelSuffix"
        val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
        channel.send(listOf(readerArg, eventArg)) {
            handleReportReaderEventReply(callback, channelName, it)
        }
    }

    /** Called to report a reader's software update progress. */
    fun sendReportReaderSoftwareUpdateProgress(
        readerArg: StripeReader,
        progressArg: Double,
        callback: (Result<Unit>) -> Unit
    ) {
        // The progress value is forwarded as a Double without any scaling or range check here.
        val channelName =
            "dev.flutter.pigeon.ghl_payments.TeldeDorFlutterApi.onReportReaderSoftwareUpdateProgress$separatedMessageChannelSuffix"
        val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
        // Progress reports may be sent many times during one update; each creates its own channel
        // and gets its own reply.
        channel.send(listOf(readerArg, progressArg)) {
            handleReportReaderSoftwareUpdateProgressReply(callback, channelName, it)
        }
    }

    /** Called when a reader sends a display message request. */
    fun sendRequestReaderDisplayMessage(
        readerArg: StripeReader,
        displayMessageArg: String,
        callback: (Result<Unit>) -> Unit
    ) {
        val channelName =
            "dev.flutter.pigeon.ghl_payments.TeldeDorFlutterApi.onRequestReaderDisplayMessage$separatedMessageChannelSuffix"
        val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
        // The display message goes out as a plain String and is not parsed here.
        channel.send(listOf(readerArg, displayMessageArg)) {
            handleRequestReaderDisplayMessageReply(callback, channelName, it)
        }
    }

    /** Called when a reader sends an input request. */
    fun sendRequestReaderInput(
        readerArg: StripeReader,
        inputOptionsArg: String,
        callback: (Result<Unit>) -> Unit
    ) {
        val channelName =
            "dev.flutter.pigeon.ghl_payments.TeldeDorFlutterApi.onRequestReaderInput$separatedMessageChannelSuffix"
        val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
        // Input options travel as a single String, which the receiver must interpret.
        channel.send(listOf(readerArg, inputOptionsArg)) {
            handleRequestReaderInputReply(callback, channelName, it)
        }
    }

    /** Called when a retrieve payment has completed on a reader. */
    fun sendRetrievePaymentCompleted(callback: (Result<Unit>) -> Unit) {
        // Retrieve-payment events mirror the collect-payment pair: no arguments, null message,
        // told apart only by channel name.
        val channelName =
            "dev.flutter.pigeon.ghl_payments.TeldeDorFlutterApi.onRetrievePaymentCompleted$separatedMessageChannelSuffix"
        val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
        channel.send(null) {
            handleRetrievePaymentCompletedReply(callback, channelName, it)
        }
    }

    /** Called when a retrieve payment has been initiated on a reader. */
    fun sendRetrievePaymentInitiated(callback: (Result<Unit>) -> Unit) {
        val channelName =
            "dev.flutter.pigeon.ghl_payments.TeldeDorFlutterApi.onRetrievePaymentInitiated$separatedMessageChannelSuffix"
        val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
        channel.send(null) {
            handleRetrievePaymentInitiatedReply(callback, channelName, it)
        }
    }

    /** Called when a reader starts installing an update. */
    fun sendStartInstallingUpdate(
        readerArg: StripeReader,
        updateInfoArg: ReaderSoftwareUpdateInfo,
        callback: (Result<Unit>) -> Unit
    ) {
        val channelName =
            "dev.flutter.pigeon.ghl_payments.TeldeDorFlutterApi.onStartInstallingUpdate$separatedMessageChannelSuffix"
        // Reader and update info, in that order, as for the other update events.
        val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
        channel.send(listOf(readerArg, updateInfoArg)) {
            handleStartInstallingUpdateReply(callback, channelName, it)
        }
    }

    /** Called when a payment verification has completed on a reader. */
    fun sendVerifyPaymentCompleted(callback: (Result<Unit>) -> Unit) {
        // Verify-payment events follow the same pattern as the other initiated/completed pairs.
        val channelName =
            "dev.flutter.pigeon.ghl_payments.TeldeDorFlutterApi.onVerifyPaymentCompleted$separatedMessageChannelSuffix"
        val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
        channel.send(null) {
            handleVerifyPaymentCompletedReply(callback, channelName, it)
        }
    }

    /** Called when a payment verification has been initiated on a reader. */
    fun sendVerifyPaymentInitiated(callback: (Result<Unit>) -> Unit) {
        val channelName =
            "dev.flutter.pigeon.ghl_payments.TeldeDorFlutterApi.onVerifyPaymentInitiated$separatedMessageChannelSuffix"
        val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
        channel.send(null) {
            handleVerifyPaymentInitiatedReply(callback, channelName, it)
        }
    }

    /** Called when the SDK requests a connection token. */
    fun requestConnectionToken(callback: (Result<String>) -> Unit) {
        // Unlike the other calls, this one expects a value back: the Dart handler's String reply
        // becomes the Result given to the callback.
        val channelName =
            "dev.flutter.pigeon.ghl_payments.TeldeDorFlutterApi.fetchConnectionToken$separatedMessageChannelSuffix"
        val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
        // No arguments are sent; the token comes back in the reply, not in the request.
        channel.send(null) {
            handleConnectionTokenReply(callback, channelName, it)
        }
    }

}

/**
 * Turns the token reply into a Result<String>. An error envelope becomes a FlutterError, a single
 * null element becomes a "null-error" failure, and otherwise the first element is the token.
 */
private fun handleConnectionTokenReply(callback: (Result<String>) -> Unit, channelName: String, it: Any?) {
    // A reply that is not a List, null included, means the message did not reach a Dart handler.
    if (it is List<*>) {
        // Error replies hold more than one element: code, message, details; success replies hold
        // exactly one.
        if (it.size > 1) {
            val code = it[0] as String
            val message = it[1] as String
            // Details may be null, so this cast allows a null third element, while code and
            // message are cast as non-null Strings.
            val details = it[2] as String?
            callback(Result.failure(FlutterError(code, message, details)))
        } else if (it[0] == null) {
            // This error is built locally, with code "null-error" and empty details, and never
            // comes from the Dart side.
            callback(
                Result.failure(
                    FlutterError(
                        code = "null-error",
                        message = "Flutter api returned null value for non-null return value.",
                        details = ""
                    )
                )
            )
        } else {
            // The first element is cast to String and handed on as the token.
            callback(Result.success(it[0] as String))
        }
    } else {
        // The channel name is passed along so the resulting error can identify which call failed.
        callback(Result.failure(CallNotificationHelper.createConnectionError(channelName)))
    }
}

/**
 * Unit replies carry no value, so any list of one element or fewer counts as success; only a
 * longer list is an error.
 */
private fun handleVerifyPaymentInitiatedReply(callback: (Result<Unit>) -> Unit, channelName: String, it: Any?) {
    // Null or any non-list reply falls to the connection-error branch at the end.
    if (it is List<*>) {
        // A list of two or more elements is read as code at index 0, message at index 1, details
        // at index 2.
        if (it.size > 1) {
            val code = it[0] as String
            val message = it[1] as String
            val details = it[2] as String?
            callback(Result.failure(FlutterError(code, message, details)))
        } else {
            // Whatever sits in a one-element reply is ignored; an empty list also ends here as
            // success.
            callback(Result.success(Unit))
        }
    } else {
        callback(Result.failure(CallNotificationHelper.createConnectionError(channelName)))
    }
}

/**
 * Handles the reply to sendVerifyPaymentCompleted with the same three outcomes as the other Unit
 * handlers.
 */
private fun handleVerifyPaymentCompletedReply(callback: (Result<Unit>) -> Unit, channelName: String, it: Any?) {
    if (it is List<*>) {
        if (it.size > 1) {
            val code = it[0] as String
            val message = it[1] as String
            val details = it[2] as String?
            callback(Result.failure(FlutterError(code, message, details)))
        } else {
            callback(Result.success(Unit))
        }
    } else {
        callback(Result.failure(CallNotificationHelper.createConnectionError(channelName)))
    }
}

/**
 * Reply handler for sendStartInstallingUpdate; failures reach the caller only through the
 * callback, never as a thrown exception.
 */
private fun handleStartInstallingUpdateReply(callback: (Result<Unit>) -> Unit, channelName: String, it: Any?) {
    if (it is List<*>) {
        if (it.size > 1) {
            val code = it[0] as String
            val message = it[1] as String
            val details = it[2] as String?
            callback(Result.failure(FlutterError(code, message, details)))
        } else {
            callback(Result.success(Unit))
        }
    } else {
        callback(Result.failure(CallNotificationHelper.createConnectionError(channelName)))
    }
}

/**
 * Reply handler for sendRetrievePaymentInitiated.
 */
private fun handleRetrievePaymentInitiatedReply(callback: (Result<Unit>) -> Unit, channelName: String, it: Any?) {
    if (it is List<*>) {
        if (it.size > 1) {
            val code = it[0] as String
            val message = it[1] as String
            val details = it[2] as String?
            callback(Result.failure(FlutterError(code, message, details)))
        } else {
            callback(Result.success(Unit))
        }
    } else {
        callback(Result.failure(CallNotificationHelper.createConnectionError(channelName)))
    }
}

/**
 * Reply handler for sendRetrievePaymentCompleted; a Dart-side error arrives as FlutterError
 * carrying the Dart code and message unchanged.
 */
private fun handleRetrievePaymentCompletedReply(callback: (Result<Unit>) -> Unit, channelName: String, it: Any?) {
    if (it is List<*>) {
        if (it.size > 1) {
            val code = it[0] as String
            val message = it[1] as String
            val details = it[2] as String?
            callback(Result.failure(FlutterError(code, message, details)))
        } else {
            callback(Result.success(Unit))
        }
    } else {
        callback(Result.failure(CallNotificationHelper.createConnectionError(channelName)))
    }
}

/**
 * Reply handler for sendRequestReaderInput; success carries Unit, so any input the Dart side
 * collects is not returned here.
 */
private fun handleRequestReaderInputReply(callback: (Result<Unit>) -> Unit, channelName: String, it: Any?) {
    if (it is List<*>) {
        if (it.size > 1) {
            val code = it[0] as String
            val message = it[1] as String
            val details = it[2] as String?
            callback(Result.failure(FlutterError(code, message, details)))
        } else {
            callback(Result.success(Unit))
        }
    } else {
        callback(Result.failure(CallNotificationHelper.createConnectionError(channelName)))
    }
}

/**
 * Reply handler for sendRequestReaderDisplayMessage.
 */
private fun handleRequestReaderDisplayMessageReply(callback: (Result<Unit>) -> Unit, channelName: String, it: Any?) {
    if (it is List<*>) {
        if (it.size > 1) {
            val code = it[0] as String
            val message = it[1] as String
            val details = it[2] as String?
            callback(Result.failure(FlutterError(code, message, details)))
        } else {
            callback(Result.success(Unit))
        }
    } else {
        callback(Result.failure(CallNotificationHelper.createConnectionError(channelName)))
    }
}

/**
 * Reply handler for sendReportReaderSoftwareUpdateProgress; it runs once per progress message
 * sent.
 */
private fun handleReportReaderSoftwareUpdateProgressReply(callback: (Result<Unit>) -> Unit, channelName: String, it: Any?) {
    if (it is List<*>) {
        if (it.size > 1) {
            val code = it[0] as String
            val message = it[1] as String
            val details = it[2] as String?
            callback(Result.failure(FlutterError(code, message, details)))
        } else {
            callback(Result.success(Unit))
        }
    } else {
        callback(Result.failure(CallNotificationHelper.createConnectionError(channelName)))
    }
}

/**
 * Reply handler for sendReportReaderEvent.
 */
private fun handleReportReaderEventReply(callback: (Result<Unit>) -> Unit, channelName: String, it: Any?) {
    if (it is List<*>) {
        if (it.size > 1) {
            val code = it[0] as String
            val message = it[1] as String
            val details = it[2] as String?
            callback(Result.failure(FlutterError(code, message, details)))
        } else {
            callback(Result.success(Unit))
        }
    } else {
        callback(Result.failure(CallNotificationHelper.createConnectionError(channelName)))
    }
}

/**
 * Reply handler for sendReportLowBatteryWarning.
 */
private fun handleReportLowBatteryWarningReply(callback: (Result<Unit>) -> Unit, channelName: String, it: Any?) {
    if (it is List<*>) {
        if (it.size > 1) {
            val code = it[0] as String
            val message = it[1] as String
            val details = it[2] as String?
            callback(Result.failure(FlutterError(code, message, details)))
        } else {
            callback(Result.success(Unit))
        }
    } else {
        callback(Result.failure(CallNotificationHelper.createConnectionError(channelName)))
    }
}

/**
 * Reply handler for sendReportAvailableUpdate.
 */
private fun handleReportAvailableUpdateReply(callback: (Result<Unit>) -> Unit, channelName: String, it: Any?) {
    if (it is List<*>) {
        if (it.size > 1) {
            val code = it[0] as String
            val message = it[1] as String
            val details = it[2] as String?
            callback(Result.failure(FlutterError(code, message, details)))
        } else {
            callback(Result.success(Unit))
        }
    } else {
        callback(Result.failure(CallNotificationHelper.createConnectionError(channelName)))
    }
}

/**
 * Reply handler for sendReconnectSuccess.
 */
private fun handleReconnectSuccessReply(callback: (Result<Unit>) -> Unit, channelName: String, it: Any?) {
    if (it is List<*>) {
        if (it.size > 1) {
            val code = it[0] as String
            val message = it[1] as String
            val details = it[2] as String?
            callback(Result.failure(FlutterError(code, message, details)))
        } else {
            callback(Result.success(Unit))
        }
    } else {
        callback(Result.failure(CallNotificationHelper.createConnectionError(channelName)))
    }
}

/**
 * Reply handler for sendReconnectStarted.
 */
private fun handleReconnectStartedReply(callback: (Result<Unit>) -> Unit, channelName: String, it: Any?) {
    if (it is List<*>) {
        if (it.size > 1) {
            val code = it[0] as String
            val message = it[1] as String
            val details = it[2] as String?
            callback(Result.failure(FlutterError(code, message, details)))
        } else {
            callback(Result.success(Unit))
        }
    } else {
        callback(Result.failure(CallNotificationHelper.createConnectionError(channelName)))
    }
}

/**
 * Reply handler for sendReconnectFailure; a failure here is about delivering the event to Dart,
 * not about the reconnection itself.
 */
private fun handleReconnectFailureReply(callback: (Result<Unit>) -> Unit, channelName: String, it: Any?) {
    if (it is List<*>) {
        if (it.size > 1) {
            val code = it[0] as String
            val message = it[1] as String
            val details = it[2] as String?
            callback(Result.failure(FlutterError(code, message, details)))
        } else {
            callback(Result.success(Unit))
        }
    } else {
        callback(Result.failure(CallNotificationHelper.createConnectionError(channelName)))
    }
}

/**
 * Reply handler for sendReadersDiscovered.
 */
private fun handleReadersDiscoveredReply(callback: (Result<Unit>) -> Unit, channelName: String, it: Any?) {
    if (it is List<*>) {
        if (it.size > 1) {
            val code = it[0] as String
            val message = it[1] as String
            val details = it[2] as String?
            callback(Result.failure(FlutterError(code, message, details)))
        } else {
            callback(Result.success(Unit))
        }
    } else {
        callback(Result.failure(CallNotificationHelper.createConnectionError(channelName)))
    }
}

/**
 * Reply handler for sendInstallingUpdateFailed; success means Dart accepted the failure report.
 */
private fun handleInstallingUpdateFailedReply(callback: (Result<Unit>) -> Unit, channelName: String, it: Any?) {
    if (it is List<*>) {
        if (it.size > 1) {
            val code = it[0] as String
            val message = it[1] as String
            val details = it[2] as String?
            callback(Result.failure(FlutterError(code, message, details)))
        } else {
            callback(Result.success(Unit))
        }
    } else {
        callback(Result.failure(CallNotificationHelper.createConnectionError(channelName)))
    }
}

/**
 * Reply handler for sendFinishInstallingUpdate.
 */
private fun handleFinishInstallingUpdateReply(callback: (Result<Unit>) -> Unit, channelName: String, it: Any?) {
    if (it is List<*>) {
        if (it.size > 1) {
            val code = it[0] as String
            val message = it[1] as String
            val details = it[2] as String?
            callback(Result.failure(FlutterError(code, message, details)))
        } else {
            callback(Result.success(Unit))
        }
    } else {
        callback(Result.failure(CallNotificationHelper.createConnectionError(channelName)))
    }
}

/**
 * Reply handler for sendDisconnect.
 */
private fun handleDisconnectReply(callback: (Result<Unit>) -> Unit, channelName: String, it: Any?) {
    if (it is List<*>) {
        if (it.size > 1) {
            val code = it[0] as String
            val message = it[1] as String
            val details = it[2] as String?
            callback(Result.failure(FlutterError(code, message, details)))
        } else {
            callback(Result.success(Unit))
        }
    } else {
        callback(Result.failure(CallNotificationHelper.createConnectionError(channelName)))
    }
}

/**
 * Reply handler for sendCollectPaymentInitiated.
 */
private fun handleCollectPaymentInitiatedReply(callback: (Result<Unit>) -> Unit, channelName: String, it: Any?) {
    if (it is List<*>) {
        if (it.size > 1) {
            val code = it[0] as String
            val message = it[1] as String
            val details = it[2] as String?
            callback(Result.failure(FlutterError(code, message, details)))
        } else {
            callback(Result.success(Unit))
        }
    } else {
        callback(Result.failure(CallNotificationHelper.createConnectionError(channelName)))
    }
}

/**
 * Reply handler for sendCollectPaymentCompleted.
 */
private fun handleCollectPaymentCompletedReply(callback: (Result<Unit>) -> Unit, channelName: String, it: Any?) {
    if (it is List<*>) {
        if (it.size > 1) {
            val code = it[0] as String
            val message = it[1] as String
            val details = it[2] as String?
            callback(Result.failure(FlutterError(code, message, details)))
        } else {
            callback(Result.success(Unit))
        }
    } else {
        callback(Result.failure(CallNotificationHelper.createConnectionError(channelName)))
    }
}

/**
 * Reply handler for sendBatteryLevelUpdate; the three-argument request makes no difference here,
 * since only the reply shape is checked.
 */
private fun handleBatteryLevelUpdateReply(callback: (Result<Unit>) -> Unit, channelName: String, it: Any?) {
    if (it is List<*>) {
        if (it.size > 1) {
            val code = it[0] as String
            val message = it[1] as String
            val details = it[2] as String?
            callback(Result.failure(FlutterError(code, message, details)))
        } else {
            callback(Result.success(Unit))
        }
    } else {
        // Same connection-error path as every handler, so a missing Dart listener on this battery
        // channel shows up only through the callback.
        callback(Result.failure(CallNotificationHelper.createConnectionError(channelName)))
    }
}
