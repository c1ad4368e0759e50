package sdk.pendo.io.events

/** One analytics event (track, identify, screenView, action, sessionEnd) with the session it belongs to. */
data class Event(
    val type: String,
    val name: String?,
    val properties: Map<*, *>?,
    val screenId: String?,
    val visitorId: String?,
    val accountId: String?,
    val sessionId: String?,
    val timestamp: Long
)
