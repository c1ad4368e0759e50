package com.stripe.cots.common.compatibility

/** Tries the device's key store the way Tap to Pay will use it, before the phone is used as a reader. */
interface PreFlightKeyGenerator {
    suspend fun generatePreFlightKey(): PreFlightResult
}
