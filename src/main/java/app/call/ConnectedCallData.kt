package app.call

/**
 * Holds details about a connected call.
 */
data class ConnectedCallData(
    val from: String,
    val contactId: String?,
    val phoneCallId: String?,
    val callSid: String,
    val parentCallSid: String?,
    val locationId: String?,
    val to: String?

    /**
     * Returns the appropriate key / value pairs representing a connected call event, based upon the provided call data.
     * @return A map of the key / value pairs for a connected call.
     */
) {
    /**
     * Optional fields stay in the map as null values rather than being left out.
     */
    fun toMap(): Map<String, Any?> {
        return mapOf(
            "from" to this.from,
            "contactId" to this.contactId,
            "phoneCallId" to this.phoneCallId,
            "callSid" to this.callSid,
            "parentCallSid" to this.parentCallSid,
            "locationId" to this.locationId,
            "to" to this.to)
    }
}
