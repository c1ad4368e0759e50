package com.stripe.cots.common.compatibility

/** Whether a key could be made, and whether the device keeps it in secure hardware. */
sealed class PreFlightResult {
    data class GeneratedKey(val isInsideSecureHardware: Boolean) : PreFlightResult()

    data class KeyGenerationFailed(val throwable: Throwable) : PreFlightResult()
}
