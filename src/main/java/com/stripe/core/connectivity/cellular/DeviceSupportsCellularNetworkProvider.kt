/*
 * Reports whether the device supports cellular networking; getValue lets an instance act as a `by`
 * delegate for a Boolean property.
 */
package com.stripe.core.connectivity.cellular

import kotlin.reflect.KProperty

interface DeviceSupportsCellularNetworkProvider {
    fun deviceSupportsCellularNetwork(): Boolean

    operator fun <T> getValue(thisRef: T, property: KProperty<*>): Boolean {
        return deviceSupportsCellularNetwork()
    }
}
