/*
 * Forwards call events as name/data maps to a Flutter event sink through one shared, lazily
 * created bridge. Events sent through sendEvent are also stored, and takePendingEvent returns the
 * stored one once and then clears it. onNewInboundCall sends without storing.
 */
package app.voice

import app.call.ActiveCallData
import io.flutter.plugin.common.EventChannel.EventSink

internal open class CallEventBridge {
    var listener: EventSink? = null

    fun onNewInboundCall(activeCallData: ActiveCallData) {
        listener?.success(
            mapOf(
                "name" to "newInboundCall",
                "data" to activeCallData.toMap()
            )
        )
    }

    private var pendingEvent: Map<String, Any?>? = null
    fun takePendingEvent(): Map<String, Any?>? {
        val event = pendingEvent
        pendingEvent = null
        return event
    }
    fun sendEvent(name: String, data: Any? = null) {
        val event = mapOf(
            "name" to name,
            "data" to data
        )
        // The event is stored even when no listener is set, and a later sendEvent overwrites it.
        pendingEvent = event
        listener?.success(event)
    }

    companion object {
        private var instance: CallEventBridge? = null

        /**
         * Creates the instance on the first call and returns that same instance afterwards.
         */
        fun getInstance() : CallEventBridge {
            if (CallEventBridge.instance == null) {
                CallEventBridge.instance = CallEventBridge()
            }

            return CallEventBridge.instance!!
        }
    }
}
