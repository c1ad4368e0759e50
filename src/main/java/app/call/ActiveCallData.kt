package app.call

/**
 * Holds details about an active call.
 */
data class ActiveCallData(
    val from: String,
    val callSid: String,
    /// Custom parameters received with the inbound call
    val inboundCustomParams: MutableMap<String, String>?

    /**
     * Returns the appropriate key / value pairs representing an active call event, based upon the provided call data.
     * @return A map of the key / value pairs for an active call.
     */
) {
    /**
     * All keys except from and callSid come from the custom parameters and are null when the map
     * is null or lacks that key.
     */
    fun toMap(): Map<String, String?> {
        return mapOf(
            "from" to this.from,
            "callSid" to this.callSid,
            "to" to this.inboundCustomParams?.get("to"),
            "contactId" to this.inboundCustomParams?.get("contactId"),
            "parentCallSid" to this.inboundCustomParams?.get("parentCallSid"),
            "phoneCallId" to this.inboundCustomParams?.get("phoneCallId"),
            "locationId" to this.inboundCustomParams?.get("locationId"))
    }
}
