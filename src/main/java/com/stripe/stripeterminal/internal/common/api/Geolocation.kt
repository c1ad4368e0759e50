/*
 * Serializable latitude and longitude pair, stored as doubles without range checks.
 */
package com.stripe.stripeterminal.internal.common.api

import kotlinx.serialization.Serializable

@Serializable data class Geolocation(val latitude: Double, val longitude: Double)
