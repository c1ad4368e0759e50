package com.stripe.stripeterminal.external.models

/** Where the SDK stands with its reader. */
enum class ConnectionStatus {
    NOT_CONNECTED,
    DISCOVERING,
    CONNECTING,
    CONNECTED,
    RECONNECTING
}
