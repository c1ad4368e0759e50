package com.stripe.logging.terminal.log

/** Groups the log of one reader connection into a session keyed by the reader's serial number. */
class TraceManager {
    var sessionId: String? = null
        private set

    fun startSession(serialNumber: String?) {
        sessionId = serialNumber
    }

    fun endSession() {
        sessionId = null
    }
}
