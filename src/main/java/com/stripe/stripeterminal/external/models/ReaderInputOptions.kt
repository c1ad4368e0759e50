package com.stripe.stripeterminal.external.models

/** The ways a reader is waiting for a card; toString lists them, e.g. "Swipe / Insert / Tap". */
class ReaderInputOptions(val options: List<ReaderInputOption>) {
    enum class ReaderInputOption(private val text: String) {
        NONE("None"),
        INSERT("Insert"),
        SWIPE("Swipe"),
        TAP("Tap"),
        MANUAL_ENTRY("Manual entry");

        override fun toString(): String = text
    }

    override fun toString(): String = options.joinToString(" / ")
}
