package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.Reader

/** Events every connected reader reports: disconnects and the auto-reconnect lifecycle. */
interface ReaderListenable {
    fun onDisconnect(reason: DisconnectReason) {}

    fun onReaderReconnectStarted(reader: Reader, cancelReconnect: Cancelable, reason: DisconnectReason) {}

    fun onReaderReconnectSucceeded(reader: Reader) {}

    fun onReaderReconnectFailed(reader: Reader) {}
}
