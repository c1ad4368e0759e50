/*
 * Holds one stored session replay payload with its size and sending flag.
 */
package sdk.pendo.io.sessionreplay

data class SessionReplayEntity(
    val id: Long = 0,
    val payload: String,
    val payloadSize: Int,
    val isSending: Boolean = false,
)
