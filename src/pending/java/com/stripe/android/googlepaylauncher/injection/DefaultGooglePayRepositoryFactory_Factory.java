/*
 * Builds DefaultGooglePayRepositoryFactory objects for Dagger from three providers: an application
 * Context, a Logger and an ErrorReporter. The providers are kept from construction, and get()
 * resolves each one only when an object is requested. It then hands the values to newInstance,
 * which runs the constructor. The two create overloads accept either the javax.inject or Dagger's
 * own Provider type, wrapping the former, so both paths reach the same constructor.
 */
package com.stripe.android.googlepaylauncher.injection;

import android.content.Context;

import com.stripe.android.core.Logger;
import com.stripe.android.payments.core.analytics.ErrorReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DefaultGooglePayRepositoryFactory_Factory implements Factory<DefaultGooglePayRepositoryFactory> {
  private final Provider<Context> appContextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  public DefaultGooglePayRepositoryFactory_Factory(Provider<Context> appContextProvider,
      Provider<Logger> loggerProvider, Provider<ErrorReporter> errorReporterProvider) {
    this.appContextProvider = appContextProvider;
    this.loggerProvider = loggerProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public DefaultGooglePayRepositoryFactory get() {
    // Each call queries all three providers in argument order and builds a new object. Nothing is
    // cached here, so any sharing of the context, logger or reporter comes from what the providers
    // themselves return.
    return newInstance(appContextProvider.get(), loggerProvider.get(), errorReporterProvider.get());
  }

  public static DefaultGooglePayRepositoryFactory_Factory create(
      javax.inject.Provider<Context> appContextProvider, javax.inject.Provider<Logger> loggerProvider,
      javax.inject.Provider<ErrorReporter> errorReporterProvider) {
    // Providers.asDaggerProvider adapts each javax.inject.Provider to the dagger.internal.Provider
    // type the constructor stores, so callers holding either kind of provider end up with the same
    // factory.
    return new DefaultGooglePayRepositoryFactory_Factory(Providers.asDaggerProvider(appContextProvider), Providers.asDaggerProvider(loggerProvider), Providers.asDaggerProvider(errorReporterProvider));
  }

  public static DefaultGooglePayRepositoryFactory_Factory create(
      Provider<Context> appContextProvider, Provider<Logger> loggerProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    return new DefaultGooglePayRepositoryFactory_Factory(appContextProvider, loggerProvider, errorReporterProvider);
  }

  public static DefaultGooglePayRepositoryFactory newInstance(Context appContext, Logger logger,
      ErrorReporter errorReporter) {
    return new DefaultGooglePayRepositoryFactory(appContext, logger, errorReporter);
  }
}
