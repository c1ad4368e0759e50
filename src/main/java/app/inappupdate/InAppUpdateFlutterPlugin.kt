package app.inappupdate

import android.os.Build
import app.channel.MethodCall
import app.channel.MethodChannel
import app.plugins.FlutterPlugin

class InAppUpdateFlutterPlugin : FlutterPlugin, MethodChannel.MethodCallHandler {
    private lateinit var channel: MethodChannel

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        // This name must match the channel name used on the Dart side, or calls never reach this
        // handler.
        channel = MethodChannel(flutterPluginBinding.b(), "in_app_update_flutter")
        channel.e(this)
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if (call.a == "getPlatformVersion") {
            result.success("Android ${Build.VERSION.RELEASE}")
        } else {
            result.notImplemented()
        }
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Clearing the handler stops calls after detach; later calls get no answer from this
        // plugin.
        channel.e(null)
    }
}
