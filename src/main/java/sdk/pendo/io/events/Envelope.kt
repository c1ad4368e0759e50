package sdk.pendo.io.events

import com.google.gson.JsonElement

/** What goes to the server in one request: the events with the device they come from. */
data class Envelope(
    val deviceId: String,
    val environment: String?,
    val device: JsonElement,
    val events: List<Event>
)
