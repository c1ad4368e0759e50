package sdk.pendo.io.models

/** Who a session is for: the visitor and account with their data, as startSession received them. */
data class SessionData(
    val visitorId: String,
    val accountId: String?,
    val visitorData: Map<String, Any?>?,
    val accountData: Map<String, Any?>?
)
