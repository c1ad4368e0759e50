package com.stripe.cots.common.compatibility

/**
 * Result of the hardware attestation preflight check.
 */
sealed interface PreFlightResult {
    /**
     * The flag is also false when a key was generated but is not held in secure hardware.
     */
    data class GeneratedKey(val isInsideSecureHardware: Boolean) : PreFlightResult

    data class KeyGenerationFailed(val throwable: Throwable) : PreFlightResult

    /**
     * This case is never returned by AndroidPreFlightKeyGenerator.
     */
    data object Incompatible : PreFlightResult
}
