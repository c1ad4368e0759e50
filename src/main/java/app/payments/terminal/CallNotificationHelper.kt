package app.payments.terminal

import com.norvilin.payments.FlutterError

/** Errors of the messages sent to Dart. */
object CallNotificationHelper {
    /** No Dart handler answered on the channel. */
    fun createConnectionError(channelName: String): FlutterError {
        return FlutterError("channel-error", "Unable to establish connection on channel: '$channelName'.", "")
    }
}
