package com.stripe.stripeterminal.external.models

/** Card movements a reader reports. */
enum class ReaderEvent {
    CARD_INSERTED,
    CARD_REMOVED
}
