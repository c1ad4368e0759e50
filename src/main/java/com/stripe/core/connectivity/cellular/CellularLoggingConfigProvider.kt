/*
 * Lets an implementer act as a Kotlin property delegate whose reads all return
 * cellularLoggingConfig.
 */
package com.stripe.core.connectivity.cellular

import kotlin.reflect.KProperty

interface CellularLoggingConfigProvider {

    val cellularLoggingConfig: CellularLoggingConfig

    operator fun <T> getValue(thisRef: T, property: KProperty<*>): CellularLoggingConfig {
        return cellularLoggingConfig
    }
}
