package com.stripe.stripeterminal.external.models

/** What the customer must do after confirming: scan the QR code at qrCodeImageUrl. */
class NextAction(
    val type: String,
    val qrCodeImageUrl: String?
)
