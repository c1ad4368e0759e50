package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

/** The measured steps of QR-code payments. */
enum class Qr {
    QR_HANDLE_PAYMENT_INTENT_NEXT_ACTION
}
