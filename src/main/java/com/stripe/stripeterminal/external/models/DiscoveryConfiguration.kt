package com.stripe.stripeterminal.external.models

/** How and where to look for readers. */
sealed class DiscoveryConfiguration {
    abstract val isSimulated: Boolean

    /** Bluetooth readers in range; timeout in seconds, 0 for none. */
    data class BluetoothDiscoveryConfiguration @JvmOverloads constructor(
        val timeout: Int = 0,
        override val isSimulated: Boolean = false
    ) : DiscoveryConfiguration()

    /** The phone itself as a reader. */
    data class TapToPayDiscoveryConfiguration @JvmOverloads constructor(
        override val isSimulated: Boolean = false
    ) : DiscoveryConfiguration()
}
