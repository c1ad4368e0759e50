/*
 * Assembles a TapToAddCollectionHandler from five injected dependencies by passing them to
 * TapToAddModule's companion, which does the actual construction. Each get call resolves all five
 * providers anew before calling the companion. checkNotNullFromProvides rejects a null result, so
 * get never returns null. Two create overloads accept either javax.inject or Dagger providers, and
 * the empty ScopeMetadata together with the code itself shows the factory caches nothing.
 */
package com.stripe.android.common.taptoadd;

import com.stripe.android.payments.core.analytics.ErrorReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TapToAddModule_Companion_ProvidesTapToAddCollectionHandlerFactory implements Factory<TapToAddCollectionHandler> {
  /**
   * Each field holds a provider rather than a value, so dependencies are resolved at get time, not
   * at construction.
   */
  private final Provider<IsTeldeDorSdkAvailable> isTeldeDorSdkAvailableProvider;

  private final Provider<TapToAddConnectionManager> connectionManagerProvider;

  private final Provider<TerminalWrapper> terminalWrapperProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<CreateCardPresentSetupIntentCallbackRetriever> createCardPresentSetupIntentCallbackRetrieverProvider;

  public TapToAddModule_Companion_ProvidesTapToAddCollectionHandlerFactory(
      Provider<IsTeldeDorSdkAvailable> isTeldeDorSdkAvailableProvider,
      Provider<TapToAddConnectionManager> connectionManagerProvider,
      Provider<TerminalWrapper> terminalWrapperProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<CreateCardPresentSetupIntentCallbackRetriever> createCardPresentSetupIntentCallbackRetrieverProvider) {
    // The constructor only stores the providers; nothing is resolved until get is called.
    this.isTeldeDorSdkAvailableProvider = isTeldeDorSdkAvailableProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.terminalWrapperProvider = terminalWrapperProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.createCardPresentSetupIntentCallbackRetrieverProvider = createCardPresentSetupIntentCallbackRetrieverProvider;
  }

  @Override
  public TapToAddCollectionHandler get() {
    // Providers are read left to right in parameter order; a provider that throws stops the build
    // before the companion is called.
    return providesTapToAddCollectionHandler(isTeldeDorSdkAvailableProvider.get(), connectionManagerProvider.get(), terminalWrapperProvider.get(), errorReporterProvider.get(), createCardPresentSetupIntentCallbackRetrieverProvider.get());
  }

  public static TapToAddModule_Companion_ProvidesTapToAddCollectionHandlerFactory create(
      javax.inject.Provider<IsTeldeDorSdkAvailable> isTeldeDorSdkAvailableProvider,
      javax.inject.Provider<TapToAddConnectionManager> connectionManagerProvider,
      javax.inject.Provider<TerminalWrapper> terminalWrapperProvider,
      javax.inject.Provider<ErrorReporter> errorReporterProvider,
      javax.inject.Provider<CreateCardPresentSetupIntentCallbackRetriever> createCardPresentSetupIntentCallbackRetrieverProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider so the constructor sees
    // only Dagger providers; the argument order must match the constructor's.
    return new TapToAddModule_Companion_ProvidesTapToAddCollectionHandlerFactory(Providers.asDaggerProvider(isTeldeDorSdkAvailableProvider), Providers.asDaggerProvider(connectionManagerProvider), Providers.asDaggerProvider(terminalWrapperProvider), Providers.asDaggerProvider(errorReporterProvider), Providers.asDaggerProvider(createCardPresentSetupIntentCallbackRetrieverProvider));
  }

  public static TapToAddModule_Companion_ProvidesTapToAddCollectionHandlerFactory create(
      Provider<IsTeldeDorSdkAvailable> isTeldeDorSdkAvailableProvider,
      Provider<TapToAddConnectionManager> connectionManagerProvider,
      Provider<TerminalWrapper> terminalWrapperProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<CreateCardPresentSetupIntentCallbackRetriever> createCardPresentSetupIntentCallbackRetrieverProvider) {
    // Dagger providers need no adapting and are stored as given.
    return new TapToAddModule_Companion_ProvidesTapToAddCollectionHandlerFactory(isTeldeDorSdkAvailableProvider, connectionManagerProvider, terminalWrapperProvider, errorReporterProvider, createCardPresentSetupIntentCallbackRetrieverProvider);
  }

  public static TapToAddCollectionHandler providesTapToAddCollectionHandler(
      IsTeldeDorSdkAvailable isTeldeDorSdkAvailable,
      TapToAddConnectionManager connectionManager, TerminalWrapper terminalWrapper,
      ErrorReporter errorReporter,
      CreateCardPresentSetupIntentCallbackRetriever createCardPresentSetupIntentCallbackRetriever) {
    // A static entry point that works without a factory instance; it checks the companion's result
    // for null before returning it.
    return Preconditions.checkNotNullFromProvides(TapToAddModule.Companion.providesTapToAddCollectionHandler(isTeldeDorSdkAvailable, connectionManager, terminalWrapper, errorReporter, createCardPresentSetupIntentCallbackRetriever));
  }
}
