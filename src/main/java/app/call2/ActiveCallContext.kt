/*
 * Pairs an active Twilio Voice call with its optional incoming-call parameters.
 */
package app.call2

import com.twilio.voice.Call

data class ActiveCallContext(
        val call: Call,
        val incomingCallParams: Map<String, String>? = null
)
