/*
 * Supplies one shared VerifoneClientDeviceTypeProvider to the Dagger graph, built from the
 * injected BuildValues and reused for every later injection in that component.
 */
package com.stripe.core.device.dagger

import com.stripe.core.device.BuildValues
import com.stripe.core.device.VerifoneClientDeviceTypeProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object VerifoneModule {
    @Provides
    @Singleton
    fun providerVerifoneClientDeviceTypeParser(buildValues: BuildValues): VerifoneClientDeviceTypeProvider {
        return VerifoneClientDeviceTypeProvider(buildValues)
    }
}
