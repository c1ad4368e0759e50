package com.stripe.offlinemode.helpers

/** Runs work that needs the API once the device is online. */
interface OfflineSessionManager {
    fun activateReaderWhenOnline(activate: () -> Unit)
}
