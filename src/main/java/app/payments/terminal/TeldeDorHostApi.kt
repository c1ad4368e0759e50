/*
 * Exposes the card-reader and payment operations of a host object to Flutter code by binding each
 * method of this interface to its own BasicMessageChannel. setUp must run first: it registers one
 * handler per method on the given messenger, or removes them all when the api is null. An incoming
 * message is a List of arguments that the handler casts by position and forwards to the api. For
 * most methods the api answers through a Result callback that a matching reply function turns into
 * a ReplyWrapper success or error reply. fetchConnectedReader and clearCachedCredentials run
 * synchronously and catch any Throwable themselves.
 */
package app.payments.terminal

import com.norvilin.payments.CollectConfiguration
import com.norvilin.payments.DiscoverConfig
import com.norvilin.payments.GHLMessageCodec
import com.norvilin.payments.ReaderConnectionStatus
import com.norvilin.payments.StripeReader
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import kotlin.Result

/**
 * Every method that takes a callback gets no reply sent to Flutter until the implementation
 * invokes that callback. A failed Result becomes an error reply and a successful one becomes a
 * wrapped value.
 */
interface TeldeDorHostApi {
    fun isTapToPaySupported(callback: (Result<Boolean>) -> Unit)
    fun discoverReaders(config: DiscoverConfig, callback: (Result<Unit>) -> Unit)
    fun stopDiscoveringReaders(callback: (Result<Boolean>) -> Unit)
    fun connectionStatus(callback: (Result<ReaderConnectionStatus>) -> Unit)
    /**
     * tosAcceptancePermitted is nullable because the handler casts message element 2 to Boolean?,
     * so a null sent from Flutter reaches the implementation unchanged.
     */
    fun connectTapToPayReader(readerSerialNumber: String, locationId: String, tosAcceptancePermitted: Boolean?, callback: (Result<Boolean>) -> Unit)
    fun connectBluetoothReader(readerSerialNumber: String, locationId: String, callback: (Result<Boolean>) -> Unit)
    fun disconnectFromReader(callback: (Result<Boolean>) -> Unit)
    /**
     * Synchronous, unlike its neighbours: the return value goes straight into the reply, and a
     * thrown exception is caught by handleFetchConnectedReader and sent as an error reply.
     */
    fun fetchConnectedReader(): StripeReader?
    fun collectPaymentMethod(clientSecret: String, collectConfiguration: CollectConfiguration, callback: (Result<String>) -> Unit)
    fun cancelPaymentCollection(callback: (Result<Boolean>) -> Unit)
    fun cancelReaderUpdateProcess(callback: (Result<Boolean>) -> Unit)
    fun cancelReaderReconnect(callback: (Result<Boolean>) -> Unit)
    /**
     * Synchronous with no result. A normal return is answered with a one-element list holding
     * null, and a thrown exception is answered with an error reply.
     */
    fun clearCachedCredentials()


    companion object {
        // by lazy (synchronized by default in Kotlin) builds a single GHLMessageCodec on first
        // use, and every channel created in setUp reuses that instance.
        private val sharedCodec: MessageCodec<Any?> by lazy { createCodec() }

        private fun createCodec(): MessageCodec<Any?> = GHLMessageCodec()

        fun getCodec(): MessageCodec<Any?> = sharedCodec

        // Registers one channel handler per host method; a null api clears the handlers.
        @JvmOverloads
        fun setUp(
            binaryMessenger: BinaryMessenger,
            api: TeldeDorHostApi?,
            messageChannelSuffix: String = ""
        ) {
            // An empty suffix leaves channel names as they are. The suffix "main" makes them end
            // in ".main", e.g. ...TeldeDorHostApi.isTapToPaySupported.main, so separate api
            // instances can register on one messenger under distinct names.
            val separatedMessageChannelSuffix = if (messageChannelSuffix.isNotEmpty()) {
                ".$messageChannelSuffix"
            } else ""

            BasicMessageChannel<Any?>(
                binaryMessenger,
                "dev.flutter.pigeon.ghl_payments.TeldeDorHostApi.isTapToPaySupported$separatedMessageChannelSuffix",
                getCodec()
            ).apply {
                // setMessageHandler returns Unit, which is non-null, so the elvis branch runs only
                // when api is null. That branch clears any handler previously registered under
                // this channel name.
                api?.let {
                    setMessageHandler { message, reply ->
                        handleIsTapToPaySupported(api, message, reply)
                    }
                } ?: setMessageHandler(null)
            }

            // The handler for this channel expects a List whose element 0 decodes to a
            // DiscoverConfig.
            BasicMessageChannel<Any?>(
                binaryMessenger,
                "dev.flutter.pigeon.ghl_payments.TeldeDorHostApi.discoverReaders$separatedMessageChannelSuffix",
                getCodec()
            ).apply {
                api?.let {
                    setMessageHandler { message, reply ->
                        handleDiscoverReaders(api, message, reply)
                    }
                } ?: setMessageHandler(null)
            }

            BasicMessageChannel<Any?>(
                binaryMessenger,
                "dev.flutter.pigeon.ghl_payments.TeldeDorHostApi.stopDiscoveringReaders$separatedMessageChannelSuffix",
                getCodec()
            ).apply {
                api?.let {
                    setMessageHandler { message, reply ->
                        handleStopDiscoveringReaders(api, message, reply)
                    }
                } ?: setMessageHandler(null)
            }

            BasicMessageChannel<Any?>(
                binaryMessenger,
                "dev.flutter.pigeon.ghl_payments.TeldeDorHostApi.connectionStatus$separatedMessageChannelSuffix",
                getCodec()
            ).apply {
                api?.let {
                    setMessageHandler { message, reply ->
                        handleConnectionStatus(api, message, reply)
                    }
                } ?: setMessageHandler(null)
            }

            // The message for this channel must be a three-element List: serial number, location
            // id, and an optional terms-of-service flag.
            BasicMessageChannel<Any?>(
                binaryMessenger,
                "dev.flutter.pigeon.ghl_payments.TeldeDorHostApi.connectTapToPayReader$separatedMessageChannelSuffix",
                getCodec()
            ).apply {
                api?.let {
                    setMessageHandler { message, reply ->
                        handleConnectTapToPayReader(api, message, reply)
                    }
                } ?: setMessageHandler(null)
            }

            // Same shape as the tap-to-pay channel but with only two elements, both String.
            BasicMessageChannel<Any?>(
                binaryMessenger,
                "dev.flutter.pigeon.ghl_payments.TeldeDorHostApi.connectBluetoothReader$separatedMessageChannelSuffix",
                getCodec()
            ).apply {
                api?.let {
                    setMessageHandler { message, reply ->
                        handleConnectBluetoothReader(api, message, reply)
                    }
                } ?: setMessageHandler(null)
            }

            BasicMessageChannel<Any?>(
                binaryMessenger,
                "dev.flutter.pigeon.ghl_payments.TeldeDorHostApi.disconnectFromReader$separatedMessageChannelSuffix",
                getCodec()
            ).apply {
                api?.let {
                    setMessageHandler { message, reply ->
                        handleDisconnectFromReader(api, message, reply)
                    }
                } ?: setMessageHandler(null)
            }

            BasicMessageChannel<Any?>(
                binaryMessenger,
                "dev.flutter.pigeon.ghl_payments.TeldeDorHostApi.fetchConnectedReader$separatedMessageChannelSuffix",
                getCodec()
            ).apply {
                // This channel's handler calls the api directly rather than through a callback, so
                // it answers within the handler call.
                api?.let {
                    setMessageHandler { message, reply ->
                        handleFetchConnectedReader(api, message, reply)
                    }
                } ?: setMessageHandler(null)
            }


            // The message must be a List of a String client secret followed by an object the codec
            // has already decoded into CollectConfiguration.
            BasicMessageChannel<Any?>(
                binaryMessenger,
                "dev.flutter.pigeon.ghl_payments.TeldeDorHostApi.collectPaymentMethod$separatedMessageChannelSuffix",
                getCodec()
            ).apply {
                api?.let {
                    setMessageHandler { message, reply ->
                        handleCollectPaymentMethod(api, message, reply)
                    }
                } ?: setMessageHandler(null)
            }


            BasicMessageChannel<Any?>(
                binaryMessenger,
                "dev.flutter.pigeon.ghl_payments.TeldeDorHostApi.cancelPaymentCollection$separatedMessageChannelSuffix",
                getCodec()
            ).apply {
                api?.let {
                    setMessageHandler { message, reply ->
                        handleCancelPaymentCollection(api, message, reply)
                    }
                } ?: setMessageHandler(null)
            }


            BasicMessageChannel<Any?>(
                binaryMessenger,
                "dev.flutter.pigeon.ghl_payments.TeldeDorHostApi.cancelReaderUpdateProcess$separatedMessageChannelSuffix",
                getCodec()
            ).apply {
                api?.let {
                    setMessageHandler { message, reply ->
                        handleCancelReaderUpdateProcess(api, message, reply)
                    }
                } ?: setMessageHandler(null)
            }

            BasicMessageChannel<Any?>(
                binaryMessenger,
                "dev.flutter.pigeon.ghl_payments.TeldeDorHostApi.cancelReaderReconnect$separatedMessageChannelSuffix",
                getCodec()
            ).apply {
                api?.let {
                    setMessageHandler { message, reply ->
                        handleCancelReaderReconnect(api, message, reply)
                    }
                } ?: setMessageHandler(null)
            }

            BasicMessageChannel<Any?>(
                binaryMessenger,
                "dev.flutter.pigeon.ghl_payments.TeldeDorHostApi.clearCachedCredentials$separatedMessageChannelSuffix",
                getCodec()
            ).apply {
                // This channel ignores the message content entirely, because
                // clearCachedCredentials takes no arguments.
                api?.let {
                    setMessageHandler { message, reply ->
                        handleClearCachedCredentials(api, message, reply)
                    }
                } ?: setMessageHandler(null)
            }

        }

        private fun handleConnectionStatus(
            api: TeldeDorHostApi,
            message: Any?,
            reply: BasicMessageChannel.Reply<Any?>
        ) {
            // No arguments are read, so the message content is ignored.
            api.connectionStatus { result -> replyConnectionStatus(reply, result) }
        }

        // The interface passes Result<ReaderConnectionStatus>, which is accepted here as
        // Result<ReaderConnectionStatus?> because Result is covariant in its value type.
        private fun replyConnectionStatus(reply: BasicMessageChannel.Reply<Any?>, result: Result<ReaderConnectionStatus?>) {
            // reply.reply returns Unit, so the run block executes only when exceptionOrNull is
            // null, that is, on success. Exactly one reply is sent either way.
            result.exceptionOrNull()?.let { error ->
                reply.reply(ReplyWrapper.wrapError(error))
            } ?: run {
                // On success getOrNull returns the callback's value; it would be null only if the
                // value itself was null.
                reply.reply(ReplyWrapper.wrapResult(result.getOrNull()))
            }
        }

        private fun handleConnectTapToPayReader(
            api: TeldeDorHostApi,
            message: Any?,
            reply: BasicMessageChannel.Reply<Any?>
        ) {
            // Arguments are read by fixed position, so argument order in the Flutter-side message
            // must match this list: [serial, locationId, tosAcceptancePermitted].
            api.connectTapToPayReader(
                (message as List<*>)[0] as String,
                (message as List<*>)[1] as String,
                (message as List<*>)[2] as Boolean?
            ) { result -> replyConnectTapToPayReader(reply, result) }
        }

        // The result is typed Boolean? to accept the interface's Result<Boolean> through
        // covariance. The error-or-value branching matches replyConnectionStatus.
        private fun replyConnectTapToPayReader(
            reply: BasicMessageChannel.Reply<Any?>,
            result: Result<Boolean?>,
        ) {
            result.exceptionOrNull()?.let { error ->
                reply.reply(ReplyWrapper.wrapError(error))
            } ?: run {
                reply.reply(ReplyWrapper.wrapResult(result.getOrNull()))
            }
        }

        private fun handleConnectBluetoothReader(
            api: TeldeDorHostApi,
            message: Any?,
            reply: BasicMessageChannel.Reply<Any?>
        ) {
            // Reads exactly two positional String arguments. Any further list elements are not
            // read.
            api.connectBluetoothReader(
                (message as List<*>)[0] as String,
                (message as List<*>)[1] as String
            ) { result -> replyConnectBluetoothReader(reply, result) }
        }

        private fun replyConnectBluetoothReader(
            reply: BasicMessageChannel.Reply<Any?>,
            result: Result<Boolean?>,
        ) {
            result.exceptionOrNull()?.let { error ->
                reply.reply(ReplyWrapper.wrapError(error))
            } ?: run {
                reply.reply(ReplyWrapper.wrapResult(result.getOrNull()))
            }
        }

        private fun handleDisconnectFromReader(
            api: TeldeDorHostApi,
            message: Any?,
            reply: BasicMessageChannel.Reply<Any?>
        ) {
            // Disconnect takes no arguments, so only the callback carries information back.
            api.disconnectFromReader { result -> replyDisconnectFromReader(reply, result) }
        }

        private fun replyDisconnectFromReader(reply: BasicMessageChannel.Reply<Any?>, result: Result<Boolean?>) {
            result.exceptionOrNull()?.let { error ->
                reply.reply(ReplyWrapper.wrapError(error))
            } ?: run {
                reply.reply(ReplyWrapper.wrapResult(result.getOrNull()))
            }
        }

        private fun handleFetchConnectedReader(
            api: TeldeDorHostApi,
            message: Any?,
            reply: BasicMessageChannel.Reply<Any?>
        ) {
            // Declared outside the try so both the success and the failure path can fill it.
            var wrapped: List<Any?>
            try {
                // The value is put into a one-element list directly instead of through
                // ReplyWrapper.wrapResult. A null reader therefore replies with listOf(null).
                wrapped = listOf<Any?>(api.fetchConnectedReader())
            } catch (exception: Throwable) {
                // Catching Throwable means any failure inside fetchConnectedReader becomes an
                // error reply rather than escaping the handler.
                wrapped = ReplyWrapper.wrapError(exception)
                reply.reply(wrapped)
                // Returning here keeps the success reply below from running as well, so the
                // channel is answered once.
                return
            }
            reply.reply(wrapped)
        }

        private fun handleCollectPaymentMethod(
            api: TeldeDorHostApi,
            message: Any?,
            reply: BasicMessageChannel.Reply<Any?>
        ) {
            // A long-running collection still replies only once, when the api calls the trailing
            // lambda with its String result or failure.
            api.collectPaymentMethod(
                (message as List<*>)[0] as String,
                (message as List<*>)[1] as CollectConfiguration
            ) { result ->
                replyCollectPaymentMethod(reply, result)
            }
        }

        private fun replyCollectPaymentMethod(
            reply: BasicMessageChannel.Reply<Any?>,
            result: Result<String?>,
        ) {
            // Same error-or-value choice as the other reply functions. A failure carries the
            // exception into wrapError, and a success sends the String via wrapResult.
            result.exceptionOrNull()?.let { error ->
                reply.reply(ReplyWrapper.wrapError(error))
            } ?: run {
                reply.reply(ReplyWrapper.wrapResult(result.getOrNull()))
            }
        }


        private fun handleCancelPaymentCollection(
            api: TeldeDorHostApi,
            message: Any?,
            reply: BasicMessageChannel.Reply<Any?>
        ) {
            // Cancellation sends no arguments; its Boolean outcome comes back only through the
            // callback.
            api.cancelPaymentCollection { result -> replyCancelPaymentCollection(reply, result) }
        }

        private fun replyCancelPaymentCollection(reply: BasicMessageChannel.Reply<Any?>, result: Result<Boolean?>) {
            result.exceptionOrNull()?.let { error ->
                reply.reply(ReplyWrapper.wrapError(error))
            } ?: run {
                reply.reply(ReplyWrapper.wrapResult(result.getOrNull()))
            }
        }

        private fun handleIsTapToPaySupported(
            api: TeldeDorHostApi,
            message: Any?,
            reply: BasicMessageChannel.Reply<Any?>
        ) {
            // The answer may arrive later, after the handler has returned, since the reply is sent
            // from inside the callback.
            api.isTapToPaySupported { result -> replyIsTapToPaySupported(reply, result) }
        }

        private fun replyIsTapToPaySupported(reply: BasicMessageChannel.Reply<Any?>, result: Result<Boolean?>) {
            result.exceptionOrNull()?.let { error ->
                reply.reply(ReplyWrapper.wrapError(error))
            } ?: run {
                reply.reply(ReplyWrapper.wrapResult(result.getOrNull()))
            }
        }

        private fun handleCancelReaderUpdateProcess(
            api: TeldeDorHostApi,
            message: Any?,
            reply: BasicMessageChannel.Reply<Any?>
        ) {
            // Like the other cancel handlers, it reads nothing from the message and depends
            // entirely on the callback for its reply.
            api.cancelReaderUpdateProcess { result -> replyCancelReaderUpdateProcess(reply, result) }
        }

        private fun replyCancelReaderUpdateProcess(reply: BasicMessageChannel.Reply<Any?>, result: Result<Boolean?>) {
            result.exceptionOrNull()?.let { error ->
                reply.reply(ReplyWrapper.wrapError(error))
            } ?: run {
                reply.reply(ReplyWrapper.wrapResult(result.getOrNull()))
            }
        }

        private fun handleCancelReaderReconnect(
            api: TeldeDorHostApi,
            message: Any?,
            reply: BasicMessageChannel.Reply<Any?>
        ) {
            // Cancelling a reconnect follows the same no-argument, callback-reply pattern as the
            // other cancel handlers.
            api.cancelReaderReconnect { result -> replyCancelReaderReconnect(reply, result) }
        }

        private fun replyCancelReaderReconnect(reply: BasicMessageChannel.Reply<Any?>, result: Result<Boolean?>) {
            result.exceptionOrNull()?.let { error ->
                reply.reply(ReplyWrapper.wrapError(error))
            } ?: run {
                reply.reply(ReplyWrapper.wrapResult(result.getOrNull()))
            }
        }

        private fun handleClearCachedCredentials(
            api: TeldeDorHostApi,
            message: Any?,
            reply: BasicMessageChannel.Reply<Any?>
        ) {
            // The same try/catch shape as handleFetchConnectedReader, adapted for a method that
            // returns nothing.
            var wrapped: List<Any?>
            try {
                api.clearCachedCredentials()
                // The one-element list holding null is the success reply for a method with no
                // return value.
                wrapped = listOf<Any?>(null)
            } catch (exception: Throwable) {
                wrapped = ReplyWrapper.wrapError(exception)
                reply.reply(wrapped)
                // The early return ensures the error reply is the only reply sent for a failed
                // call.
                return
            }
            reply.reply(wrapped)
        }

        private fun handleDiscoverReaders(
            api: TeldeDorHostApi,
            message: Any?,
            reply: BasicMessageChannel.Reply<Any?>
        ) {
            // Element 0 of the message is cast to DiscoverConfig; the handler reads no other
            // elements.
            api.discoverReaders((message as List<*>)[0] as DiscoverConfig) { result -> replyDiscoverReaders(reply, result) }
        }

        private fun replyDiscoverReaders(reply: BasicMessageChannel.Reply<Any?>, result: Result<Unit>) {
            result.exceptionOrNull()?.let { error ->
                reply.reply(ReplyWrapper.wrapError(error))
            } ?: run {
                // The successful Result holds Unit, which is not forwarded. wrapResult receives
                // null, so Flutter sees the same success shape as other methods with no value.
                reply.reply(ReplyWrapper.wrapResult(null))
            }
        }

        private fun handleStopDiscoveringReaders(
            api: TeldeDorHostApi,
            message: Any?,
            reply: BasicMessageChannel.Reply<Any?>
        ) {
            api.stopDiscoveringReaders { result -> replyStopDiscoveringReaders(reply, result) }
        }

        // The reply follows the same error-or-value shape as the other Boolean reply functions.
        private fun replyStopDiscoveringReaders(reply: BasicMessageChannel.Reply<Any?>, result: Result<Boolean?>) {
            result.exceptionOrNull()?.let { error ->
                reply.reply(ReplyWrapper.wrapError(error))
            } ?: run {
                reply.reply(ReplyWrapper.wrapResult(result.getOrNull()))
            }
        }

    }
}
