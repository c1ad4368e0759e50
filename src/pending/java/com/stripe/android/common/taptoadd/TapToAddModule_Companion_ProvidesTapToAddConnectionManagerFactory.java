/*
 * Builds a TapToAddConnectionManager by passing five resolved dependencies to TapToAddModule's
 * companion, among them the application Context and a CoroutineContext work context. get asks
 * every provider for a value on each call and hands the values over in constructor order.
 * checkNotNullFromProvides rejects a null result from the companion. The qualifier metadata
 * records IOContext as the qualifier on one of the inputs, and the empty scope metadata together
 * with the code shows the factory caches nothing itself.
 */
package com.stripe.android.common.taptoadd;

import android.content.Context;

import com.stripe.android.payments.core.analytics.ErrorReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata
@QualifierMetadata("com.stripe.android.core.injection.IOContext")
@DaggerGenerated
public final class TapToAddModule_Companion_ProvidesTapToAddConnectionManagerFactory implements Factory<TapToAddConnectionManager> {
  private final Provider<IsTeldeDorSdkAvailable> isTeldeDorSdkAvailableProvider;

  private final Provider<TerminalWrapper> terminalWrapperProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<Context> applicationContextProvider;

  /**
   * Supplies the CoroutineContext that reaches the companion as workContext.
   */
  private final Provider<CoroutineContext> workContextProvider;

  public TapToAddModule_Companion_ProvidesTapToAddConnectionManagerFactory(
      Provider<IsTeldeDorSdkAvailable> isTeldeDorSdkAvailableProvider,
      Provider<TerminalWrapper> terminalWrapperProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<Context> applicationContextProvider,
      Provider<CoroutineContext> workContextProvider) {
    this.isTeldeDorSdkAvailableProvider = isTeldeDorSdkAvailableProvider;
    this.terminalWrapperProvider = terminalWrapperProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.workContextProvider = workContextProvider;
  }

  @Override
  public TapToAddConnectionManager get() {
    // Arguments are evaluated left to right, so the providers are queried in field order; a
    // provider that throws prevents both the remaining lookups and the companion call.
    return providesTapToAddConnectionManager(isTeldeDorSdkAvailableProvider.get(), terminalWrapperProvider.get(), errorReporterProvider.get(), applicationContextProvider.get(), workContextProvider.get());
  }

  public static TapToAddModule_Companion_ProvidesTapToAddConnectionManagerFactory create(
      javax.inject.Provider<IsTeldeDorSdkAvailable> isTeldeDorSdkAvailableProvider,
      javax.inject.Provider<TerminalWrapper> terminalWrapperProvider,
      javax.inject.Provider<ErrorReporter> errorReporterProvider,
      javax.inject.Provider<Context> applicationContextProvider,
      javax.inject.Provider<CoroutineContext> workContextProvider) {
    // Adapts each javax.inject provider through Providers.asDaggerProvider; the following overload
    // takes Dagger providers directly.
    return new TapToAddModule_Companion_ProvidesTapToAddConnectionManagerFactory(Providers.asDaggerProvider(isTeldeDorSdkAvailableProvider), Providers.asDaggerProvider(terminalWrapperProvider), Providers.asDaggerProvider(errorReporterProvider), Providers.asDaggerProvider(applicationContextProvider), Providers.asDaggerProvider(workContextProvider));
  }

  public static TapToAddModule_Companion_ProvidesTapToAddConnectionManagerFactory create(
      Provider<IsTeldeDorSdkAvailable> isTeldeDorSdkAvailableProvider,
      Provider<TerminalWrapper> terminalWrapperProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<Context> applicationContextProvider,
      Provider<CoroutineContext> workContextProvider) {
    return new TapToAddModule_Companion_ProvidesTapToAddConnectionManagerFactory(isTeldeDorSdkAvailableProvider, terminalWrapperProvider, errorReporterProvider, applicationContextProvider, workContextProvider);
  }

  public static TapToAddConnectionManager providesTapToAddConnectionManager(
      IsTeldeDorSdkAvailable isTeldeDorSdkAvailable, TerminalWrapper terminalWrapper,
      ErrorReporter errorReporter, Context applicationContext, CoroutineContext workContext) {
    // Can be called with values already in hand and no factory instance; a null from the companion
    // fails here instead of being returned.
    return Preconditions.checkNotNullFromProvides(TapToAddModule.Companion.providesTapToAddConnectionManager(isTeldeDorSdkAvailable, terminalWrapper, errorReporter, applicationContext, workContext));
  }
}
