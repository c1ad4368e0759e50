/*
 * Implementers resolve dependencies from KoinManager's shared container, overriding the default
 * getKoin.
 */
package sdk.pendo.io.di

import sdk.pendo.io.u2.Koin
import sdk.pendo.io.v2.KoinComponent

interface KoinProvider : KoinComponent {
    override fun getKoin(): Koin {
        return KoinManager.koin
    }
}
