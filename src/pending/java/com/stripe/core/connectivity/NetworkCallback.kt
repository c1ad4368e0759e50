package com.stripe.core.connectivity

import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.StateFlow

/**
 * Callback to monitor state changes for networks associated with a [Connection.Type].
 */
interface NetworkCallback<T : Connection.Type> {
    /**
     * [StateFlow] for the [Connection] attached to a [Connection.Type].
     */
    val connectionFlow: StateFlow<Connection<T>?>

    /**
     * [StateFlow] for properties of the default [Network].
     */
    val linkProperties: StateFlow<NetworkLinkProperties?>

    /**
     * [StateFlow] for current network capabilities of the default [Network].
     */
    val networkCapabilities: StateFlow<Capabilities?>

    /**
     * Data class containing a [Network] object and its [NetworkCapabilities].
     */
    data class Capabilities(
        val network: Network,
        val capabilities: NetworkCapabilities
    )
}
