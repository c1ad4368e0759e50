package sdk.pendo.io.l7

/** The server's answer to a session: its id, and whether session replay is recorded. */
data class SessionResult(val sessionId: String?, val recordingEnabled: Boolean)
