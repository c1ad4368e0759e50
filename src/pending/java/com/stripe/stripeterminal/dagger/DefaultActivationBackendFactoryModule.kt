/*
 * Supplies a pass-through ActivationBackendFactory, so any backend routed through the factory
 * comes back as the same object with no extra behavior.
 */
package com.stripe.stripeterminal.dagger

import com.stripe.stripeterminal.internal.common.terminalsession.activate.ActivationBackend
import com.stripe.stripeterminal.internal.common.terminalsession.activate.ActivationBackendFactory
import dagger.Module
import dagger.Provides

@Module
internal object DefaultActivationBackendFactoryModule {
    // The default factory hands back the delegate backend unchanged.
    @Provides
    fun provideActivationBackendFactory(): ActivationBackendFactory = object : ActivationBackendFactory {
        // This binding is unscoped, so each request creates a new factory object, and each of
        // those objects holds no state.
        override fun create(delegate: ActivationBackend): ActivationBackend = delegate
    }
}
