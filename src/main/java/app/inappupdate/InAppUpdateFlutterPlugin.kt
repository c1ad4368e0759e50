/*
 * Exposes a Flutter method channel that answers "getPlatformVersion" with the Android release
 * string and rejects every other method as not implemented.
 */
package app.inappupdate

import android.os.Build
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.embedding.engine.plugins.FlutterPlugin

class InAppUpdateFlutterPlugin : FlutterPlugin, MethodChannel.MethodCallHandler {
    private lateinit var channel: MethodChannel

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        // The channel name has to match the name the Dart side uses. Otherwise calls never reach
        // this handler.
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "in_app_update_flutter")
        channel.setMethodCallHandler(this)
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if (call.method == "getPlatformVersion") {
            result.success("Android ${Build.VERSION.RELEASE}")
        } else {
            result.notImplemented()
        }
    }

    /**
     * The channel is lateinit, so detaching before onAttachedToEngine has run would throw on this
     * access.
     */
    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
    }
}
