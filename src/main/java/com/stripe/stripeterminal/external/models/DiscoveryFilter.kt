/*
 * Selects which readers discovery matches: any reader, one serial number, or one reader id. Each
 * filter checks its value and throws IllegalArgumentException when it is invalid.
 */
package com.stripe.stripeterminal.external.models

sealed interface DiscoveryFilter {
    data object None : DiscoveryFilter
    data class BySerial(val serialNumber: String) : DiscoveryFilter {
        init {
            require(serialNumber.isNotEmpty()) { "serialNumber cannot be empty" }
        }
    }
    data class ByReaderId(val id: String) : DiscoveryFilter {
        init {
            require(id.isNotEmpty()) { "id cannot be empty" }
            require(id.startsWith("tmr_")) { "id must be a valid stripe reader, starts with 'tmr_'" }
        }
    }
}
