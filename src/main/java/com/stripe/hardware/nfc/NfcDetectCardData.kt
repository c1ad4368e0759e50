package com.stripe.hardware.nfc

/**
 * Represents an NFC card detection result.
 */
data class NfcDetectCardData(

    /**
     * The state of the NFC
     * @see Result
     */
    val result: Result,
    /**
     * the NFC "uid"
     */
    val uid: String?


) {

    /**
     * The states an NFC detection can have
     */
    enum class Result {
        /**
         * The first four values form the normal tap cycle of waiting, detection and removal.
         */
        WAITING_FOR_CARD,
        WAITING_CARD_REMOVAL,
        CARD_DETECTED,
        CARD_REMOVED,
        /**
         * The last three values end a detection without a usable single card.
         */
        TIMEOUT,
        CARD_NOT_SUPPORTED,
        MULTIPLE_CARD_DETECTED
    }
}
