package dalnolio.io.dalnolio_sdk

import android.content.Context
import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject
import sdk.pendo.io.Pendo
import sdk.pendo.io.logging.RemoteLogger
import sdk.pendo.io.sdk.flutter.IFlutterBridge

/**
 * What the Flutter plugin hands to the SDK: the screens, actions, logs and session-replay data that the Dart side
 * reports, and the plugin's channel and context while it is attached (k, j; d drops them).
 */
class FlutterPluginBridge : IFlutterBridge {
    @Volatile
    var context: Context? = null
        private set

    @Volatile
    var channel: MethodChannel? = null
        private set

    fun k(context: Context) {
        this.context = context
    }

    fun j(channel: MethodChannel) {
        this.channel = channel
    }

    fun d() {
        channel = null
        context = null
    }

    /** screenChanged */
    fun e(screenId: String?, args: Map<*, *>) = Pendo.screenChanged(screenId, args)

    /** screenContentChanged */
    fun f(screenId: String?, args: Map<*, *>) = Pendo.screenContentChanged(screenId, args)

    /** screenDataForCaptureReady */
    fun g(args: Map<*, *>) = Pendo.screenDataForCaptureReady(args)

    /** sendAction */
    fun a(args: Map<*, *>) = Pendo.sendAction(args)

    /** sendLogToBE: the Dart side's log entry goes to the server's log. */
    fun h(args: Map<*, *>) = RemoteLogger.getInstance().c(JSONObject(args).toString())

    /** srEventData; throws when there is no session to record in. */
    fun i(args: Map<*, *>) = Pendo.srEventData(args)
}
