/*
 * Connects the Flutter engine to the native voice code. Method calls on "twilio_voice" go to the
 * shared TwilioVoicePlugin instance, and two event channels hand their sinks to the
 * VoiceEventSender and CallEventBridge singletons while Dart listens. Engine attach must come
 * first, since it sets the lateinit fields that the activity callbacks use. Leaving the activity
 * for good ends the active call, while detaching for a configuration change leaves everything in
 * place.
 */
package app.voice

import android.content.Context
import com.norvilin.twilio_voice.twilio_android.HLCallConnectionService
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodChannel

class TwilioVoicePlugin2 : FlutterPlugin, ActivityAware {
    private lateinit var methodChannel: MethodChannel
    private lateinit var eventChannel: EventChannel
    private lateinit var intentsChannel: EventChannel
    private lateinit var pluginHandler: TwilioVoicePlugin

    /**
     * The channel names here must match the ones the Dart side opens, or calls and events will not
     * arrive.
     */
    private fun setupChannels(context: Context, messenger: BinaryMessenger) {
        methodChannel = MethodChannel(messenger, "twilio_voice")
        pluginHandler = TwilioVoicePlugin.getInstance(context)
        methodChannel.setMethodCallHandler(pluginHandler)

        eventChannel = EventChannel(messenger, "twilio_voice/call")
        eventChannel.setStreamHandler(object : EventChannel.StreamHandler {
            override fun onListen(arguments: Any?, events: EventChannel.EventSink) {
                // Events reach Dart only while a listener is subscribed; onCancel sets the sink
                // back to null.
                VoiceEventSender.getInstance().listener = events
            }

            override fun onCancel(arguments: Any?) {
                VoiceEventSender.getInstance().listener = null
            }
        })
        intentsChannel = EventChannel(messenger, "twilio_voice/intents")
        intentsChannel.setStreamHandler(object : EventChannel.StreamHandler {
            override fun onListen(arguments: Any?, events: EventChannel.EventSink) {
                // The intents stream follows the same pattern, with its sink held by
                // CallEventBridge.
                CallEventBridge.getInstance().listener = events
            }

            override fun onCancel(arguments: Any?) {
                CallEventBridge.getInstance().listener = null
            }
        })
    }

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        setupChannels(binding.applicationContext, binding.binaryMessenger)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // The method handler and both event streams are unregistered here, and both listeners are
        // cleared.
        methodChannel.setMethodCallHandler(null)
        eventChannel.setStreamHandler(null)
        intentsChannel.setStreamHandler(null)
        VoiceEventSender.getInstance().listener = null
        CallEventBridge.getInstance().listener = null
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        // The handler receives the activity only after engine attach has created it in
        // setupChannels.
        pluginHandler.attachActivity(binding.activity)
    }

    override fun onDetachedFromActivity() {
        // The current call is read from the handler before reset, which may clear it; the
        // connection service's current connection is then ended as well.
        pluginHandler.getCurrentCall()?.disconnect()
        pluginHandler.reset()
        HLCallConnectionService.endCurrentConnection()
    }

    /**
     * Nothing is torn down here, so an ongoing call survives the activity being recreated.
     */
    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        // Do Nothing
    }

    override fun onDetachedFromActivityForConfigChanges() {
        // Do Nothing
    }
}
