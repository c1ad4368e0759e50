package com.stripe.offlinemode.helpers

/** Offline mode is not supported: the device is taken as online and the work runs at once. */
class OnlineOnlySessionManager : OfflineSessionManager {
    override fun activateReaderWhenOnline(activate: () -> Unit) = activate()
}
