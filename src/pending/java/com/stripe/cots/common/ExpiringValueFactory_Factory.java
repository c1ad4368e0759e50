/*
 * Creates ExpiringValueFactory objects for Dagger: get() takes a CoroutineScope and a Clock from
 * its two providers and passes them to newInstance, while create and newInstance let generated
 * code build the factory or the object directly.
 */
package com.stripe.cots.common;

import com.stripe.time.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@QualifierMetadata("com.stripe.jvmcore.dagger.AppScope")
@ScopeMetadata
@DaggerGenerated
public final class ExpiringValueFactory_Factory implements Factory<ExpiringValueFactory> {
    /**
     * Supplies the scope tagged with the AppScope qualifier named in the QualifierMetadata
     * annotation.
     */
    private final Provider<CoroutineScope> appScopeProvider;
    private final Provider<Clock> clockProvider;

    public ExpiringValueFactory_Factory(Provider<CoroutineScope> provider, Provider<Clock> provider2) {
        this.appScopeProvider = provider;
        this.clockProvider = provider2;
    }

    @Override // javax.inject.Provider
    public ExpiringValueFactory get() {
        // Both providers are asked again on every call and nothing is cached here, so each call
        // yields a new ExpiringValueFactory.
        return newInstance(this.appScopeProvider.get(), this.clockProvider.get());
    }

    public static ExpiringValueFactory_Factory create(Provider<CoroutineScope> provider, Provider<Clock> provider2) {
        return new ExpiringValueFactory_Factory(provider, provider2);
    }

    public static ExpiringValueFactory newInstance(CoroutineScope coroutineScope, Clock clock) {
        return new ExpiringValueFactory(coroutineScope, clock);
    }
}
