/*
 * Records whether a connection can auto-reconnect and whether it needs activation.
 */
package com.stripe.teldedor.internal.common.terminalsession.connect

internal data class ConnectionMetadata(
    internal val supportsAutoReconnect: Boolean,
    internal val requiresActivation: Boolean
)
