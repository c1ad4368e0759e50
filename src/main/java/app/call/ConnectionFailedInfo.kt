package app.call

/**
 * Holds details about a failed call.
 */
data class ConnectionFailedInfo(
    val callSid: String,
    val errorMessage: String?,
    val errorCode: String?

    /**
     * Returns the appropriate key / value pairs representing a call failure event, based upon the provided call data.
     * @return A map of the key / value pairs for a call failure.
     */
) {
    /**
     * Error fields are passed through as given and may be null.
     */
    fun toMap(): Map<String, Any?> {
        return mapOf(
            "callSid" to this.callSid,
            "errorMessage" to this.errorMessage,
            "errorCode" to this.errorCode)
    }
}
