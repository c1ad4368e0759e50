package com.stripe.terminal.api

/** What the API answers to a reader's activation. */
data class ActivateReaderResponse(
    val readerId: String,
    val label: String?,
    val locationId: String?,
    val sessionToken: String,
    val bluetoothReconnectParams: String? = null,
    val usbReconnectParams: String? = null
)
