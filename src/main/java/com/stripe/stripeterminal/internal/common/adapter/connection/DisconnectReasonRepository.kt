package com.stripe.stripeterminal.internal.common.adapter.connection

import com.stripe.stripeterminal.external.models.DisconnectReason

/** The reason of the last disconnect the reader reported, read once. */
internal class DisconnectReasonRepository {
    @Volatile
    var disconnectReason: DisconnectReason = DisconnectReason.UNKNOWN

    fun consumeDisconnectReason(): DisconnectReason {
        val reason = disconnectReason
        disconnectReason = DisconnectReason.UNKNOWN
        return reason
    }
}
