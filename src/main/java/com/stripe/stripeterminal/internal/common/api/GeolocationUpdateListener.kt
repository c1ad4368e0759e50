package com.stripe.stripeterminal.internal.common.api

import android.annotation.SuppressLint
import android.location.LocationManager

/** Keeps the device's last known location while readers are found and connected, for the payments' records. */
internal class GeolocationUpdateListener(private val locationManager: LocationManager?) {
    @Volatile
    var geolocation: Geolocation? = null
        private set

    @SuppressLint("MissingPermission")
    fun startListening() {
        val manager = locationManager ?: return
        try {
            val location = manager.getProviders(true)
                .mapNotNull { provider -> manager.getLastKnownLocation(provider) }
                .maxByOrNull { it.time }
            location?.let { geolocation = Geolocation(it.latitude, it.longitude) }
        } catch (e: SecurityException) {
            // Without the location permission there is no location to keep.
        }
    }
}
