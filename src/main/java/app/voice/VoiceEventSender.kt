/*
 * Sends named events to a Flutter event sink through one shared, lazily created instance. Each map
 * has name, data and an error entry, which is null when no exception is passed.
 */
package app.voice

import com.twilio.voice.CallException
import com.twilio.voice.VoiceException
import io.flutter.plugin.common.EventChannel.EventSink

open class VoiceEventSender {
    var listener: EventSink? = null

    /**
     * Returns null for a null exception, otherwise a map of its error code and message.
     */
    fun errorMap(e: VoiceException?): Map<String, Any?>? {
        if (e == null) {
            return null
        }
        return mapOf(
            "code" to e.errorCode,
            "message" to e.message
        )
    }

    fun sendEvent(name: String, data: Any, e: CallException? = null) {
        val event = mapOf(
            "name" to name,
            "data" to data,
            "error" to errorMap(e)
        )
        // Nothing is sent or kept while listener is null.
        listener?.success(event)
    }


    companion object {
        private var instance: VoiceEventSender? = null

        fun getInstance() : VoiceEventSender {
            if (VoiceEventSender.instance == null) {
                VoiceEventSender.instance = VoiceEventSender()
            }

            return VoiceEventSender.instance!!
        }
    }
}
