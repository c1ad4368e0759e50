package com.stripe.stripeterminal.external.models

/** A software update for a reader: its version and how long installing it takes. */
class ReaderSoftwareUpdate(
    val version: String,
    val durationEstimate: UpdateDurationEstimate
) {
    enum class UpdateDurationEstimate(private val description: String) {
        LESS_THAN_ONE_MINUTE("Less than 1 minute"),
        ONE_TO_TWO_MINUTES("1-2 minutes"),
        TWO_TO_FIVE_MINUTES("2-5 minutes"),
        FIVE_TO_FIFTEEN_MINUTES("5-15 minutes");

        override fun toString(): String = description
    }
}
