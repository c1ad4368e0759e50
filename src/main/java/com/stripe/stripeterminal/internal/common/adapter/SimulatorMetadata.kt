package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.DiscoveryFilter
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import kotlin.time.Duration

/**
 * Configuration for the simulated device.
 */
internal sealed interface SimulatorMetadata {
    /**
     * Configuration for a simulated SDK that supports simulatable readers.
     *
     * @param discoveryTimeout The minimum time that collectReaders must take when the connection type
     *                  is none and a client provides a discovery timeout of zero.
     * @param simulatedDeviceTypes The types of devices that can be simulated via simulatable readers.
     * @param discoveryByScanning Whether the reader discovery is based on scanning (if so, it means that we can
     *                  find the simulatable reader only when the collectReaders process was started).
     * @param timeoutErrorDetails The terminal error code and message used when DiscoveryConfiguration.timeout has
     *                            passed and reader discovery has not yet completed.
     * @param discoveryFilter The filter used when discovering readers (defaults to none).
     */
    data class Supported(
        val discoveryTimeout: Duration,
        val simulatedDeviceTypes: List<DeviceType>,
        val discoveryByScanning: Boolean,
        val timeoutErrorDetails: Pair<TerminalErrorCode, String>,
        val discoveryFilter: DiscoveryFilter = DiscoveryFilter.None,
    ): SimulatorMetadata {
        /**
         * Rejects an empty list at construction, so any Supported instance always has at least one
         * device type to offer; passing an empty list throws IllegalArgumentException.
         */
        init {
            // A client that cannot simulate any reader should use NotSupported instead of an empty
            // Supported configuration.
            require(simulatedDeviceTypes.isNotEmpty()) {
                "simulatedDeviceTypes must not be empty for a supported configuration."
            }
        }
    }

    /**
     * Configuration for a simulatable SDK that *doesn't* support simulatable readers.
     */
    data object NotSupported: SimulatorMetadata
}
