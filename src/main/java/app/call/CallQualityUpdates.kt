package app.call

import com.twilio.voice.Call

/**
 * Holds details about call quality.
 */
data class CallQualityUpdates(
        val callSid: String,
        val warnings: MutableSet<Call.CallQualityWarning>) {
    /**
     * Maps each warning to its wire name, keeping the set's iteration order; an empty set gives an
     * empty list.
     */
    fun warningNames(currentWarnings: MutableSet<Call.CallQualityWarning>): MutableList<String?> {
        val warningNames = mutableListOf<String?>()

        for (cqWarning in currentWarnings) {
            // Exhaustive over CallQualityWarning, so a new enum constant fails compilation until
            // it is given a name here.
            val warningValue = when (cqWarning) {
                Call.CallQualityWarning.WARN_HIGH_RTT -> "high-rtt"
                Call.CallQualityWarning.WARN_LOW_MOS -> "low-mos"
                Call.CallQualityWarning.WARN_HIGH_JITTER -> "high-jitter"
                Call.CallQualityWarning.WARN_HIGH_PACKET_LOSS -> "high-packets-lost-fraction"
                Call.CallQualityWarning.WARN_CONSTANT_AUDIO_IN_LEVEL -> "constant-audio-input-level"
                Call.CallQualityWarning.WARN_CONSTANT_AUDIO_OUTPUT_LEVEL -> "constant-audio-output-level"
            }

            warningNames.add(warningValue)
        }

        return warningNames
    }

    /**
     * Returns the appropriate key / value pairs representing a call quality warning, based upon the provided call data.
     * @return A map of the key / value pairs for a call quality warning.
     */fun toMap(): Map<String, Any?> {
        // Warnings are sent as their string names, not as enum values.
        return mapOf(
            "callSid" to this.callSid,
            "warnings" to this.warningNames(this.warnings))
    }
}
