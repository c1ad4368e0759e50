package sdk.pendo.io.l7

/** A running session as the server opened it. */
data class SessionState(val sessionId: String?, val visitorId: String, val accountId: String?, val recordingEnabled: Boolean)
