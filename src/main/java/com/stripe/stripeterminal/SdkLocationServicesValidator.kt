/*
 * Checks before Terminal use that location services are on. It throws LOCATION_SERVICES_DISABLED
 * when there is no LocationManager or when neither the GPS nor the network provider is enabled. It
 * skips the check for manufacturer and model pairs in a bypass list.
 */
package com.stripe.stripeterminal

import android.location.LocationManager
import com.stripe.core.device.BuildValues
import com.stripe.core.device.HardwareManufacturer
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.introspection.LocationServicesValidator

/**
 * A local validator to ensure location services are configured correctly, if required
 */
internal class SdkLocationServicesValidator(
    private val locationManager: LocationManager?,
    private val buildValues: BuildValues
) : LocationServicesValidator {

    private companion object {
        private val APPROVED_PROVIDERS = setOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)

        /**
         * Don't require location services on these verifone models
         */
        private val BYPASS_DEVICE_MODELS = mapOf(
            HardwareManufacturer.Verifone to setOf("M425", "M450", "P630")
        )
    }

    @Throws(TerminalException::class)
    override fun validateLocationServices() {
        if (!shouldBypassValidation()) {
            // A null LocationManager counts the same as every provider being off, so the check
            // fails instead of being skipped.
            if (locationManager == null || !locationManager.hasApprovedProvider()) {
                throw TerminalException(
                    errorCode = TerminalErrorCode.LOCATION_SERVICES_DISABLED,
                    errorMessage = "Location services must be enabled to use Terminal"
                )
            }
        }
    }

    private fun LocationManager.hasApprovedProvider(): Boolean {
        return if (APPROVED_PROVIDERS.isEmpty()) {
            // With no approved providers, none can be enabled.
            false
        } else {
            // One enabled provider is enough; for example, GPS off but network on passes.
            APPROVED_PROVIDERS.any { isProviderEnabled(it) }
        }
    }

    private fun shouldBypassValidation(): Boolean {
        // The model is uppercased before lookup, so "m425" on a Verifone matches. A manufacturer
        // missing from the map yields an empty set and never bypasses.
        return BYPASS_DEVICE_MODELS[buildValues.manufacturer]
            .orEmpty()
            .contains(buildValues.model.uppercase())
    }
}
